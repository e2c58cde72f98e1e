/*
 * Shows income or withdrawal history rows, switched by the index field for the whole adapter.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.MyShouyiBean
import com.zalvavia.voice_chat_actor.databinding.ItemMyShouyiBinding

open class ShouYiAdapter :
    BaseBindingAdapter<ItemMyShouyiBinding, MyShouyiBean.DataBean.ListBean>() {
    /**
     * 0 shows income rows and any other value shows withdrawal rows. It must be set before the
     * rows are bound, and rows already on screen keep their old look until they are rebound.
     */
    var index = 0
    override fun convertPlus(
        holder: VBViewHolder<ItemMyShouyiBinding>,
        binding: ItemMyShouyiBinding,
        item: MyShouyiBean.DataBean.ListBean
    ) {
        // Income rows show name and "+ coin金币"; withdrawal rows show cashway and "- money元".
        if (index == 0) {
            binding.tvName.text = item.name
            binding.tvTime.text = item.create_time
            binding.tvCoin.text = "+ ${item.coin}金币"
        } else {
            binding.tvName.text = item.cashway
            binding.tvTime.text = item.create_time
            binding.tvCoin.text = "- ${item.money}元"
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMyShouyiBinding {
        return ItemMyShouyiBinding.inflate(inflater)
    }

}
