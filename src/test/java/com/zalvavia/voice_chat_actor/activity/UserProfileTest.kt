package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.chatkit.utils.LCIMAudioHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.fragment.UserDongTaiFragment
import com.zalvavia.voice_chat_actor.fragment.UserInfoFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * A woman's profile seen by another user: photos, info tab, posts tab, voice intro, guards.
 * On a phone-sized screen, as the info page is as high as the screen.
 */
@Config(qualifiers = "w360dp-h780dp")
class UserProfileTest : AppTest() {

    private fun uri(view: SimpleDraweeView): String = view.controller?.toString() ?: ""

    private fun open(userId: Int): UserActivity {
        val profile = start(UserActivity::class.java, Intent(app, UserActivity::class.java).putExtra("userId", userId)).get()
        waitFor("the profile") { profile.binding.tvUserName.text.toString() == "小雪" }
        return profile
    }

    @Test
    fun showsProfileWithPhotosInfoPostsVoiceAndThreeGuards() {
        val phoneB = phone()
        val b = registerUser(phoneB, "0")
        post(ApiClient.userSave, "nickname" to "小雪", "signature" to "声音很甜", "tag" to "御姐音,唱歌",
            "avatar" to "uploads/b0.jpg", "avatars" to "[\"uploads/b1.jpg\",\"uploads/b2.jpg\"]",
            "sound" to "uploads/voice_b.mp3,12")
        post(ApiClient.essaysave, "content" to "今天录了一首新歌")
        // Three users send gifts of 99, 50 and 10 coins: they are B's guards in that order.
        for ((gift, name) in listOf(8 to "g1", 5 to "g2", 3 to "g3")) {
            registerUser(phone(), "1")
            post(ApiClient.userSave, "avatar" to "uploads/$name.jpg")
            post(ApiClient.send, "tid" to "$b", "type" to "7", "content" to "$gift", "anonymity" to "0")
            if (name == "g1") post(ApiClient.user_index, "id" to "$b")
        }
        registerUser(phone(), "1")
        Contacts.saveSex("1")
        val voice = ApiClient.giftUrl + "uploads/voice_b.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(12_000, 0))

        val profile = open(b)
        val bind = profile.binding
        assertTrue(uri(bind.ivShouhu1).contains("uploads/g1.jpg"))
        assertTrue(uri(bind.ivShouhu2).contains("uploads/g2.jpg"))
        assertTrue(uri(bind.ivShouhu3).contains("uploads/g3.jpg"))
        // The voice intro starts by itself; a tap on it stops it.
        assertEquals(View.VISIBLE, bind.cardAudio.visibility)
        waitFor("the voice intro playing") { LCIMAudioHelper.getInstance().isPlaying }
        bind.cardAudio.performClick()
        assertFalse(LCIMAudioHelper.getInstance().isPlaying)

        // Info tab: tags, signature, received gifts, visitors, and the blur for a non-VIP viewer.
        val info = profile.fragmentList[0] as UserInfoFragment
        waitFor("gifts and visitors") { texts(info.binding.recyclerviewGift) == listOf("x1", "x1", "x1") && info.visitAdapter.itemCount > 0 }
        assertEquals("声音很甜", info.binding.tvQianming.text.toString())
        assertTrue(texts(info.binding.tagJineng).containsAll(listOf("御姐音", "唱歌")))
        assertEquals(View.VISIBLE, info.binding.blurView.visibility)
        waitFor("visitor cell") { info.binding.recyclerviewVisitor.childCount > 0 }
        info.binding.recyclerviewVisitor.getChildAt(0).performClick()
        assertNull(shadowOf(profile).nextStartedActivity)

        // Posts tab.
        val posts = profile.fragmentList[1] as UserDongTaiFragment
        waitFor("B's post") { texts(posts.binding.recyclerview).contains("今天录了一首新歌") }

        // Photos: the avatar and two photos; a tap opens the full-screen viewer at that photo.
        val pages = bind.viewPagerImage.getChildAt(0) as RecyclerView
        waitFor("the photo pages") { pages.adapter?.itemCount == 3 && pages.childCount > 0 }
        pages.getChildAt(0).performClick()
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, intent.component?.className)
        val viewer = start(ImageActivity::class.java, intent).get()
        assertEquals("详情(1/3)", viewer.binding.tvTitle.text.toString())
        viewer.binding.ivClose.performClick()
        assertTrue(viewer.isFinishing)

        // On B's own profile the actions are hidden.
        loginAs(phoneB)
        val own = open(b)
        assertEquals(View.INVISIBLE, own.binding.ivChat.visibility)
        assertEquals(View.INVISIBLE, own.binding.tvFollow.visibility)
    }
}
