package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screens no other screen opens: the friends list and the account-cancel page. */
class FriendActivityTest : AppTest() {

    @Test
    fun listsUsersWhoFollowEachOther() {
        val friendPhone = phone()
        val friend = registerUser(friendPhone)
        post(ApiClient.userSave, "nickname" to "互关好友")
        // Followed by me later, but never follows back.
        val followed = registerUser(phone())
        post(ApiClient.userSave, "nickname" to "单向关注")
        val mePhone = phone()
        val me = registerUser(mePhone)
        post(ApiClient.focus, "id" to friend.toString())
        post(ApiClient.focus, "id" to followed.toString())
        loginAs(friendPhone)
        post(ApiClient.focus, "id" to me.toString())
        // Back as me, so the friends list is mine.
        loginAs(mePhone)

        val b = start(FriendActivity::class.java).get().binding
        waitFor("the friends") { texts(b.recyclerview).contains("互关好友") }
        // Checked only after the friend appears, so the list has loaded before the absence is
        // asserted.
        assertFalse(texts(b.recyclerview).contains("单向关注"))
    }

    @Test
    fun userCancelPageShows() {
        val activity = start(UserCancelActivity::class.java).get()
        assertTrue(texts(activity.window.decorView).contains("账号注销"))
    }
}
