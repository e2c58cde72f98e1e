/*
 * Checks the system message list reached from the message tab, and how it behaves when loads fail.
 * The first test finds the rows by name and taps them: a text message opens nothing, and a picture
 * message opens SystemMsgDetailActivity with its title and content. The second test swaps OkGo's
 * client for one whose interceptor counts every request and throws. It then checks that a pull and
 * a load-more each make one attempt and return the layout to idle.
 */
package com.zalvavia.voice_chat_actor.activity

import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.messageTab
import com.zalvavia.voice_chat_actor.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** System messages from the message tab; a picture message (type "1") opens its detail. */
class SystemMsgListActivityTest : AppTest() {

    @Test
    fun listsMessagesAndOpensPictureMessage() {
        registerUser(phone())
        val tab = messageTab()
        val list = tap(tab.requireActivity(), tab.binding.rlSystemMsg, SystemMsgListActivity::class.java)
        val rows = list.binding.recyclerview
        settle("the messages") { texts(rows).containsAll(listOf("欢迎来到连麦声优", "六月活动")) }
        // Positions are looked up by name in the adapter data, so the assertions do not depend on
        // the order the server returns.
        val welcome = list.adapter.data.indexOfFirst { it.name == "欢迎来到连麦声优" }
        val june = list.adapter.data.indexOfFirst { it.name == "六月活动" }
        assertTrue(texts(rows).any { it.startsWith("在这里找到喜欢的声音") })

        // A text message opens nothing; the picture message opens its detail with its content.
        rows.findViewHolderForAdapterPosition(welcome)!!.itemView.performClick()
        // The text message row starts no activity.
        assertNull(nextStarted(list))
        rows.findViewHolderForAdapterPosition(june)!!.itemView.performClick()
        val detail = start(SystemMsgDetailActivity::class.java, nextStarted(list)).get()
        assertEquals("六月活动", detail.binding.tvTitle.text.toString())
        assertEquals("六月每日签到领金币，连续签到7天奖励翻倍。", detail.binding.tvContent.text.toString())
    }

    @Test
    fun aFailedLoadEndsThePullAndKeepsThePage() {
        registerUser(phone())
        val list = start(SystemMsgListActivity::class.java).get()
        val b = list.binding
        settle("the messages") { list.adapter.data.isNotEmpty() }
        // The network goes down.
        val online = OkGo.getInstance().okHttpClient
        var failed = 0
        // newBuilder keeps the client's other settings. Every request now reaches this
        // interceptor, which counts it and fails with an IOException before any network call.
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor { failed++; throw IOException("offline") }.build())
        assertTrue(b.refresh.autoRefresh())
        // failed == 1 proves the refresh made exactly one request. RefreshState.None proves the
        // failure still ended the pull.
        settle("the refresh ends") { failed == 1 && b.refresh.state == RefreshState.None }
        assertTrue(b.refresh.autoLoadMore())
        settle("the load ends") { failed == 2 && b.refresh.state == RefreshState.None }
        // After the failed load-more the page counter is still 1, so a failed page is not counted
        // as loaded.
        assertEquals(1, list.page)
        OkGo.getInstance().setOkHttpClient(online)
    }
}
