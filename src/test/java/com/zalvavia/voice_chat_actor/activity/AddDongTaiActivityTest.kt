package com.zalvavia.voice_chat_actor.activity

import com.luck.picture.lib.PictureSelectorActivity
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.settle
import com.zalvavia.voice_chat_actor.fragment.ExploreFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Publish a post with text and a picture from the explore tab; the feed refreshes. */
class AddDongTaiActivityTest : AppTest() {

    @Test
    fun publishWithPictureRefreshesFeed() {
        registerUser(phone())
        val main = start(MainActivity::class.java).get()
        main.binding.llExplore.performClick()
        val explore = main.supportFragmentManager.findFragmentByTag("explore") as ExploreFragment
        explore.binding.ivFabu.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddDongTaiActivity::class.java.name, request.intent.component?.className)
        val add = start(AddDongTaiActivity::class.java, request.intent).get()

        // No text: refused before anything is sent.
        add.binding.tvFabu.performClick()
        assertEquals("请输入想说的话", lastToast())
        assertFalse(add.isFinishing)

        // The picker opens; it hands back a picture (compressed, as configured) the way PictureSelector does.
        add.binding.cardAdd.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted(add)?.component?.className)
        val picture = handPicture()

        val text = "今天天气不错 ${System.nanoTime()}"
        add.binding.etText.setText(text)
        add.binding.tvFabu.performClick()
        waitFor("the post saved") { add.isFinishing }
        assertEquals(152, shadowOf(add).resultCode)

        // Back on the explore tab the feed refreshes with the new post on top, its picture uploaded.
        shadowOf(main).receiveResult(request.intent, 152, null)
        settle("the feed refreshed") { explore.adapter.data.firstOrNull()?.content == text }
        assertEquals(text, texts(explore.binding.recyclerview).first { it == text })
        val image = explore.adapter.data[0].images.single()
        assertArrayEquals(picture.readBytes(), URL(ApiClient.giftUrl + image).readBytes())
    }
}
