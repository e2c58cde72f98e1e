/*
 * Shows a centered dialog for the target user `tid` that loads price and note text from
 * voice_call_alert, then places either a network phone call (type 0) or a voice chat (any other
 * type). onCreate stores that response in `bean`, and onClick shows `bean.data.msg` for
 * confirmation before posting to ApiClient.call. For voice chat, the generated channelName and the
 * server-returned token are kept in fields that callPhone later passes to CallActivity and to a
 * push message. callPhone therefore depends on both fields being set first. mContext must be an
 * Activity, because onCreate casts it.
 */
package com.zalvavia.voice_chat_actor.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.CallActivity
import com.zalvavia.voice_chat_actor.activity.MyRechargeActivity
import com.zalvavia.voice_chat_actor.bean.CallBean
import com.zalvavia.voice_chat_actor.bean.CallCallBean
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.databinding.DialogCallBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.push.PushUtils
import com.zalvavia.voice_chat_actor.utils.MD5
import java.util.Date

/**
 * `type` selects the mode everywhere in this class: 0 means network phone, and any other value
 * means voice chat. It decides the button label, which note fields are shown and which branch of
 * the call request runs.
 */
class CallDialog(var mContext: Context, var tid: Int, var type: Int, themeResId: Int = 0) :
    AlertDialog(mContext, themeResId), View.OnClickListener {
    private lateinit var binding: DialogCallBinding
    /**
     * Set only by the voice_call_alert response in onCreate; onClick and callPhone read it, so
     * the call button does nothing until that response has arrived.
     */
    lateinit var bean: CallBean
    /**
     * Empty until the voice-chat branch computes it; callPhone sends whatever value it holds at
     * that moment.
     */
    var channelName: String = ""
    /**
     * Filled from the call response in the voice-chat branch only, so it stays empty for network
     * phone calls.
     */
    var token: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        binding = DialogCallBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        // Throws ClassCastException if the dialog was built with a non-Activity context.
        val defaultDisplay = (mContext as Activity).windowManager.defaultDisplay
        val layoutParams = window!!.attributes
        // The dialog takes 90% of the screen width; for example, a 1080 px display gives 1080 * 9
        // / 10 = 972 px.
        layoutParams.width = defaultDisplay.width * 9 / 10
        window!!.setAttributes(layoutParams)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's window work with the input method.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.tvRecharge.setOnClickListener(this)
        binding.tvCall.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        if (type == 0) {
            binding.tvCall.text = "拨打网络电话"
        } else {
            binding.tvCall.text = "语音聊天"
        }
        OkGo.post<String>(ApiClient.voice_call_alert)
            .params("tid", tid)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    bean = JSONObject.parseObject(body, CallBean::class.java)
                    binding.ivAvatar.setImageURI(ApiClient.avatarUrl + bean.data.avatar)
                    binding.tvName.text = bean.data.nickname
                    // Network phone uses note1 as HTML price text with note2 below it, while voice
                    // chat uses note4 and note3.
                    if (type == 0) {
                        binding.tvPrivce.text = Html.fromHtml(bean.data.note1)
                        binding.tvNote.text = bean.data.note2
                    } else {
                        binding.tvPrivce.text = Html.fromHtml(bean.data.note4)
                        binding.tvNote.text = bean.data.note3
                    }

                }
            })
    }

    override fun onClick(v: View?) {
        if (v == binding.ivClose) {
            dismiss()
        } else if (v == binding.tvRecharge) {
            mContext.startActivity(Intent(mContext, MyRechargeActivity::class.java))
        } else if (v == binding.tvCall && ::bean.isInitialized) {
            AlertDialog.Builder(mContext).setTitle("提示").setMessage(bean.data.msg)
                .setPositiveButton("确定") { dialog, which ->
                    if (type == 0) {
                        // type 1 in the request marks a network phone call; this branch sends no
                        // channel name.
                        OkGo.post<String>(ApiClient.call).params("tid", tid).params("type", 1)
                            .execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String>?) {
                                    val jsonObject = JSONObject.parseObject(response?.body())
                                    Log.e("TAG", "onSuccess: ${response?.body()}")
                                    // code 1 only shows a "connecting" wait dialog. After 5000 ms
                                    // both the wait dialog and this dialog close, and no call
                                    // screen is opened here.
                                    if (jsonObject.getIntValue("code") == 1) {
                                        val waitDialog = WaitDialog(mContext)
                                        waitDialog.setMessage("正在接通中...")
                                        waitDialog.show()
                                        // Handler() without an argument binds to the Looper of the
                                        // thread running this callback.
                                        val handler = Handler()

                                        handler.postDelayed(object : Runnable {
                                            override fun run() {
                                                waitDialog.dismiss()
                                                dismiss()
                                            }
                                        }, 5000) // 5000毫秒 = 5秒
                                    } else {
                                        ToastUtils.showShort(jsonObject.getString("msg"))
                                    }
                                }

                                override fun onError(response: Response<String>?) {
                                    super.onError(response)
                                    ToastUtils.showShort(response?.message())
                                }
                            })
                    } else {
                        // A maxtime of zero or less blocks voice chat. The return leaves only the
                        // button lambda, and the confirmation dialog has already closed.
                        if (bean.data.maxtime <= 0) {
                            ToastUtils.showShort(bean.data.msg)
                            return@setPositiveButton
                        }
                        // The channel name is the MD5 of caller id, tid and the formatted current
                        // time concatenated, so both sides can join the same channel. Two requests
                        // for the same pair within the same formatted time value produce the same
                        // name.
                        channelName = MD5.MD5Encode("${MyApplication.userId}${tid}${TimeUtils.date2String(Date())}")
                        OkGo.post<String>(ApiClient.call).params("tid", tid)
                            .params("type", 2).params("channelName", channelName)
                            .execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String>?) {
                                    Log.e("TAG", "onSuccess: ${response?.body()}")
                                    // This local `bean` shadows the CallBean field inside this
                                    // callback only; callPhone still reads the field.
                                    val bean = JSONObject.parseObject(
                                        response?.body(),
                                        CallCallBean::class.java
                                    )
                                    if (bean.data!=null) {
                                        // The token is stored before `code` is checked, so it is
                                        // overwritten even when the server reports failure.
                                        token=bean.data.token
                                        if (bean.code == 1) {
                                            // The dialog is dismissed right away, while the
                                            // permission result may arrive later. callPhone still
                                            // reads this object's fields after dismissal.
                                            callPhone(bean.data.id)
                                            dismiss()
                                        } else {
                                            ToastUtils.showShort(bean.msg)
                                        }
                                    }else{
                                        ToastUtils.showShort(bean.msg)
                                    }
                                }

                                override fun onError(response: Response<String>?) {
                                    super.onError(response)
                                    ToastUtils.showShort(response?.message())
                                }
                            })
                    }
                }.setNegativeButton("取消") { dialog, which ->
                    dismiss()
                }.create().show()
        }
    }

    /**
     * Requests microphone and camera permissions. Only when both are granted does it open
     * CallActivity with the channel, token, callId, the maxtime from the alert response and tid.
     * It then pushes a STATUS_CALL message with the same channel, token and callId to the callee.
     */
    fun callPhone(callId: String) {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    Log.e("TAG_语音", "calldialog")
                    val intent = Intent(mContext, CallActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("channel", channelName)
                    intent.putExtra("token", token)
                    intent.putExtra("callId", callId)
                    intent.putExtra("maxtime", bean.data.maxtime)
                    intent.putExtra("userId", tid.toString())
                    mContext.startActivity(intent)
                    val gson = Gson()
                    val myCallingMessageBean =MyCallingMessageBean()
                    myCallingMessageBean.callId=callId
                    myCallingMessageBean.channel=channelName
                    myCallingMessageBean.token=token
                    // conversationId carries the caller's own id, while userId carries the callee
                    // `tid`.
                    myCallingMessageBean.conversationId=MyApplication.userId.toString()
                    myCallingMessageBean.userId=tid.toString()
                    myCallingMessageBean.state=MyCallingMessageBean.STATUS_CALL
                    PushUtils.sendMessage(myCallingMessageBean)
                }

                // On denial it shows only a prompt; the call is not started and the request is not
                // retried.
                override fun onDenied() {
                    androidx.appcompat.app.AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请同意权限")
                        .setPositiveButton("确定", null)
                        .show()
                }

            }).request()
    }


}
