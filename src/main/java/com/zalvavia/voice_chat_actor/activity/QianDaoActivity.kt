/*
 * Shows a web sign-in page inside AgentWeb under a status-bar spacer. The URL is built from the
 * "app.signServer" system property, or a fixed default, plus the current MyApplication.userId. The
 * page's JavaScript can close this screen through the object registered as "android".
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityQianDaoBinding
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class QianDaoActivity : BaseActivity<ActivityQianDaoBinding>() {
    var total_amount = ""
    lateinit var mAgentWeb: AgentWeb
    var id = 0
    override fun getViewBinding(): ActivityQianDaoBinding {
        return ActivityQianDaoBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.statusbar.layoutParams = binding.statusbar.layoutParams.apply {
            height = StatusBarUtil.getStatusBarHeight(this@QianDaoActivity)
        }
        // A missing extra still gives a string, because the template turns null into "null".
        total_amount = "${intent.getStringExtra("total_amount")}"
        // The disk cache is cleared before loading so that cached files are not used for this
        // page.
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llWebview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(System.getProperty("app.signServer", "http://203.0.113.10/") + "sign/res/sign.html?userId=${MyApplication.userId}")
        // The object is registered under the name "android", so page scripts reach it as
        // window.android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidJs())



    }

    /**
     * Every view that dispatches here closes the screen; the view is not checked.
     */
    override fun onClick(v: View) {
        finish()
    }

    // Exposed to the page's JavaScript as "android"; closes this screen when called.
    inner class AndroidJs {
        @JavascriptInterface
        fun getResultId() {
            finish()
        }

    }
}
