package com.zalvavia.voice_chat_actor.fragment

import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.AppRunner
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.BindPhoneActivity
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.activity.MyRechargeActivity
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 26: the mine tab of MainActivity for a registered user. */
@RunWith(AppRunner::class)
class PersonalFragmentTest {

    /** Runs the main looper, where the HTTP answers are delivered, until cond holds. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A request through the app's own HTTP client, so the session cookie is the app's. */
    private fun post(url: String, vararg params: Pair<String, String>): JSONObject {
        var body: String? = null
        val request = OkGo.post<String>(url)
        for ((key, value) in params) request.params(key, value)
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                body = response?.body()
            }
        })
        waitFor(url) { body != null }
        return JSONObject.parseObject(body)
    }

    @Test
    fun showsSummaryOpensRowsAndSavesSwitch() {
        // A new WeChat user (no phone bound), logged in the way LoginActivity.loginSuccess does.
        val openid = "personal-" + System.nanoTime()
        val login = post(ApiClient.wechat_register, "openid" to openid, "nickname" to "小夏", "sex" to "0", "headimgurl" to "")
        val userId = login.getJSONObject("data").getIntValue("userId")
        Contacts.saveUserId(userId)
        MyApplication.userId = userId
        val coin = post(ApiClient.user, "page" to "0").getJSONObject("data").getString("coin")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.llPersonal.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("personal") as PersonalFragment
        waitFor("the summary") { fragment.binding.tvName.text.toString() == "小夏" }
        val binding = fragment.binding
        assertEquals("ID:$userId", binding.tvId.text.toString())
        assertEquals(coin, binding.tvCoin.text.toString())
        assertEquals("未认证", binding.tvShiming.text.toString())
        assertEquals("未绑定", binding.tvBindPhone.text.toString())
        assertTrue(binding.swStatus.isChecked)

        // Rows open their screens; with no phone the bind screen opens in bind mode.
        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) { }
        binding.llChongzhi.performClick()
        assertEquals(MyRechargeActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        binding.rlBindPhone.performClick()
        val bind = shadow.nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, bind.component?.className)
        assertEquals("绑定手机号", bind.getStringExtra("title"))

        // Turning "answering calls" off is saved to the profile.
        binding.swStatus.performClick()
        waitFor("callstatus saved") {
            post(ApiClient.user, "page" to "0").getJSONObject("data").getIntValue("callstatus") == 0
        }
        assertFalse(binding.swStatus.isChecked)
    }
}
