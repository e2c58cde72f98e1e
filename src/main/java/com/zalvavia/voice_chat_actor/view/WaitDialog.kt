package com.zalvavia.voice_chat_actor.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * Loading dialog shown while a request runs: a spinner over a message, on a dark rounded panel. It
 * is built in code, so it needs no layout. A back press closes it; a tap outside does not.
 */
class WaitDialog(context: Context?) : Dialog(context!!) {

    private val messageView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val context = this.context
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.gravity = Gravity.CENTER
        val padding = SizeUtils.dp2px(20f)
        panel.setPadding(padding, padding, padding, padding)
        panel.minimumWidth = SizeUtils.dp2px(120f)
        val background = GradientDrawable()
        background.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        background.setColor(Color.parseColor("#CC000000"))
        panel.background = background
        panel.addView(ProgressBar(context))
        messageView = TextView(context)
        messageView.setTextColor(Color.WHITE)
        messageView.textSize = 14f
        messageView.setPadding(0, SizeUtils.dp2px(10f), 0, 0)
        panel.addView(messageView)
        setContentView(
            panel,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
