/*
 * Tests the verification screens reached from the mine tab: the status page, real-name
 * verification with three ID photos, and the payout-account screen that Alipay and WeChat share.
 * Pictures come from MineTabTest.pickPicture, and their paths must start with uploads/ before a
 * form is submitted. The status page is opened again through openStatus to read fresh labels. The
 * mine tab is refreshed by pausing and resuming the main screen.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/**
 * Verification (MyRenZhengActivity, from the mine tab): real name with ID photos
 * (RenZhengActivity) and the Alipay or WeChat payout account (AliPayRenZhengActivity).
 */
class MyRenZhengActivityTest : MineTabTest() {

    /**
     * Each call opens a new status screen, so its labels are loaded again.
     */
    private fun openStatus(): MyRenZhengActivity {
        return tap(main, mine.binding.llShiming, MyRenZhengActivity::class.java)
    }

    @Test
    fun verifiesRealNameAndAlipayAccount() {
        registerUser(phone(), "0")
        openMine()
        var status = openStatus()
        // A new user starts with all three rows 未认证.
        waitFor("unverified") {
            listOf(status.binding.tvRealName, status.binding.tvAliPay, status.binding.tvWechatPay).all { it.text.toString() == "未认证" }
        }

        // Real name: three ID photos, the name and the number; a wrong number is refused first.
        val real = tap(status, status.binding.rlRealName, RenZhengActivity::class.java)
        pickPicture(real, real.binding.ivIdCard1)
        pickPicture(real, real.binding.ivIdCard2)
        pickPicture(real, real.binding.ivIdCard3)
        // Submitting waits until all three paths hold uploaded locations.
        waitFor("photos uploaded") { listOf(real.path1, real.path2, real.path3).all { it.startsWith("uploads/") } }
        real.binding.etName.setText("夏雨")
        // 14 digits, which is refused; the accepted number below has 18.
        real.binding.etIdcard.setText("11010119900307")
        real.binding.tvTijiao.performClick()
        waitFor("wrong number refused") { lastToast() == "请输入正确的身份证号" }
        real.binding.etIdcard.setText("110101199003071234")
        real.binding.tvTijiao.performClick()
        waitFor("verified") { lastToast() == "认证成功" }
        val saved = post(ApiClient.get_real_auth).getJSONObject("data")
        // The server's three photo fields must hold the uploaded paths, in the order path1, path2,
        // path3.
        assertEquals(listOf(real.path1, real.path2, real.path3), listOf("photo1_image", "photo2_image", "photo_image").map { saved.getString(it) })

        // Opened again, the passed record is shown and can't be changed.
        val again = tap(status, status.binding.rlRealName, RenZhengActivity::class.java)
        waitFor("record") { again.binding.tvTongguoshenhe.visibility == View.VISIBLE }
        assertEquals("你的认证信息已通过审核", again.binding.tvTongguoshenhe.text.toString())
        assertEquals("110101199003071234", again.binding.etIdcard.text.toString())
        // With no click listener on submit, the passed record can't be sent again.
        assertFalse(again.binding.tvTijiao.hasOnClickListeners())
        // The full ID number must not appear in any log message.
        assertFalse(ShadowLog.getLogs().any { "110101199003071234" in it.msg })

        // Alipay payout account: payment QR code, a photo and the name.
        val alipay = tap(status, status.binding.rlAliPay, AliPayRenZhengActivity::class.java)
        assertEquals("绑定支付宝", alipay.binding.tvTitle.text.toString())
        pickPicture(alipay, alipay.binding.ivIdCard1)
        // Only the first and third picture slots are filled on this screen.
        pickPicture(alipay, alipay.binding.ivIdCard3)
        waitFor("pictures uploaded") { alipay.path1.startsWith("uploads/") && alipay.path3.startsWith("uploads/") }
        alipay.binding.etName.setText("夏雨")
        alipay.binding.tvTijiao.performClick()
        waitFor("account verified") { lastToast() == "认证成功" }

        // The WeChat row opens the same screen for WeChat.
        val wechat = tap(status, status.binding.rlWechatPay, AliPayRenZhengActivity::class.java)
        assertEquals("绑定微信", wechat.binding.tvTitle.text.toString())
        assertEquals("微信收款二维码", wechat.binding.tvQrcode.text.toString())

        status = openStatus()
        waitFor("passed") { status.binding.tvAliPay.text.toString() == "已通过" }
        assertEquals("已通过", status.binding.tvRealName.text.toString())
        // WeChat stays unverified, since no WeChat account was submitted.
        assertEquals("未认证", status.binding.tvWechatPay.text.toString())
        // Pausing and resuming the main screen makes the mine tab show the new verification state.
        mainScreen.pause().resume()
        waitFor("mine tab") { mine.binding.tvShiming.text.toString() == "已认证" }
    }
}
