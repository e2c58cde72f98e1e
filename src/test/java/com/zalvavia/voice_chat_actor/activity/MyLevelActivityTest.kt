/*
 * Checks the level screen reached from the mine tab after the sender gains experience from one
 * gift. The woman is registered first and the man last. So the man is logged in when he sends the
 * 66-coin gift, and his level is the one shown.
 */
package com.zalvavia.voice_chat_actor.activity

import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My level (MyLevelActivity, from the mine tab). */
class MyLevelActivityTest : MineTabTest() {

    @Test
    fun showsLevelExperienceAndRights() {
        val woman = registerUser(phone(), "0")
        registerUser(phone(), "1")
        // A 66-coin gift gives the sender 66 experience: level 1 (50), 34 short of level 2 (100).
        post(ApiClient.send, "tid" to "$woman", "type" to "7", "content" to "6", "anonymity" to "0")
        openMine()
        // The mine tab must show the level before the level screen is opened.
        waitFor("level on the mine tab") { mine.binding.tvLevel.text.toString() == "lv.1" }
        val level = tap(main, mine.binding.rlLevel, MyLevelActivity::class.java)
        val b = level.binding
        waitFor("level") { b.tvLevel.text.toString() == "lv.1" }
        assertEquals("我的经验值66，离升级还差34", b.tvJingyan.text.toString())
        assertEquals("V1", b.tvLevelIv.text.toString())
        // 66 - 50 = 16 of the 50 experience between level 1 and level 2, which is 32 percent.
        assertEquals(32, b.progress.progress)
        assertTrue(b.tvQuanyi.text.toString().contains("Lv.5 专属等级徽章"))
        // Robolectric records which resource id the drawable was created from.
        assertEquals(R.drawable.icon_level1, shadowOf(b.ivLevel.drawable).createdFromResId)
    }
}
