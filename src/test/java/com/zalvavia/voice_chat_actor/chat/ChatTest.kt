/*
 * Runs a chat between two accounts in one JVM. A writes to B from B's profile, then the test
 * switches to B and checks the conversation row, the unread counts, A's avatar and the message in
 * B's chat. become() closes the IM client and waits for its callback, then logs in as the other
 * phone and sets the local sex, so later screens open a client for the new user. conversations()
 * reaches the list fragment inside the message tab by its tag. The second test shows that when the
 * profile answer for a peer has null data, the row shows the peer's id.
 */
package com.zalvavia.voice_chat_actor.chat

import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.utils.LCIMConstants
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.started
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A writes to B from B's profile; B's message tab lists the conversation with one unread
 * message and the chat shows the text. One JVM plays both phones: logged in as one, then the other.
 */
class ChatTest : AppTest() {

    private fun become(phone: String, sex: String) {
        var closed = false
        LCChatKit.getInstance().close(object : LCIMClientCallback() {
            // done sets the flag with or without an exception, so the wait ends either way once
            // the close completes.
            override fun done(client: LCIMClient?, e: LCIMException?) { closed = true }
        })
        waitFor("the IM client closed") { closed }
        loginAs(phone)
        Contacts.saveSex(sex)
    }

    /** The conversation list, a child of the message tab. */
    private fun conversations(main: MainActivity) =
        main.messageFragmet.childFragmentManager.findFragmentByTag("1234") as MyConversationListFragment

    @Test
    fun aWritesToBAndBReadsIt() {
        val phoneB = phone()
        val b = registerUser(phoneB, "0")
        post(ApiClient.userSave, "nickname" to "小雪")
        post(ApiClient.real_auth, "name" to "林雪", "id_num" to "110101199001011234",
            "photo1_image" to "p1.jpg", "photo2_image" to "p2.jpg", "photo_image" to "p3.jpg")
        val phoneA = phone()
        val a = registerUser(phoneA, "1")
        post(ApiClient.userSave, "nickname" to "阿明", "avatar" to "uploads/a.jpg")
        Contacts.saveSex("1")

        // A opens B's profile and taps the chat button.
        val profile = start(UserActivity::class.java, android.content.Intent(app, UserActivity::class.java).putExtra("userId", b)).get()
        waitFor("B's profile") { profile.binding.tvUserName.text.toString() == "小雪" }
        profile.binding.ivChat.performClick()
        val intent = started(profile, MyConversationActivity::class.java)
        // The chat is opened with B's id, as text, as the peer.
        assertEquals(b.toString(), intent.getStringExtra(LCIMConstants.PEER_ID))
        val chat = start(MyConversationActivity::class.java, intent).get()
        // Both the conversation and the peer's nickname in the title must be loaded before
        // sending.
        waitFor("the conversation") { chat.conversation != null && chat.binding.tvTitle.text.toString() == "小雪" }

        // An empty message is refused; a text is sent and shown.
        chat.btnSend.performClick()
        // An empty message is refused with a toast.
        assertEquals("请输入内容", lastToast())
        chat.etContent.setText("你好，在吗？")
        chat.btnSend.performClick()
        waitFor("A's message shown") { texts(chat.rvMessage).contains("你好，在吗？") }
        // After a send, the input is cleared.
        assertEquals("", chat.etContent.text.toString())
        // A's chat is closed before the test switches accounts.
        chat.finish()

        // B's phone: the message tab lists A with one unread message, the main badge too.
        become(phoneB, "0")
        val main = start(MainActivity::class.java).get()
        main.binding.llMessage.performClick()
        val list = conversations(main)
        val rows = list.binding.fragmentConversationSrlView
        // The row shows A's nickname, the last message and an unread count of 1. The main screen's
        // badge shows the same count.
        waitFor("A's conversation") { texts(rows).containsAll(listOf("阿明", "你好，在吗？", "1")) }
        assertEquals("1", main.binding.msgTotalUnread.text.toString())
        // Position 0 is A's conversation, B's only one. It is cast to ItemHolder to reach the
        // avatar view.
        val row = rows.findViewHolderForAdapterPosition(0) as MyCommonListAdapter.ItemHolder
        assertTrue(row.ivAvatar.controller.toString().contains("uploads/a.jpg"))

        // Tapping the row opens the chat with A, which shows the text.
        val read = tap(main, rows.getChildAt(0), MyConversationActivity::class.java)
        // Tapping the row opens the chat with A's id as the peer.
        assertEquals(a.toString(), read.intent.getStringExtra(LCIMConstants.PEER_ID))
        waitFor("the text in B's chat") { texts(read.rvMessage).contains("你好，在吗？") }
        assertEquals("阿明", read.binding.tvTitle.text.toString())
    }

    @Test
    fun aPeerWhoseProfileComesWithoutDataIsListedById() {
        val phoneB = phone()
        val b = registerUser(phoneB, "0")
        val a = registerUser(phone(), "1")
        Contacts.saveSex("1")
        val chat = start(MyConversationActivity::class.java,
            android.content.Intent(app, MyConversationActivity::class.java).putExtra(LCIMConstants.PEER_ID, b.toString())).get()
        waitFor("the conversation") { chat.conversation != null }
        chat.etContent.setText("在吗")
        chat.btnSend.performClick()
        waitFor("A's message shown") { texts(chat.rvMessage).contains("在吗") }
        chat.finish()

        become(phoneB, "0")
        // The profile lookup now answers with null data. The conversation row must then show A's
        // id as text next to the message.
        serverAnswers(ApiClient.getUserData, """{"code":"0","msg":"ok","data":null}""")
        val main = start(MainActivity::class.java).get()
        main.binding.llMessage.performClick()
        waitFor("A's conversation") { texts(conversations(main).binding.fragmentConversationSrlView).containsAll(listOf(a.toString(), "在吗")) }
    }
}
