package com.zalvavia.voice_chat_actor

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.chat.MessageFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the post and message job tests share (jobs 14-21). */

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

/** Clicks a row of the message tab and starts the screen it opens. */
fun <T : Activity> AppTest.openRow(tab: MessageFragment, row: View, cls: Class<T>): T {
    row.performClick()
    val intent = shadowOf(tab.requireActivity()).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return start(cls, intent).get()
}
