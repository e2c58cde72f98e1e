/*
 * Renders one membership plan per row: the length in months, the total price, and a per-month
 * price from money divided by month. The item's isSelector flag picks one of two looks, swapping
 * which background image is visible and recolouring the three texts. The adapter is built with a
 * null list.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.bean.VipSelectorBean
import com.zalvavia.voice_chat_actor.databinding.ItemVipCenterBinding

class VipCheckAdapter : BaseBindingAdapter<ItemVipCenterBinding, VipSelectorBean>(null) {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipCenterBinding {
        return ItemVipCenterBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemVipCenterBinding>,
        binding: ItemVipCenterBinding,
        item: VipSelectorBean
    ) {
        binding.tvAllTime.text = item.month.toString() + "个月"
        binding.tvAllPrice.text = "￥" + item.money + "元"
        // The per-month figure is money over month. For example, money 60 and month 3 show 20
        // followed by the per-month suffix.
        binding.tvMonthPrice.text = ((item.money) / (item.month)).toString() + "元/月"
        // Both branches set every property they touch, so a recycled row never keeps the other
        // state's colours or background.
        if (item.isSelector) {
            // INVISIBLE rather than GONE keeps the hidden background's layout space, so the row
            // does not change size when the selection flips.
            binding.ivBackground1.visibility = View.INVISIBLE
            binding.ivBackground2.visibility = View.VISIBLE
            binding.tvMonthPrice.setTextColor(Color.parseColor("#57250D"))
            binding.tvMonthPrice.setBackgroundResource(R.drawable.shape_cip_item_bottom_bg2)
            binding.tvAllTime.setTextColor(Color.parseColor("#56230A"))
            binding.tvAllPrice.setTextColor(Color.parseColor("#E8625B"))
        } else {
            binding.ivBackground1.visibility = View.VISIBLE
            binding.ivBackground2.visibility = View.INVISIBLE
            binding.tvMonthPrice.setTextColor(Color.parseColor("#E7B96E"))
            binding.tvMonthPrice.setBackgroundResource(R.drawable.shape_cip_item_bottom_bg1)
            binding.tvAllTime.setTextColor(Color.parseColor("#959595"))
            binding.tvAllPrice.setTextColor(Color.parseColor("#606060"))
        }
    }
}
