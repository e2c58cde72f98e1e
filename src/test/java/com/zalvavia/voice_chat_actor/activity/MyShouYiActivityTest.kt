package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.os.Looper
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** My earnings (MyShouYiActivity, from the mine tab) and a withdrawal (TiXianActivity). */
class MyShouYiActivityTest : MineTabTest() {

    @Test
    fun earningsWithdrawAndRefreshKeepsTheTab() {
        val phone = phone()
        val woman = registerUser(phone, "0")
        val man = earnFrom(phone, woman)
        // Her Alipay payout account, verified (MyRenZhengActivityTest does this through its screen).
        post(ApiClient.userreal, "type" to "1", "name" to "夏雨", "ecode" to "uploads/qr.png", "photo_image" to "uploads/me.png")
        openMine()
        val earnings = tap(main, mine.binding.llShouyi, MyShouYiActivity::class.java)
        val b = earnings.binding
        // Income: 8 coins from the call minute and 53 from the gift (after the service fee), 10 coins a yuan.
        waitFor("income") { b.tvShouyi.text.toString() == "61" }
        assertEquals("6.1", b.tvMoney.text.toString())
        assertTrue(texts(b.recyclerview).containsAll(listOf("收到用户${man}的「香水」", "+ 53金币", "与用户${man}语音通话1分钟", "+ 8金币")))

        val withdraw = tap(earnings, b.tvTixian, TiXianActivity::class.java)
        withdraw.binding.tvTixian.performClick()
        waitFor("no amount refused") { lastToast() == "请输入正确的金额" }
        withdraw.binding.etJine.setText("5")
        withdraw.binding.tvTixian.performClick()
        waitFor("withdrawal accepted") {
            (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message.toString() } == "提现申请已提交，请等待审核"
        }

        // The withdrawals tab, then a pull to refresh stays on withdrawals.
        b.tvJilu.performClick()
        waitFor("withdrawal rows") { texts(b.recyclerview).containsAll(listOf("支付宝", "- 5.00元")) }
        b.refresh.autoRefresh()
        val looper = shadowOf(Looper.getMainLooper())
        waitFor("refreshed") { looper.idleFor(Duration.ofMillis(100)); b.tvMoney.text.toString() == "1.1" }
        assertEquals(1, earnings.index)
        assertEquals(listOf("支付宝", "- 5.00元"), texts(b.recyclerview).filter { !it.startsWith("20") })
    }

    @Test
    fun aWithdrawalAnswerWithoutDataShowsItsMessage() {
        // With no session the server refuses with a message and no data.
        val withdraw = start(TiXianActivity::class.java).get()
        withdraw.binding.etJine.setText("5")
        withdraw.binding.tvTixian.performClick()
        waitFor("the refusal") { lastToast() == "请先登录" }
    }
}
