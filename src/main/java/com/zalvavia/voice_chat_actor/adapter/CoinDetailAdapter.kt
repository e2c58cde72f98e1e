/*
 * Binds one coin record per row: its name, its time, and a signed total of coin plus service_fee.
 * The sign comes from the adapter-wide index field, so the owner sets index before rows are bound,
 * and every row shares one sign.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.CoinDetailBean
import com.zalvavia.voice_chat_actor.databinding.ItemCoinDetailBinding

/**
 * 金币明细列表适配器
 * 展示每条金币变动记录的描述、时间和变动数值（含服务费合计）
 * index为0时显示"-"，否则显示"+"
 */
class CoinDetailAdapter :
    BaseBindingAdapter<ItemCoinDetailBinding, CoinDetailBean.DataBean.ListBean>() {

    /** 0=显示"-"，其他=显示"+" */
    var index = 0

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCoinDetailBinding {
        return ItemCoinDetailBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemCoinDetailBinding>,
        binding: ItemCoinDetailBinding,
        item: CoinDetailBean.DataBean.ListBean
    ) {
        // 变动金额 = 金币 + 服务费，按index加负号或正号
        binding.tvCoin.text = (if (index == 0) "-" else "+") + (item.coin + item.service_fee) + "金币"
        binding.tvTitle.text = item.name
        binding.tvTime.text = item.create_time
    }
}
