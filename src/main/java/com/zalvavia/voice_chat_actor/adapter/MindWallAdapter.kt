/*
 * Draws one gift record on the wall: its time, the coin amount, the sender (uid) and receiver
 * (tid) with avatars and names, and the gift image. Tapping either avatar opens UserActivity for
 * that user. The isTop flag lifts the first row.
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
import com.zalvavia.voice_chat_actor.databinding.ItemMindWallBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class MindWallAdapter : BaseBindingAdapter<ItemMindWallBinding, MindWallBean.DataBean.ListBean>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMindWallBinding {
        return ItemMindWallBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemMindWallBinding>,
        binding: ItemMindWallBinding,
        item: MindWallBean.DataBean.ListBean
    ) {
        // The first row is raised only when isTop is set; for example, with isTop true, position 0
        // gets elevation 15 and position 3 gets 0. Every other case resets to 0, so recycled rows
        // lose any earlier lift.
        if (isTop) {
            if (holder.layoutPosition == 0) {
                binding.cardView.cardElevation = 15f

            } else {
                binding.cardView.cardElevation = 0f

            }
        } else {
            binding.cardView.cardElevation = 0f
        }

        binding.tvTime.text = item.create_time
        binding.tvCoin.text = item.gift.coin.toString() + "金币"
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.uid.avatar)
        binding.tvName.text = item.uid.nickname
        binding.ivAvatar2.setImageURI(ApiClient.avatarUrl + item.tid.avatar)
        binding.tvName2.text = item.tid.nickname
        // The gift image is sized to 60dp square, converted to pixels.
        Glide.with(context).load(ApiClient.giftUrl + item.gift.image)
            .override(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f)).into(binding.ivGift)
        // Each avatar opens UserActivity with the id of its own user under "userId": uid for this
        // one and tid for the second.
        binding.ivAvatar.setOnClickListener {
            var intent = Intent(context, UserActivity::class.java)
            intent.putExtra("userId", item.uid.id)
            context.startActivity(intent)
        }
        binding.ivAvatar2.setOnClickListener {
            var intent = Intent(context, UserActivity::class.java)
            intent.putExtra("userId", item.tid.id)
            context.startActivity(intent)
        }
    }

    /**
     * This is read only during binding, so changing it does not restyle rows that are already
     * bound until they bind again.
     */
    var isTop = false

}
