/*
 * Shows a one-to-one text chat and keeps it current by polling the server. initView builds the
 * message list and the input row in code below the title. initData opens the LeanCloud client and
 * creates a conversation with peerId, and that callback starts the first loadMessages. After that,
 * loadMessages posts itself again through handler every 5 s while shown is true; onPause clears
 * the flag and the pending post, and onResume restarts polling once a conversation exists.
 * messageList is the adapter's only data: each poll replaces it wholesale, and a successful send
 * appends to it between polls.
 */
package com.zalvavia.voice_chat_actor.chat

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.utils.LCIMConstants
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.messages.LCIMTextMessage
import cn.leancloud.im.v2.callback.LCIMClientCallback
import cn.leancloud.im.v2.callback.LCIMConversationCallback
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityMyConversationBinding
import com.zalvavia.voice_chat_actor.databinding.MyChatFragmentBinding
import com.zalvavia.voice_chat_actor.databinding.MyChatLayoutBinding
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.view.CallDialog

/**
 * 1:1 chat with the user given by LCIMConstants.PEER_ID: the messages, a field and a send button,
 * and a call button. The messages are reloaded (and so marked read) every few seconds while shown.
 */
class MyConversationActivity : BaseActivity<ActivityMyConversationBinding>() {
    /**
     * Empty until initView reads the intent extra, and stays empty if the extra is absent.
     */
    var peerId = ""
    var conversation: LCIMConversation? = null
    val messageList = mutableListOf<LCIMTextMessage>()
    val messageAdapter = MessageListAdapter()
    lateinit var rvMessage: RecyclerView
    lateinit var etContent: EditText
    lateinit var btnSend: Button
    /**
     * True between onResume and onPause; a query that answers after onPause sees false and posts
     * no further reload.
     */
    var shown = false
    val handler = Handler(Looper.getMainLooper())
    /**
     * One fixed instance, so removeCallbacks(reload) cancels exactly what postDelayed(reload, ...)
     * queued.
     */
    val reload = Runnable { loadMessages() }

    override fun getViewBinding() = ActivityMyConversationBinding.inflate(layoutInflater)

    override fun initView() {
        (binding.rlTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(this)
        peerId = intent.getStringExtra(LCIMConstants.PEER_ID) ?: ""
        binding.ivBack.setOnClickListener(this)
        binding.btnCall.setOnClickListener(this)
        // As on a profile, a current user with sex "0" cannot call.
        if (MyApplication.sex.equals("0")) {
            binding.btnCall.visibility = View.INVISIBLE
        }

        // Below the title: the message list, then the input row.
        val chatBinding = MyChatFragmentBinding.inflate(layoutInflater)
        chatBinding.root.orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 gives the chat area all the height the title leaves; rvMessage
        // does the same inside it, so the input row keeps its wrapped height at the bottom.
        binding.root.addView(chatBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rvMessage = RecyclerView(this)
        rvMessage.layoutManager = LinearLayoutManager(this)
        rvMessage.adapter = messageAdapter
        chatBinding.root.addView(rvMessage, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val inputBinding = MyChatLayoutBinding.inflate(layoutInflater)
        inputBinding.root.setBackgroundColor(Color.WHITE)
        inputBinding.root.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(6f), SizeUtils.dp2px(10f), SizeUtils.dp2px(6f))
        chatBinding.root.addView(inputBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        btnSend = Button(this)
        // The field's START_OF rule refers to the button by id, so the button needs a real id
        // before that rule is added.
        btnSend.id = View.generateViewId()
        btnSend.text = "发送"
        val sendParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        sendParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        sendParams.addRule(RelativeLayout.CENTER_VERTICAL)
        inputBinding.root.addView(btnSend, sendParams)
        etContent = EditText(this)
        etContent.hint = "说点什么..."
        val contentParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentParams.addRule(RelativeLayout.START_OF, btnSend.id)
        contentParams.addRule(RelativeLayout.CENTER_VERTICAL)
        inputBinding.root.addView(etContent, contentParams)
        btnSend.setOnClickListener(this)
    }

    override fun initData() {
        MyCommonListAdapter.loadPeer(peerId) { user -> binding.tvTitle.text = user.name }
        // Opening again is harmless and covers a client that was never opened in this process.
        LCChatKit.getInstance().open(MyApplication.userId.toString(), object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {
                if (e != null) {
                    ToastUtils.showShort(e.toString())
                    return
                }
                client?.createConversation(listOf(peerId), object : LCIMConversationCreatedCallback() {
                    override fun done(conversation: LCIMConversation?, e: LCIMException?) {
                        // The qualified this is needed because the callback's parameter is also
                        // named conversation.
                        this@MyConversationActivity.conversation = conversation
                        loadMessages()
                    }
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        shown = true
        // Skipped until the createConversation callback has set conversation, since that callback
        // does the first load itself.
        if (conversation != null) {
            loadMessages()
        }
    }

    override fun onPause() {
        super.onPause()
        shown = false
        handler.removeCallbacks(reload)
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == btnSend) {
            sendText()
        } else if (v == binding.btnCall) {
            // Same choice as on a profile: 0 网络通话, 1 语音聊天, handed to CallDialog.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("请选择通话模式")
            val typearray = arrayOf<String?>("网络通话", "语音聊天")
            builder.setSingleChoiceItems(typearray, 0) { di, i ->
                di?.dismiss()
                // peerId must be a decimal integer string for toInt(); the chosen index i is
                // passed on as the call mode.
                CallDialog(this, peerId.toInt(), i).show()
            }
            builder.create().show()
        }
    }

    /**
     * Loads all messages (the server marks them read) and, while the screen is shown, comes back
     * after a few seconds for new ones.
     */
    fun loadMessages() {
        // Clearing any pending reload first means a call from onResume or from the create callback
        // never leaves two reloads queued.
        handler.removeCallbacks(reload)
        // With conversation still null nothing is queried and no reload is scheduled.
        conversation?.queryMessages(object : LCIMMessagesQueryCallback() {
            override fun done(messages: List<LCIMTextMessage>?, e: LCIMException?) {
                if (e == null && messages != null) {
                    // Counted before the clear: 12 held and 13 returned gives true and a scroll to
                    // index 12, while an unchanged count leaves the scroll position alone.
                    val grew = messages.size != messageList.size
                    messageList.clear()
                    messageList.addAll(messages)
                    messageAdapter.notifyDataSetChanged()
                    // The size check avoids scrollToPosition(-1) when the server returns an empty
                    // list after a non-empty one.
                    if (grew && messageList.size > 0) {
                        rvMessage.scrollToPosition(messageList.size - 1)
                    }
                }
                // Posted after failed queries too, so polling keeps retrying while the screen is
                // shown.
                if (shown) {
                    handler.postDelayed(reload, 5000)
                }
            }
        })
    }

    fun sendText() {
        val text = etContent.text.toString()
        if (text.isBlank()) {
            ToastUtils.showShort("请输入内容")
            return
        }
        // Before a conversation exists this returns without a message and leaves the text in the
        // field.
        val conv = conversation ?: return
        val message = LCIMTextMessage()
        message.text = text
        // Disabled until the send callback runs, so a second tap cannot send the same text twice.
        btnSend.isEnabled = false
        conv.sendMessage(message, object : LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                btnSend.isEnabled = true
                if (e == null) {
                    etContent.setText("")
                    // Appended locally so the message appears at once; the next poll replaces the
                    // list with the server's copy.
                    messageList.add(message)
                    messageAdapter.notifyDataSetChanged()
                    rvMessage.scrollToPosition(messageList.size - 1)
                } else {
                    ToastUtils.showShort(e.toString())
                }
            }
        })
    }

    /**
     * One bubble per message, the user's own on the right.
     */
    inner class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.Holder>() {
        inner class Holder(val root: LinearLayout, val tvText: TextView) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LinearLayout(parent.context)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(6f), SizeUtils.dp2px(15f), SizeUtils.dp2px(6f))
            val tvText = TextView(parent.context)
            tvText.textSize = 15f
            tvText.setTextColor(Color.parseColor("#333333"))
            /**
             * Bubbles wrap at two thirds of the screen width, e.g. 720 px on a screen 1080 px
             * wide.
             */
            tvText.maxWidth = ScreenUtils.getScreenWidth() * 2 / 3
            tvText.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), SizeUtils.dp2px(8f))
            root.addView(tvText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return Holder(root, tvText)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = messageList[position]
            // A message is the user's own when its sender equals ChatKit's current user id; the
            // root's gravity then places the bubble at the end or the start.
            val mine = message.from == LCChatKit.getInstance().currentUserId
            holder.root.gravity = if (mine) Gravity.END else Gravity.START
            holder.tvText.text = message.text
            // A fresh drawable per bind, because the fill colour depends on whose message it is.
            val bubble = GradientDrawable()
            bubble.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            bubble.setColor(if (mine) Color.parseColor("#95EC69") else Color.WHITE)
            holder.tvText.background = bubble
        }

        override fun getItemCount(): Int {
            return messageList.size
        }
    }
}
