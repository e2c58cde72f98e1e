/*
 * Message tab. Shortcut rows open the blacklist, gift, follow, fans and system-message screens,
 * and a child MyConversationListFragment shows the chat conversations. initView wires the clicks,
 * registers with EventBus and attaches the child, while initData asks the user endpoint whether to
 * show the gift row. Each onResume opens the ChatKit client for MyApplication.userId and, once it
 * is open, refreshes the child list. A LoginBean event triggers the same refresh.
 */
package com.zalvavia.voice_chat_actor.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMClientCallback
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.BlackListActivity
import com.zalvavia.voice_chat_actor.activity.FansListActivity
import com.zalvavia.voice_chat_actor.activity.FollowListActivity
import com.zalvavia.voice_chat_actor.activity.GiftListActivity
import com.zalvavia.voice_chat_actor.activity.SystemMsgListActivity
import com.zalvavia.voice_chat_actor.adapter.MessageAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.bean.MyCallingMessageBean
import com.zalvavia.voice_chat_actor.bean.MyInfoBean
import com.zalvavia.voice_chat_actor.databinding.FragmentMessageBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    private var mConversationPopList: ListView? = null
    private var mConversationPopWindow: PopupWindow? = null
    var myConversationListFragment: MyConversationListFragment? = null
    var callId: String? = null
    var CHANNEL: String? = null
    var TOKEN: String? = null
    var userId: String? = null
    var type = 0

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMessageBinding {
        // Inflated without the container; the fragment manager attaches the returned root to it.
        return FragmentMessageBinding.inflate(inflater)
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding fields; clicks on any other view do
        // nothing.
        if (v == binding.llLahei) {
            startActivity(BlackListActivity::class.java)
        } else if (v == binding.llHaoyou) { //礼物列表
            startActivity(GiftListActivity::class.java)
        } else if (v == binding.llFollow) {
            startActivity(FollowListActivity::class.java)
        } else if (v == binding.llFans) {
            startActivity(FansListActivity::class.java)
        } else if (v == binding.rlSystemMsg) {
            startActivity(SystemMsgListActivity::class.java)
        }
    }

    var adapter: MessageAdapter = MessageAdapter()

    /**
     * Offsets the title bar by the status bar height so it sits below a status bar drawn over the
     * content, then routes the five shortcut rows to onClick.
     */
    override fun initView() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(mContext)
        binding.llFans.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.llHaoyou.setOnClickListener(this)
        binding.llLahei.setOnClickListener(this)
        binding.rlSystemMsg.setOnClickListener(this)
        // Paired with unregister in onDestroy; the @Subscribe methods below receive events only
        // while the fragment is registered.
        EventBus.getDefault().register(this)

        // Added once through this fragment's own child manager into llList with tag "1234"; a
        // rebuilt view gets the same child back. commit() is asynchronous, so a new child is not
        // attached yet when initView returns.
        myConversationListFragment = childFragmentManager.findFragmentByTag("1234") as MyConversationListFragment?
        if (myConversationListFragment == null) {
            myConversationListFragment = MyConversationListFragment()
            childFragmentManager.beginTransaction()
                    .add(binding.llList.id, myConversationListFragment!!, "1234").commit()
        }

        // Runs restoreConversationItemBackground on the main thread about one second after the
        // view is set up.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable { restoreConversationItemBackground() }, 1000)
    }

    override fun initData() {
        // page is sent as the string "0", and the reply is parsed with fastjson into MyInfoBean.
        OkGo.post<String>(ApiClient.user).params("page", "0").execute(object : MyStringCallBack() {
            override fun onSuccess(jsonString: String) {
                val myInfoBean = JSONObject.parseObject(jsonString, MyInfoBean::class.java)
                if (myInfoBean != null) {
                    if (myInfoBean.data != null) {
                        if (myInfoBean.data.sex != null) {
                            // The gift row is visible only when data.sex is exactly "0". A null
                            // bean, null data, null sex, or any other value such as "1" hides it.
                            if ("0" == myInfoBean.data.sex) {
                                binding.llHaoyou.visibility = View.VISIBLE
                            } else {
                                binding.llHaoyou.visibility = View.GONE
                            }
                        } else {
                            binding.llHaoyou.visibility = View.GONE
                        }
                    } else {
                        binding.llHaoyou.visibility = View.GONE
                    }
                } else {
                    binding.llHaoyou.visibility = View.GONE
                }
            }
        })
    }
    /**
     * Runs on every resume, not only the first, so the client is reopened and the list refreshed
     * each time the tab returns.
     */
    override fun onResume() {
        super.onResume()
        val context = MyApplication.context
        // initIM is called only when MyApplication.context is non-null; the open call below runs
        // either way.
        context?.initIM()
        LCChatKit.getInstance().open("${MyApplication.userId}", object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {
                // On failure the exception text is toasted and the conversation list is left as it
                // was.
                if (null != e) {
                    ToastUtils.showShort(e.toString())
                } else {
                    myConversationListFragment?.updateConversationList()
                }
            }
        })
    }

    fun restoreConversationItemBackground() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registration outlives the view and ends only when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: MyCallingMessageBean?) {
        if (message != null) {
            if (message.state == MyCallingMessageBean.STATUS_Text) {
            }
        }
    }

    /**
     * The event's content is ignored: any LoginBean, including null, refreshes the conversation
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: LoginBean?) {
        myConversationListFragment?.updateConversationList()
    }

    companion object {
        /**
         * Attaches an empty arguments bundle, so no parameters are passed.
         */
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
