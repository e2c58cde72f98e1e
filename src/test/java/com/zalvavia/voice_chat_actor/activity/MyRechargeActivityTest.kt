package com.zalvavia.voice_chat_actor.activity

import android.app.Application
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Recharging coins (MyRechargeActivity, from the mine tab) and the coin log (CoinInfoActivity). */
class MyRechargeActivityTest : MineTabTest() {

    private fun buy(recharge: MyRechargeActivity, position: Int) {
        waitFor("packages") { recharge.binding.recyclerview.findViewHolderForAdapterPosition(position) != null }
        recharge.binding.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(recharge.waitDialog.isShowing)
        waitFor("the order handed to the payment") { !recharge.waitDialog.isShowing }
    }

    /** The WeChat app's part: it answers the pay request through the SDK's message channel. */
    private fun weChatAnswers(errCode: Int) {
        val resp = PayResp()
        resp.errCode = errCode
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        args.targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
        args.content = "weixin://pay"
        args.bundle = bundle
        MMessageActV2.send(app, args)
        val entry = start(WXEntryActivity::class.java, shadowOf(app as Application).nextStartedActivity).get()
        assertTrue(entry.isFinishing)
    }

    @Test
    fun rechargeWithAlipayOrWeChatEndsUnpaid() {
        registerUser(phone(), "1")
        openMine()
        val controller = tapFor(main, mine.binding.llChongzhi, MyRechargeActivity::class.java)
        val recharge = controller.get()
        waitFor("balance") { recharge.binding.tvCoin.text.toString() == "500" }
        waitFor("packages") { texts(recharge.binding.recyclerview).containsAll(listOf("60金币", "￥6.00")) }

        // Alipay (the default way): the payment ends unpaid and the screen says so.
        buy(recharge, 0)
        waitFor("Alipay's answer") { lastToast() == "支付失败" }
        assertEquals("500", recharge.binding.tvCoin.text.toString())

        // WeChat Pay: the user leaves WeChat without paying; back on the screen the balance is reloaded.
        recharge.binding.tvWeixin.performClick()
        buy(recharge, 1)
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        controller.pause().resume()
        waitFor("balance reloaded") { recharge.binding.tvCoin.text.toString() == "500" }
        assertEquals("500", post(ApiClient.user).getJSONObject("data").getString("coin"))
    }

    @Test
    fun aWomansCoinLogKeepsEveryRecord() {
        val phone = phone()
        val woman = registerUser(phone, "0")
        val man = earnFrom(phone, woman)
        openMine()
        waitFor("sex saved from the profile") { MyApplication.sex == "0" }
        val recharge = tap(main, mine.binding.llChongzhi, MyRechargeActivity::class.java)
        val log = tap(recharge, recharge.binding.tvDetail, CoinInfoActivity::class.java)

        // Income: the call minute (type 8), the gift and the sign-up coins (after the first tab's answer is in).
        quiet()
        log.binding.tvWeixin.performClick()
        waitFor("income rows") { texts(log.binding.recyclerview).contains("注册赠送") }
        assertEquals(3, log.adapter.data.size)
        assertTrue(texts(log.binding.recyclerview).containsAll(listOf("收到用户${man}的「香水」", "+53金币",
            "与用户${man}语音通话1分钟", "+8金币", "+500金币")))
    }
}
