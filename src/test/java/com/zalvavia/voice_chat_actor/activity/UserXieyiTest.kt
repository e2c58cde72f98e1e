/*
 * Checks that the agreement and privacy links, both on the login screen and in the splash screen's
 * privacy dialog, open UserXieyiActivity with the right title and the server's text. shows()
 * starts the page from the recorded intent. It compares the shown text with Html.fromHtml of the
 * server's field, because the view holds rendered text and not markup.
 */
package com.zalvavia.voice_chat_actor.activity

import android.text.Html
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.loginActivity
import com.zalvavia.voice_chat_actor.started
import com.zalvavia.voice_chat_actor.tapLink
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user agreement (type 0) and the privacy policy (type 1), from LoginActivity and PrivacyDialog. */
class UserXieyiTest : AppTest() {

    private fun shows(intent: android.content.Intent, title: String, html: String) {
        val page = start(UserXieyiActivity::class.java, intent).get()
        assertEquals(title, page.binding.tvTitle.text.toString())
        waitFor(title) { page.binding.tvText.text.toString() == Html.fromHtml(html).toString() }
    }

    @Test
    fun agreementFromLoginAndPolicyFromPrivacyDialog() {
        // The server's about data holds both documents as HTML, under agreement and privacy.
        val about = post(ApiClient.baseUrl).getJSONObject("data")
        val login = loginActivity()
        tapLink(login.binding.tvXieyi, "用户协议")
        shows(started(login, UserXieyiActivity::class.java), "用户协议", about.getString("agreement"))
        tapLink(login.binding.tvXieyi, "隐私政策")
        shows(started(login, UserXieyiActivity::class.java), "隐私政策", about.getString("privacy"))

        // The test sets MyApplication.flag to -1 before starting the splash screen, so that the
        // dialog tagged privacy is shown. The cast fails if that fragment is absent.
        MyApplication.flag = -1
        val splash = start(SplashActivity::class.java).get()
        val dialog = (splash.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment).requireView()
        tapLink(dialog.findViewById<TextView>(R.id.dialog_privacy_content), "隐私政策")
        shows(started(splash, UserXieyiActivity::class.java), "隐私政策", about.getString("privacy"))
    }
}
