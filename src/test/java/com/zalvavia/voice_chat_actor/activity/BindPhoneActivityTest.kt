/*
 * Covers BindPhoneActivity in its two modes, chosen by the title extra that the mine tab's row
 * passes: binding a first number to a WeChat account, then changing that number. open reaches the
 * screen through the tap helper and checks the title. sendCode triggers the SMS, waits for the
 * countdown and reads the code back from the test server.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import com.zalvavia.voice_chat_actor.AppRunner
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.databinding.ActivityBindPhoneBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Bind a phone to an account without one, then change it, each with an SMS code. */
class BindPhoneActivityTest : AppTest() {

    private fun open(title: String): BindPhoneActivity {
        openMine()
        val bind = tap(main, mine.binding.rlBindPhone, BindPhoneActivity::class.java)
        assertEquals(title, bind.intent.getStringExtra("title"))
        return bind
    }

    /** Taps "get code" and returns the code the server sent to phone. */
    private fun sendCode(b: ActivityBindPhoneBinding, phone: String): String {
        b.tvGetCode.performClick()
        waitFor("the countdown") { b.tvGetCode.text.toString() == "重新发送(119)" }
        assertEquals("验证码已发送", lastToast())
        // The code the server stored for phone, read as if it had arrived by SMS.
        return AppRunner.server.smsCode(phone)
    }

    @Test
    fun bindsWithTheCodeThenChangesTheNumber() {
        // A WeChat user has no phone yet.
        val login = post(ApiClient.wechat_register, "openid" to "bind-" + System.nanoTime(), "nickname" to "阿杰", "sex" to "1", "headimgurl" to "")
        MyApplication.userId = login.getJSONObject("data").getIntValue("userId")
        // Both the in-memory id and the stored one are set, so the app acts as this account.
        Contacts.saveUserId(MyApplication.userId)

        val bind = open("绑定手机号")
        val b = bind.binding
        // In bind mode only the one number field shows.
        assertEquals(View.GONE, b.rlPhoneNew.visibility)
        val first = phone()
        b.etPhone.setText(first)
        val code = sendCode(b, first)
        b.etRePwd.setText("654321")
        // Always a wrong code: "000000", or "111111" when the real code happens to be "000000".
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.btnCommit.performClick()
        waitFor("the server's msg") { lastToast() == "验证码错误" }
        assertFalse(bind.isFinishing)
        b.etCode.setText(code)
        b.btnCommit.performClick()
        waitFor("bound") { bind.isFinishing }
        assertEquals("绑定成功", lastToast())

        // Now the row changes the bound number; the code goes to the new one.
        val change = open("更换手机号")
        val c = change.binding
        assertEquals(View.VISIBLE, c.rlPhoneNew.visibility)
        val second = phone()
        // etPhone holds the number bound above, and etPhoneNew holds its replacement.
        c.etPhone.setText(first)
        c.etPhoneNew.setText(second)
        c.etRePwd.setText("654321")
        c.etCode.setText(sendCode(c, second))
        c.btnCommit.performClick()
        waitFor("changed") { change.isFinishing }
        assertEquals("修改成功", lastToast())
        // The server now reports the second number for this account.
        assertEquals(second, post(ApiClient.user, "page" to "0").getJSONObject("data").getString("phone"))
    }
}
