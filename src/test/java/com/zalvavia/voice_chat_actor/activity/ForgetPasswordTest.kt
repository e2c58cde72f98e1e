/*
 * Walks through the reset screen opened from the login screen. An empty submit is refused, and a
 * code request starts a countdown that makes the button unclickable. A correct code with matching
 * passwords then closes the screen. The SMS code is read from the test server's record for the
 * phone. The reset is confirmed by logging in through the API with the new and old passwords.
 */
package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.voice_chat_actor.AppRunner
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.loginActivity
import com.zalvavia.voice_chat_actor.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Reset a forgotten password from LoginActivity. */
class ForgetPasswordTest : AppTest() {

    @Test
    fun resetsPasswordWithSmsCode() {
        val phone = phone()
        registerUser(phone)
        val login = loginActivity()
        login.binding.tvForgetPwd.performClick()
        // started gives the intent the forget-password link launched, so the screen is started
        // with that same intent.
        val screen = start(ForgetPasswordActivity::class.java, started(login, ForgetPasswordActivity::class.java)).get()
        val b = screen.binding
        b.btnCommit.performClick()
        assertEquals("请输入手机号", lastToast())

        b.etPhone.setText(phone)
        b.tvGetCode.performClick()
        // Right after the code request the label is expected to read 119 seconds left.
        waitFor("the countdown") { b.tvGetCode.text.toString() == "重新发送(119)" }
        assertFalse(b.tvGetCode.isClickable)
        // The code comes straight from the test server, so no SMS is needed.
        b.etCode.setText(AppRunner.server.smsCode(phone))
        b.etPwd.setText("newpw1")
        b.etRePwd.setText("newpw1")
        b.btnCommit.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("密码重置成功", lastToast())
        // The new password logs in, the old one no longer does.
        assertEquals("0", post(ApiClient.login, "phone" to phone, "password" to "newpw1").getString("code"))
        // The old password, 123456 here, must now be refused with 密码错误.
        assertEquals("密码错误", post(ApiClient.login, "phone" to phone, "password" to "123456").getString("msg"))
    }
}
