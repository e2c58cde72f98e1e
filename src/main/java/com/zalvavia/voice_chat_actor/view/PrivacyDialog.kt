/*
 * Shows a consent dialog whose body is styled text with two tappable links, each opening
 * UserXieyiActivity with a different "type" extra. onCreateView inflates the layout, wires both
 * buttons to this fragment's onClick, and builds the message in a SpannableStringBuilder. Button
 * taps go to an optional OnCheckListener, which must be set through setOnCheckListener before a
 * tap for the callback to fire. With no listener set, only the commit button has an effect, which
 * is dismissing the dialog.
 */
package com.zalvavia.voice_chat_actor.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserXieyiActivity

class PrivacyDialog : DialogFragment(), View.OnClickListener {
    //标题
    private var title: TextView? = null

    //内容
    private var content: TextView? = null

    //取消
    private var btnCancel: TextView? = null

    //提交
    private var btnCommit: TextView? = null
    private var onCheckListener: OnCheckListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null)
        title = root.findViewById(R.id.dialog_privacy_title)
        content = root.findViewById(R.id.dialog_privacy_content)
        btnCancel = root.findViewById(R.id.btn_cancel)
        btnCommit = root.findViewById(R.id.btn_commit)
        btnCancel?.setOnClickListener(this)
        btnCommit?.setOnClickListener(this)
        title?.setText("用户协议与隐私政策")
        // Text is appended in order: intro, first link, joining text, second link, closing text.
        // Each link span is set on its own SpannableString before appending, so its range lands at
        // the right offset in the builder.
        val ssb = SpannableStringBuilder()
        ssb.append("欢迎来到连麦声优\n")
        ssb.append("1、为了您能安全的使用连麦声优，我们将会申请手机设备信息权限以手机移动网络信息和通话状态，"+
                "用于识别设备进行安全风控。\n"+
                "2、在您同意APP隐私政策后，我们将进行集成SDK的初始化工作，会收集您的IP、IMSI、IMEI、安装列表、"+
                "设备序列号、MAC地址，以保障APP正常数据统计\n" +
                "和安全风控。\n"+
                "3、未经您的同意，我们不会从第三方获取、共享或对外提供您的信息。\n"+
                "4、您可以访问、更正、删除您的个人信息，我们将提供注销、投诉方式。\n\n" +
                "您可以阅读完整版")
        val span1 = SpannableString("用户协议")
        // The span covers the whole link text, and EXCLUSIVE_EXCLUSIVE keeps the text appended
        // next to it out of the clickable range.
        span1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(context, UserXieyiActivity::class.java)
                // The first link sends type 0 and the second sends 1, which is the only difference
                // between the two handlers.
                intent.putExtra("type",0)
                startActivity(intent)
            }

            // Draws the link blue, without underline or shadow, in place of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(span1)
        ssb.append("和")
        val span2 = SpannableString("隐私政策")
        span2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(context, UserXieyiActivity::class.java)
                intent.putExtra("type",1)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(span2)
        ssb.append("来了解详细信息。")
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not respond.
        content?.setMovementMethod(LinkMovementMethod.getInstance())
        content?.setText(ssb)
        // A transparent highlight hides the background that the movement method draws while a link
        // is pressed.
        content?.setHighlightColor(Color.TRANSPARENT)
        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel does not dismiss the dialog, so closing it is left to the listener.
            R.id.btn_cancel -> {
                onCheckListener?.onCancel()
            }
            R.id.btn_commit -> {
                // The dialog is dismissed first, so the listener is notified after the dismiss
                // request.
                dismiss()
                onCheckListener?.onCommit()
            }
            else -> {}
        }
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener?) {
        this.onCheckListener = onCheckListener
    }

    interface OnCheckListener {
        fun onCancel()
        fun onCommit()
    }


}
