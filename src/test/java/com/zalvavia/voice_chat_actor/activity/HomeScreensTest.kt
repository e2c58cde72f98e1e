/*
 * Tests the screens the home tab's title bar opens: user search, the rankings, the heart wall and
 * the community rules. fromHome starts MainActivity, finds the HomeFragment tagged home, taps one
 * of its buttons and returns the screen that opens. gift sends a type 7 gift from the current user
 * and asserts that the server accepted it. The two shown helpers flatten a ranking page into name
 * and amount pairs, with the visible top three first and then the adapter rows. That way order and
 * amounts can be checked in one list. name builds the nickname the ranking pages are expected to
 * show for a user who never saved one.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.databinding.FragmentHomeBinding
import com.zalvavia.voice_chat_actor.databinding.ItemMindWallBinding
import com.zalvavia.voice_chat_actor.fragment.HomeFragment
import com.zalvavia.voice_chat_actor.fragment.RankMeiFragment
import com.zalvavia.voice_chat_actor.fragment.RankQinFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screens the home tab's title bar opens (search, rankings, heart wall, rules). */
class HomeScreensTest : AppTest() {

    /** Starts MainActivity, taps the home tab's button and starts the screen it opens. */
    private fun <T : Activity> fromHome(cls: Class<T>, button: (FragmentHomeBinding) -> View): T {
        val main = start(MainActivity::class.java).get()
        return tap(main, button((main.supportFragmentManager.findFragmentByTag("home") as HomeFragment).binding), cls)
    }

    /**
     * Passes only when code is 0. The sender is whoever was registered or logged in last.
     */
    private fun gift(to: Int, giftId: Int) = assertEquals(0, post(ApiClient.send, "tid" to "$to", "type" to "7",
        "content" to "$giftId", "anonymity" to "0").getIntValue("code"))

    /**
     * The ranking tests rely on this default nickname, since their users never save one.
     */
    private fun name(id: Int) = "用户$id"

    @Test
    fun searchFindsUserByNameAndOpensProfile() {
        val found = registerUser(phone())
        // A suffix from the clock keeps the name unique across runs, e.g. 星河123456, so the search
        // can match only this user.
        val nickname = "星河" + System.nanoTime() % 1_000_000
        post(ApiClient.userSave, "nickname" to nickname)
        // A second user is registered and stays logged in, so the one searching is not the one
        // found.
        registerUser(phone())
        val search = fromHome(SearchActivity::class.java) { it.ivSearch }
        waitFor("everyone") { search.adapter.data.isNotEmpty() }

        // A name nobody has, sent from the keyboard: nothing found.
        search.binding.etSearch.setText("无此人" + nickname)
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("no rows") { search.adapter.data.isEmpty() }

        search.binding.etSearch.setText(nickname)
        search.binding.tvSearch.performClick()
        // The search must return exactly one row, the found user.
        waitFor("the user") { search.adapter.data.map { it.id } == listOf(found) }
        val row = holder(search.binding.recyclerview, 0)
        assertTrue(nickname in texts(row.itemView))
        row.itemView.performClick()
        val intent = nextStarted(search)!!
        assertEquals(UserActivity::class.java.name, intent.component?.className)
        assertEquals(found, intent.getIntExtra("userId", 0))
    }

    @Test
    fun rankingsOfCharmWealthByRangeAndPairs() {
        val b = registerUser(phone(), "0")
        val c = registerUser(phone(), "0")
        val a = registerUser(phone(), "1")
        gift(b, 9); gift(b, 9); gift(c, 8)   // 钻戒 199 twice, 皇冠 99
        val ranking = fromHome(RankingActivity::class.java) { it.ivRanking }
        val pages = ranking.supportFragmentManager
        // The ranking opens on its second page, index 1.
        assertEquals(1, ranking.binding.viewPager.currentItem)
        // The pager's fragments are tagged f plus their position, so waiting for f2 means all
        // three exist.
        waitFor("the pages") { pages.findFragmentByTag("f2") != null }
        val charm = pages.findFragmentByTag("f0") as RankMeiFragment
        val wealth = pages.findFragmentByTag("f1") as RankMeiFragment
        val pairs = pages.findFragmentByTag("f2") as RankQinFragment

        // a sent 199 + 199 + 99 = 497 coins, which shows on the wealth page.
        waitFor("wealth") { (name(a) to "497") in shown(wealth) }
        // b received 398 and c received 99, so b must come before c. If either is missing, the
        // range is empty and the wait goes on.
        waitFor("charm") { shown(charm).map { it.first }.let { it.indexOf(name(b)) in 0 until it.indexOf(name(c)) } }
        assertTrue(name(b) to "398" in shown(charm))
        // Pairs are named sender&receiver: a&b totals 398 against 99 for a&c.
        waitFor("pairs") { shown(pairs).map { it.first }.let { it.indexOf(name(a) + "&" + name(b)) in 0 until it.indexOf(name(a) + "&" + name(c)) } }

        // Someone else gives c more; another range asks again and c comes before b.
        registerUser(phone())
        gift(c, 9); gift(c, 9)
        // Switching the range makes the page ask the server again, so the new gifts are picked up.
        charm.binding.rbWeek.performClick()
        waitFor("the week") { shown(charm).map { it.first }.let { it.indexOf(name(c)) in 0 until it.indexOf(name(b)) } }
        // c's charm is now 497.
        assertTrue(name(c) to "497" in shown(charm))
    }

    /** Names and amounts as the header's top three and then the rows show them. */
    private fun shown(f: RankMeiFragment): List<Pair<String, String>> = with(f.binding) {
        // Only the visible top slots are taken, so a ranking with fewer than three entries adds no
        // blank names.
        listOf(Triple(llTop1, tvName1, tvCoin1), Triple(llTop2, tvName2, tvCoin2), Triple(llTop3, tvName3, tvCoin3))
            .filter { it.first.visibility == View.VISIBLE }.map { it.second.text.toString() to it.third.text.toString() } +
            f.adapter.data.map { it.nickname to Utils.jisuan(it.total_coin).toString() }
    }

    private fun shown(f: RankQinFragment): List<Pair<String, String>> = with(f.binding) {
        listOf(Triple(llTop1, tvName1, tvCoin1), Triple(llTop2, tvName2, tvCoin2), Triple(llTop3, tvName3, tvCoin3))
            .filter { it.first.visibility == View.VISIBLE }.map { it.second.text.toString() to it.third.text.toString() } +
            f.adapter.data.map { it.uid.nickname + "&" + it.tid.nickname to it.sumcoin }
    }

    @Test
    fun heartWallShowsGiftsTopEntriesFirst() {
        val b = registerUser(phone(), "0")
        val a = registerUser(phone(), "1")
        val sent = listOf(1, 9, 4, 3, 1)   // 玫瑰 1, 钻戒 199, 咖啡 20, 爱心 10, 玫瑰 1
        sent.forEach { gift(b, it) }
        val wall = fromHome(MindWallActivity::class.java) { it.ivMindWall }
        // Waits until all five of a's gifts are on the wall. The wall may hold other users' gifts
        // too.
        waitFor("the wall") { wall.adapter.data.count { it.uid.id == a } == sent.size }
        val rows = wall.adapter.data
        // The top three of the day come first, largest first; the rest follow newest first.
        val top = rows.take(3).map { it.gift.coin }
        // The first three rows must be in descending coin order.
        assertEquals(top.sortedDescending(), top)
        // No later row may exceed the smallest of the top three.
        assertTrue(rows.drop(3).all { it.gift.coin <= top.last() })
        val mine = rows.drop(3).filter { it.uid.id == a && it.tid.id == b }.map { it.gift.coin }
        // Below the top, a's gifts to b come newest first. The sent order 1, 199, 20, 10, 1
        // reversed is 1, 10, 20, 199, 1, kept only for the coins still listed there.
        assertEquals(listOf(1, 10, 20, 199, 1).filter { it in mine }, mine)
        // A 1-coin rose can't rank in the top three ahead of the 199, 20 and 10 gifts, so at least
        // one stays in the lower rows.
        assertTrue(1 in mine)

        val first = holder(wall.binding.recyclerview, 0).itemView
        // The first card is raised to elevation 15.
        assertEquals(15f, ItemMindWallBinding.bind(first).cardView.cardElevation)
        assertTrue("${rows[0].gift.coin}金币" in texts(first))
    }

    @Test
    fun communityRulesShowAndClose() {
        registerUser(phone())
        val green = fromHome(GreenActivity::class.java) { it.ivLvsegongyue }
        val text = green.binding.tvText.text.toString()
        // Checks the start of the rules text and one late section heading instead of the whole
        // text.
        assertTrue(text.startsWith("连麦声优为您提供一个实时的语音聊天平台。"))
        assertTrue(text.contains("五、声明"))
        green.binding.ivBack.performClick()
        // The back arrow must finish the screen.
        assertTrue(green.isFinishing)
    }

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // findViewHolderForAdapterPosition gives null until the row is laid out and bound, so the
        // wait comes first.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }
}
