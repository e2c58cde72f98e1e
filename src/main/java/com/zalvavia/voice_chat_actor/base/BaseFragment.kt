/*
 * Base class for the app's fragments. onCreateView builds the view from the subclass's getBinding,
 * and onViewCreated then runs initView and initData. onResume runs lazyInit once per created view
 * while the fragment is not hidden. The isLoaded flag links these steps: it is set after lazyInit
 * and cleared in onDestroyView, so a rebuilt view gets lazyInit again. Login gating, activity
 * start and wait-dialog helpers work as in BaseActivity.
 */
package com.zalvavia.voice_chat_actor.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.LoginActivity
import com.zalvavia.voice_chat_actor.view.WaitDialog

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    val TAG = "BaseFragment"

    //缓存的binding对象
    private lateinit var _binding: VB
    val binding: VB get() = _binding

    private var isLoaded = false
    override fun onResume() {
        super.onResume()
        // `and` evaluates both sides. A hidden fragment is skipped here and gets lazyInit only on
        // a later resume while it is visible.
        if (!isLoaded and !isHidden) {
            lazyInit()
            Log.d("TAG", "lazyInit:!!!!!!!")
            isLoaded = true
        }
    }

    var mActivity: FragmentActivity? = null
    lateinit var mContext: Context
    /**
     * Not assigned in this class, so it must be set before showWaitDialog or dismissWaitDialog is
     * called, or the lateinit access throws.
     */
    lateinit var waitDialog: WaitDialog
    /**
     * onAttach comes before onCreateView, so mContext is ready when initView and initData run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = getBinding(inflater, container)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    fun changeLogin(): Boolean {
        val result: Boolean = MyApplication.isLogin()
        if (!result) {
            val dialog = AlertDialog.Builder(context)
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
    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    open fun lazyInit() {}
    protected open  fun initView() {}
    protected open  fun initData() {}

    fun startActivity(cls: Class<*>) {
        val intent = Intent(activity, cls)
        startActivity(intent)
    }

    /**
     * Shows the dialog with the default loading text.
     */
    fun showWaitDialog() {
        showWaitDialog("加载中...")
    }

    fun showWaitDialog(message: String) {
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
}
