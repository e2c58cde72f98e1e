/*
 * Lists gift records, each showing its time, the gift's coin value, the avatar and nickname from
 * the record's uid user, and the gift picture. Tapping the avatar opens UserActivity for that
 * user.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.bean.MindWallBean
import com.zalvavia.voice_chat_actor.databinding.ItemGiftListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class GiftListAdapter : BaseBindingAdapter<ItemGiftListBinding, MindWallBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemGiftListBinding>,
        binding: ItemGiftListBinding,
        item: MindWallBean.DataBean.ListBean
    ) {
        binding.tvTime.text = item.create_time
        // The coin value is followed by the suffix meaning gold coins, so 50 is shown as "50金币".
        binding.tvCoin.text = item.gift.coin.toString() + "金币"
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.uid.avatar)
        binding.tvName.text = item.uid.nickname
        // Glide decodes the gift image at 60dp square, so a large source image is not held in
        // memory at full size.
        Glide.with(context).load(ApiClient.giftUrl + item.gift.image)
            .override(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f)).into(binding.ivGift)
        binding.ivAvatar.setOnClickListener {
            // The user's id is passed in the "userId" extra for the activity to read.
            val intent = Intent(context, UserActivity::class.java)
                intent.putExtra("userId", item.uid.id)
                context.startActivity(intent)

        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemGiftListBinding {
        return ItemGiftListBinding.inflate(inflater)
    }
}
