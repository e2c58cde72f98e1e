package com.zalvavia.voice_chat_actor.utils

import android.content.Intent
import android.os.Looper
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** A LeanCloud push's extras are printed by CustomReceiver and by MainActivity. */
class CustomReceiverTest : AppTest() {

    @Test
    fun pushExtrasArePrinted() {
        registerUser(phone())
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            // The broadcast LeanCloud's push service sends for a push naming the app's action.
            app.sendBroadcast(Intent("com.zalvavia.voice_chat_actor.PUSH_ACTION").setPackage(app.packageName)
                .putExtra("com.avoscloud.Data", "{\"alert\":\"有人关注了你\"}").putExtra("com.avoscloud.Channel", "public"))
            shadowOf(Looper.getMainLooper()).idle()
            // MainActivity started with a push's extras prints them too.
            start(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .putExtra("com.avoscloud.Data", "{\"alert\":\"新活动\"}").putExtra("com.avoscloud.Channel", "news"))
        } finally {
            System.setOut(console)
        }
        val printed = out.toString("UTF-8")
        assertTrue(printed, printed.contains("message={\"alert\":\"有人关注了你\"}, channel=public"))
        assertTrue(printed, printed.contains("message={\"alert\":\"新活动\"}, channel=news"))
    }
}
