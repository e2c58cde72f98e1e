/*
 * Withdrawal screen that sends the typed amount and a chosen payout method to the wallet-cash
 * endpoint. The method is tracked in cashway, which the two radio buttons and their two
 * surrounding rows keep in step. The buttons' checked state is kept exclusive by hand, because
 * each listener unchecks the other. On the server reply, a data value of "1" shows the message in
 * a dialog, and any other value shows it as a toast.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityTiXianBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class TiXianActivity : BaseActivity<ActivityTiXianBinding>() {

    /**
     * The default matches rb1, and the value is sent as the cashway parameter exactly as stored.
     */
    var cashway = "支付宝"

    override fun getViewBinding(): ActivityTiXianBinding {
        return  ActivityTiXianBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        var layoutParams = binding.rlTitle.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        binding.rlZhifubao.setOnClickListener(this)
        binding.rlWeixin.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvTixian.setOnClickListener(this)

        // Unchecking the other button fires its listener with isChecked false, which does nothing,
        // so the two listeners do not loop.
        binding.rb1.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                cashway = "支付宝"
                binding.rb2.isChecked = false
            }
        }
        binding.rb2.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                cashway = "微信"
                binding.rb1.isChecked = false
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        if(v.equals(binding.ivBack)){
            finish()
        }else if(v.equals(binding.rlZhifubao)){
            // Checking rb1 also fires its listener, which sets cashway and clears rb2 again; the
            // next two lines repeat that state.
            binding.rb1.isChecked = true
            binding.rb2.isChecked = false
            cashway = "支付宝"
        }else if(v.equals(binding.rlWeixin)){
            binding.rb2.isChecked = true
            binding.rb1.isChecked = false
            cashway = "微信"
        }else if(v.equals(binding.tvTixian)){
            // The amount is sent as the raw field text, with no parsing or range check here.
            OkGo.post<String>(ApiClient.userwallet_cash)
                .params("money", binding.etJine.text.toString())
                .params("cashway", cashway)
                .execute(object : StringCallback(){
                    override fun onSuccess(response: Response<String>?) {
                        val bean = JSONObject.parseObject(response?.body(), BaseBean::class.java)
                        // Only the string "1" leads to the dialog; every other value, including
                        // null, falls through to the toast.
                        if(bean.data == "1"){
                            AlertDialog.Builder(this@TiXianActivity)
                                .setMessage(bean.msg)
                                .setPositiveButton("确定", null)
                                .create().show()
                        }else{
                            ToastUtils.showShort(bean.msg)
                        }

                    }

                })
        }
    }
}
