package com.zalvavia.voice_chat_actor

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvavia.voice_chat_actor.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the last toast shown (blankj's ToastUtils puts it in the toast's own view), or null. */
fun lastToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)?.takeIf { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
}

/** LoginActivity, past the battery-optimisation request its start makes (WhiteListUtils). */
fun AppTest.loginActivity(): LoginActivity =
    start(LoginActivity::class.java).get().also { while (nextStarted(it) != null) { } }

/** Waits for the next activity from, checks it is what, and returns its intent. */
fun AppTest.started(from: Activity, what: Class<*>): Intent {
    waitFor(what.simpleName) { shadowOf(from).peekNextStartedActivity() != null }
    return nextStarted(from)!!.also { assertEquals(what.name, it.component?.className) }
}

/** Taps the link over word in a text view's text. */
fun tapLink(view: TextView, word: String) {
    val text = view.text as Spanned
    text.getSpans(0, text.length, ClickableSpan::class.java)
        .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == word }.onClick(view)
}
