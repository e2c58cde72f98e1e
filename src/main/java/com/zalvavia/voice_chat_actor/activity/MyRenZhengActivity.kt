/*
 * Shows the verification state for real-name, Alipay and WeChat. It posts `realStatus`, resets all
 * three labels to unverified, then sets each label from `real_auth` and the typed entries in
 * `list` ("1" means passed, "2" means failed, anything else means unverified). The Alipay and
 * WeChat rows open the same `AliPayRenZhengActivity`, told apart by the `isWeChat` extra, and the
 * real-name row opens `RenZhengActivity`.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MyRenZhengBean
import com.zalvavia.voice_chat_actor.databinding.ActivityMyRenZhengBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class MyRenZhengActivity : BaseActivity<ActivityMyRenZhengBinding>() {

    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires. Its callback is empty, so coming back from the verification screen does
     * nothing here.
     */
    var resultCallBack: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun getViewBinding(): ActivityMyRenZhengBinding {
        return ActivityMyRenZhengBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val layoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        binding.rlAliPay.setOnClickListener(this)
        binding.rlWechatPay.setOnClickListener(this)
        binding.rlRealName.setOnClickListener(this)

    }

    override fun initData() {
        OkGo.post<String>(ApiClient.realStatus).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                val bean = JSONObject.parseObject(body, MyRenZhengBean::class.java)
                // Labels are reset before the null check, so a response with no data still shows
                // all three as unverified.
                binding.tvAliPay.text = "未认证"
                binding.tvWechatPay.text = "未认证"
                binding.tvRealName.text = "未认证"
                if (bean.data == null) return
                if ("1" == bean.data.real_auth) {
                    binding.tvRealName.text = "已通过"
                } else if ("2" == bean.data.real_auth) {
                    binding.tvRealName.text = "未通过"
                } else {
                    binding.tvRealName.text = "未认证"
                }
                if (bean.data.list.size > 0) {
                    // Type "1" sets the Alipay label and type "2" sets the WeChat label; other
                    // types are skipped. If a type appears more than once, the last entry wins.
                    for (data in bean.data.list) {
                        if (data.type == "1") {
                            if (data.status == "1") {
                                binding.tvAliPay.text = "已通过"
                            } else if (data.status == "2") {
                                binding.tvAliPay.text = "未通过"
                            } else {
                                binding.tvAliPay.text = "未认证"
                            }
                        } else if (data.type == "2") {
                            if (data.status == "1") {
                                binding.tvWechatPay.text = "已通过"
                            } else if (data.status == "2") {
                                binding.tvWechatPay.text = "未通过"
                            } else {
                                binding.tvWechatPay.text = "未认证"
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.rlAliPay) {
            // Both payment rows open the same activity; only the boolean extra differs.
            val intent = Intent(this, AliPayRenZhengActivity::class.java)
            intent.putExtra("isWeChat", false)
            resultCallBack.launch(intent)
        } else if (v == binding.rlWechatPay) {
            val intent = Intent(this, AliPayRenZhengActivity::class.java)
            intent.putExtra("isWeChat", true)
            resultCallBack.launch(intent)
        } else if (v == binding.rlRealName) {
            startActivity(RenZhengActivity::class.java)
        }
    }
}
