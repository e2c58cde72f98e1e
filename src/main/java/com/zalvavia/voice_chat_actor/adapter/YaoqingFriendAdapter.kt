/*
 * Shows invited friends, one row each: the avatar from ApiClient.avatarUrl plus the item's avatar
 * path, the nickname, and the cash reward wrapped in a fixed label.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.YaoQingBean
import com.zalvavia.voice_chat_actor.databinding.ItemYaoqingFriendBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class YaoqingFriendAdapter : BaseBindingAdapter<ItemYaoqingFriendBinding, YaoQingBean.DataBean.ListBean>(null) {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemYaoqingFriendBinding {
        return ItemYaoqingFriendBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemYaoqingFriendBinding>,
        binding: ItemYaoqingFriendBinding,
        item: YaoQingBean.DataBean.ListBean
    ) {
        // The address is built by plain string concatenation, so avatarUrl and the avatar path
        // must join with no separator added.
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        // coin is inserted as it is, with no formatting or rounding applied.
        binding.tvCoin.text = "共奖励现金" + item.coin + "元"
        binding.tvName.text = item.nickname
    }
}
