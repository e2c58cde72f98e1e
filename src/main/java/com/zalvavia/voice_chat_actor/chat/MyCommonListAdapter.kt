/*
 * Binds LeanCloud conversations to list rows built in code. onBindViewHolder shows the peer id and
 * a cleared avatar at once, then asks loadPeer for the profile. loadPeer answers from the ChatKit
 * cache or, failing that, from the server, and caches what it gets for the next bind. Each holder
 * remembers the peer it shows, and the profile callback writes only while that still matches,
 * since rows are recycled while lookups are pending.
 */
package com.zalvavia.voice_chat_actor.chat

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCException
import cn.leancloud.callback.LCCallback
import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.cache.LCIMProfileCache
import cn.leancloud.chatkit.event.LCIMConversationItemLongClickEvent
import cn.leancloud.chatkit.utils.LCIMConstants
import cn.leancloud.chatkit.utils.LCIMConversationUtils
import cn.leancloud.im.v2.LCIMConversation
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.bean.LoginBean
import com.zalvavia.voice_chat_actor.databinding.MyConversationListItemLayoutBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import org.greenrobot.eventbus.EventBus

/**
 * Conversation rows: the peer's avatar and name, the last message and the unread count. A tap opens
 * the chat with the peer, a long press posts LCIMConversationItemLongClickEvent.
 */
class MyCommonListAdapter : RecyclerView.Adapter<MyCommonListAdapter.ItemHolder>() {
    /**
     * Owned by the adapter: setList copies the items in, so later changes to the caller's list do
     * not reach the rows.
     */
    private val dataList = mutableListOf<LCIMConversation>()

    /**
     * Clears first, so each call replaces the rows instead of adding to them; it makes no notify
     * call, so the caller refreshes the view itself.
     */
    fun setList(list: List<LCIMConversation>) {
        dataList.clear()
        dataList.addAll(list)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(MyConversationListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val conversation = dataList[position]
        // May be null, which the check below handles: the name is then set to null and no profile
        // is loaded.
        val peerId = LCIMConversationUtils.getConversationPeerId(conversation)
        holder.peerId = peerId
        holder.tvName.text = peerId
        // Cleared before loading so a recycled holder does not keep the previous row's avatar
        // until the profile arrives; the name likewise starts as the raw peer id.
        holder.ivAvatar.setImageURI(null as String?)
        holder.tvContent.text = conversation.lastMessage?.text ?: ""
        val unread = conversation.unreadMessagesCount
        holder.tvUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
        // Caps the badge text: 7 shows "7" and 150 shows "99+"; a count of 0 or less hides the
        // badge.
        holder.tvUnread.text = if (unread > 99) "99+" else unread.toString()
        if (peerId != null) {
            loadPeer(peerId) { user ->
                // The holder may show another conversation by the time the profile arrives.
                if (holder.peerId == user.userId) {
                    holder.tvName.text = user.name
                    holder.ivAvatar.setImageURI(user.avatarUrl)
                }
            }
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, MyConversationActivity::class.java)
            // The peer id alone picks the chat to open; it is passed even when null.
            intent.putExtra(LCIMConstants.PEER_ID, peerId)
            it.context.startActivity(intent)
        }
        holder.itemView.setOnLongClickListener {
            EventBus.getDefault().post(LCIMConversationItemLongClickEvent(conversation))
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }

    /**
     * The row is built in code inside the item layout's root.
     */
    class ItemHolder(val binding: MyConversationListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind and read by the profile callback to spot a holder that was rebound
         * meanwhile.
         */
        var peerId: String? = null
        val ivAvatar = SimpleDraweeView(binding.root.context)
        val tvName = TextView(binding.root.context)
        val tvContent = TextView(binding.root.context)
        val tvUnread = TextView(binding.root.context)

        init {
            val root = binding.root
            root.orientation = LinearLayout.HORIZONTAL
            root.gravity = Gravity.CENTER_VERTICAL
            root.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(12f), SizeUtils.dp2px(15f), SizeUtils.dp2px(12f))
            ivAvatar.hierarchy.roundingParams = RoundingParams.asCircle()
            val avatarSize = SizeUtils.dp2px(48f)
            root.addView(ivAvatar, LinearLayout.LayoutParams(avatarSize, avatarSize))

            val texts = LinearLayout(root.context)
            texts.orientation = LinearLayout.VERTICAL
            // Width 0 with weight 1 gives the text column the room left between avatar and badge,
            // so long text is cut with an ellipsis instead of pushing the badge out.
            val textsParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            textsParams.marginStart = SizeUtils.dp2px(12f)
            root.addView(texts, textsParams)
            tvName.textSize = 16f
            tvName.setTextColor(Color.parseColor("#333333"))
            tvName.setSingleLine()
            tvName.ellipsize = TextUtils.TruncateAt.END
            texts.addView(tvName)
            tvContent.textSize = 13f
            tvContent.setTextColor(Color.parseColor("#999999"))
            tvContent.setSingleLine()
            tvContent.ellipsize = TextUtils.TruncateAt.END
            texts.addView(tvContent)

            val badge = GradientDrawable()
            // A 10dp radius on a 20dp-high badge with a 20dp minimum width gives a circle for one
            // digit and a pill for "99+".
            badge.cornerRadius = SizeUtils.dp2px(10f).toFloat()
            badge.setColor(Color.parseColor("#FF4A4A"))
            tvUnread.background = badge
            tvUnread.textSize = 11f
            tvUnread.setTextColor(Color.WHITE)
            tvUnread.gravity = Gravity.CENTER
            tvUnread.minWidth = SizeUtils.dp2px(20f)
            tvUnread.setPadding(SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(5f), 0)
            root.addView(tvUnread, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20f)))
        }
    }

    companion object {
        /**
         * The peer's profile from the ChatKit profile cache; one not cached yet is loaded from
         * index/getUserData and cached.
         */
        fun loadPeer(peerId: String, done: (LCChatKitUser) -> Unit) {
            LCIMProfileCache.getInstance().getCachedUser(peerId, object : LCCallback<LCChatKitUser>() {
                // The exception is not read: any null user, missing or failed, falls through to
                // the server lookup.
                override fun internalDone0(user: LCChatKitUser?, e: LCException?) {
                    if (user != null) {
                        done(user)
                        return
                    }
                    OkGo.post<String>(ApiClient.getUserData).params("userId", peerId).execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            val loginBean = JSONObject.parseObject(body, LoginBean::class.java)
                            // A failed lookup never calls done, so the row keeps showing the peer
                            // id.
                            if (loginBean.data == null) return
                            val bean = LCChatKitUser(peerId, loginBean.data.nickname, ApiClient.avatarUrl + loginBean.data.avatar)
                            // Cached under peerId so the next bind of this peer is answered from
                            // the cache.
                            LCIMProfileCache.getInstance().cacheUser(bean)
                            done(bean)
                        }
                    })
                }
            })
        }
    }
}
