/*
 * Registers a fresh user, posts eleven essays tagged with one run stamp, then opens the explore
 * tab of MainActivity and checks its feed. The first page holds ten posts, newest first, and
 * loading more brings in the oldest. A click on the like of the newest card moves its counter to 1
 * and back to 0. After each click the server's essaydetail for that post is read to confirm the
 * change.
 */
package com.zalvavia.voice_chat_actor.fragment

import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.settle
import com.zalvavia.voice_chat_actor.databinding.ItemDongtaiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The explore tab's paged two-column feed, and liking a post from it. */
class ExploreFragmentTest : AppTest() {

    @Test
    fun feedPagesAndLikeToggles() {
        registerUser(phone())
        // The stamp keeps this run's post texts apart from posts other runs left on the server.
        val stamp = System.nanoTime()
        // The ids are in posting order, so ids.last() is the newest post and ids[0] the oldest.
        val ids = (1..11).map {
            post(ApiClient.essaysave, "content" to "动态$stamp-$it").getJSONObject("data").getIntValue("id")
        }

        val main = start(MainActivity::class.java).get()
        main.binding.llExplore.performClick()
        val explore = main.supportFragmentManager.findFragmentByTag("explore") as ExploreFragment
        val feed = explore.binding.recyclerview
        settle("the first page") { texts(feed).contains("动态$stamp-11") }
        // Eleven posts and a page of ten leave exactly one post, ids[0], for the second page.
        assertEquals(10, explore.adapter.data.size)
        assertEquals(ids.last(), explore.adapter.data[0].id)
        assertFalse(explore.adapter.data.any { it.id == ids[0] })

        // Loading more appends the next page: the oldest post arrives.
        explore.binding.refresh.autoLoadMore()
        settle("the second page") { explore.adapter.data.any { it.id == ids[0] } }

        // Like the newest post from its card, then take the like back.
        @Suppress("UNCHECKED_CAST")
        val card = (feed.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemDongtaiBinding>).binding!!
        card.llLike.performClick()
        // A new post starts at 0 likes, so one click should show "1".
        settle("the like") { card.tvLike.text.toString() == "1" }
        assertEquals(1, post(ApiClient.essaydetail, "id" to ids.last().toString()).getJSONObject("data").getIntValue("isnice"))
        card.llLike.performClick()
        settle("the unlike") { card.tvLike.text.toString() == "0" }
        assertEquals(0, post(ApiClient.essaydetail, "id" to ids.last().toString()).getJSONObject("data").getIntValue("nice"))
    }
}
