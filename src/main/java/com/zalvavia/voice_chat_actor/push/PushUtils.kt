/*
 * Turns one call-state bean into a push request and sends it without waiting. The notification
 * text comes from the bean's state, the bean itself rides inside the message as JSON, and the push
 * is addressed to exactly one account. Results are only logged, so the caller never learns whether
 * the push arrived.
 */
package com.zalvavia.voice_chat_actor.push

import android.util.Log
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.http.ApiClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends call messages as pushes to the peer's account (bean.userId) through the push server's
 * push/send: a PushBean notification whose custom_content is the bean as JSON, which the peer's
 * TencentReceiver parses back.
 */
object PushUtils {

    @JvmStatic
    fun sendMessage(bean: MyCallingMessageBean) {
        val message = PushBean.MessageBean()
        message.title = "语音通话"
        // Any state other than call, cancel or busy still sends a push, with the generic title as
        // its text.
        message.content = when (bean.state) {
            MyCallingMessageBean.STATUS_CALL -> "邀请你语音通话"
            MyCallingMessageBean.STATUS_CANCEL -> "通话已结束"
            MyCallingMessageBean.STATUS_MANGXIAN -> "对方忙线中"
            else -> "语音通话"
        }
        message.android = PushBean.MessageBean.AndroidBean()
        // custom_content carries the whole bean; the title and content only feed the visible
        // notification.
        message.android.custom_content = JSON.toJSONString(bean)
        val push = PushBean()
        push.audience_type = "account"
        push.message_type = "notify"
        push.account_list = listOf(bean.userId)
        push.message = message
        // The request is built as a raw OkHttp call on OkGo's client, so this JSON is the entire
        // request body while the client's own settings, such as its cookie jar, still apply.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(push))
        OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(ApiClient.url + "push/send").post(body).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("TAG_push", "push/send: $e")
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() reads and closes the body. Both callbacks run on OkHttp's
                    // background threads, so nothing here may touch views.
                    Log.e("TAG_push", "push/send: ${response.body()?.string()}")
                }
            })
    }
}
