package com.zalvavia.voice_chat_actor.fragment

import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.BindPhoneActivity
import com.zalvavia.voice_chat_actor.activity.MyRechargeActivity
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The mine tab of MainActivity for a registered user. */
class PersonalFragmentTest : AppTest() {


    @Test
    fun showsSummaryOpensRowsAndSavesSwitch() {
        // A new WeChat user (no phone bound), logged in the way LoginActivity.loginSuccess does.
        val openid = "personal-" + System.nanoTime()
        val login = post(ApiClient.wechat_register, "openid" to openid, "nickname" to "小夏", "sex" to "0", "headimgurl" to "")
        val userId = login.getJSONObject("data").getIntValue("userId")
        Contacts.saveUserId(userId)
        MyApplication.userId = userId
        val coin = post(ApiClient.user, "page" to "0").getJSONObject("data").getString("coin")

        val binding = openMine().binding
        waitFor("the summary") { binding.tvName.text.toString() == "小夏" }
        assertEquals("ID:$userId", binding.tvId.text.toString())
        assertEquals(coin, binding.tvCoin.text.toString())
        assertEquals("未认证", binding.tvShiming.text.toString())
        assertEquals("未绑定", binding.tvBindPhone.text.toString())
        assertTrue(binding.swStatus.isChecked)

        // Rows open their screens; with no phone the bind screen opens in bind mode.
        val shadow = shadowOf(main)
        while (shadow.nextStartedActivity != null) { }
        binding.llChongzhi.performClick()
        assertEquals(MyRechargeActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        binding.rlBindPhone.performClick()
        val bind = shadow.nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, bind.component?.className)
        assertEquals("绑定手机号", bind.getStringExtra("title"))

        // Turning "answering calls" off (once the tab's loads are in) is saved to the profile.
        quiet()
        binding.swStatus.performClick()
        waitFor("callstatus saved") {
            post(ApiClient.user, "page" to "0").getJSONObject("data").getIntValue("callstatus") == 0
        }
        quiet()
        assertFalse(binding.swStatus.isChecked)
    }
}
