/*
 * Tests MainActivity: switching among its four tab fragments, the tab switch on an EventBus
 * text-message event, recreation and the two-press back exit. It also covers the unread badge,
 * loading the sensitive words and the update prompt. resumed returns the tags whose fragment is
 * both resumed and not hidden, so a correct state is exactly one tag. The back test sleeps in real
 * time, so the second press lands more than 2 s after the first.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's four tabs, unread badge, back to exit, sensitive words and the update dialog. */
class MainActivityTest : AppTest() {
    /**
     * Fragment tags MainActivity is expected to use, in bottom-bar order.
     */
    private val tabs = listOf("home", "explore", "message", "personal")

    /**
     * !! fails the test if a tag is absent. Both conditions are checked, since a hidden fragment
     * can still be resumed.
     */
    private fun resumed(main: MainActivity) = tabs.filter {
        val f = main.supportFragmentManager.findFragmentByTag(it)!!
        f.lifecycle.currentState == Lifecycle.State.RESUMED && !f.isHidden
    }

    @Test
    fun tabsSwitchWithOneResumedAndBackTwiceExits() {
        registerUser(phone())
        val screen = start(MainActivity::class.java)
        val main = screen.get()
        assertEquals(listOf("home"), resumed(main))
        val bar = main.binding
        // The loop ends on home, so each tab is shown once and home last.
        for ((button, tag) in listOf(bar.llExplore to "explore", bar.llMessage to "message",
                bar.llPersonal to "personal", bar.llHome to "home")) {
            button.performClick()
            waitFor(tag) { resumed(main) == listOf(tag) }
        }

        // A text message's event switches to the message tab; on a stopped screen, once it is back.
        screen.pause().stop()
        EventBus.getDefault().post(MyCallingMessageBean().apply { state = MyCallingMessageBean.STATUS_Text })
        // Lets posted work run for 600 ms of looper time before the screen comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.start().resume()
        waitFor("message") { resumed(main) == listOf("message") }

        // Recreated, the screen holds its four tabs once, home showing.
        val again = screen.recreate().get()
        waitFor("home") { resumed(again) == listOf("home") }
        assertEquals(4, again.supportFragmentManager.fragments.count { it.tag in tabs })
        assertEquals(listOf("home"), tabs.filter { !again.supportFragmentManager.findFragmentByTag(it)!!.isHidden })

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press only shows the toast.
        again.dispatchKeyEvent(back)
        assertFalse(again.isFinishing)
        assertTrue("再按一次退出程序" in texts(ShadowToast.getLatestToast().view!!))
        // A second press more than 2 s later only asks again; one within 2 s leaves.
        Thread.sleep(2100)
        // More than 2 s after the first press, so this counts as a new first press.
        again.dispatchKeyEvent(back)
        assertFalse(again.isFinishing)
        // Within 2 s of the previous press, so the screen finishes.
        again.dispatchKeyEvent(back)
        assertTrue(again.isFinishing)
    }

    @Test
    fun unreadMessagesShowOnTheBadge() {
        val peer = registerUser(phone())
        val me = registerUser(phone())
        for (text in listOf("在吗", "想和你连麦")) {
            // Messages go from peer to me through the server's im/send endpoint, outside the app's
            // UI.
            post(ApiClient.url + "im/send", "from" to peer.toString(), "to" to me.toString(), "text" to text)
        }
        val main = start(MainActivity::class.java).get()
        main.binding.llMessage.performClick()
        waitFor("the badge") { main.binding.msgTotalUnread.visibility == View.VISIBLE }
        // Two messages give the badge text 2.
        assertEquals("2", main.binding.msgTotalUnread.text.toString())
    }

    @Test
    fun loadsSensitiveWordsAndOffersNewerVersion() {
        registerUser(phone())
        // The server's word list and agreement data are read first, as the expected values.
        val words = post(ApiClient.filter1).getJSONArray("data").toJavaList(String::class.java)
        val server = post(ApiClient.agreement).getJSONObject("data")
        // Emptied, so the check below sees only what this start loads.
        MyApplication.pingbici = LinkedHashSet()

        // The installed version is the server's: no update dialog.
        start(MainActivity::class.java)
        // Compared as lists, so the LinkedHashSet must keep the server's order.
        waitFor("the sensitive words") { MyApplication.pingbici.toList() == words }
        // An older installed version: the screen asks to update and the button opens the download.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val old = start(MainActivity::class.java).get()
        waitFor("the update dialog") { updateDialogs().isNotEmpty() }
        val dialog = updateDialogs().single()
        // The dialog's context wraps the second activity, not the first one.
        assertTrue((dialog.context as ContextWrapper).baseContext === old)
        // Not cancelable, so the dialog can't be dismissed without its button.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = shadowOf(old)
        var view: Intent? = shadow.nextStartedActivity
        // Skips other started intents until the ACTION_VIEW one that opens the download.
        while (view != null && view.action != Intent.ACTION_VIEW) view = shadow.nextStartedActivity
        assertEquals(server.getString("url"), view!!.data.toString())
    }

    /**
     * Keeps only dialogs with the update message, so other alerts don't count.
     */
    private fun updateDialogs() = ShadowAlertDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { shadowOf(it).message?.toString() == "有最新版本，请前去更新" }
}
