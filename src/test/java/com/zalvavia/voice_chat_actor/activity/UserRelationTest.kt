/*
 * From a man's view of a woman's profile, follows her, reports her with a gallery picture and
 * blocks her, then logs in as her to see the block. open() starts UserActivity for a user id and
 * waits until the expected nickname appears. more() opens the profile's overflow menu and taps one
 * item, found by view id in the latest dialog. ids() reads the user ids from a server list, in the
 * order the server gives them.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.widget.TextView
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Contacts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From a profile, follow the user, report them with a picture, block them. */
class UserRelationTest : AppTest() {

    private fun open(userId: Int, name: String): UserActivity {
        val profile = start(UserActivity::class.java, Intent(app, UserActivity::class.java).putExtra("userId", userId)).get()
        waitFor("the profile") { profile.binding.tvUserName.text.toString() == name }
        return profile
    }

    private fun more(profile: UserActivity, item: Int) {
        profile.binding.ivMore.performClick()
        // The menu must be the most recent dialog, because the item is looked up only there.
        ShadowDialog.getLatestDialog().findViewById<TextView>(item).performClick()
    }

    /**
     * Each list entry is cast to a fastjson JSONObject, and its id is read as an int.
     */
    private fun ids(url: String): List<Int> =
        post(url).getJSONObject("data").getJSONArray("list").map { (it as com.alibaba.fastjson.JSONObject).getIntValue("id") }

    @Test
    fun followReportWithPictureAndBlock() {
        val phoneB = phone()
        val b = registerUser(phoneB, "0")
        post(ApiClient.userSave, "nickname" to "小雪")
        val phoneA = phone()
        val a = registerUser(phoneA, "1")
        post(ApiClient.userSave, "nickname" to "阿明")
        // The local sex is set to match A's registration. The same is done for B before she opens
        // a profile.
        Contacts.saveSex("1")

        val profile = open(b, "小雪")
        assertEquals("关注", profile.binding.tvFollow.text.toString())
        profile.binding.tvFollow.performClick()
        waitFor("following") { profile.binding.tvFollow.text.toString() == "取消关注" }
        // After following, the server's follow list holds exactly B.
        assertEquals(listOf(b), ids(ApiClient.focus_list))

        // Report: refused without text; sent with a text and a picture from the gallery.
        more(profile, R.id.tv_jubao)
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component?.className)
        val report = start(ReportActivity::class.java, intent).get()
        report.binding.tvFabu.performClick()
        // Reporting with no text is refused with a toast before anything is sent.
        assertEquals("请输入想说的话", lastToast())
        report.binding.cardAdd.performClick()
        // Tapping the add card opens the picture picker, which is recognised by its library
        // package.
        assertTrue(shadowOf(report).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        // The gallery hands back the picked picture, compressed.
        val picture = handPicture()
        // The picker's result is handed back, and the report screen keeps exactly that file to
        // send.
        assertEquals(picture, report.file)
        report.binding.etText.setText("骚扰辱骂")
        report.binding.tvFabu.performClick()
        // The report screen closes once the server accepted the report.
        waitFor("the report sent") { report.isFinishing }
        assertEquals("举报成功，我们会尽快处理", lastToast())

        // Block: B then finds herself blocked on A's profile.
        more(profile, R.id.tv_lahei)
        waitFor("blocked") { lastToast() == "拉黑成功" }
        // After blocking, the server's block list holds exactly B.
        assertEquals(listOf(b), ids(ApiClient.black_list))
        loginAs(phoneB)
        Contacts.saveSex("0")
        val seen = open(a, "阿明")
        seen.binding.ivChat.performClick()
        // Logged in as B, tapping chat on A's profile is refused with the you-are-blocked toast.
        assertEquals("您已被对方拉黑", lastToast())
    }
}
