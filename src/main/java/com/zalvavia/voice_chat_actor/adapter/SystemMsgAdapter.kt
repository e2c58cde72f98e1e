/*
 * Binds system message rows, each with a title and a time, and a body that is either an image or
 * text. A long press on the text view copies the message content to the clipboard.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.SysMsgBean
import com.zalvavia.voice_chat_actor.databinding.ItemSystemMsgBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class SystemMsgAdapter :
    BaseBindingAdapter<ItemSystemMsgBinding, SysMsgBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemSystemMsgBinding>,
        binding: ItemSystemMsgBinding,
        item: SysMsgBean.DataBean.ListBean
    ) {
        binding.tvTitle.text = item.name
        binding.tvTime.text = item.create_time
        // Only type "1" counts as an image message; any other value, null included, shows the text
        // body.
        if (item.type == "1") {
            binding.ivMessage.visibility = View.VISIBLE
            binding.tvMessage.visibility = View.GONE
            // The image address is the gift base URL from ApiClient with item.image appended.
            Glide.with(context).load(ApiClient.giftUrl + item.image).into(binding.ivMessage)
        } else {
            binding.ivMessage.visibility = View.GONE
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = item.content
        }
        // Both branches set this listener, and it copies item.content, then shows a short toast.
        binding.tvMessage.setOnLongClickListener {
            ClipboardUtils.copyText(item.content)
            ToastUtils.showShort("已复制到剪切板")
            true
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSystemMsgBinding {
        return ItemSystemMsgBinding.inflate(inflater)
    }

}
