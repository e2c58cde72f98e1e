package com.zalvavia.voice_chat_actor.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import com.luck.picture.lib.PictureSelectorActivity
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps shared by the tests of the screens reached from the mine tab. */
abstract class MineTabTest : AppTest() {
    /**
     * Taps view, which opens PictureSelector, then plays the picker's part: it hands a real picture
     * (compressed and cropped copies as the options ask) to the listener given to forResult.
     */
    fun pickPicture(host: Activity, view: View) {
        view.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        handPicture()
        // The picker ignores a second open within 800 ms (of the host's clock or the looper's).
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Earnings the way they come: another registered user (a man) calls the woman with calleePhone,
     * she answers, his first minute is billed, he hangs up; then he sends her a gift (香水, 66
     * coins). The woman is logged in again at the end. Returns the man's id.
     */
    fun earnFrom(calleePhone: String, callee: Int): Int {
        val manPhone = phone()
        val man = registerUser(manPhone, "1")
        val call = post(ApiClient.call, "tid" to "$callee", "type" to "2").getJSONObject("data").getString("id")
        loginAs(calleePhone)
        post(ApiClient.answer_call, "id" to call, "status" to "1")
        loginAs(manPhone)
        post(ApiClient.voice_call_coin_change, "id" to call)
        post(ApiClient.answer_call, "id" to call, "status" to "0")
        post(ApiClient.send, "tid" to "$callee", "type" to "7", "content" to "6", "anonymity" to "0")
        loginAs(calleePhone)
        return man
    }
}
