package com.zalvavia.voice_chat_actor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
