package com.zalvavia.voice_chat_actor.activity

import android.webkit.WebView
import android.view.ViewGroup
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.http.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The daily check-in page, a web page of the server, from the mine tab. */
class QianDaoActivityTest : AppTest() {

    @Test
    fun loadsTheUsersCheckInPageAndItsBackButtonCloses() {
        val id = registerUser(phone())
        val coin = post(ApiClient.user, "page" to "0").getJSONObject("data").getString("coin")
        openMine()
        val activity = tap(main, mine.binding.rlQiandao, QianDaoActivity::class.java)

        val frame = activity.binding.llWebview.getChildAt(0) as ViewGroup
        val web = frame.getChildAt(0) as WebView
        waitFor("the page load") { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(System.getProperty("app.signServer") + "sign/res/sign.html?userId=$id", url)
        // What the server serves there is this user's check-in page.
        val page = URL(url).readText()
        assertTrue(page, page.contains("我的金币：$coin") && page.contains("签到</button>"))

        // The page's back button calls android.getResultId().
        (shadowOf(web).getJavascriptInterface("android") as QianDaoActivity.AndroidJs).getResultId()
        assertTrue(activity.isFinishing)
    }
}
