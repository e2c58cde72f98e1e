package com.zalvavia.voice_chat_actor.push

import android.util.Log
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.http.ApiClient

/**
 * Sends call messages as pushes to the peer's account (bean.userId) through the push server's
 * push/send: a notification whose custom_content is the bean as JSON, which the peer's
 * TencentReceiver parses back.
 */
object PushUtils {

    @JvmStatic
    fun sendMessage(bean: MyCallingMessageBean) {
        val content = when (bean.state) {
            MyCallingMessageBean.STATUS_CALL -> "邀请你语音通话"
            MyCallingMessageBean.STATUS_CANCEL -> "通话已结束"
            MyCallingMessageBean.STATUS_MANGXIAN -> "对方忙线中"
            else -> "语音通话"
        }
        OkGo.post<String>(ApiClient.url + "push/send")
            .params("account", bean.userId)
            .params("title", "语音通话")
            .params("content", content)
            .params("custom_content", JSON.toJSONString(bean))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("TAG_push", "push/send: ${response?.body()}")
                }
            })
    }
}
