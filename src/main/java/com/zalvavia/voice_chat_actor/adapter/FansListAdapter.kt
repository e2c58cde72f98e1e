/*
 * Lists users with an avatar, a nickname and a follow toggle label. Taps on the avatar or the
 * label are forwarded to the base adapter's item-child click handling, so the hosting screen
 * decides what happens.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class FansListAdapter  :
    BaseBindingAdapter<ItemBlackBinding, BlackListBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemBlackBinding>,
        binding: ItemBlackBinding,
        item: BlackListBean.DataBean.ListBean
    ) {
        binding.tvName.text=item.nickname
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        // An isfans value of 1 shows the unfollow label, and any other value shows the follow
        // label.
        if (item.isfans==1){
        binding.tvLahei.text="取消关注"}else{
            binding.tvLahei.text="关注"

        }
        // layoutPosition is read at click time, so the position passed reflects the row's current
        // place in the list.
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
