/*
 * Drives the settings screen, opened from the mine tab for a newly registered user, through cache
 * clearing, logging out, cancelling the account, the about page and feedback. Each test calls
 * settings() first: it registers the user, keeps the new id in me, binds it and opens the screen.
 * answer() taps a button on the latest AlertDialog and drains the main looper, so the listener's
 * effects can be asserted right after. loggedOut() checks the end state that logout and
 * cancellation share, both in the app and on the server.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import cn.leancloud.chatkit.LCChatKit
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.started
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.MyCookieJar
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** SettingActivity from the mine tab: cache, log out, cancel the account, about us, feedback. */
class SettingActivityTest : AppTest() {
    /**
     * The id of the user that settings() registered, as text. loggedOut sends and polls pushes for
     * this account, so it only holds a value once settings() has run in the same test.
     */
    private var me = ""

    private fun settings(): SettingActivity {
        me = registerUser(phone()).toString()
        MyApplication.bindUserId()
        openMine()
        return tap(main, mine.binding.ivSetting, SettingActivity::class.java)
    }

    /** Taps a dialog button; its listener runs from the main looper. */
    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // The button's listener work is queued on the main looper. Idling runs it, so the dialog's
        // outcome is visible before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logged out: login screen open, main screen and settings closed; no user, session (nor a saved one), chat client or pushes. */
    private fun loggedOut(setting: SettingActivity) {
        // The settings screen is expected to have started the login screen. Both it and the main
        // screen must then be finishing.
        started(setting, LoginActivity::class.java)
        assertTrue(setting.isFinishing)
        assertTrue(main.isFinishing)
        // A stored user id of 0 means no user is kept locally.
        assertEquals(0, Contacts.getUserId())
        // The server answers a user request with the not-logged-in message, so the session also
        // ended on the server.
        assertEquals("请先登录", post(ApiClient.user, "page" to "0").getString("msg"))
        assertNull(LCChatKit.getInstance().client)
        // Nor is the session kept for the next start of the app.
        OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().cookieJar(MyCookieJar()).build())
        assertEquals("请先登录", post(ApiClient.user, "page" to "0").getString("msg"))
        // A push is sent to the old account. After a fixed 1.5 s wait, polling that account must
        // return exactly one entry.
        post(ApiClient.url + "push/send", "account_list" to "[\"$me\"]", "message" to """{"title":"呼叫","content":""}""")
        Thread.sleep(1500)
        assertEquals(1, post(ApiClient.url + "push/poll", "account" to me).getJSONArray("data").size)
    }

    @Test
    fun clearsCacheThenLogsOut() {
        val setting = settings()
        // Clearing shows the wait dialog as soon as the button is clicked.
        setting.binding.rlClearCache.performClick()
        assertTrue(setting.waitDialog.isShowing)
        // Advancing the main looper's clock by 2 s lets the delayed completion run and post the
        // success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("清除成功", lastToast())

        setting.binding.logout.performClick()
        // The negative button dismisses the logout prompt, and nothing is started. The logout is
        // then asked for again and confirmed.
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertNull(nextStarted(setting))
        setting.binding.logout.performClick()
        answer(AlertDialog.BUTTON_POSITIVE)
        loggedOut(setting)
    }

    @Test
    fun cancelAccountWarnsThenLogsOut() {
        val setting = settings()
        setting.binding.rlZhuxiaoUser.performClick()
        // Cancelling the account first shows a risk warning. Confirming it gives a toast and then
        // the same logged-out state as a plain logout.
        assertEquals("注销风险提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("三个工作日之内未登录，注销成功。", lastToast())
        loggedOut(setting)
    }

    @Test
    fun aboutUsShowsServerNumbersCopiesWeChatAndChecksVersion() {
        val setting = settings()
        val about = post(ApiClient.baseUrl).getJSONObject("data")
        setting.binding.rlForUs.performClick()
        // The about page is started from the intent that the settings screen recorded, not from
        // one the test builds.
        val page = start(ForUsActivity::class.java, started(setting, ForUsActivity::class.java)).get()
        val b = page.binding
        waitFor("the numbers") { b.tvWechat.text.toString() == about.getString("wx") }
        assertEquals(about.getString("tel"), b.tvPhone1.text.toString())
        assertEquals(about.getString("phone"), b.tvPhone2.text.toString())
        assertEquals(about.getString("copyright") + "\n" + about.getString("company"), b.tvCopyright.text.toString())
        assertEquals("1.0.0", b.tvVersion.text.toString())

        b.rlWechat.performClick()
        // Tapping the WeChat row must put that id on the clipboard. The !! fails the test if no
        // clip was set.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(about.getString("wx"), clip.getItemAt(0).text.toString())
        b.rlVersion.performClick()
        waitFor("the version check") { lastToast() == "当前已是最新版本" }
        b.rlUserXieyi.performClick()
        // The agreement link opens UserXieyiActivity with type 0, and the policy link opens it
        // with type 1. The -1 default catches a missing extra.
        assertEquals(0, started(page, UserXieyiActivity::class.java).getIntExtra("type", -1))
        b.rlZhengce.performClick()
        assertEquals(1, started(page, UserXieyiActivity::class.java).getIntExtra("type", -1))
    }

    @Test
    fun sendsFeedback() {
        val setting = settings()
        setting.binding.rlFeedback.performClick()
        val page = start(FeedBackActivity::class.java, started(setting, FeedBackActivity::class.java)).get()
        // With empty content the commit is refused at once with a toast, and no request is sent.
        page.binding.btnCommit.performClick()
        assertEquals("请输入反馈内容", lastToast())
        page.binding.etContent.setText("通话偶尔有杂音")
        page.binding.btnCommit.performClick()
        // With content, the screen closes only after the server accepted the feedback. The
        // thank-you toast is then checked.
        waitFor("the screen to close") { page.isFinishing }
        assertEquals("感谢您的反馈", lastToast())
    }
}
