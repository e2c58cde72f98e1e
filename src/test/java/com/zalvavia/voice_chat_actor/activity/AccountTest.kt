/*
 * Walks the account screens the way a user does: LoginActivity in register mode, the sex picker,
 * the profile editor and finally MainActivity. Robolectric only records started activities, so the
 * test launches each next screen itself from the intent the previous one started. The second half
 * logs in by password after clearing the stored user id and cookies, once with the right password
 * and once with a wrong one.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.AppRunner
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.loginActivity
import com.zalvavia.voice_chat_actor.started
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Register from LoginActivity through sex and profile to the main screen; log in by password. */
class AccountTest : AppTest() {

    @Test
    fun registerPicksSexSavesProfileAndIsGreeted() {
        val login = loginActivity()
        val b = login.binding
        b.tvRegister.performClick()
        assertEquals("注册", b.tvTitle.text.toString())
        val phone = phone()
        b.etPhone.setText(phone)
        b.tvGetCode.performClick()
        // Matches only the exact 119 text, so the wait has to see the button before its next tick.
        waitFor("the countdown") { b.tvGetCode.text.toString() == "重新发送(119)" }
        assertFalse(b.tvGetCode.isClickable)
        // The code is read from the test server instead of an SMS.
        b.etCode.setText(AppRunner.server.smsCode(phone))
        b.etRePwd.setText("abc123")
        b.etRePwd2.setText("abc123")
        b.tvLogin.performClick()
        // Read without waiting: the unchecked agreement stops the submit on the spot, before any
        // request.
        assertEquals("请先同意隐私政策和用户协议", lastToast())
        b.checkbox.performClick()
        b.tvLogin.performClick()
        val sex = start(SelectorSexActivity::class.java, started(login, SelectorSexActivity::class.java)).get()
        assertTrue(login.isFinishing)

        sex.binding.ivNext.performClick()
        assertEquals("请选择性别", lastToast())
        sex.binding.ivGirl.performClick()
        sex.binding.ivNext.performClick()
        val profile = started(sex, EditUserInfoActivity::class.java)
        // getIntExtra's default 0 makes a missing extra fail here, just as a wrong value would.
        assertEquals(1, profile.getIntExtra("type", 0))
        val edit = start(EditUserInfoActivity::class.java, profile).get()
        waitFor("the profile") { edit.binding.tvNickName.text.isNotEmpty() }
        edit.binding.edittext.setText("爱唱歌")
        edit.binding.tvCommit.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        started(edit, MainActivity::class.java)
        val me = post(ApiClient.user, "page" to "0").getJSONObject("data")
        assertEquals(phone, me.getString("phone"))
        // Picking ivGirl is stored by the server as sex "0".
        assertEquals("0", me.getString("sex"))
        assertEquals("爱唱歌", me.getString("signature"))

        // The main screen greets a new user once with the server's message for her sex.
        val greeting = post(ApiClient.getRegmesssex).getString("data")
        // A fresh MainActivity, whose greeting dialog is compared with the text fetched just
        // above.
        start(MainActivity::class.java)
        waitFor("the greeting") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == greeting
        }
    }

    /**
     * Registers phone, then clears the saved user id and the cookie store so the login starts with
     * no session, fills both fields, ticks the agreement and submits. It returns without waiting,
     * so callers wait for the outcome. logInWithPhoneAndPassword's 123456 succeeds and
     * wrongPasswordShowsServerMessage's 654321 is refused.
     */
    private fun loginScreen(phone: String, password: String): LoginActivity {
        registerUser(phone)
        // Logged out: no user and no session.
        Contacts.saveUserId(0)
        OkGo.getInstance().cookieJar.cookieStore.removeAllCookie()
        val login = loginActivity()
        login.binding.etPhone.setText(phone)
        login.binding.etPassword.setText(password)
        login.binding.checkbox.performClick()
        login.binding.tvLogin.performClick()
        return login
    }

    @Test
    fun logInWithPhoneAndPassword() {
        val phone = phone()
        val login = loginScreen(phone, "123456")
        started(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
        // The app's session is the new one: the server knows who is asking.
        val me = post(ApiClient.user, "page" to "0").getJSONObject("data")
        assertEquals(phone, me.getString("phone"))
        // The id the app saved equals the id the server reports for this session.
        assertEquals(me.getIntValue("id"), Contacts.getUserId())
    }

    /** MyStringCallBack's error path: a code other than "0" shows the server's msg and onSuccess(body) never runs. */
    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = loginScreen(phone(), "654321")
        // Also waits for tvLogin to be clickable again, so the request has finished before the
        // checks below run.
        waitFor("the server's answer") { lastToast() == "密码错误" && login.binding.tvLogin.isClickable }
        assertNull(nextStarted(login))
        assertFalse(login.isFinishing)
        assertEquals(0, Contacts.getUserId())
    }
}
