/*
 * Checks the gift-records row of the message tab. The row is hidden for a man and visible for a
 * woman. It lists the gifts sent to her, and the sender's avatar opens his profile. The man is
 * registered last and sends two gifts while logged in. Only then does the woman log in, so her
 * list must hold exactly two rows.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.databinding.ItemGiftListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.messageTab
import com.zalvavia.voice_chat_actor.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The gift records, a row of the message tab that only women (sex "0") see. */
class GiftListActivityTest : AppTest() {

    @Test
    fun womanSeesGiftsSentToHerManHasNoRow() {
        val herPhone = phone()
        val her = registerUser(herPhone, "0")
        val him = registerUser(phone(), "1")
        post(ApiClient.userSave, "nickname" to "送花的人")
        // Sent while the man is the logged-in user, so he is the sender.
        post(ApiClient.send, "tid" to her.toString(), "content" to "1", "anonymity" to "0")
        post(ApiClient.send, "tid" to her.toString(), "content" to "2", "anonymity" to "0")
        // The man's own message tab shows no gift row.
        assertEquals(View.GONE, messageTab().binding.llHaoyou.visibility)

        loginAs(herPhone)
        val tab = messageTab()
        assertEquals(View.VISIBLE, tab.binding.llHaoyou.visibility)
        val gifts = tap(tab.requireActivity(), tab.binding.llHaoyou, GiftListActivity::class.java)
        val rows = gifts.binding.recyclerview
        // Waits for both rows of data and a bound holder at row 0, since the avatar click below
        // needs that view.
        settle("her gifts") { gifts.adapter.data.size == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        // Texts from both rows: the sender's name and one coin amount per gift.
        assertTrue(texts(rows).containsAll(listOf("送花的人", "5金币", "1金币")))

        // The sender's avatar opens his profile.
        @Suppress("UNCHECKED_CAST")
        (rows.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemGiftListBinding>).binding!!.ivAvatar.performClick()
        val profile = shadowOf(gifts.application).nextStartedActivity
        // The avatar click must start UserActivity with his id as userId.
        assertEquals(UserActivity::class.java.name, profile.component?.className)
        assertEquals(him, profile.getIntExtra("userId", 0))
    }
}
