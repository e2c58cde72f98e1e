/*
 * Runs in the foreground only briefly. onCreate posts a blank notification under id 1 through
 * startForeground. After 100 ms, a Handler on the creating thread removes the foreground state and
 * the notification and stops the service. On Android O and later the notification is first tied to
 * a minimum-importance channel, which the system requires before it can be shown. Binding is not
 * supported, since onBind returns null.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class InnerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager channels = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            channels.createNotificationChannel(new NotificationChannel("inner", "后台", NotificationManager.IMPORTANCE_MIN));
            builder.setChannelId("inner");
        }
        Notification notification = builder.build();
        startForeground(1, notification);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopForeground(true);   //注意  false不会取消显示。
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.cancel(1);  //取消onCreate()中startForeground使用的id
                } else {
                    Log.e("TAG", "notification is null!");
                }
                stopSelf(); //最后关闭此服务
            }
        }, 100);
    }
}
