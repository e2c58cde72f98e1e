/*
 * Registers B with sex "0", sets B's nickname and real-name data, then registers A with sex "1".
 * As A, it opens B's profile and the gift dialog. Giving with nothing picked shows a toast. The
 * test then sends one 10-coin gift named and one anonymously, and checks that a gift costing more
 * than the balance is refused. B's guard list counts only the named gift, and B's gifts page lists
 * the gifts. pick finds the current category page through ViewPager2's inner RecyclerView and taps
 * the grid cell with the given name.
 */
package com.zalvavia.voice_chat_actor.view

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.activity.UserMoreGiftActivity
import com.zalvavia.voice_chat_actor.fragment.UserInfoFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A sends B gifts from B's profile, named and anonymous; B's gifts page lists them. */
class GiftDialogTest : AppTest() {

    /** Taps the gift of that name on the current category page. */
    private fun pick(pager: ViewPager2, name: String) {
        // ViewPager2's only child is its internal RecyclerView; the view at currentItem is the
        // visible category page.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
        val grid = page.findViewById<RecyclerView>(R.id.recyclerview)
        // The page's grid fills in after its load, so this waits for the name before searching the
        // cells.
        waitFor("the gifts of the page") { texts(grid).contains(name) }
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
    }

    @Test
    fun sendsNamedAndAnonymousGiftsAndListsThem() {
        // The profile setup posts follow B's registration and come before A's.
        val b = registerUser(phone(), "0")
        post(ApiClient.userSave, "nickname" to "小雪")
        post(ApiClient.real_auth, "name" to "林雪", "id_num" to "110101199001011234",
            "photo1_image" to "p1.jpg", "photo2_image" to "p2.jpg", "photo_image" to "p3.jpg")
        registerUser(phone(), "1")
        Contacts.saveSex("1")

        val profile = start(UserActivity::class.java, Intent(app, UserActivity::class.java).putExtra("userId", b)).get()
        waitFor("the profile") { profile.binding.tvUserName.text.toString() == "小雪" }
        profile.binding.ivSongli.performClick()
        val dialog = ShadowDialog.getLatestDialog() as GiftDialog
        val root = dialog.window!!.decorView
        // A tap before the categories are in finds no gift picked.
        root.findViewById<TextView>(R.id.tv_give).performClick()
        // The dialog is open, but the categories have not loaded, so no gift can be picked yet.
        assertEquals("请选择礼物", lastToast())
        val coin = root.findViewById<TextView>(R.id.tv_my_coin)
        // The balance shows two decimals; the server returns the same value without them, as the
        // check of "480" below shows.
        waitFor("balance and categories") { coin.text.toString() == "我的金币：500.00" && texts(root).containsAll(listOf("热门", "豪华")) }

        // Nothing picked yet.
        root.findViewById<TextView>(R.id.tv_give).performClick()
        assertEquals("请选择礼物", lastToast())

        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        pick(pager, "爱心")
        root.findViewById<TextView>(R.id.tv_give).performClick()
        // Each gift costs 10: 500 - 10 = 490 after the named gift.
        waitFor("named gift sent") { coin.text.toString() == "我的金币：490.00" }
        assertEquals("赠送成功", lastToast())
        root.findViewById<TextView>(R.id.tv_no_give).performClick()
        // The anonymous gift costs the same, so 490 - 10 = 480.
        waitFor("anonymous gift sent") { coin.text.toString() == "我的金币：480.00" }

        // A gift dearer than the balance is refused and the balance stays.
        pager.currentItem = 1
        waitFor("the luxury page") { texts(root).contains("城堡") }
        pick(pager, "城堡")
        root.findViewById<TextView>(R.id.tv_give).performClick()
        waitFor("refused") { lastToast() == "金币不足，请先充值" }
        assertEquals("我的金币：480.00", coin.text.toString())
        // The server balance is unchanged too, so the refused gift was not charged.
        assertEquals("480", post(ApiClient.user, "page" to "0").getJSONObject("data").getString("coin"))
        // Only the named gift makes A one of B's guards.
        val guards = post(ApiClient.user_index, "id" to "$b").getJSONObject("data").getJSONArray("guardlist")
        // 20 coins went to B, but sumcoin counts only the named gift's 10.
        assertEquals("10", guards.getJSONObject(0).getString("sumcoin"))
        dialog.dismiss()

        // B's profile: all received gifts.
        val info = profile.fragmentList[0] as UserInfoFragment
        info.binding.llGiftMore.performClick()
        // Under Robolectric the click only records the intent, so the test starts that screen
        // itself.
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(UserMoreGiftActivity::class.java.name, intent.component?.className)
        val gifts = start(UserMoreGiftActivity::class.java, intent).get()
        // Both sends of 爱心 appear as one entry whose only text is the count "x2".
        waitFor("B's gifts") { texts(gifts.binding.recyclerview) == listOf("x2") }
    }
}
