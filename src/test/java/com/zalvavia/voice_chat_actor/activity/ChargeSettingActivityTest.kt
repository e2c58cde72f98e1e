/*
 * Opens ChargeSettingActivity from the mine tab and checks the price and note it loads. It then
 * saves a price the server refuses as out of range, followed by one it accepts.
 */
package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My call price, from the mine tab. */
class ChargeSettingActivityTest : AppTest() {

    @Test
    fun showsPriceAndNoteRefusesOutOfRangeAndSaves() {
        registerUser(phone())
        val me = post(ApiClient.user, "page" to "0").getJSONObject("data")
        openMine()
        val activity = tap(main, mine.binding.rlTonghuaTime, ChargeSettingActivity::class.java)
        val b = activity.binding
        // The field shows the server's worth as text.
        waitFor("the price") { b.etCode.text.toString() == me.getString("worth") }
        // The note comes as HTML and shows as its text.
        val note = b.tvNote.text.toString()
        // The note is also the assertion message, so a failing note is printed in full.
        assertTrue(note, note.startsWith("设置通话价格") && !note.contains("<p>"))

        b.etCode.setText("100000")
        b.tvSave.performClick()
        // Only the start of the server's range message is matched.
        waitFor("the server's msg") { lastToast()?.startsWith("通话价格需在") == true }
        assertFalse(activity.isFinishing)

        b.etCode.setText("25")
        b.tvSave.performClick()
        waitFor("saved") { activity.isFinishing }
        assertEquals("保存成功", lastToast())
        assertEquals(25, post(ApiClient.user, "page" to "0").getJSONObject("data").getIntValue("worth"))
    }
}
