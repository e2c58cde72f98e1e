/*
 * Sends user feedback: a multi-line content field and a commit button that posts the text to the
 * feedback endpoint. The request is only sent when the field holds text. A successful reply is
 * parsed with Gson into BaseBean, its msg is shown as a toast, and the screen closes.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityFeedBackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    override fun getViewBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The activity itself handles clicks for both the back and commit buttons, in onClick.
        binding.ivBack.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)

    }

    override fun initData() {

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_commit -> {
                // Empty input shows a prompt toast and sends nothing.
                if (binding.etContent.text.isEmpty()) {
                    ToastUtils.showShort("请输入反馈内容")
                } else {
                    // The tag is always the same fixed value, and only the content varies.
                    OkGo.post<String>(ApiClient.feedback).params("tag", "其他")
                        .params("content", binding.etContent.text.toString())
                        .execute(object : MyStringCallBack() {
                            override fun onSuccess(body: String) {
                                var bean = GsonUtils.fromJson(body, BaseBean::class.java)
                                ToastUtils.showShort(bean.msg)
                                // The screen closes only after a reply arrives through onSuccess,
                                // so the toast and the exit happen together.
                                finish()
                            }

                        })
                }
            }
        }
    }
}
