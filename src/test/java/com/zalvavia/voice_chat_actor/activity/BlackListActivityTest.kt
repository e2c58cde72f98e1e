/*
 * Sets up blocks through the API, then opens BlackListActivity from the message tab's row. It
 * checks the listed names, and that tapping a row's button unblocks that user on the server and
 * reloads the list.
 */
package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.messageTab
import com.zalvavia.voice_chat_actor.settle
import org.junit.Assert.assertEquals
import org.junit.Test

/** The blocked users, from the message tab's row; unblocking one. */
class BlackListActivityTest : AppTest() {

    /**
     * Registers a user, gives that user the nickname and returns the new id.
     */
    private fun named(name: String): Int {
        val id = registerUser(phone())
        post(ApiClient.userSave, "nickname" to name)
        return id
    }

    @Test
    fun listsBlockedUsersAndUnblocks() {
        val first = named("阿青")
        val second = named("小白")
        // A third account does the blocking.
        registerUser(phone())
        post(ApiClient.black, "tid" to first.toString())
        post(ApiClient.black, "tid" to second.toString())

        val tab = messageTab()
        val screen = tap(tab.requireActivity(), tab.binding.llLahei, BlackListActivity::class.java)
        val rows = screen.binding.recyclerview
        settle("the blocked users") { texts(rows).containsAll(listOf("小白", "阿青")) }
        // 小白, blocked second, comes first.
        assertEquals(listOf("小白", "阿青"), screen.adapter.data.map { it.nickname })

        // Unblock the first row: the list reloads without them, and the server agrees.
        @Suppress("UNCHECKED_CAST")
        val row = (rows.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemBlackBinding>).binding!!
        // tvLahei is the row's unblock button, checked by its label before the tap.
        assertEquals("移出黑名单", row.tvLahei.text.toString())
        row.tvLahei.performClick()
        settle("the list without 小白") { screen.adapter.data.map { it.nickname } == listOf("阿青") }
        val left = post(ApiClient.black_list, "page" to "1").getJSONObject("data").getJSONArray("list")
        // The server's first page now holds only the first user's id.
        assertEquals(listOf(first), left.map { (it as com.alibaba.fastjson.JSONObject).getIntValue("id") })
    }
}
