package com.zalvavia.voice_chat_actor

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps the post and message job tests share (jobs 14-21). */

/** Like waitFor, letting the looper's clock run so refresh-layout animations finish. */
fun AppTest.settle(what: String, cond: () -> Boolean) =
    waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

/** The text of the last toast; blankj's ToastUtils puts it on the toast's own view. */
fun AppTest.lastToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }
}
