/*
 * Registers eleven other users and then the test user, and reads the tab titles that user_list
 * returns. Then it drives the home tab of MainActivity. The indicator must show those titles, and
 * tapping 新人 switches the pager to that page. The page's grid is checked for paging, for a refresh
 * after a new user joins, for opening a profile, and for the empty view when the answer has no
 * data. settled idles the main looper so the refresh layout's animations finish before the list is
 * read.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.os.Looper
import android.widget.TextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's pages, one per title the server gives, each a paged grid of users. */
class HomeFragmentTest : AppTest() {

    @Test
    fun tabsFromServerTitlesPageRefreshAndOpenAProfile() {
        // Eleven other users, so the 新人 (newest first) page has a second page.
        val others = (1..11).map { registerUser(phone()) }
        val myPhone = phone()
        registerUser(myPhone)
        // user_list sent with no parameters supplies topbar_text, the titles the indicator should
        // show in order.
        val titles = post(ApiClient.user_list).getJSONObject("data").getJSONArray("topbar_text").toJavaList(String::class.java)

        val main = start(MainActivity::class.java).get()
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        waitFor("the titles") { texts(home.binding.indicator) == titles }
        val newest = titles.indexOf("新人")
        find(home.binding.indicator, TextView::class.java) { it.text == "新人" }!!.performClick()
        assertEquals(newest, home.binding.viewPager.currentItem)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default.
        waitFor("the page") { main.supportFragmentManager.findFragmentByTag("f$newest") != null }
        val page = main.supportFragmentManager.findFragmentByTag("f$newest") as HomeItemFragment
        waitFor("the first page") { page.adapter.data.size == 10 }
        // Newest first: the eleventh registered user is first on the page and the second
        // registered is tenth.
        assertEquals(others.reversed().take(10), page.adapter.data.map { it.id })

        page.binding.refresh.autoLoadMore()
        waitFor("the second page") { settled(page) && page.adapter.data.size > 10 }
        // Only the first eleven are compared, since users from other runs may follow them on the
        // second page.
        assertEquals(others.reversed(), page.adapter.data.map { it.id }.take(11))

        // Someone new joins; pulling down starts again at page one with them first.
        val joined = registerUser(phone())
        loginAs(myPhone)
        // Refreshing asks for page one again, so the page must hold ten again with the newcomer
        // first.
        page.binding.refresh.autoRefresh()
        waitFor("the refreshed page") { settled(page) && page.adapter.data.size == 10 && page.adapter.data[0].id == joined }

        val shadow = shadowOf(main)
        // Drains the activity starts recorded so far, so the next one read can only come from the
        // row click.
        while (shadow.nextStartedActivity != null) { }
        waitFor("the grid") { page.binding.recyclerview.findViewHolderForAdapterPosition(1) != null }
        // After the refresh the newcomer is at position 0, so position 1 is others.last(), the
        // newest of the eleven.
        val row = page.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue("用户${others.last()}" in texts(row))
        row.performClick()
        val intent = shadow.nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component?.className)
        assertEquals(others.last(), intent.getIntExtra("userId", 0))

        // A page answered without data shows the empty view.
        serverAnswers(ApiClient.user_list, """{"code":"0","msg":"ok","data":null}""")
        page.binding.refresh.autoRefresh()
        waitFor("the empty page") { settled(page) && page.adapter.data.isEmpty() }
        assertTrue("暂无数据" in texts(page.binding.recyclerview))
    }

    /** Lets the pull animations run; true once the layout is back at rest. */
    private fun settled(page: HomeItemFragment): Boolean {
        // Moves the main looper's clock 100 ms ahead on each poll; RefreshState.None means no
        // refresh or load is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return page.binding.refresh.state == RefreshState.None
    }
}
