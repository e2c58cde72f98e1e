/*
 * Places a call through the API between two fresh accounts. It then opens CallListActivity from
 * the mine tab as each account in turn and checks that each side sees the other's nickname.
 */
package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.databinding.ItemCallListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Call history from the mine tab, for the caller and for the callee. */
class CallListActivityTest : AppTest() {

    /**
     * Goes to the mine tab, taps the call-list row and returns the screen it opened.
     */
    private fun openList(): CallListActivity {
        openMine()
        return tap(main, mine.binding.rlCallList, CallListActivity::class.java)
    }

    @Test
    fun showsThePeerOfEachCallAndOpensTheirProfile() {
        val calleePhone = phone()
        val callee = registerUser(calleePhone)
        post(ApiClient.userSave, "nickname" to "接听者", "worth" to "0")
        val callerPhone = phone()
        registerUser(callerPhone)
        post(ApiClient.userSave, "nickname" to "拨打者")
        // The call endpoint answers with code 1 here.
        assertEquals(1, post(ApiClient.call, "tid" to callee.toString(), "type" to "2").getIntValue("code"))

        // The caller sees the callee, unanswered; tapping the avatar opens the callee's profile.
        val list = openList()
        waitFor("the caller's list") { texts(list.binding.recyclerview).contains("接听者") }
        assertTrue(texts(list.binding.recyclerview).contains("未接通"))
        // Child 0 is the row for the call placed above.
        val row = ItemCallListBinding.bind(list.binding.recyclerview.getChildAt(0))
        row.ivAvatar.performClick()
        val profile = nextStarted(list)!!
        assertEquals(UserActivity::class.java.name, profile.component?.className)
        // The profile opens for the callee's id, passed as the userId extra.
        assertEquals(callee, profile.getIntExtra("userId", 0))

        // The callee sees the caller.
        loginAs(calleePhone)
        val theirs = openList()
        waitFor("the callee's list") { texts(theirs.binding.recyclerview).contains("拨打者") }
    }
}
