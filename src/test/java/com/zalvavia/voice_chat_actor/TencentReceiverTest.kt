/*
 * Drives the app's push handling end to end: each test registers and binds a user, posts a message
 * for that account to the push server's send endpoint, then reads the notifications that
 * Robolectric's NotificationManager shadow recorded. push builds the message with an optional
 * custom_content. shown matches notifications by their body text. idleFor lets the main looper's
 * clock run, so delayed work has happened before counts are checked.
 */
package com.zalvavia.voice_chat_actor

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Text events pushed to the bound account reach TencentReceiver (calls: CallTest). */
class TencentReceiverTest : AppTest() {

    private fun push(account: Int, state: Int, title: String, content: String) {
        // toJSONString of a String yields a quoted, escaped JSON string, so custom_content carries
        // the object's text as a string value rather than as a nested object.
        val custom = JSON.toJSONString("""{"state":$state,"conversationId":"1","userId":"$account"}""")
        post(ApiClient.url + "push/send", "account_list" to "[\"$account\"]",
            "message" to """{"title":"$title","content":"$content","android":{"custom_content":$custom}}""")
    }

    private fun shown(content: String): List<Notification> {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // "android.text" is the extras key for a notification's body text; matching on it also
        // catches any copy the app posts with the same text.
        return shadowOf(nm).allNotifications.filter { it.extras.getString("android.text") == content }
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun textNotificationIsShownAndItsTapOpensTheMessageTab() {
        val me = registerUser(phone())
        MyApplication.bindUserId()
        val main = start(MainActivity::class.java).get()

        push(me, MyCallingMessageBean.STATUS_Text, "新消息", "小夏：在吗")
        waitFor("the notification") { shown("小夏：在吗").isNotEmpty() }
        // Shown, and nothing more: not re-posted by the app, the tab stays.
        idleFor(1000)
        assertEquals(1, shown("小夏：在吗").size)
        assertFalse(main.messageFragmet.isVisible)

        // Firing the content intent stands in for the user's tap on the notification.
        shown("小夏：在吗")[0].contentIntent.send()
        waitFor("the message tab") { idleFor(100); main.messageFragmet.isVisible }
    }

    @Test
    fun notificationWithoutCustomContentIsShownAndTapped() {
        val me = registerUser(phone())
        MyApplication.bindUserId()
        start(MainActivity::class.java)
        post(ApiClient.url + "push/send", "account_list" to "[\"$me\"]",
            "message" to """{"title":"公告","content":"今晚维护"}""")
        waitFor("the notification") { shown("今晚维护").isNotEmpty() }
        shown("今晚维护")[0].contentIntent.send()
        idleFor(1000)
        // With no custom_content, the tap still leaves exactly one notification with this text
        // after a second of looper time.
        assertEquals(1, shown("今晚维护").size)
    }

    @Test
    fun otherEventsAreRepostedOnTheAppsChannel() {
        val me = registerUser(phone())
        MyApplication.bindUserId()
        start(MainActivity::class.java)
        push(me, MyCallingMessageBean.STATUS_ANSWER, "语音通话", "对方已接听")
        waitFor("the app's own notification") { shown("对方已接听").any { it.channelId == "push" } }
        // Two share the text: the one delivered and the app's copy on channel "push", so the
        // delivered one is not removed.
        assertEquals(2, shown("对方已接听").size)
    }
}
