/*
 * Shows an about screen whose contact details come from one config request and whose rows open
 * calls, the clipboard, an update link or the UserXieyiActivity page. initData posts to
 * ApiClient.baseUrl and, on success, fills the labels and stores the two phone numbers and the
 * WeChat id in the activity's fields. Every row and the back icon route their clicks to onClick.
 * The dial branches read those stored fields, so they only have a number after the config response
 * has arrived. The version row makes its own separate request when tapped.
 */
package com.zalvavia.voice_chat_actor.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.ConfigBean
import com.zalvavia.voice_chat_actor.bean.NewVersionBean
import com.zalvavia.voice_chat_actor.databinding.ActivityForUsBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.AppUpdateUtils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class ForUsActivity : BaseActivity<ActivityForUsBinding>() {

    /**
     * Start empty and stay empty until the config response is parsed, so a dial tap before then,
     * or with an empty value from the server, only shows the toast.
     */
    var phone1: String = ""
    var phone2: String = ""
    var wechat: String = ""
    override fun getViewBinding(): ActivityForUsBinding {
        return ActivityForUsBinding.inflate(layoutInflater)
    }

    /**
     * Pushes the title bar down by the status bar height so it is not drawn under the status bar.
     */
    override fun initView() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)


        // The activity is the shared listener, and onClick tells the views apart by identity.
        binding.ivBack.setOnClickListener(this)
        binding.rlPhone1.setOnClickListener(this)
        binding.rlVersion.setOnClickListener(this)
        binding.rlPhone2.setOnClickListener(this)
        binding.rlWechat.setOnClickListener(this)
        binding.rlUserXieyi.setOnClickListener(this)
        binding.rlZhengce.setOnClickListener(this)

    }

    /**
     * The request sends no parameters; the whole response body is parsed as a ConfigBean.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.baseUrl)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, ConfigBean::class.java)
                    binding.tvPhone1.text = bean.data.tel
                    binding.tvPhone2.text = bean.data.phone
                    // The version label always shows the installed app's version name, not
                    // anything from the server.
                    binding.tvVersion.text = AppUtils.getAppVersionName()
                    binding.tvWechat.text = bean.data.wx
                    binding.tvCopyright.text = bean.data.copyright + "\n" + bean.data.company
                    // Keeps copies for onClick, which dials these values rather than reading the
                    // labels back.
                    phone1 = bean.data.tel
                    phone2 = bean.data.phone
                    wechat = bean.data.wx
                }
            })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.rlPhone1) {
            // The CALL_PHONE runtime permission is requested before dialing.
            if (phone1.isNotEmpty()) {
                PermissionUtils
                    .permission(
                        Manifest.permission.CALL_PHONE
                    )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            // Checks again that the permission is actually held before dialing,
                            // and stops silently if it is not.
                            if (ActivityCompat.checkSelfPermission(
                                    this@ForUsActivity,
                                    Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            PhoneUtils.dial(phone1)
                        }

                        // A refusal does nothing, so the user gets no feedback.
                        override fun onDenied() {
                        }

                    })
                    .request()
            }else{
                ToastUtils.showShort("暂无客服热线1")
            }
        } else if (v == binding.rlPhone2) {
            // Same flow as the first number, but it dials phone2 and shows its own toast.
            if (phone2.isNotEmpty()) {
                PermissionUtils
                    .permission(
                        Manifest.permission.CALL_PHONE
                    )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            if (ActivityCompat.checkSelfPermission(
                                    this@ForUsActivity,
                                    Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return
                            }
                            PhoneUtils.dial(phone2)
                        }

                        override fun onDenied() {
                        }

                    })
                    .request()
            }else{
                ToastUtils.showShort("暂无客服热线2")
            }
        } else if (v == binding.rlVersion) {
            // Each tap sends a fresh request to ApiClient.agreement and parses the reply as a
            // NewVersionBean holding appver and url.
            OkGo.post<String>(ApiClient.agreement)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: $body")
                        val bean = JSONObject.parseObject(body, NewVersionBean::class.java)
                        val serVer = bean.data.appver as String
                        val locVer = AppUtils.getAppVersionName()
                        // Passes the server version first and the local version second; when this
                        // returns true, the server's url is opened with ACTION_VIEW, otherwise a
                        // toast is shown.
                        if (AppUpdateUtils.isUpdateForVersion(serVer, locVer)) {
                            //有更新
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(bean.data.url as String)
                            )
                            startActivity(intent)
                        } else {
                            ToastUtils.showShort("当前已是最新版本")
                        }

                    }
                })

        } else if (v == binding.rlWechat) {
            // Copies the label's current text, not the wechat field, so before the config arrives
            // it copies whatever the layout shows.
            ClipboardUtils.copyText(binding.tvWechat.text)
            ToastUtils.showShort("客服微信已复制到剪切板")
        } else if (v == binding.rlUserXieyi) {
            // Both agreement rows open the same activity and differ only in the "type" extra: 0
            // here, 1 for rlZhengce.
            val intent = Intent(this, UserXieyiActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        } else if (v == binding.rlZhengce) {
            val intent = Intent(this, UserXieyiActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }

}
