/*
 * Lets the user pick a sex by tapping one of two images, then submits the choice. The choice lives
 * only in the visibility of two check marks: selectorMan and selectorGirl show one and hide the
 * other, and the next button maps them to 1 or 0. If the intent's is_wechat extra was true, the
 * next button posts the WechatLoginBean's fields with the chosen sex to wechat_register, and
 * loginSuccess then stores the user id, opens a LCChatKit session and moves on. Otherwise it posts
 * the sex and etCode text to saveSex. Both paths set MyApplication.isFristRegister, open
 * EditUserInfoActivity with type 1 and finish.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.im.LCIMOptions
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.bean.WechatLoginBean
import com.zalvavia.voice_chat_actor.databinding.ActivitySelectorSexBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.GenerateTestUserSig

class SelectorSexActivity : BaseActivity<ActivitySelectorSexBinding>() {
    /**
     * Read once in initView; decides which endpoint the next button posts to.
     */
    var isWechat: Boolean = false
    /**
     * Only loaded on the is_wechat path, where sex and status are read with !!, so that path
     * expects the "bean" extra to be present.
     */
    var infoBean: WechatLoginBean? = null
    /**
     * Both sets start with a zero radius; initData turns them into circles with a 2dp black border
     * for the selected image and a zero-width border for the other.
     */
    val selectorParams = RoundingParams.fromCornersRadius(0f)
    val normalParams = RoundingParams.fromCornersRadius(0f)
    override fun getViewBinding(): ActivitySelectorSexBinding {
        return ActivitySelectorSexBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isWechat = intent.getBooleanExtra("is_wechat", false)
        if (isWechat) {
            infoBean = intent.getSerializableExtra("bean") as WechatLoginBean?
        }
        binding.ivBoy.setOnClickListener(this)
        binding.ivGirl.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
    }

    override fun initData() {
        // Both checks start hidden, so pressing next before any tap shows a toast and returns.
        binding.ivCheckBoy.visibility = View.INVISIBLE
        binding.ivCheckGirl.visibility = View.INVISIBLE
        selectorParams.setBorder(Color.BLACK, SizeUtils.dp2px(2f).toFloat())
        selectorParams.setRoundAsCircle(true)
        normalParams.setBorder(Color.BLACK, 0f)
        normalParams.setRoundAsCircle(true)
        setResizedImage(R.drawable.icon_sex_boy, binding.ivBoy)
        setResizedImage(R.drawable.icon_sex_girl, binding.ivGirl)
    }

    /**
     * Decodes the drawable resized to a 100dp square, keeps the view's old controller for reuse
     * and turns off tap-to-retry.
     */
    fun setResizedImage(resId: Int, draweeView: SimpleDraweeView) {
        val request =
            ImageRequestBuilder.newBuilderWithResourceId(resId).setResizeOptions(ResizeOptions(SizeUtils.dp2px(100f), SizeUtils.dp2px(100f))).build()
        val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(draweeView.controller).setTapToRetryEnabled(false).build()
        draweeView.controller = controller
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_boy) {
            selectorMan()
        } else if (v.id == R.id.iv_girl) {
            selectorGirl()
        } else if (v.id == R.id.iv_next) {
            // Boy's check visible gives 1, girl's gives 0; the selector methods keep at most one
            // check visible.
            val sex: Int
            if (binding.ivCheckBoy.visibility == View.VISIBLE) {
                sex = 1
            } else if (binding.ivCheckGirl.visibility == View.VISIBLE) {
                sex = 0
            } else {
                ToastUtils.showShort("请选择性别")
                return
            }
            if (isWechat) {
                // Writes the choice into the bean so the "sex" parameter below sends it.
                infoBean?.sex = sex
                OkGo.post<String>(ApiClient.wechat_register)
                    .params("openid", infoBean?.openid)
                    .params("nickname", infoBean?.nickname)
                    .params("sex", infoBean!!.sex)
                    .params("headimgurl", infoBean?.headimgurl)
                    .params("unionid", infoBean?.unionid)
                    .params("status", infoBean!!.status)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val bean =
                                JSONObject.parseObject(response?.body(), LoginBean::class.java)
                            // The body is parsed as a LoginBean and handed straight to
                            // loginSuccess.
                            loginSuccess(bean)
                        }

                    })
            } else {
                OkGo.post<String>(ApiClient.saveSex)
                    .params("sex", sex)
                    .params("pid", binding.etCode.text.toString())
                    .execute(object : MyStringCallBack(this@SelectorSexActivity, true, "更新中...") {
                        override fun onSuccess(body: String) {
                            val bean = GsonUtils.fromJson(body, BaseBean::class.java)
                            MyApplication.isFristRegister = true
                            ToastUtils.showShort(bean.msg)
                            val intent = Intent(this@SelectorSexActivity, EditUserInfoActivity::class.java)
                            intent.putExtra("type", 1)
                            startActivity(intent)
                            finish()
                        }
                    })
            }

        }
    }

    /**
     * Order matters here: the user id is saved first, the sig is built from that id, and the chat
     * client opens under the same id. Navigation waits for the open callback, and on an error the
     * user only sees a toast and stays on this screen.
     */
    fun loginSuccess(loginBean: LoginBean) {
        Contacts.saveUserId(loginBean.data.userId)
        MyApplication.userId = loginBean.data.userId
        ToastUtils.showShort("登录成功")
        val testUserSig = GenerateTestUserSig.genTestUserSig(MyApplication.userId.toString())
        Contacts.saveUserSig(testUserSig)
        // Set before open is called, so it is in effect for this session.
        LCIMOptions.getGlobalOptions().isAutoOpen = true
        LCChatKit.getInstance().open(MyApplication.userId.toString(), object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {
                if (e != null) Toast.makeText(this@SelectorSexActivity, e.toString(), Toast.LENGTH_SHORT).show()
                else {
                    // Signed up: on to the profile, as after saveSex.
                    MyApplication.isFristRegister = true
                    val intent = Intent(this@SelectorSexActivity, EditUserInfoActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    /**
     * Mirror of selectorMan: the girl's check and bordered circle are shown, and the boy's are
     * cleared.
     */
    private fun selectorGirl() {
        binding.ivCheckBoy.visibility = View.INVISIBLE
        binding.ivCheckGirl.visibility = View.VISIBLE
        binding.ivBoy.hierarchy.setRoundingParams(normalParams)
        binding.ivGirl.hierarchy.setRoundingParams(selectorParams)
    }

    private fun selectorMan() {
        binding.ivCheckBoy.visibility = View.VISIBLE
        binding.ivCheckGirl.visibility = View.INVISIBLE
        binding.ivBoy.hierarchy.setRoundingParams(selectorParams)
        binding.ivGirl.hierarchy.setRoundingParams(normalParams)
    }
}
