/*
 * Shows either the user agreement or the privacy policy, chosen by the "type" extra, both in the
 * title and in the body. The body is fetched from the config endpoint at ApiClient.baseUrl. It is
 * rendered from HTML into tvText, using whichever field of ConfigBean's data matches the type.
 */
package com.zalvavia.voice_chat_actor.activity

import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.ConfigBean
import com.zalvavia.voice_chat_actor.databinding.ActivityUserXieyiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class UserXieyiActivity : BaseActivity<ActivityUserXieyiBinding>() {
    // 0 用户协议 1 隐私政策
     var type = 0
    override fun getViewBinding(): ActivityUserXieyiBinding {
        return ActivityUserXieyiBinding.inflate(layoutInflater)
    }

    override fun initView() {

        var layoutParams = binding.rlTitle.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // A missing extra gives 0, and any value other than 0 selects the privacy policy.
        type = intent.getIntExtra("type",0)
        if(type==0){
            binding.tvTitle.setText("用户协议")
        }else{
            binding.tvTitle.setText("隐私政策")
        }

        binding.ivBack.setOnClickListener{
            finish()
        }
    }

    override fun initData() {
        // The request is posted with no parameters, and the same config response supplies both
        // texts.
        OkGo.post<String>(ApiClient.baseUrl)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, ConfigBean::class.java)
                    // type is read when the response arrives, and is already set in initView by
                    // then.
                    if(type==0){
                        binding.tvText.setText(Html.fromHtml(bean.data.agreement))
                    }else{
                        binding.tvText.setText(Html.fromHtml(bean.data.privacy))
                    }
                }

            })
    }

    override fun onClick(v: View) {

    }
}
