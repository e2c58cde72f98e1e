/*
 * Draws one gift cell in the grid that GiftPagerAdapter builds, showing the gift image, its coin
 * amount with a fixed suffix, and its name. The isSelector flag, which that adapter's click
 * handler sets, chooses between the picked and unpicked styles.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.bean.GiveGiftListBean
import com.zalvavia.voice_chat_actor.databinding.ItemGiftGiveListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class GiveGiftAdapter : BaseBindingAdapter<ItemGiftGiveListBinding, GiveGiftListBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemGiftGiveListBinding>,
        binding: ItemGiftGiveListBinding,
        item: GiveGiftListBean.DataBean.ListBean
    ) {
        // The image path from the bean is joined to ApiClient.giftUrl, so item.image is expected
        // to be relative to that base.
        Glide.with(context).load(ApiClient.giftUrl + item.image).into(binding.ivGift)
        binding.tvCoin.text = item.coin.toString() + "金币";
        binding.tvName.text = item.name
        // Both branches set the background and both text colours, so a recycled cell never keeps
        // the style of the gift it showed before.
        if (item.isSelector) {
            binding.rlBg.setBackgroundResource(R.drawable.shape_gift_selector_bg)
            binding.tvCoin.setTextColor(Color.parseColor("#F3A8FF"))
            binding.tvName.setTextColor(Color.parseColor("#F3A8FF"))
        } else {
            binding.rlBg.setBackgroundColor(Color.WHITE)
            binding.tvCoin.setTextColor(Color.parseColor("#252525"))
            binding.tvName.setTextColor(Color.parseColor("#252525"))
        }
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemGiftGiveListBinding {
        return ItemGiftGiveListBinding.inflate(inflater)
    }


}
