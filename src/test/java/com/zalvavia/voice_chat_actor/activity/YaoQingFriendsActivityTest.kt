/*
 * Checks the invite screen of the mine tab for an inviter with one invited friend: the invite
 * code, the ranking with its reward, the my-invites list, and the share requests for WeChat chat
 * and timeline. share() wraps MyApplication.api in a dynamic proxy and taps a channel of the share
 * sheet. The proxy records the request given to sendReq and forwards every call to the real SDK
 * object, and the real object is put back once a request was seen.
 */
package com.zalvavia.voice_chat_actor.activity

import android.widget.TextView
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/** Invite friends: my code, the invite ranking, my invites, share to WeChat. */
class YaoQingFriendsActivityTest : AppTest() {

    /** Taps a channel of the share sheet; WeChat is absent here, so the request is read as it goes to the SDK's sendReq. */
    private fun share(channel: String): SendMessageToWX.Req {
        // The lambda captures this variable. It stays null until sendReq is called.
        var sent: SendMessageToWX.Req? = null
        val sdk = MyApplication.api
        // The proxy implements only IWXAPI. Each call, sendReq included, still goes to the saved
        // SDK object, so the app sees the same results.
        MyApplication.api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent = args[0] as SendMessageToWX.Req
            // args is null for methods without parameters, so an empty array is spread in its
            // place.
            m.invoke(sdk, *(args ?: emptyArray()))
        } as IWXAPI
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The channel is found by its label. Its parent is the clickable item, so the parent is
        // the view that is clicked.
        val item = find(sheet, TextView::class.java) { it.text.toString() == channel }!!.parent as View
        item.performClick()
        waitFor("the share request") { sent != null }
        MyApplication.api = sdk
        return sent!!
    }

    @Test
    fun showsCodeRankingInvitesAndSharesTheDownloadLink() {
        val inviterPhone = phone()
        val inviter = registerUser(inviterPhone)
        post(ApiClient.userSave, "nickname" to "邀请达人")
        // A friend registers with the inviter's code.
        val friend = phone()
        // The friend registers without an inviter. The pid given with the sex choice then links
        // the friend to the inviter's id.
        post(ApiClient.register, "phone" to friend, "code" to smsCode(friend), "password" to "123456", "repassword" to "123456")
        post(ApiClient.userSave, "nickname" to "新朋友")
        post(ApiClient.saveSex, "sex" to "1", "pid" to inviter.toString())
        loginAs(inviterPhone)
        // The reward is read from the server's invite list, which gives the expected ranking text.
        // For a coin of 3, that text is 共奖励现金3元.
        val reward = post(ApiClient.inviteMyInvite, "page" to "1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("coin")

        openMine()
        // tapFor returns the controller rather than the activity, so the screen can later be
        // paused and resumed.
        val controller = tapFor(main, mine.binding.llYaoqing, YaoQingFriendsActivity::class.java)
        val b = controller.get().binding
        assertEquals(inviter.toString(), b.tvCode.text.toString())
        waitFor("the ranking") { texts(b.recyclerview).contains("邀请达人") }
        assertTrue(texts(b.recyclerview).contains("共奖励现金${reward}元"))
        b.rbMyYaoqing.performClick()
        waitFor("my invites") { texts(b.recyclerview).contains("新朋友") }

        b.lijiyaoqing.performClick()
        val req = share("微信")
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals(controller.get().getString(R.string.app_name), req.message.title)
        val link = (req.message.mediaObject as WXWebpageObject).webpageUrl
        // The link is the server base, with any trailing slash removed, followed by /download/ and
        // the inviter's id.
        assertEquals(System.getProperty("app.server").trimEnd('/') + "/download/$inviter", link)
        // The success toast appears only on resume, as when returning from WeChat.
        controller.pause().resume()
        assertEquals("分享成功", lastToast())

        b.lijiyaoqing.performClick()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share("朋友圈").scene)
    }
}
