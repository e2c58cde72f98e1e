package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.bean.UserInfoBean
import com.zalvavia.voice_chat_actor.databinding.ActivityCallBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.push.PushUtils
import com.zalvavia.voice_chat_actor.utils.MyService
import com.zalvavia.voice_chat_actor.utils.PrfUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The voice call screen. Type 0 is the caller's side (CallDialog, with maxtime in minutes), type 1
 * the callee's (TencentReceiver, MyService, MainActivity); userId is the peer. There is no voice
 * engine: the screen keeps the call's state, tells the peer through PushUtils and the server
 * through answer_call, and the caller pays each talking minute through voice_call_coin_change.
 */
class CallActivity : BaseActivity<ActivityCallBinding>() {
    var type = 0
    var channel = ""
    var token = ""
    var callId = ""
    var userId = ""
    var maxtime = 0
    var talking = false
    var ended = false
    var seconds = 0
    val handler = Handler(Looper.getMainLooper())

    /**
     * Runs each second while talking. The caller stops at maxtime and pays at the start of every
     * further minute.
     */
    val timer = object : Runnable {
        override fun run() {
            seconds++
            binding.tvTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            if (type == 0 && seconds >= maxtime * 60) {
                ToastUtils.showShort("通话时长已用完")
                end(true)
                return
            }
            if (type == 0 && seconds % 60 == 0) {
                coinChange()
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun getViewBinding(): ActivityCallBinding = ActivityCallBinding.inflate(layoutInflater)

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        channel = intent.getStringExtra("channel") ?: ""
        token = intent.getStringExtra("token") ?: ""
        callId = intent.getStringExtra("callId") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        maxtime = intent.getIntExtra("maxtime", 0)
        MyApplication.calling = true
        EventBus.getDefault().register(this)
        binding.tvAnswer.setOnClickListener(this)
        binding.tvHangup.setOnClickListener(this)
        if (type == 0) {
            binding.tvStatus.text = "正在呼叫..."
            binding.tvAnswer.visibility = View.GONE
            binding.tvHangup.text = "取消"
        } else {
            binding.tvStatus.text = "邀请你语音通话"
            binding.tvHangup.text = "拒绝"
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.user_index)
            .params("id", userId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, UserInfoBean::class.java)
                    binding.ivAvatar.setImageURI(ApiClient.avatarUrl + bean.data.avatar)
                    binding.tvName.text = bean.data.nickname
                }
            })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvAnswer -> answer()
            binding.tvHangup -> end(true)
        }
    }

    /**
     * The callee answers: the server is told first, and only an accepted answer starts the talk
     * and tells the caller.
     */
    fun answer() {
        binding.tvAnswer.isEnabled = false
        OkGo.post<String>(ApiClient.answer_call)
            .params("id", callId)
            .params("status", 1)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (ended) return
                    val obj = JSONObject.parseObject(response?.body())
                    if (obj.getString("code") == "0") {
                        stopService(Intent(this@CallActivity, MyService::class.java))
                        PushUtils.sendMessage(message(MyCallingMessageBean.STATUS_ANSWER))
                        startTalking()
                    } else {
                        ToastUtils.showShort(obj.getString("msg"))
                        end(false)
                    }
                }
            })
    }

    fun startTalking() {
        talking = true
        binding.tvStatus.text = "通话中"
        binding.tvAnswer.visibility = View.GONE
        binding.tvHangup.text = "挂断"
        binding.tvTime.text = "00:00"
        binding.tvTime.visibility = View.VISIBLE
        if (type == 0) {
            coinChange()
        }
        handler.postDelayed(timer, 1000)
    }

    /** The caller pays one minute; a refusal (coins run out) ends the call. */
    fun coinChange() {
        OkGo.post<String>(ApiClient.voice_call_coin_change)
            .params("id", callId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val obj = JSONObject.parseObject(response?.body())
                    if (obj.getString("code") != "0") {
                        ToastUtils.showShort(obj.getString("msg"))
                        end(true)
                    }
                }
            })
    }

    /** Messages from the peer about this call, posted on EventBus by TencentReceiver. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: MyCallingMessageBean?) {
        if (bean == null || ended || (bean.callId != null && bean.callId != callId)) return
        when (bean.state) {
            MyCallingMessageBean.STATUS_ANSWER -> if (type == 0 && !talking) startTalking()
            MyCallingMessageBean.STATUS_CANCEL -> {
                ToastUtils.showShort("对方已挂断")
                end(false)
            }
            MyCallingMessageBean.STATUS_MANGXIAN -> {
                binding.tvStatus.text = "对方忙线中"
                end(false, 2000)
            }
        }
    }

    fun message(state: Int): MyCallingMessageBean {
        val bean = MyCallingMessageBean()
        bean.callId = callId
        bean.channel = channel
        bean.token = token
        bean.conversationId = MyApplication.userId.toString()
        bean.userId = userId
        bean.state = state
        return bean
    }

    /**
     * Ends the call once: the server is told, the peer too when this side hangs up, the call flags
     * are cleared before the screen closes (so MainActivity does not reopen it).
     */
    fun end(notifyPeer: Boolean, delay: Long = 0) {
        if (ended) return
        ended = true
        handler.removeCallbacks(timer)
        binding.tvAnswer.isEnabled = false
        binding.tvHangup.isEnabled = false
        OkGo.post<String>(ApiClient.answer_call)
            .params("id", callId)
            .params("status", 0)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
        if (notifyPeer) {
            PushUtils.sendMessage(message(MyCallingMessageBean.STATUS_CANCEL))
        }
        MyApplication.calling = false
        PrfUtils.setCallState(false)
        stopService(Intent(this, MyService::class.java))
        handler.postDelayed({ finish() }, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen in any other way hangs up too.
        end(true)
        EventBus.getDefault().unregister(this)
    }
}
