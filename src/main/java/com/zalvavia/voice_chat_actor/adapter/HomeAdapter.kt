/*
 * Draws one user row on the home list: avatar, nickname, age, level, a lightning badge, a sex
 * badge, a three-state status, and a VIP icon. Each conditional sets its view in both branches, so
 * a recycled row carries nothing over from the user it showed before. The avatar path is joined to
 * ApiClient.avatarUrl.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.bean.HomeBean
import com.zalvavia.voice_chat_actor.databinding.ItemHomeBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class HomeAdapter : BaseBindingAdapter<ItemHomeBinding, HomeBean.DataBean.ListBean>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemHomeBinding {
        return ItemHomeBinding.inflate(inflater)
    }


    override fun convertPlus(
        holder: VBViewHolder<ItemHomeBinding>,
        binding: ItemHomeBinding,
        item: HomeBean.DataBean.ListBean
    ) {
        binding.ivImage.setImageURI(ApiClient.avatarUrl + item.avatar)
        binding.tvName.text = item.nickname
        // tvSex receives the age and tvCoin receives the level; the sex itself is shown only
        // through the badge images below.
        binding.tvSex.text = item.age.toString()
        binding.tvCoin.text = item.level.toString()
        if (item.is_lightning) {
            binding.ivLightning.visibility = View.VISIBLE
        } else {
            binding.ivLightning.visibility = View.GONE
        }
        // Only the exact string "0" picks the girl drawables; any other value picks the boy set.
        if (item.sex.equals("0")) {
            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_girl_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_girl)
        } else {
            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_boy_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_boy)
        }
        // The status is chosen in this order: online "1" with callstatus 1 gives the zaixian
        // state, online "1" with any other callstatus, such as 0, gives wurao, and any other
        // online value gives lixian whatever callstatus holds.
        if (item.online == "1") {
            if (item.callstatus == 1) {
                binding.ivState.setImageResource(R.drawable.shape_home_state_zaixian)
                binding.tvState.text = "在线"
            } else {
                binding.ivState.setImageResource(R.drawable.shape_home_state_wurao)
                binding.tvState.text = "勿扰"
            }

        } else {
            binding.ivState.setImageResource(R.drawable.shape_home_state_lixian)
            binding.tvState.text = "离线"
        }
        if (item.isVip) {
            binding.ivVip.setImageResource(R.drawable.icon_vip_s)
        } else {
            binding.ivVip.setImageResource(R.drawable.icon_vip)
        }


    }


}
