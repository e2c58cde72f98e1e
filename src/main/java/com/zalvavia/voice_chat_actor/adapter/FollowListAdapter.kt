/*
 * Lists users with an avatar and a nickname on the same row layout as the fans and friend lists.
 * The button label is fixed to unfollow for every row, with no per-item check. Taps on the avatar
 * or the button go to the base adapter's item-child click handling, along with the row's layout
 * position read at click time.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class FollowListAdapter  :
    BaseBindingAdapter<ItemBlackBinding, BlackListBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemBlackBinding>,
        binding: ItemBlackBinding,
        item: BlackListBean.DataBean.ListBean
    ) {
        binding.tvName.text=item.nickname
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        binding.tvLahei.text="取消关注"
        binding.ivAvatar.setOnClickListener {
            setOnItemChildClick(binding.ivAvatar,holder.layoutPosition)
        }
        binding.tvLahei.setOnClickListener {
            setOnItemChildClick(binding.tvLahei,holder.layoutPosition)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBlackBinding {
        return ItemBlackBinding.inflate(inflater)
    }
}
