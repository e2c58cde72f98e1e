/*
 * Centered dialog that inflates its layout, sizes itself to nine tenths of the host Activity's
 * display width, and closes on a touch outside it; the context must be an Activity for the width
 * cast to work.
 */
package com.zalvavia.voice_chat_actor.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.zalvavia.voice_chat_actor.databinding.DialogHomeBinding

class HomeDialog(var mContext: Context, themeResId: Int = 0) : AlertDialog(mContext, themeResId), View.OnClickListener {
    private lateinit var binding: DialogHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        binding =
            DialogHomeBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)


        //获取窗口对象及参数对象
        val defaultDisplay = (mContext as Activity).windowManager.defaultDisplay
        val attributes = window!!.attributes
        //设置对话框宽位屏幕的十分之九
        attributes.width = defaultDisplay.width * 9 / 10
        //将属性设置给窗体
        window!!.attributes = attributes
        // Clearing this flag lets the soft keyboard appear for this dialog's window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(true)

    }

    override fun onClick(v: View) {

    }

}
