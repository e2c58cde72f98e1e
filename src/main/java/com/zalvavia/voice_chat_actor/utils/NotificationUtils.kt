/*
 * Posts a silent, ongoing, high-priority call-style notification whose full-screen intent opens
 * MainActivity. sendNotificationFullScreen drives the whole sequence: it clears the app's
 * notifications, registers the channel, builds the notification through getChannelNotificationQ
 * and posts it under a fixed id. All of these steps go through the NotificationManager cached in
 * manager. On devices below Android O it does nothing.
 */
package com.zalvavia.voice_chat_actor.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.MainActivity

class NotificationUtils {
    var manager: NotificationManager? = null
    private val ID = "channel_1"
    private val NAME = "notification"

    /**
     * Looks up the system service once per NotificationUtils object and reuses it afterwards; the
     * result is nullable, so callers use safe calls.
     */
    fun getNotificationManagerManager(context: Context): NotificationManager? {
        if (manager == null) {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }
        return manager
    }
    /**
     * 发送全屏通知
     *
     * @param context 上下文
     * @param title   标题
     * @param content 内容
     */
    fun sendNotificationFullScreen(context: Context, title: String?, content: String?) {
        // Channels exist only from Android O on, so older versions skip the whole send;
        // re-creating channel_1 does not apply a changed sound setting to a channel that already
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // cancelAll removes every notification this app has posted, not only earlier ones from
            // this method.
            clearAllNotification(context)
            //创建Channel，IMPORTANCE_HIGH表示开启通知
            val channel = NotificationChannel(ID, NAME, NotificationManager.IMPORTANCE_HIGH)
            //默认系统声音为null
            channel.setSound(null, null)
            //创建通知渠道
            getNotificationManagerManager(context)?.createNotificationChannel(channel)
            //发送通知
            val notification: Notification = getChannelNotificationQ(context, title, content)
            // The fixed id means a later send replaces an earlier notification instead of stacking
            // beside it.
            getNotificationManagerManager(context)?.notify(0x001, notification)
        }
    }

    /**
     * 清除所有通知
     *
     * @param context 上下文对象
     */
    private fun clearAllNotification(context: Context) {
        getNotificationManagerManager(context)?.cancelAll()
    }


    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on
     * each build.
     */
    private fun getChannelNotificationQ(context: Context, title: String?, content: String?): Notification {
        val fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT)
        // The notification stays silent through both setSound(null) here and the channel's null
        // sound. setOngoing keeps the user from swiping it away until it is cancelled. The true
        // flag on setFullScreenIntent lets the system launch MainActivity directly, for instance
        // on a locked screen.
        val builder = NotificationCompat.Builder(context, ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setFullScreenIntent(fullScreenPendingIntent, true)
        return builder.build()
    }
}
