package com.zalvavia.voice_chat_actor.chat

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leancloud.LCException
import cn.leancloud.callback.LCCallback
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.cache.LCIMConversationItemCache
import cn.leancloud.chatkit.cache.LCIMProfileCache
import cn.leancloud.chatkit.event.LCIMConversationItemLongClickEvent
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent
import cn.leancloud.chatkit.event.LCIMOfflineMessageCountChangeEvent
import cn.leancloud.chatkit.utils.LCIMConversationUtils
import cn.leancloud.chatkit.view.LCIMDividerItemDecoration
import cn.leancloud.im.v2.LCIMConversation
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.databinding.FragmentConversationListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyConversationListFragment : BaseFragment<FragmentConversationListBinding>() {
    protected var layoutManager: LinearLayoutManager? = null
    var adapter = MyCommonListAdapter()
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentConversationListBinding {
        return FragmentConversationListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.fragmentConversationSrlPullrefresh.setEnabled(false)
        layoutManager = LinearLayoutManager(activity)
        binding.fragmentConversationSrlView.setLayoutManager(layoutManager)
        binding.fragmentConversationSrlView.addItemDecoration(LCIMDividerItemDecoration(activity))
        binding.fragmentConversationSrlView.setAdapter(adapter)
        EventBus.getDefault().register(this)
        binding.fragmentConversationSrlPullrefresh.setOnRefreshListener { updateConversationList() }
    }

    override fun onResume() {
        super.onResume()

        updateConversationList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMIMTypeMessageEvent?) {
        updateConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMConversationItemLongClickEvent) {
        if (null != event.conversation) {
            val conversationId = event.conversation.conversationId
            LCIMConversationItemCache.getInstance().deleteConversation(conversationId)
            updateConversationList()
        }
    }


    fun updateConversationList() {
        val conversationIdList: List<String> = LCIMConversationItemCache.getInstance().getSortedConversationList()
        val conversations = ArrayList<LCIMConversation>()
        for (conversationId in conversationIdList) {
            val conversation = LCChatKit.getInstance().client.getConversation(conversationId)
            conversations.add(conversation)
            LCIMConversationUtils.getConversationPeerIcon(conversation, object : LCCallback<String>() {
                protected override fun internalDone0(iconUrl: String?, e: LCException?) {
                    if (e == null) {
                        // no cached icon yet: load the peer's profile and cache it
                        if (iconUrl.isNullOrEmpty()) {
                            val peerId = LCIMConversationUtils.getConversationPeerId(conversation)
                            if (peerId.isNullOrEmpty()) {
                                return
                            }
                            OkGo.post<String>(ApiClient.getUserData).params("userId", peerId).execute(object : MyStringCallBack() {
                                override fun onSuccess(body: String) {
                                    Log.e(TAG, "onSuccess: $body")
                                    val loginBean = JSONObject.parseObject(body, LoginBean::class.java)
                                    if (loginBean.data == null) return
                                    val avatar = ApiClient.avatarUrl + loginBean.data.avatar
                                    val bean = LCChatKitUser(peerId, loginBean.data.nickname, avatar)
                                    LCIMProfileCache.getInstance().cacheUser(bean)
                                }
                            })
                        }
                    }
                }
            })
        }

        Log.e(TAG, "updateConversationList: $conversations")

        adapter.setList(conversations)
        adapter.notifyDataSetChanged()
        unReadCount(conversations)
        if (binding.fragmentConversationSrlPullrefresh.isRefreshing()) {
            binding.fragmentConversationSrlPullrefresh.setRefreshing(false)
        }
    }

    fun unReadCount(conversations: List<LCIMConversation>) {
        var count = 0
        for (conversation in conversations) {
            count+=conversation.unreadMessagesCount

        }
        if(mActivity!=null){
            (mActivity as MainActivity).setReadCount(count)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateEvent: LCIMOfflineMessageCountChangeEvent?) {
        updateConversationList()
    }

}
