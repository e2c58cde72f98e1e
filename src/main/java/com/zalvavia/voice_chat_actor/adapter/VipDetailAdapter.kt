/*
 * Lists membership perks, one row each, showing a local drawable resource and a name from a
 * VipDetailBean; nothing is loaded from the network.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.VipDetailBean
import com.zalvavia.voice_chat_actor.databinding.ItemVipDetailBinding

class VipDetailAdapter : BaseBindingAdapter<ItemVipDetailBinding, VipDetailBean>(null) {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipDetailBinding {
        return ItemVipDetailBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemVipDetailBinding>,
        binding: ItemVipDetailBinding,
        item: VipDetailBean
    ) {
        // res is used as a drawable resource id, so it must name a drawable that exists in the
        // app.
        binding.ivImage.setImageResource(item.res)
        binding.tvName.text = item.name
    }
}
