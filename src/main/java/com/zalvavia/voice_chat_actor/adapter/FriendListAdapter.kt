/*
 * Lists users with an avatar and a nickname on the shared row layout. The follow button is hidden
 * and no click listeners are attached, so these rows are display-only.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class FriendListAdapter  :
    BaseBindingAdapter<ItemBlackBinding, BlackListBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemBlackBinding>,
        binding: ItemBlackBinding,
        item: BlackListBean.DataBean.ListBean
    ) {
        binding.tvName.text=item.nickname
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        // GONE is used rather than INVISIBLE so the button takes up no space in the row.
        binding.tvLahei.visibility=View.GONE
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBlackBinding {
        return ItemBlackBinding.inflate(inflater)
    }
}
