/*
 * Lets the user either bind a phone number or replace the current one, with the mode chosen from
 * the "title" intent extra. In bind mode only one phone field is shown; in change mode a second
 * field for the new number appears as well. The code button requests a verification code for the
 * number that will be bound and, on success, starts a countdown driven by a Handler reposting
 * codeTimeRunnable once per second until onDestroy removes it. Commit checks the fields for the
 * current mode, then posts old phone, password, new phone and code to set_phone.
 */
package com.zalvavia.voice_chat_actor.activity

import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.databinding.ActivityBindPhoneBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class BindPhoneActivity: BaseActivity<ActivityBindPhoneBinding>(){
    /**
     * True only when the title extra equals the literal checked in initView; it decides which
     * fields onClick reads and checks.
     */
    var isBind = false
    var title = ""

    /**
     * Seconds left in the resend countdown; reset to 120 when it reaches zero, so the next
     * countdown starts from 120 again.
     */
    var time = 120

    /**
     * Handler() with no arguments uses the looper of the thread that constructs the activity, the
     * main thread, so the runnable may update views.
     */
    private val handler = Handler()

    override fun getViewBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val layoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // If the extra is missing, getStringExtra gives null and toString() turns it into "null",
        // so the screen falls back to change mode.
        title = intent.getStringExtra("title").toString()
        if ("绑定手机号" == title){
            isBind = true
        }
        binding.tvTitle.text = title

        if (isBind){
            binding.rlPhoneNew.visibility = View.GONE
            binding.etPhone.hint = "请输入手机号"
        }else{
            binding.rlPhoneNew.visibility = View.VISIBLE
            binding.etPhone.hint = "请输入当前手机号"
            binding.etPhoneNew.hint = "请输入新手机号"
        }

        binding.btnCommit.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * Each run lowers time by one and reposts itself 1000 ms later; starting at 120, the first run
     * shows 119 and the run about 120 s later finds 0 and restores the button.
     */
    private val codeTimeRunnable = object : Runnable {
        override fun run() {
            if (time > 0) {
                time--
                binding.tvGetCode.text = "重新发送(${time})"
                handler.postDelayed(this, 1000)
            }else{
                time = 120
                binding.tvGetCode.text = "重新发送"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.setTextColor(getColors(R.color.white))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post so the runnable does not touch the binding after the activity is
        // destroyed.
        handler.removeCallbacks(codeTimeRunnable)
    }

    /**
     * Making the button unclickable stops a second tap from posting another runnable chain, which
     * would lower time twice per second.
     */
    private fun changeCodeBtn(){
        binding.tvGetCode.text = "重新发送(${time})"
        binding.tvGetCode.isClickable = false
        handler.post(codeTimeRunnable)
    }

    override fun onClick(v: View) {
        var phone: String
        var phoneNew: String
        if (v == binding.btnCommit){
            val pwd = binding.etRePwd.text.toString()
            val code = binding.etCode.text.toString()
            // Bind mode reads the single field as the new phone; the checks run in the order the
            // toasts appear.
            if (isBind){
                phoneNew = binding.etPhone.text.toString()
                if (phoneNew.isEmpty()){
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                if (pwd.isEmpty()){
                    ToastUtils.showShort("请输入密码")
                    return
                }
                if (code.isEmpty()){
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // Bind mode has no current-number field, so oldphone is sent empty.
                phone = ""
            }else{
                phone = binding.etPhone.text.toString()
                phoneNew = binding.etPhoneNew.text.toString()
                if (phone.isEmpty()){
                    ToastUtils.showShort("请输入当前手机号")
                    return
                }
                if (pwd.isEmpty()){
                    ToastUtils.showShort("请输入密码")
                    return
                }
                if (phoneNew.isEmpty()){
                    ToastUtils.showShort("请输入新手机号")
                    return
                }
                if (code.isEmpty()){
                    ToastUtils.showShort("请输入验证码")
                    return
                }
            }
            OkGo.post<String>(ApiClient.set_phone)
                .params("oldphone", phone)
                .params("password", pwd)
                .params("phone", phoneNew)
                .params("code", code)
                .execute(object : StringCallback(){
                    override fun onSuccess(response: Response<String>?) {
                        val json = JSONObject.parseObject(response?.body())
                        // Code 1 closes the screen; the server's msg is toasted whether or not it
                        // succeeded.
                        if (json.getIntValue("code") == 1){
                            finish()
                        }
                        ToastUtils.showShort(json.getString("msg"))
                    }
                })
        }else if (v == binding.tvGetCode){
            // The code is always requested for the number being bound: etPhone in bind mode,
            // etPhoneNew in change mode; the current number is never sent.
            if (isBind){
                phone = binding.etPhone.text.toString()
                if (phone.isEmpty()){
                    ToastUtils.showShort("请输入手机号")
                    return
                }
            }else{
                phone = binding.etPhoneNew.text.toString()
                if (phone.isEmpty()){
                    ToastUtils.showShort("请输入手机号")
                    return
                }
            }
            OkGo.post<String>(ApiClient.loginGetCode)
                .params("phone", phone)
                .execute(object : MyStringCallBack(context, true){
                    override fun onSuccess(body: String) {
                        val bean = JSONObject.parseObject(body, LoginBean::class.java)
                        ToastUtils.showShort(bean.msg)
                        // The countdown starts only after the request succeeds, so a failed
                        // request leaves the button usable.
                        changeCodeBtn()
                    }
                })
        }else if (v == binding.ivBack){
            finish()
        }
    }
}
