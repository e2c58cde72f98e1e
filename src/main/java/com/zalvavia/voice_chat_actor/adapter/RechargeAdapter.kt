/*
 * Fills one recharge option row with its coin amount and its price.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.RechargeBean
import com.zalvavia.voice_chat_actor.databinding.ItemRechargeBinding

class RechargeAdapter : BaseBindingAdapter<ItemRechargeBinding, RechargeBean.DataBean.CoinlistBean>() {

    override fun convertPlus(
        holder: VBViewHolder<ItemRechargeBinding>,
        binding: ItemRechargeBinding,
        item: RechargeBean.DataBean.CoinlistBean
    ) {
        // Both values are put into fixed strings, so a coin of 100 and a money of 6 show as
        // "100金币" and "￥6".
        binding.tvCoin.text = "${item.coin}金币"
        binding.tvPrice.text = "￥${item.money}"

    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRechargeBinding {
        return ItemRechargeBinding.inflate(inflater)
    }
}
