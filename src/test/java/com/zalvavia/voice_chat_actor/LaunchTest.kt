package com.zalvavia.voice_chat_actor

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.activity.LoginActivity
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.activity.SplashActivity
import com.zalvavia.voice_chat_actor.utils.MyCookieJar
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher asks for consent on first run, then opens login or the main screen, where the session holds. */
class LaunchTest : AppTest() {

    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment

    @Test
    fun firstRunAgreeOpensLoginThenNoDialog() {
        MyApplication.flag = -1
        val splash = start(SplashActivity::class.java).get()
        assertEquals(0, MyApplication.flag)
        val dialog = privacyDialog(splash).requireView()
        dialog.findViewById<TextView>(R.id.btn_commit).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)?.component?.className)
        assertTrue(splash.isFinishing)

        // Consent is remembered: the next launch goes straight on.
        val again = start(SplashActivity::class.java).get()
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy"))
        assertEquals(LoginActivity::class.java.name, nextStarted(again)?.component?.className)
    }

    @Test
    fun cancelLeavesAndLoggedInUserGetsMainScreen() {
        val splash = start(SplashActivity::class.java).get()
        privacyDialog(splash).requireView().findViewById<TextView>(R.id.btn_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(nextStarted(splash))

        registerUser(phone())
        val next = start(SplashActivity::class.java).get()
        privacyDialog(next).requireView().findViewById<TextView>(R.id.btn_commit).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(next)?.component?.className)

        // The next start of the app makes a new cookie jar; the session is still there.
        OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().cookieJar(MyCookieJar()).build())
        openMine()
    }
}
