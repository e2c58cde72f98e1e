/*
 * Resets a password by phone number, with a verification-code button that turns into a 120-second
 * countdown. Tapping the code button posts the phone number to ApiClient.loginGetCode, and on
 * success changeCodeBtn disables the button and starts codeTimeRunnable on the handler. The
 * runnable reposts itself every second, counting down the shared time field, then restores the
 * button. Commit checks that all four inputs are non-empty and posts them to
 * ApiClient.find_password, closing the screen when the reply's code is 1.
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
import com.zalvavia.voice_chat_actor.databinding.ActivityForgetPasswordBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    var title = ""
    /**
     * Countdown seconds shared by changeCodeBtn and codeTimeRunnable; reset to 120 when the
     * countdown ends.
     */
    var time = 120
    override fun getViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Created during construction, so it posts to the thread that built the activity, where
     * touching the views is allowed.
     */
    private val handler = Handler()

    /**
     * The first run happens right away, changing 120 to 119. The run that sees 1 shows "(0)" and
     * reposts once more, and the next run resets, so the button is re-enabled about 120 seconds
     * after the start.
     */
    private val codeTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (time > 0) {
                time--
                binding.tvGetCode.text = "重新发送($time)"
                handler.postDelayed(this, 1000)
            } else {
                time = 120
                binding.tvGetCode.text = "重新发送"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.setTextColor(getColors(R.color.white))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown tick so the runnable cannot touch the binding after the
        // activity is destroyed.
        handler.removeCallbacks(codeTimeRunnable)
    }

    private fun changeCodeBtn() {
        binding.tvGetCode.text = "重新发送($time)"
        // Blocks repeated code requests while the countdown runs; only the runnable's reset branch
        // makes the button clickable again.
        binding.tvGetCode.isClickable = false
        handler.post(codeTimeRunnable)
    }

    override fun initView() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        binding.btnCommit.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        if (v == binding.btnCommit) {
            var phone = binding.etPhone.text.toString()
            var code = binding.etCode.text.toString()
            var pwd = binding.etPwd.text.toString()
            var repwd = binding.etRePwd.text.toString()
            // Checks the fields in order and stops at the first empty one; whether pwd and repwd
            // match is left to the server, which receives both.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShort("请输入密码")
                return
            }
            if (repwd.isEmpty()) {
                ToastUtils.showShort("请再次输入密码")
                return
            }
            OkGo.post<String>(ApiClient.find_password)
                .params("phone", phone)
                .params("code", code)
                .params("password", pwd)
                .params("repassword", repwd)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val json: JSONObject = JSONObject.parseObject(response.body())
                        // Only a code of 1 closes the screen; the server's msg is shown as a toast
                        // either way.
                        if (json.getIntValue("code") == 1) {
                            finish()
                        }

                        ToastUtils.showShort(json.getString("msg"))
                    }
                })
        } else if (v == binding.tvGetCode) {
            var phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            // On success the countdown starts whatever the parsed msg says.
            OkGo.post<String>(ApiClient.loginGetCode)
                .params("phone", phone)
                .execute(object : MyStringCallBack(context, true) {
                    override fun onSuccess(body: String) {
                        val bean = JSONObject.parseObject(body, LoginBean::class.java)
                        ToastUtils.showShort(bean.msg)
                        changeCodeBtn()
                    }
                })
        } else if (v == binding.ivBack) {
            finish()
        }
    }

}
