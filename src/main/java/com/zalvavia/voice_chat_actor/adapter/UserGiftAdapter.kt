/*
 * Binds each gift entry to a row, loading the gift picture through Glide from ApiClient.giftUrl
 * plus the entry's image path and showing its count after an x. All rows share one decode size
 * taken from imageWidth.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.UserGiftBean
import com.zalvavia.voice_chat_actor.databinding.ItemUserGiftBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class UserGiftAdapter(data: MutableList<UserGiftBean.DataBean.GiftListBean>? = null) :
    BaseBindingAdapter<ItemUserGiftBinding, UserGiftBean.DataBean.GiftListBean>(data) {

    /**
     * Computed once per adapter as the screen width less seven 10dp gaps. Each picture is decoded
     * at a fifth of that: a 1080px screen at 3x density gives (1080-210)/5 = 174px square.
     */
    var imageWidth: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10f) * 7

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUserGiftBinding {
        return ItemUserGiftBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemUserGiftBinding>,
        binding: ItemUserGiftBinding,
        item: UserGiftBean.DataBean.GiftListBean
    ) {
        Glide.with(context).load(ApiClient.giftUrl + item.image).override(imageWidth / 5, imageWidth / 5).into(binding.ivImage)
        binding.tvNum.text = "x" + item.num
    }

}
