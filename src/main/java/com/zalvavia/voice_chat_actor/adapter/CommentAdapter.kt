/*
 * Binds one comment per row: the commenter's avatar, nickname and text. The avatar URL is
 * ApiClient.avatarUrl followed by the item's avatar path. The text fields are copied from the item
 * without any change.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.CommentBean
import com.zalvavia.voice_chat_actor.databinding.ItemCommentBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

/**
 * 评论列表适配器
 * 展示评论者头像、昵称和评论内容
 */
class CommentAdapter :
    BaseBindingAdapter<ItemCommentBinding, CommentBean.DataBean.ListBean>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCommentBinding {
        return ItemCommentBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemCommentBinding>,
        binding: ItemCommentBinding,
        item: CommentBean.DataBean.ListBean
    ) {
        // 加载评论用户头像（拼接服务器头像URL前缀）
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        binding.tvName.text = item.nickname
        binding.tvContent.text = item.content
    }
}
