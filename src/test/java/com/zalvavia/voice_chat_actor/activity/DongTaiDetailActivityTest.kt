/*
 * Each test has an author publish a post through the API, keeping its id in postId and its text in
 * content, then reaches DongTaiDetailActivity. openFromFeed must run after authorPosts. It opens
 * MainActivity's explore tab, waits for that post and its card, taps the card and starts the
 * detail from the recorded for-result intent. It returns the pieces a test needs to hand a result
 * back. The third test instead opens the detail by id for a post already deleted.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.voice_chat_actor.AppTest
import com.zalvavia.voice_chat_actor.fragment.ExploreFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowActivity

/** A post's detail, opened from its card in the explore feed. */
class DongTaiDetailActivityTest : AppTest() {
    private var postId = 0
    /**
     * The timestamp makes the text unique, so the feed and detail checks cannot match an older
     * post.
     */
    private val content = "周末一起去爬山 ${System.nanoTime()}"

    /** The explore tab of a new MainActivity, and the request that opened the post's detail from its card. */
    private fun openFromFeed(): Triple<ExploreFragment, ShadowActivity.IntentForResult, DongTaiDetailActivity> {
        val main = start(MainActivity::class.java).get()
        main.binding.llExplore.performClick()
        val explore = main.supportFragmentManager.findFragmentByTag("explore") as ExploreFragment
        settle("the post in the feed") { explore.adapter.data.any { it.id == postId } }
        val position = explore.adapter.data.indexOfFirst { it.id == postId }
        // The post can be in the adapter before its card is laid out, so this also waits for the
        // view holder.
        settle("its card") { explore.binding.recyclerview.findViewHolderForAdapterPosition(position) != null }
        explore.binding.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The request is kept so that a result can later be delivered back to the feed with
        // receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(DongTaiDetailActivity::class.java.name, request.intent.component?.className)
        val detail = start(DongTaiDetailActivity::class.java, request.intent).get()
        settle("the post") { detail.binding.tvContent.text.toString() == content }
        return Triple(explore, request, detail)
    }

    private fun authorPosts(): String {
        val phone = phone()
        registerUser(phone)
        post(ApiClient.userSave, "nickname" to "山野")
        // The post belongs to the account just registered; its id comes from the save response.
        postId = post(ApiClient.essaysave, "content" to content).getJSONObject("data").getIntValue("id")
        return phone
    }

    @Test
    fun likeFollowPagedCommentsAndComment() {
        val author = authorPosts()
        // loginAs gives the author's id, which is compared with the follow list below. The account
        // registered next writes 11 comments and views the post.
        val authorId = loginAs(author)
        registerUser(phone())
        for (i in 1..11) post(ApiClient.comment, "essay_id" to postId.toString(), "content" to "评论$i")
        val detail = openFromFeed().third
        val b = detail.binding
        assertEquals("山野", b.tvName.text.toString())
        assertEquals("关注", b.tvFollow.text.toString())
        // A reader sees no delete button.
        assertEquals(View.GONE, b.ivDelete.visibility)

        b.llLike.performClick()
        settle("the like") { b.tvLike.text.toString() == "1" }
        b.tvFollow.performClick()
        settle("the follow") { b.tvFollow.text.toString() == "取消关注" }
        val follows = post(ApiClient.focus_list, "page" to "1").getJSONObject("data").getJSONArray("list")
        // The reader's first page of follows starts with the author.
        assertEquals(authorId, follows.getJSONObject(0).getIntValue("id"))

        // Comments come ten a page, newest first; loading more brings the first one.
        settle("the comments") { detail.adapter.data.size == 10 }
        // Newest first: page one holds 评论11 down to 评论2, so the next page adds 评论1 at index 10.
        assertEquals("评论11", detail.adapter.data[0].content)
        b.refresh.autoLoadMore()
        // Waiting for state None makes sure the load-more has finished, not only that the data
        // arrived.
        settle("the next page") { detail.adapter.data.size == 11 && b.refresh.state == RefreshState.None }
        assertEquals("评论1", detail.adapter.data[10].content)

        // An empty comment is refused; a written one shows first after the reload.
        b.tvFabu.performClick()
        assertEquals("请输入评论内容", lastToast())
        b.etInput.setText("风景真好")
        b.tvFabu.performClick()
        settle("the new comment") { detail.adapter.data.firstOrNull()?.content == "风景真好" }
        assertTrue(texts(b.recyclerview).contains("风景真好"))
        assertEquals("", b.etInput.text.toString())
    }

    @Test
    fun authorDeletesPostAndFeedRefreshes() {
        authorPosts()
        val (explore, request, detail) = openFromFeed()
        assertEquals(View.VISIBLE, detail.binding.ivDelete.visibility)
        // For the author, delete shows and follow is hidden.
        assertEquals(View.INVISIBLE, detail.binding.tvFollow.visibility)

        detail.binding.ivDelete.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle("the detail closes") { detail.isFinishing }
        // The result code is read from the shadow and then handed to the feed's activity by hand,
        // because Robolectric does not route it.
        assertEquals(152, shadowOf(detail).resultCode)
        shadowOf(explore.requireActivity()).receiveResult(request.intent, 152, null)
        settle("the feed without the post") { explore.adapter.data.none { it.id == postId } }
        assertFalse(texts(explore.binding.recyclerview).contains(content))
        // Asking the server for the deleted id answers with code 1.
        assertEquals(1, post(ApiClient.essaydetail, "id" to postId.toString()).getIntValue("code"))
    }

    @Test
    fun aPostThatFailedToLoadIgnoresTapsAndLoadMore() {
        authorPosts()
        // The post is deleted before the detail opens, so the detail loads no post.
        post(ApiClient.essaydel, "id" to postId.toString())
        val detail = start(DongTaiDetailActivity::class.java, Intent(app, DongTaiDetailActivity::class.java).putExtra("id", postId)).get()
        quiet()
        val b = detail.binding
        b.tvFollow.performClick()
        b.ivAvatar.performClick()
        b.etInput.setText("风景真好")
        b.tvFabu.performClick()
        // autoLoadMore returns true, so a pull did start, and the next line waits for it to end.
        assertTrue(b.refresh.autoLoadMore())
        settle("the pull ends") { b.refresh.state == RefreshState.None }
        // None of the taps above started an activity, changed the follow label or added comments.
        assertNull(nextStarted(detail))
        assertEquals("关注", b.tvFollow.text.toString())
        assertTrue(detail.adapter.data.isEmpty())
    }
}
