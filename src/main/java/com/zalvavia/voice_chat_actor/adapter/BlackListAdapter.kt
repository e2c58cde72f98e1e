/*
 * Binds one blocked user per row, showing the nickname and an avatar whose URL is
 * ApiClient.avatarUrl followed by the item's avatar path. A tap on the tvLahei button is passed
 * back to the adapter's item-child click with that row's position, so the screen that owns the
 * adapter decides what to do.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ItemBlackBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

/**
 * 黑名单列表适配器
 * 展示被拉黑的用户，点击每项的拉黑按钮转发为子项点击事件
 */
class BlackListAdapter :
    BaseBindingAdapter<ItemBlackBinding, BlackListBean.DataBean.ListBean>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBlackBinding {
        return ItemBlackBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemBlackBinding>,
        binding: ItemBlackBinding,
        item: BlackListBean.DataBean.ListBean
    ) {
        binding.tvName.text = item.nickname
        // 加载用户头像
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        binding.tvLahei.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it matches the
            // row's place after earlier rows are removed.
            setOnItemChildClick(binding.tvLahei, holder.layoutPosition)
        }
    }
}
