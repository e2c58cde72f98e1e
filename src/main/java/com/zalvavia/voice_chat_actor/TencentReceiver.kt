/*
 * Receives push callbacks. Registration, tag, account and attribute results are only logged. Shown
 * and clicked notifications parse their custom content as MyCallingMessageBean and route it
 * through getMessage. A call state either answers busy with STATUS_MANGXIAN or checks the server
 * before opening the call UI or service. A cancel state stops MyService and clears the saved call
 * state. Any other state is posted on EventBus. Text-state messages take the click path and all
 * others take the shown path, so each bean is dispatched from one callback only.
 */
package com.zalvavia.voice_chat_actor

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import com.zalvavia.voice_chat_actor.activity.CallActivity
import com.zalvavia.voice_chat_actor.bean.CallUserBean
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.push.PushUtils
import com.zalvavia.voice_chat_actor.utils.MyService
import com.zalvavia.voice_chat_actor.utils.PrfUtils
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.WhiteListUtils

import org.greenrobot.eventbus.EventBus

class TencentReceiver : XGPushBaseReceiver() {
    val TAG = "TAG_"+"TencentReceiver"

    var time = 0

    override fun onRegisterResult(context: Context?, i: Int, xGPushRegisterResult: XGPushRegisterResult?) {
        Log.e(TAG, "onRegisterResult: $i")
    }

    override fun onUnregisterResult(context: Context?, i: Int) {
        Log.e(TAG, "onUnregisterResult: $i")
    }

    override fun onSetTagResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onSetTagResult: $s")
    }

    override fun onDeleteTagResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onDeleteTagResult: $i")
    }

    override fun onSetAccountResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onSetAccountResult: $i")
    }

    override fun onDeleteAccountResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onDeleteAccountResult: $s")
    }

    override fun onSetAttributeResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onSetAttributeResult: $s")
    }

    override fun onQueryTagsResult(context: Context?, i: Int, s: String?, s1: String?) {
        Log.e(TAG, "onQueryTagsResult: $s")
    }

    override fun onDeleteAttributeResult(context: Context?, i: Int, s: String?) {
        Log.e(TAG, "onDeleteAttributeResult: $s")
    }

    override fun onTextMessage(context: Context?, xGPushTextMessage: XGPushTextMessage?) {
    }

    override fun onNotificationClickedResult(context: Context?, xGPushClickedResult: XGPushClickedResult?) {
        Log.e(TAG, "onNotificationClickedResult==${xGPushClickedResult.toString()}")
        // Only a text-state message is handled on a click: every other one was dispatched when it
        // was shown. Handling runs on the main thread 100 ms later, not inside this callback.
        val bean = JSONObject.parseObject(xGPushClickedResult?.customContent, MyCallingMessageBean::class.java)
        if (bean?.state != MyCallingMessageBean.STATUS_Text) return
        Handler(Looper.getMainLooper()).postDelayed({

            getMessage(xGPushClickedResult?.customContent, context)

        }, 100)
    }
    override fun onNotificationShowedResult(context: Context?, xGPushShowedResult: XGPushShowedResult?) {
        Log.e(TAG, "onNotificationShowedResult: ${xGPushShowedResult.toString()}")
        val bean = JSONObject.parseObject(xGPushShowedResult?.customContent, MyCallingMessageBean::class.java)
        // Text-state messages and notifications without custom content end here: they are neither
        // dispatched nor passed to notifycationAndroid26.
        if (bean == null || bean.state == MyCallingMessageBean.STATUS_Text) return
        getMessage(xGPushShowedResult?.customContent, context);


        // Only reached for non-text messages that have custom content, after getMessage has
        // dispatched them.
        WhiteListUtils.notifycationAndroid26(context, xGPushShowedResult)
    }


    /**
     * Parses the JSON again rather than reusing the caller's bean. Both callers return early when
     * parsing gives no usable state, so bean is assumed non-null here.
     */
    private fun getMessage(msg: String?, context: Context?) {
        val bean = JSONObject.parseObject(msg, MyCallingMessageBean::class.java)
        if(bean.state == MyCallingMessageBean.STATUS_CALL){
            if(MyApplication.isCall()){//语音通话中。。。
                // The incoming bean is turned into a reply to the caller. Its userId becomes the
                // old conversationId (the caller), and conversationId becomes this user's id, so
                // the two ids swap direction.
                bean.state = MyCallingMessageBean.STATUS_MANGXIAN
                bean.userId = bean.conversationId
                bean.conversationId = MyApplication.userId.toString()
                PushUtils.sendMessage(bean)
            }else{

                // The server is asked about callId before anything is shown. Only a response whose
                // data.hang_up equals "1" leads to call(); any other value starts nothing.
                OkGo.post<String>(ApiClient.callUser).params("id", bean.callId)
                        .execute(object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                val userbean = JSONObject.parseObject(response?.body(), CallUserBean::class.java)
                                if(userbean.data.hang_up.equals("1"))
                                    call(context,bean)

                            }
                        })

            }
        }else if(bean.state==MyCallingMessageBean.STATUS_CANCEL){
            // Both branches stop MyService and clear the saved call state. Only the foreground
            // branch also posts the bean, so open screens can react to the cancel.
            if(Utils.isRunningForeground(context)){
                EventBus.getDefault().post(bean)
                context?.stopService(Intent(context, MyService::class.java))
                PrfUtils.setCallState(false)
            }else{
                Log.e("TAG_语音","取消服务")
                context?.stopService(Intent(context, MyService::class.java))
                PrfUtils.setCallState(false)
            }
        } else
            EventBus.getDefault().post(bean)
    }

    /**
     * Starts the call the same way in both branches, with type 1, channel, token, callId and
     * userId set to the bean's conversationId. In the foreground it opens CallActivity after a
     * permission check; in the background it starts MyService instead.
     */
    fun call(context: Context?, msg:MyCallingMessageBean){
        Log.e("TAG_语音","腾讯call"+(context==null))
        if (Utils.isRunningForeground(context)) {
            //处于前台，跳转通话页面
            val utils = PermissionUtils.permission(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            utils.callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    Log.e("TAG_语音","腾讯")
                    val intent = Intent(context, CallActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("channel", msg.channel)
                    intent.putExtra("token", msg.token)
                    intent.putExtra("callId", msg.callId)
                    intent.putExtra("userId", msg.conversationId)
                    // The context here is the receiver's context, not an Activity, so Android
                    // requires NEW_TASK to start an activity from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)

                }

                // Denial only shows a dialog on the top activity. The call is not started, and the
                // request is not retried.
                override fun onDenied() {
                    AlertDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle("提示")
                            .setMessage("请同意权限")
                            .setPositiveButton("确定",null)
                            .show()
                }
            })
            // The callback is attached before request() so that the grant or denial result reaches
            // it.
            utils.request()
        } else {
            //处于后台，启动前台服务
            val intent = Intent(context, MyService::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("channel", msg.channel)
            intent.putExtra("token", msg.token)
            intent.putExtra("callId", msg.callId)
            intent.putExtra("userId", msg.conversationId)
            // From API 26 on, a service started while the app is in the background must go through
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(intent)
            } else {
                context?.startService(intent)
            }
        }
    }
}
