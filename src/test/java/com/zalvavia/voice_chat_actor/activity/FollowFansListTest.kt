/*
 * Drives the following and fans screens end to end against the test server. Users are registered
 * and follow each other through the API, then the message tab's rows are tapped and the lists,
 * button labels and started profile intents are checked. named registers a user and saves a
 * nickname for whoever was registered last. followed reads the server's follow list, so each click
 * in the UI can be checked against stored state. The order of logins matters: 我 is registered last
 * and follows two users, then 阿紫 logs in to follow 我 before 我 logs back in.
 */
package com.zalvavia.voice_chat_actor.activity

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.messageTab
import com.zalvavia.voice_chat_actor.settle
import org.junit.Assert.assertEquals
import org.junit.Test

/** Following and fans, from the message tab's rows: unfollow, follow back, open a profile. */
class FollowFansListTest : AppTest() {

    /**
     * Returns the phone so a later loginAs can switch back to this user, and the id for follow
     * calls and intent extras.
     */
    private fun named(name: String): Pair<String, Int> {
        val phone = phone()
        val id = registerUser(phone)
        post(ApiClient.userSave, "nickname" to name)
        return phone to id
    }

    /**
     * as? gives null when the position has no bound holder yet, so callers use !! only after
     * settle has waited for the rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as? VBViewHolder<ItemBlackBinding>)?.binding

    private fun followed() = post(ApiClient.focus_list, "page" to "1").getJSONObject("data").getJSONArray("list")
        .map { (it as JSONObject).getIntValue("id") }

    @Test
    fun unfollowFollowBackAndOpenProfiles() {
        val qing = named("阿青").second
        val bai = named("小白").second
        val (ziPhone, zi) = named("阿紫")
        // Registered last, so the two focus posts below follow 阿青 and 小白 as 我.
        val (myPhone, me) = named("我")
        post(ApiClient.focus, "id" to qing.toString())
        post(ApiClient.focus, "id" to bai.toString())
        loginAs(ziPhone)
        post(ApiClient.focus, "id" to me.toString())
        loginAs(myPhone)
        val tab = messageTab()

        // Following: newest first, each with an unfollow button.
        val follows = tap(tab.requireActivity(), tab.binding.llFollow, FollowListActivity::class.java)
        settle("who I follow") { texts(follows.binding.recyclerview).containsAll(listOf("小白", "阿青")) }
        // 小白 was followed after 阿青, so it is listed first.
        assertEquals(listOf("小白", "阿青"), follows.adapter.data.map { it.nickname })
        assertEquals("取消关注", row(follows.binding.recyclerview, 0)!!.tvLahei.text.toString())
        row(follows.binding.recyclerview, 0)!!.tvLahei.performClick()
        // Unfollowing row 0 must drop 小白 from the adapter and from the server's list, which is
        // checked next.
        settle("小白 gone") { follows.adapter.data.map { it.nickname } == listOf("阿青") }
        assertEquals(listOf(qing), followed())
        row(follows.binding.recyclerview, 0)!!.ivAvatar.performClick()
        val profile = nextStarted(follows)!!
        assertEquals(UserActivity::class.java.name, profile.component?.className)
        // 0 is the fallback if userId is missing, so a missing extra fails the assertion.
        assertEquals(qing, profile.getIntExtra("userId", 0))

        // Fans: 阿紫 follows me, I don't follow back yet; following back turns the button.
        val fans = tap(tab.requireActivity(), tab.binding.llFans, FansListActivity::class.java)
        settle("my fans") { texts(fans.binding.recyclerview).contains("阿紫") }
        assertEquals(listOf("阿紫"), fans.adapter.data.map { it.nickname })
        assertEquals("关注", row(fans.binding.recyclerview, 0)!!.tvLahei.text.toString())
        row(fans.binding.recyclerview, 0)!!.tvLahei.performClick()
        // If row 0 has no holder, the safe call yields null and toString gives "null", which never
        // matches, so settle keeps waiting.
        settle("followed back") { row(fans.binding.recyclerview, 0)?.tvLahei?.text.toString() == "取消关注" }
        // Following back puts zi ahead of qing, newest first.
        assertEquals(listOf(zi, qing), followed())
        row(fans.binding.recyclerview, 0)!!.ivAvatar.performClick()
        assertEquals(zi, nextStarted(fans)!!.getIntExtra("userId", 0))
    }
}
