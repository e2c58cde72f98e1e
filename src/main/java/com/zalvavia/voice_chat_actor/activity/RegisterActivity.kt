/*
 * Inflates its layout and nothing more: data loading, view setup and click handling are all empty,
 * so the screen has no behavior.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View

import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {

    }

    override fun onClick(v: View) {
    }
}
