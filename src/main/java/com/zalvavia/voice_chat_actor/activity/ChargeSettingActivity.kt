/*
 * Lets the user view and change a "worth" value. initData posts to ApiClient.user, renders
 * worthnote as HTML and puts the current worth in the edit box. Back and save both go through
 * onClick. Save posts the edited text as "worth" to ApiClient.userSave, toasts the server's msg,
 * and closes the screen only when the reply's code is true.
 */
package com.zalvavia.voice_chat_actor.activity

import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.UserInfoBean
import com.zalvavia.voice_chat_actor.databinding.ActivityChargeSettingBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class ChargeSettingActivity : BaseActivity<ActivityChargeSettingBinding>(), View.OnClickListener {
    
    override fun getViewBinding(): ActivityChargeSettingBinding {
        return ActivityChargeSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)

        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.user)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val data: UserInfoBean = JSONObject.parseObject(
                        body,
                        UserInfoBean::class.java
                    )
                    // Html.fromHtml turns markup in worthnote into styled text instead of showing
                    // the tags literally.
                    binding.tvNote.text = Html.fromHtml(data.data.worthnote)
                    // The number is shown as its string form, so a worth of 30 appears as "30".
                    binding.etCode.setText(data.data.worth.toString() + "")
                }
            })
    }

    /**
     * The clicked view is matched against the binding's views, so only ivBack and tvSave do
     * anything.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.tvSave -> {
                // The edit box contents are sent exactly as typed.
                OkGo.post<String>(ApiClient.userSave)
                    .params("worth", binding.etCode.text.toString())
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val obj: JSONObject = JSONObject.parseObject(response?.body())
                            ToastUtils.showShort(obj.getString("msg"))
                            // When code is false, the screen stays open and the typed value
                            // remains for another attempt.
                            if (obj.getBoolean("code")) {
                                finish()
                            }
                        }
                    })
            }
        }
    }
}
