/*
 * Sets the process-wide splash flag, then goes on at once when consent is already stored or shows
 * a privacy dialog whose two buttons decide. goOn picks the next screen from the stored login
 * state and closes this one.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.view.PrivacyDialog

/**
 * The launcher: asks for the privacy consent on first run, then opens the main screen for a logged-in
 * user and the login screen otherwise.
 */
class SplashActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before either branch, so even a user who declines has passed the splash in this
        // process.
        MyApplication.flag = 0
        if (SPUtils.getInstance().getBoolean(PRIVACY_AGREED)) {
            goOn()
            return
        }
        val dialog = PrivacyDialog()
        // Not cancelable, so back or an outside tap cannot dismiss it; only the two callbacks
        // below end it.
        dialog.isCancelable = false
        dialog.setOnCheckListener(object : PrivacyDialog.OnCheckListener {
            override fun onCancel() {
                dialog.dismiss()
                finish()
            }

            override fun onCommit() {
                // Stored before moving on so later launches skip the dialog; a decline stores
                // nothing, so the dialog shows again next time.
                SPUtils.getInstance().put(PRIVACY_AGREED, true)
                goOn()
            }
        })
        dialog.show(supportFragmentManager, "privacy")
    }

    private fun goOn() {
        val next = if (MyApplication.isLogin()) MainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, next))
        // Finishing here keeps back on the next screen from returning to the splash.
        finish()
    }

    companion object {
        const val PRIVACY_AGREED = "privacy_agreed"
    }
}
