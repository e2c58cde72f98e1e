/*
 * Settings screen that sends every row tap through one onClick. Back closes the screen and two
 * rows open other screens. One row clears the image caches. Logout and account cancellation both
 * go through a confirmation dialog that ends in logout(). logout() clears session state (stored
 * user id, HTTP cookies, chat client, push registration), broadcasts the logout action and opens
 * the login screen. Cache clearing splits work between a background thread and the calling thread,
 * and a fixed timer, not the thread, closes the wait dialog.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.lzy.okgo.OkGo
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivitySettingBinding
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        // Every row uses this activity as its listener, so any new row also needs its own branch
        // in onClick.
        binding.logout.setOnClickListener(this)
        binding.rlForUs.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)
        binding.rlZhuxiaoUser.setOnClickListener(this)
        binding.rlClearCache.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.logout) {
            // Only the positive button calls logout(); the negative button has an empty handler
            // and simply lets the dialog close.
            val dialog = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否退出登录")
                .setPositiveButton("退出") { _: DialogInterface?, _: Int -> logout() }
                .setNegativeButton("取消") { _: DialogInterface?, _: Int -> }
                .create()
            dialog.show()
        } else if (v == binding.rlForUs) {
            startActivity(ForUsActivity::class.java)
        } else if (v == binding.rlFeedback) {
            startActivity(FeedBackActivity::class.java)
        } else if (v == binding.rlClearCache) {
            // Glide's disk-cache clearing must not run on the main thread, so it runs here on a
            // plain thread together with all of Fresco's cache clearing.
            Thread {
                Glide.get(this).clearDiskCache()
                val imagePipeline = Fresco.getImagePipeline()
                imagePipeline.clearMemoryCaches()
                imagePipeline.clearDiskCaches()
                imagePipeline.clearCaches()
            }.start()
            // Glide's memory clearing must run on the main thread, which is why it stays outside
            // the thread.
            Glide.get(this).clearMemory()
            showWaitDialog("清除中...")
            // After a fixed 2000 ms the dialog closes and success is reported, whether or not the
            // background thread has finished.
            Handler().postDelayed({
                dismissWaitDialog()
                ToastUtils.showShort("清除成功")
            }, 2000)
        } else if (v == binding.rlZhuxiaoUser) {
        AlertDialog.Builder(this)
                .setTitle("注销风险提示")
                .setMessage("注销账号有以下风险\n" +
                        "关于注销账户的特别说明：\n" +
                        "1. 注销成功后，将无法登录，包括授权登录其他第三方应用（包括APP、小程序、公众号等）；\n" +
                        "2. 所有信息将被永久删除（动态、圈子等内容），你的好友无法再与你取得联系（包括关注，粉丝，群组等）；\n" +
                        "3. 绑定手机/微信/QQ将会解绑；\n" +
                        "4. 你的实名信息会解绑，解绑后可以再次绑定其他帐号；\n" +
                        "5. 靓号将会被系统收回，并对平台其他用户开放申请；\n" +
                        "6. 钱包内余额、包裹礼物、优惠券等必须消耗完才可以申请注销；\n" +
                        "7. 魅力收益提现后方可申请注销（包括：虚拟礼物收益、金币收益等）\n" +
                        "客服微信：demo_support01")
                .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                    ToastUtils.showShort("三个工作日之内未登录，注销成功。")
                    // Confirming cancellation shows a notice and then runs the same logout() as
                    // the logout button; nothing else is sent from this screen.
                    logout()
                }
                .setNegativeButton("取消") { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }.create().show()
        }
    }

    /**
     * Clears local session state before opening the login screen. The chat close and push
     * unregistration are asynchronous, and their results are ignored or only logged, so the login
     * screen opens without waiting for them.
     */
    private fun logout() {
        MainActivity.finishMainActivity()
        Contacts.saveUserId(0)
        OkGo.getInstance().cookieJar.cookieStore.removeAllCookie()
        // Broadcasts Contacts.LOGOUT_ACTION so that any receiver registered for it can react to
        // the logout.
        sendBroadcast(Intent(Contacts.LOGOUT_ACTION))
        startActivity(LoginActivity::class.java)
        LCChatKit.getInstance().close(object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {}
        })
        // 反注册
        XGPushManager.unregisterPush(MyApplication.context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, i: Int) {
                Log.d("TPush", "反注册成功")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Log.d("TPush", "反注册失败，错误码：" + errCode + ",错误信息：" + msg)
            }
        })
        // Finishes this screen last, after the login screen has been started.
        finish()
    }
}
