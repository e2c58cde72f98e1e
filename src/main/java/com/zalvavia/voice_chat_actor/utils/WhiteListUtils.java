package com.zalvavia.voice_chat_actor.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.tencent.android.tpush.XGPushShowedResult;

/**
 * Keeps call pushes reaching the user: asks to put the app on the system's battery-optimisation
 * white list, and re-posts a shown push through the app's own notification channel on Android 8+,
 * where a notification without a channel is dropped.
 */
public class WhiteListUtils {
    private static final String CHANNEL_ID = "push";

    /** Asks the user to exempt the app from battery optimisation, unless it already is. */
    public static void setting(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            // A device without this settings screen: the app runs on without the exemption.
            e.printStackTrace();
        }
    }

    /** Shows the push's title and content as a high-importance notification that opens the app. */
    public static void notifycationAndroid26(Context context, XGPushShowedResult result) {
        if (context == null || result == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(result.getTitle())
                .setContentText(result.getContent())
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        String key = result.getTitle() + "\n" + result.getContent();
        manager.notify(key.hashCode(), builder.build());
    }
}
