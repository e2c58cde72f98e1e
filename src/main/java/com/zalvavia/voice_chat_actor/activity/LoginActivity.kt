/*
 * Runs the sign-in screen, which switches between password login and registration with an SMS
 * code, and also offers WeChat sign-in. onClick checks the agreement box and the required fields,
 * then posts to the app server; a reply that carries data goes to loginSuccess, which stores the
 * user id and signature, opens the chat client and moves on. The isLogin flag picks the mode, and
 * checkLoginView redraws the form from it. The WeChat reply arrives as a local broadcast handled
 * by receiver, which is registered in initView and unregistered in onDestroy.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.cache.LCIMProfileCache
import cn.leancloud.im.LCIMOptions
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.bean.WechatLoginBean
import com.zalvavia.voice_chat_actor.databinding.ActivityLoginBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.GenerateTestUserSig
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.utils.WhiteListUtils
import java.util.UUID

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Seconds left on the resend countdown. The runnable resets it to 120 when it reaches zero, so
     * the next countdown starts full.
     */
    var time = 120
    /**
     * True in password-login mode and false in registration mode; onBackPressed, onClick and
     * checkLoginView all branch on it.
     */
    var isLogin = true
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * posted runnables touch views on that thread.
     */
    private val handler = Handler()
    /**
     * Each run decrements before drawing. changeCodeBtn shows 120, then posts this at once, which
     * shows 119; about 119 seconds later it shows 0. One second after that the else branch resets
     * the label and colour and re-enables the button, so the button stays locked for about 120
     * seconds.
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

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * In registration mode, back returns to login mode instead of closing the screen; only login
     * mode finishes the activity.
     */
    override fun onBackPressed() {
        if (isLogin) {
            finish()
        } else {
            isLogin = true
            checkLoginView()
        }

    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            onBackPressed()
        } else if (v.id == R.id.tv_get_code) {
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            // A code request needs only a non-empty phone number; the agreement box is not checked
            // on this path.
            OkGo.post<String>(ApiClient.loginGetCode)
                .params("phone", binding.etPhone.text.toString())
                .params("isreg", 1)
                .execute(object :MyStringCallBack(context,true){
                    override fun onSuccess(body: String) {
                        var bean: LoginBean = JSONObject.parseObject(
                            body,
                            LoginBean::class.java
                        )
                        ToastUtils.showShort(bean.msg)
                        // The countdown starts on any reply that reaches onSuccess and parses,
                        // whatever msg reports.
                        changeCodeBtn()
                    }
                })

        } else if (v.id == R.id.tv_login) {
            // The agreement box is checked first, then the phone number, then the fields of the
            // current mode, so the user sees one prompt at a time in that order.
            if (!binding.checkbox.isChecked) {
                ToastUtils.showShort("请先同意隐私政策和用户协议")
                return
            }
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return
            }
            if (isLogin) {
                if (binding.etPassword.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入密码")
                    return
                }
                login()
            } else {
                if (binding.etCode.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // The two new passwords are only checked for being non-empty here; both are sent
                // as entered, and any match check is left to the server.
                if (binding.etRePwd.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入密码")
                    return
                }
                if (binding.etRePwd2.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请再次输入密码")
                    return
                }
                register()
            }
        } else if (v.id == R.id.tv_register) {
            // Flipping the mode also clears the agreement box and the registration fields through
            // checkLoginView.
            isLogin = !isLogin
            checkLoginView()
        } else if (v.id == R.id.iv_wechat_login) {
            if (!binding.checkbox.isChecked) {
                ToastUtils.showShort("请先同意隐私政策和用户协议")
                return
            }
            if (MyApplication.api.isWXAppInstalled()){
                val req: SendAuth.Req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The random state goes out with the request and must come back unchanged in the
                // broadcast before receiver acts on it.
                req.state = wechatState
                MyApplication.api.sendReq(req)
            }else{
                ToastUtils.showShort("请先安装微信")
            }
        } else if (v.id == R.id.tv_forget_pwd) {
            startActivity(ForgetPasswordActivity::class.java)
        }
    }

    /**
     * The submit button stays unclickable while the request is in flight, which blocks repeat
     * submits, and onFinish re-enables it whether the request succeeded or failed.
     */
    private fun register() {
        binding.tvLogin.isClickable = false
        OkGo.post<String>(ApiClient.register)
            .params("phone", binding.etPhone.text.toString())
            .params("code", binding.etCode.text.toString())
            .params("password", binding.etRePwd.text.toString())
            .params("repassword", binding.etRePwd2.text.toString())
            .execute(object : MyStringCallBack(context, true) {
                override fun onSuccess(body: String) {
                    var bean: LoginBean = JSONObject.parseObject(
                        body,
                        LoginBean::class.java
                    )
                    // A reply with data counts as a new account, so loginSuccess gets false and
                    // later opens SelectorSexActivity instead of MainActivity.
                    if (bean.data != null) {
                        loginSuccess(bean, false)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    binding.tvLogin.isClickable = true
                }
            })
    }

    /**
     * The text is set before the runnable is posted, so the label never shows an empty moment;
     * disabling clicks stops a second code request during the countdown.
     */
    private fun changeCodeBtn() {
        binding.tvGetCode.text = "重新发送($time)"
        binding.tvGetCode.isClickable = false
        handler.post(codeTimeRunnable)
    }

    /**
     * Same in-flight lock as register; a missing data field means rejected credentials, and its
     * msg is shown.
     */
    private fun login() {
        binding.tvLogin.isClickable = false
        OkGo.post<String>(ApiClient.login)
            .params("phone", binding.etPhone.text.toString())
            .params("password", binding.etPassword.text.toString())
            .execute(object : MyStringCallBack(context, true) {
                override fun onSuccess(body: String) {
                    var bean: LoginBean = JSONObject.parseObject(
                        body,
                        LoginBean::class.java
                    )
                    if (bean.data == null) {
                        ToastUtils.showShort(bean.msg)
                    } else {
                        Log.e(TAG, "onSuccess: ${body}", )
                        loginSuccess(bean, true)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    binding.tvLogin.isClickable = true
                }
            })
    }

    /**
     * Created once per activity instance, so a broadcast answering a sign-in started by an older
     * instance carries a different state and is ignored.
     */
    val wechatState:String = UUID.randomUUID().toString()
    /**
     * The isLogin parameter shadows the field and picks the next screen only. The user id is
     * stored before bindUserId and before the signature, which is derived from the same id as a
     * string, and is reused as the chat client id.
     */
    fun loginSuccess(loginBean: LoginBean, isLogin: Boolean) {
        Contacts.saveUserId(loginBean.data.userId)
        MyApplication.userId = loginBean.data.userId
        MyApplication.bindUserId()
        ToastUtils.showShort("登录成功")
        val sig = GenerateTestUserSig.genTestUserSig(MyApplication.userId.toString())
        Contacts.saveUserSig(sig)
        //开启自动登录 连接
        LCIMOptions.getGlobalOptions().setAutoOpen(true)
        LCChatKit.getInstance()
            .open(
                MyApplication.userId.toString(),
                object : LCIMClientCallback() {
                    override fun done(client: LCIMClient?, e: LCIMException?) {
                        if (e == null) {
                            // The chat profile's avatar is built by appending the server's avatar
                            // value to ApiClient.avatarUrl.
                            var user =
                                LCChatKitUser(
                                    MyApplication.userId.toString(),
                                    loginBean.data.nickname,
                                    ApiClient.avatarUrl + loginBean.data.avatar
                                )
                            LCIMProfileCache.getInstance().cacheUser(user)
                            if (isLogin) {
                                startActivity(MainActivity::class.java)
                            } else {
                                startActivity(SelectorSexActivity::class.java)
                            }
                            finish()
                        } else {
                            // On a chat-open error the screen stays up, but the user id and
                            // signature saved above remain stored.
                            Toast.makeText(this@LoginActivity, e.toString(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

            )
    }

    override fun initData() {

    }

    /**
     * Handles the WeChat sign-in result as a chain of three requests: code to access token, token
     * and openid to user info, then user info to the app server. Each step runs only inside the
     * previous step's success callback.
     */
    var receiver:BroadcastReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The code is read before the action and state checks and may be null; it is used only
            // after both checks pass.
            var code : String?= intent?.getStringExtra("code")
            // Only the answer to this screen's own sign-in request (its state) is taken.
            if (intent?.action==Contacts.WECHAT_LOGIN_ACTION && intent.getStringExtra("state")==wechatState){
                // The WeChat API base comes from the wechat.apiServer system property when it is
                // set, with the built-in host as fallback.
                OkGo.get<String>(System.getProperty("wechat.apiServer", "https://api.weixin.qq.com/") + "sns/oauth2/access_token")
                    .params("appid", Contacts.appId)
                    .params("secret", Contacts.appSECRET)
                    .params("code", code)
                    .params("grant_type", "authorization_code")
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            var bean= JSONObject.parseObject(
                                response?.body(),
                                WechatLoginBean::class.java
                            )
                            // The chain goes on only when errcode parses as 0; otherwise a failure
                            // toast ends it.
                            if (bean.errcode==0){
                                OkGo.get<String>(System.getProperty("wechat.apiServer", "https://api.weixin.qq.com/") + "sns/userinfo")
                                    .params("access_token", bean.access_token)
                                    .params("openid", bean.openid)
                                    .execute(object : StringCallback() {
                                        override fun onSuccess(response: Response<String>?) {
                                            var infobean= JSONObject.parseObject(
                                                response?.body(),
                                                WechatLoginBean::class.java
                                            )
                                            if (infobean.errcode==0){
                                                // Every user-info field is forwarded, so the server
                                                // can look the user up by openid or unionid.
                                                OkGo.post<String>(ApiClient.wechat_login)
                                                    .params("openid", infobean.openid)
                                                    .params("nickname", infobean.nickname)
                                                    .params("sex", infobean.sex)
                                                    .params("headimgurl", infobean.headimgurl)
                                                    .params("unionid", infobean.unionid)
                                                    .params("status", infobean.status)
                                                    .execute(object : StringCallback() {
                                                        override fun onSuccess(response: Response<String>?) {
                                                            var loginBean:LoginBean= JSONObject.parseObject(
                                                                response?.body(),
                                                                LoginBean::class.java
                                                            )
                                                            if (loginBean.data==null){
                                                                ToastUtils.showShort(loginBean.msg)
                                                            }else if (loginBean.data.islogin==1){
                                                                loginSuccess(loginBean,true)
                                                            }else{
                                                                // Any other value sends the WeChat profile on to
                                                                // SelectorSexActivity, flagged with is_wechat; this
                                                                // screen is not finished on this path.
                                                                var intent = Intent(this@LoginActivity,SelectorSexActivity::class.java)
                                                                intent.putExtra("bean",infobean)
                                                                intent.putExtra("is_wechat",true)
                                                                startActivity(intent)
                                                            }
                                                        }
                                                    })
                                            }else{
                                                ToastUtils.showShort("获取微信信息失败")
                                            }
                                        }
                                    })
                            }else{
                                ToastUtils.showShort("获取微信信息失败")
                            }
                        }
                    })

            }
        }
    }

    /**
     * Removing pending callbacks stops the countdown from touching the binding after the screen is
     * gone, and unregistering pairs with the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(codeTimeRunnable)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun initView() {
        // The receiver is registered before the views are set up, so a WeChat reply can be handled
        // as soon as the screen exists.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Contacts.WECHAT_LOGIN_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,intentFilter)
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        binding.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)
        binding.ivWechatLogin.setOnClickListener(this)
        binding.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance()) /// 开始响应点击事件
        binding.tvXieyi.setHighlightColor(Color.TRANSPARENT) /// 去除点击高亮部分的背景色
        var ss = SpannableStringBuilder() /// 一般用于组合文本,可以对组合后的文本进行修饰
        ss.append("点击登录即表示同意 ")
        var s1 = SpannableString("用户协议") /// 字符串的一部分实现点击事件
        // Both agreement links open UserXieyiActivity; the type extra, 0 here and 1 for the second
        // link, tells it which text to show.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { /// 接口回调的方式实现点击事件
                var intent = Intent(this@LoginActivity, UserXieyiActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT /// 设置点击后的颜色为透明，否则会一直出现高亮

                ds.isUnderlineText = false /// 设置下划线文字不显示
            }
        }
        // Both spans cover the whole link word, so the colour and the click area match exactly;
        // exclusive bounds keep later appends from inheriting them.
        s1.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color)),
            0,
            s1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s1.setSpan(
            clickableSpan1,
            0,
            s1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(s1)
        ss.append(" 和 ")
        var s2 = SpannableString("隐私政策") /// 字符串的一部分实现点击事件
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { /// 接口回调的方式实现点击事件
                var intent = Intent(this@LoginActivity, UserXieyiActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT /// 设置点击后的颜色为透明，否则会一直出现高亮

                ds.isUnderlineText = false /// 设置下划线文字不显示
            }
        }
        s2.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color)),
            0,
            s2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s2.setSpan(
            clickableSpan2,
            0,
            s2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(s2)
        binding.tvXieyi.setText(ss)

        // Draws the initial login-mode form from isLogin, which starts as true.
        checkLoginView()
        WhiteListUtils.setting(this);
    }

    private fun checkLoginView() {
        // Clearing the box on every mode switch forces the agreement to be ticked again before
        // submitting in the new mode.
        binding.checkbox.isChecked = false
        if (isLogin) {
            binding.ivWechatLogin.visibility= View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
            binding.tvTitle.text = "登录"
            binding.tvLogin.text = "登录"
            binding.rlRoot.setBackgroundColor(Color.WHITE)
            binding.ivBackground.setImageResource(R.drawable.icon_login_bg)
            binding.rlPhone.visibility = View.VISIBLE
            binding.llPwd.visibility = View.VISIBLE
            binding.llCode.visibility = View.GONE

            binding.rlPwd1.visibility = View.GONE
            binding.rlPwd2.visibility = View.GONE
            // Registration fields are cleared on every switch, while the phone number and login
            // password are kept.
            binding.etRePwd.setText("")
            binding.etRePwd2.setText("")
            binding.etCode.setText("")
            binding.tvRegister.text = "注册账号"
            binding.tvForgetPwd.visibility = View.VISIBLE
        } else {
            binding.ivWechatLogin.visibility= View.GONE
            binding.tvRegister.text = "登录账号"
            binding.tvForgetPwd.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.text = "注册"
            binding.tvLogin.text = "注册"
            binding.rlRoot.setBackgroundResource(R.drawable.icon_home_background)
            binding.ivBackground.setImageResource(R.color.transparent)
            binding.rlPhone.visibility = View.VISIBLE
            binding.llPwd.visibility = View.GONE
            binding.llCode.visibility = View.VISIBLE

            binding.rlPwd1.visibility = View.VISIBLE
            binding.rlPwd2.visibility = View.VISIBLE
            binding.etRePwd.setText("")
            binding.etRePwd2.setText("")
            binding.etCode.setText("")
        }
    }
}
