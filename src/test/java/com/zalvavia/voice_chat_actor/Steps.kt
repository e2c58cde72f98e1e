package com.zalvavia.voice_chat_actor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zalvavia.voice_chat_actor.activity.LoginActivity
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.chat.MessageFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** Like waitFor, letting the looper's clock run so refresh-layout animations finish. */
fun AppTest.settle(what: String, cond: () -> Boolean) =
    waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

/** The message tab of a new MainActivity, after its first answers. */
fun AppTest.messageTab(): MessageFragment {
    val main = start(MainActivity::class.java).get()
    main.binding.llMessage.performClick()
    while (shadowOf(main).nextStartedActivity != null) { }
    quiet()
    return main.supportFragmentManager.findFragmentByTag("message") as MessageFragment
}
