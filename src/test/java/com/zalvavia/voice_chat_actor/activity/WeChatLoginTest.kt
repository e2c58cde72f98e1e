/*
 * Plays WeChat's side of signing in. weChatAnswers() builds a SendAuth response, packs it into a
 * bundle and sends it to the app's package. It then starts the WXEntryActivity that the send
 * launched and expects it to finish at once. The first test covers a new account: the consent and
 * install checks, the sex choice and the move on to profile editing. The second covers a known
 * account: a cancelled sign-in, a server refusal, then a successful login.
 */
package com.zalvavia.voice_chat_actor.activity

import android.os.Bundle
import com.lzy.okgo.OkGo
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.loginActivity
import com.zalvavia.voice_chat_actor.started
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign in with WeChat. The test plays the WeChat app, which has no build here. */
class WeChatLoginTest : AppTest() {

    /** WeChat's answer to the sign-in request, sent to the app the way WeChat's SDK sends it. */
    private fun weChatAnswers(from: LoginActivity, code: String?, errCode: Int = 0): WXEntryActivity {
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.code = code
        // The state is copied from the login screen's wechatState, so the response matches the
        // request that screen made.
        resp.state = from.wechatState
        val extras = Bundle()
        resp.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        // The content names the app id that the response is addressed to.
        args.content = "weixin://sendresp?appid=" + Contacts.appId
        args.bundle = extras
        // The response is sent to the app's own package, to be picked up by its WXEntryActivity.
        MMessageActV2.send(app, args)
        val entry = start(WXEntryActivity::class.java, started(from, WXEntryActivity::class.java)).get()
        // The entry activity only hands the response on, so it must already be finishing.
        assertTrue(entry.isFinishing)
        return entry
    }

    @Test
    fun newWeChatUserPicksSexAndGoesOnToProfile() {
        val login = loginActivity()
        login.binding.ivWechatLogin.performClick()
        // Without ticking the consent checkbox, the WeChat button is refused.
        assertEquals("请先同意隐私政策和用户协议", lastToast())
        login.binding.checkbox.performClick()
        login.binding.ivWechatLogin.performClick()
        // With consent given but no WeChat installed, a toast is shown. The test then answers
        // directly in WeChat's place.
        assertEquals("请先安装微信", lastToast())

        // A time-based code keeps each run's account new. The expected nickname is built from it:
        // for a code of new42 the name is 微信用户new42.
        val code = "new" + System.nanoTime()
        weChatAnswers(login, code)
        val next = started(login, SelectorSexActivity::class.java)
        assertTrue(next.getBooleanExtra("is_wechat", false))
        val sex = start(SelectorSexActivity::class.java, next).get()
        sex.binding.ivBoy.performClick()
        sex.binding.ivNext.performClick()
        assertEquals(1, started(sex, EditUserInfoActivity::class.java).getIntExtra("type", 0))
        assertTrue(sex.isFinishing)
        // Choosing a sex after a WeChat sign-in marks a first registration and opens
        // EditUserInfoActivity with type 1.
        assertTrue(MyApplication.isFristRegister)
        // wechat_register made the account from WeChat's profile and logged the app in.
        val me = post(ApiClient.user, "page" to "0").getJSONObject("data")
        assertEquals("微信用户$code", me.getString("nickname"))
        assertEquals("1", me.getString("sex"))
        assertEquals(me.getIntValue("id"), Contacts.getUserId())
    }

    @Test
    fun knownWeChatUserLogsInAfterCancellingOnce() {
        val code = "known" + System.nanoTime()
        // The account is created straight on the server. Clearing the stored user id and all
        // cookies then leaves the app logged out while the account still exists.
        val id = post(ApiClient.wechat_register, "openid" to "wxo_$code", "unionid" to "wxu_$code",
            "nickname" to "老用户", "sex" to "0").getJSONObject("data").getIntValue("userId")
        Contacts.saveUserId(0)
        OkGo.getInstance().cookieJar.cookieStore.removeAllCookie()
        val login = loginActivity()
        login.binding.checkbox.performClick()

        // A cancelled sign-in shows a toast and starts nothing.
        weChatAnswers(login, null, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("取消授权", lastToast())
        assertNull(nextStarted(login))

        // A failed sign-in with no data shows the server's message.
        serverAnswers(ApiClient.wechat_login, """{"code":1,"msg":"微信服务繁忙"}""")
        weChatAnswers(login, code)
        waitFor("the message") { lastToast() == "微信服务繁忙" }
        assertNull(nextStarted(login))
        serverBack()

        // A real reply opens the main screen and closes login. The stored id is the account made
        // above.
        weChatAnswers(login, code)
        started(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(id, Contacts.getUserId())
        assertEquals("老用户", post(ApiClient.user, "page" to "0").getJSONObject("data").getString("nickname"))
    }
}
