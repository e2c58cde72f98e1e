/*
 * Shows one ranking row per list item, each pairing two users. Each row gets a rank number, a
 * formatted coin total, both nicknames and both avatars. Tapping either avatar opens UserActivity
 * for that user's id.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.bean.RankQinBean
import com.zalvavia.voice_chat_actor.databinding.ItemRankQinBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.utils.Utils

class RankQinAdapter :
    BaseBindingAdapter<ItemRankQinBinding, RankQinBean.DataBean.ListBean>() {
    override fun convertPlus(
        holder: VBViewHolder<ItemRankQinBinding>,
        binding: ItemRankQinBinding,
        item: RankQinBean.DataBean.ListBean
    ) {
        // The shown rank is the row's layout position plus 4, so the row at position 0 reads "4"
        // and the row at position 2 reads "6".
        binding.tvRank.text = (holder.layoutPosition + 4).toString()
        // sumcoin is turned into a Double before Utils.jisuan formats it for the star label.
        binding.tvStar.text = Utils.jisuan(item.sumcoin.toDouble())
        // The nickname of uid and the nickname of tid are joined with "&", giving "A&B" for
        // nicknames A and B.
        binding.tvName.text = item.uid.nickname + "&" + item.tid.nickname
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.uid.avatar)
        binding.ivAvatar2.setImageURI(ApiClient.avatarUrl + item.tid.avatar)
        // Each avatar's listener captures the item bound now, so a recycled row opens the user
        // from its latest bind.
        binding.ivAvatar.setOnClickListener {
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("userId", item.uid.id)
            context.startActivity(intent)
        }
        binding.ivAvatar2.setOnClickListener {
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("userId", item.tid.id)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRankQinBinding {
        return ItemRankQinBinding.inflate(inflater)
    }

}
