/*
 * Tests the profile editor reached from the mine tab. Pictures come through pickPicture, age and
 * address through dialog pickers, tags through TagEditActivity, and a voice intro through touch
 * events on ivAudio. Each edit ends with a save through the confirm dialog. After the save, the
 * test reads the profile back from the server and compares it with what the screen showed.
 */
package com.zalvavia.voice_chat_actor.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.NumberPicker
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.RecordUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Editing my profile (EditUserInfoActivity, from the mine tab). */
class EditUserInfoActivityTest : MineTabTest() {

    private fun openEditor(): EditUserInfoActivity {
        openMine()
        val edit = tap(main, mine.binding.llEditInfo, EditUserInfoActivity::class.java)
        // Both tests register with sex "0", which shows as 女, so this text means the profile has
        // loaded.
        waitFor("the profile") { edit.binding.tvSex.text.toString() == "女" }
        return edit
    }

    /**
     * Sends one touch event to ivAudio at x 10 and the given y; a negative y lies above the
     * button.
     */
    private fun touch(edit: EditUserInfoActivity, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        edit.binding.ivAudio.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, y, 0))
    }

    /**
     * Taps commit, checks the confirm dialog's message and accepts it.
     */
    private fun save(edit: EditUserInfoActivity) {
        edit.binding.tvCommit.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("是否保存", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun editsEverythingAndSaveKeepsTheSavedCity() {
        registerUser(phone(), "0")
        // The saved province and city are checked again after the save below, which must keep
        // them.
        post(ApiClient.userSave, "areap" to "浙江省", "areac" to "杭州市")
        // Granted up front so that recording and picking run without a permission prompt.
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val edit = openEditor()
        assertEquals("浙江省杭州市", edit.binding.tvAddress.text.toString())

        // Avatar (cropped) and the first photo slot, each picked and uploaded.
        pickPicture(edit, edit.headerView)
        waitFor("avatar uploaded") { edit.avatar.startsWith("uploads/") }
        // Adapter position 1 is the first photo slot; its upload lands in imageList[0].
        pickPicture(edit, edit.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor("photo uploaded") { edit.imageList[0].startsWith("uploads/") }

        // Age from the number picker.
        edit.binding.rlAge.performClick()
        val picker = ShadowDialog.getLatestDialog()
        find(picker.window!!.decorView, NumberPicker::class.java)!!.value = 20
        tapText(picker.window!!.decorView, "确定")
        // The picker's value 20 shows as age 25, and the server later stores 25.
        assertEquals("25", edit.binding.tvAge.text.toString())

        // Tags: the add tile opens TagEditActivity, two tags are chosen and come back.
        edit.binding.tagMyTag.getChildAt(edit.binding.tagMyTag.childCount - 1).performClick()
        val tagIntent = shadowOf(edit).nextStartedActivityForResult.intent
        val tags = start(TagEditActivity::class.java, tagIntent).get()
        // Waits for all ten tags to load before tapping the first and the third.
        waitFor("tags") { tags.binding.tagLayout.childCount == 10 }
        tags.binding.tagLayout.getChildAt(0).performClick()
        tags.binding.tagLayout.getChildAt(2).performClick()
        tags.binding.tvCommit.performClick()
        assertTrue(tags.isFinishing)
        // The editor gets the tag screen's result by hand, because Robolectric does not deliver
        // it.
        shadowOf(edit).receiveResult(tagIntent, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        // The two chosen tags, then the add tile, which has no text.
        assertEquals(listOf("御姐音", "少女音", ""), texts(edit.binding.tagMyTag))

        // Voice intro: hold 3 s (the test is the microphone, filling the recorder's file), release: saved.
        touch(edit, MotionEvent.ACTION_DOWN, 10f)
        // Reflection reaches RecordUtils's private audioFile so that bytes can be written to it.
        val field = RecordUtils::class.java.getDeclaredField("audioFile").apply { isAccessible = true }
        (field.get(RecordUtils.getInstance(edit)) as File).writeBytes(ByteArray(2048) { it.toByte() })
        // Three seconds of looper time give a 3-second recording, so the server's sound ends in
        // ",3" and the label reads 3''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        touch(edit, MotionEvent.ACTION_UP, 10f)
        waitFor("voice saved") { post(ApiClient.user).getJSONObject("data").getString("sound").endsWith(",3") }
        assertEquals("3''", edit.binding.tvAudioPlay.text.toString())
        // A second one slid up above the button is cancelled: nothing is uploaded.
        touch(edit, MotionEvent.ACTION_DOWN, 10f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Moving to y -80, above the button, switches the tip to the cancel text.
        touch(edit, MotionEvent.ACTION_MOVE, -80f)
        assertEquals("松开手指，取消录音", edit.binding.recordingTips.text.toString())
        touch(edit, MotionEvent.ACTION_UP, -80f)
        shadowOf(Looper.getMainLooper()).idle()
        // The label is unchanged, so the cancelled recording replaced nothing.
        assertEquals("3''", edit.binding.tvAudioPlay.text.toString())

        // An empty nickname is refused by the server and the screen stays.
        edit.binding.tvNickName.setText("")
        edit.binding.edittext.setText("爱唱歌的小夏")
        save(edit)
        waitFor("refusal") { lastToast() == "昵称需为1-20个字" }
        assertFalse(edit.isFinishing)

        edit.binding.tvNickName.setText("小夏")
        save(edit)
        waitFor("saved") { edit.isFinishing }
        val data = post(ApiClient.user).getJSONObject("data")
        assertEquals("小夏", data.getString("nickname"))
        assertEquals("爱唱歌的小夏", data.getString("signature"))
        assertEquals(25, data.getIntValue("age"))
        assertEquals(edit.avatar, data.getString("avatar"))
        assertEquals(listOf(edit.imageList[0]), data.getJSONArray("avatars").toJavaList(String::class.java))
        // The tags are joined by a comma, and the empty add tile is left out.
        assertEquals("御姐音,少女音", data.getString("tag"))
        assertTrue(data.getString("sound").endsWith(",3"))
        // The city saved before editing is kept.
        assertEquals("杭州市", data.getString("areac"))
        assertEquals("浙江省", data.getString("areap"))
        // The mine tab reloads on the save broadcast.
        waitFor("mine tab name") { mine.binding.tvName.text.toString() == "小夏" }
    }

    @Test
    fun picksAnAddress() {
        registerUser(phone(), "0")
        val edit = openEditor()
        // An empty photo slot shows the upload placeholder.
        val slot = edit.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<SimpleDraweeView>(R.id.iv_image)
        // Checked through the controller's text, which holds the placeholder's resource id in its
        // URI.
        assertTrue(slot.controller.toString().contains("/${R.drawable.icon_newimg_upload_user_card_photograph}"))
        edit.binding.rlAddress.performClick()
        // Confirming without a choice takes the picker's first entries, shown as 北京市北京市.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals("北京市北京市", edit.binding.tvAddress.text.toString())
        save(edit)
        waitFor("saved") { edit.isFinishing }
        val data = post(ApiClient.user).getJSONObject("data")
        assertEquals("北京市", data.getString("areap"))
        // The server keeps 北京市 as both the province and the city.
        assertEquals("北京市", data.getString("areac"))
    }
}
