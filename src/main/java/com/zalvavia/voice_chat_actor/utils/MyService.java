/*
 * Shows an incoming-call notification and rings until the user responds. onStartCommand reads the
 * channel, token, userId, callId and type extras and stores them in fields and in PrfUtils. It
 * then builds a custom RemoteViews notification, starts a looping ringtone and enters the
 * foreground. Tapping the rl_notification view broadcasts ACTION_OPT_MUSIC_LAST to AudioReceiver,
 * registered in onCreate. AudioReceiver stops the ring, cancels the notification, opens
 * CallActivity with the stored extras and stops the service. Tapping elsewhere on the notification
 * opens CallActivity directly. onDestroy stops the ring, cancels the notification and unregisters
 * the receiver.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalvavia.voice_chat_actor.R;
import com.zalvavia.voice_chat_actor.activity.CallActivity;

public class MyService extends Service{
    public final static String ACTION_OPT_MUSIC_LAST = "ACTION_OPT_MUSIC_LAST";

    public int type;
    /**
     * Shared by startForeground, AudioReceiver and onDestroy, so all three act on the same
     * notification.
     */
    private int NOTIFICATION_ID = 1;
    public String userId,CHANNEL,TOKEN,callId;
    private static Notification notification;
    /**
     * Static and assigned only in createNotificationChannel, so it stays null until the first
     * onStartCommand; onDestroy checks for that.
     */
    public static NotificationManager manager;
    public RemoteViews remoteViews;
    private Ringtone ringtone;
    AudioReceiver mAudioReceiver;
    String channelId = "com.zalvavia.chat_voice_actor";
    String channelName= "消息";
    int importance = NotificationManager.IMPORTANCE_MAX;


    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册广播接收者
        IntentFilter intentFilter = new IntentFilter();
        mAudioReceiver = new AudioReceiver();
        intentFilter.addAction(ACTION_OPT_MUSIC_LAST);
        // Registered for the service's whole life and unregistered in onDestroy; clicks on the
        // notification's custom view arrive here.
        registerReceiver(mAudioReceiver, intentFilter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //发送自定义通知
         CHANNEL = intent.getStringExtra("channel");
         TOKEN = intent.getStringExtra("token");
         userId = intent.getStringExtra("userId");
         callId = intent.getStringExtra("callId");
         type = intent.getIntExtra("type",0);
        // Each start overwrites these fields and preferences, so a second call replaces the first
        // call's data; isCalling stays true until something writes false.
        PrfUtils.setCallState(true);
        PrfUtils.savePrfparams("channel",CHANNEL);
        PrfUtils.savePrfparams("token",TOKEN);
        PrfUtils.savePrfparams("callId",callId);
        PrfUtils.savePrfparams("userId",userId);
         Log.e("TAG_腾讯","channel="+CHANNEL+"\ncallId="+callId+"\nuserId="+userId);
        // initRemoteViews must run before initNotification, which passes remoteViews to
        // setContent, and both must run before startForeground posts the result.
        initRemoteViews();
        initNotification();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(NOTIFICATION_ID, new Notification());
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }

        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed, so onStartCommand never receives a null restart intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
        unregisterReceiver(mAudioReceiver);
    }

    /**
     * Stops any earlier ringtone first, so repeated starts don't leave two playing; the new one
     * loops until AudioReceiver or onDestroy stops it.
     */
    private void defaultCallMediaPlayer() {
        if (ringtone != null) {
            ringtone.stop();
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(this, uri);
        ringtone.setLooping(true);
        if (!ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    public class AudioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the fields from the latest onStartCommand; stopping the service at the end
            // leads to onDestroy, which repeats the cleanup.
            if (intent.getAction().equals(ACTION_OPT_MUSIC_LAST)) {
                ringtone.stop();
                manager.cancel(NOTIFICATION_ID);
                Intent mIntent = new Intent(MyService.this, CallActivity.class);
                mIntent.putExtra("type",type);
                mIntent.putExtra("channel",CHANNEL);
                mIntent.putExtra("token",TOKEN);
                mIntent.putExtra("callId",callId);
                mIntent.putExtra("userId",userId);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
                stopService(new Intent(getApplicationContext(),MyService.class));
            }
        }
    }

    private void initRemoteViews() {
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_music);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_OPT_MUSIC_LAST), PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.rl_notification, pendingIntent);
    }

    private void initNotification() {
        defaultCallMediaPlayer();
        //创建渠道
        createNotificationChannel(channelId,channelName,importance);
        Intent hangupintent = new Intent(this, CallActivity.class);
        hangupintent.putExtra("type",type);
        hangupintent.putExtra("channel",CHANNEL);
        hangupintent.putExtra("token",TOKEN);
        hangupintent.putExtra("callId",callId);
        hangupintent.putExtra("userId",userId);
        hangupintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call replace the extras of the
        // existing PendingIntent, so a tap always carries the latest call's values.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, hangupintent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Being ongoing and not auto-cancelled, the notification stays until cancel runs in
        // AudioReceiver or onDestroy.
        notification = new NotificationCompat.Builder(this,channelId)
        .setChannelId(channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContent(remoteViews)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();
    }

    /**
     * Fetches the manager on every Android version; re-creating an existing channel id leaves its
     * importance, lights and vibration unchanged.
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        //建立NotificationChannel
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            //创建渠道
            NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName , importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    public class Binder extends android.os.Binder {
        public MyService getService() {
            return MyService.this;
        }
    }
}
