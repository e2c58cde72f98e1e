/*
 * Draws ranking rows starting at rank 4, showing each user's avatar, total_coin figure, sex badge,
 * name, and age. The index given at construction chooses the icon beside the figure. Tapping the
 * avatar opens UserActivity for that user.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.bean.RankMeiBean
import com.zalvavia.voice_chat_actor.databinding.ItemRankMeiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Utils

class RankMeiAdapter(var index: Int) :
    BaseBindingAdapter<ItemRankMeiBinding, RankMeiBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemRankMeiBinding>,
        binding: ItemRankMeiBinding,
        item: RankMeiBean.DataBean.ListBean
    ) {
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.avatar)
        // total_coin is passed through Utils.jisuan before display rather than shown raw.
        binding.tvStar.text =Utils.jisuan(item.total_coin)
        if (item.sex.equals("0")) {
            binding.rlSex.setBackgroundResource(R.drawable.icon_home_item_girl_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_girl)
        } else {
            binding.rlSex.setBackgroundResource(R.drawable.icon_home_item_boy_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_boy)
        }
        // Opens UserActivity with this row's user id under "userId".
        binding.ivAvatar.setOnClickListener {
            var intent = Intent(context, UserActivity::class.java)
            intent.putExtra("userId", item.id)
            context.startActivity(intent)
        }
        binding.tvName.text = item.nickname
        binding.tvSex.text = item.age.toString()
        // The shown rank is the layout position plus 4, so position 0 reads "4" and position 5
        // reads "9".
        binding.tvRank.text = (holder.layoutPosition + 4).toString()
        // Index 0 shows the like icon; any other index shows the coin icon, for every row alike.
        if (index == 0) {
            binding.ivStar.setImageResource(R.drawable.icon_like_s)
        } else {
            binding.ivStar.setImageResource(R.drawable.icon_coin_num)
        }
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRankMeiBinding {
        return ItemRankMeiBinding.inflate(inflater)
    }


}
