/*
 * Receives a broadcast and prints its two string extras, the data and the channel, to standard
 * output; an absent extra prints as null.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("com.avoscloud.Data");
        String channel = intent.getStringExtra("com.avoscloud.Channel");
        System.out.println("message=" + msg + ", channel=" + channel);
    }
}
