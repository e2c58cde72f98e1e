/*
 * Base class for the app's screens. onCreate first restarts the app at MainActivity when
 * MyApplication.flag is -1. It then locks portrait, inflates the subclass's binding, creates the
 * wait dialog and makes the status bar transparent in light mode. Finally it calls initView and
 * then initData. Subclasses supply getViewBinding and may override the two init hooks and onClick.
 * Helpers cover login gating through a dialog, starting activities by class, and showing or hiding
 * the single WaitDialog.
 */
package com.zalvavia.voice_chat_actor.base

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.LoginActivity
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.view.WaitDialog

abstract class BaseActivity<VB : ViewBinding> : FragmentActivity(), View.OnClickListener {
    public var TAG: String? = null
    public lateinit var _binding: VB //缓存的binding对象
    public var context: Context? = null
    lateinit var waitDialog: WaitDialog
    val binding: VB get() = _binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() in protectApp does not return from onCreate, so the setup below still runs for
        // this instance.
        if (MyApplication.flag == -1) {
            protectApp()
        }
        context = this
        TAG = "BaseActivity"
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制竖屏
        // Assigned before setContentView and the init hooks, because the binding getter reads this
        // lateinit field and throws if it is still unset.
        _binding = getViewBinding()
        // Created before initView and initData so subclasses can call showWaitDialog from those
        // hooks.
        waitDialog = WaitDialog(this)
        setContentView(_binding.root)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)
        initView()
        initData()
    }


    protected abstract fun getViewBinding(): VB
    protected open  fun initView() {
    }
    protected open  fun initData() {
    }
    /**
     * Returns MyApplication.isLogin() unchanged. When it is false, a dialog is also shown whose
     * positive button opens LoginActivity and whose negative button only closes it, so callers can
     * use the result to skip their action.
     */
    fun changeLogin(): Boolean {
        val result: Boolean = MyApplication.isLogin()
        if (!result) {
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle("提示")
            dialog.setMessage("前去登录")
            dialog.setPositiveButton(
                "前去登录"
            ) { dialog, which -> startActivity(LoginActivity::class.java) }
            dialog.setNegativeButton("取消", null)
            dialog.create().show()
        }
        return result
    }
    override fun onClick(v: View) {
    }
    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun getIntent(cls: Class<*>): Intent {
        return Intent(this, cls)
    }

    /**
     * Does nothing while the dialog is already showing, so a second call does not replace the
     * message on screen.
     */
    fun showWaitDialog(message : String) {
        if (!waitDialog.isShowing) {
            waitDialog.setMessage(message)

            waitDialog.show()
        }
    }

    fun dismissWaitDialog() {
        if (waitDialog.isShowing) {
            waitDialog.dismiss()
        }
    }
    open fun protectApp() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
    fun getColors(id: Int): Int {
        return getResources().getColor(id)
    }
    /**
     * On each resume, logs the class name of the top activity of the most recent running task.
     */
    override fun onResume() {
        super.onResume()
        val mActivityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfos =
            mActivityManager.getRunningTasks(1)
        val topActivity = runningTaskInfos[0].topActivity!!
        Log.e("TAG_act当前", topActivity.className)
    }

}
