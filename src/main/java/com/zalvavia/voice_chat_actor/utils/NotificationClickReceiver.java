/*
 * Brings the app to the front when a notification-click broadcast arrives. It relaunches the class
 * of the current top activity, or SplashActivity when there is none.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvavia.voice_chat_actor.activity.SplashActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String TAG = "ClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG,"通知栏点击");
        //跳转到当前顶部的activity
        Activity nowActivity = ActivityUtils.getTopActivity();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setClass(context, nowActivity != null ? nowActivity.getClass() : SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver's non-activity context;
        // RESET_TASK_IF_NEEDED lets an existing task be brought forward.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(mainIntent);
    }
}
