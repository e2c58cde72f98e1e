/*
 * Binds one call record per row, showing the other party's avatar and nickname, the call time, and
 * either a duration or "未接通". The other party is chosen by comparing the record's uid with
 * MyApplication.userId. Their id is then captured for the avatar's click handler, which opens
 * UserActivity.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.bean.CallListBean
import com.zalvavia.voice_chat_actor.databinding.ItemCallListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

/**
 * 通话记录列表适配器
 * 展示每条通话的对方头像、昵称、时间，以及通话时长或"未接通"
 * 点击头像跳转用户详情页
 */
class CallListAdapter :
    BaseBindingAdapter<ItemCallListBinding, CallListBean.DataBean.ListBean>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCallListBinding {
        return ItemCallListBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemCallListBinding>,
        binding: ItemCallListBinding,
        item: CallListBean.DataBean.ListBean
    ) {
        // 展示通话对方的信息
        var userID = 0
        // A record with no uid always shows tid. If uid is the current user, tid is the other
        // party; otherwise uid is. Example: with userId 5, uid.id 5 shows tid and uid.id 7 shows
        // uid.
        if (item.uid == null) {
            // 无uid信息，展示tid信息
            binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.tid.avatar)
            binding.tvName.text = item.tid.nickname
            // userID is captured by the avatar click listener below, so every branch has to set
            // it.
            userID = item.tid.id
        } else if (MyApplication.userId == item.uid.id) {
            // 当前用户是发起方（uid），展示对方（tid）信息
            binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.tid.avatar)
            binding.tvName.text = item.tid.nickname
            userID = item.tid.id
        } else {
            binding.ivAvatar.setImageURI(ApiClient.avatarUrl + item.uid.avatar)
            binding.tvName.text = item.uid.nickname
            userID = item.uid.id
        }
        // 点击头像跳转到用户详情页
        binding.ivAvatar.setOnClickListener {
            val intent = Intent(context, UserActivity::class.java)
            // The chosen party's id is passed under the "userId" key.
            intent.putExtra("userId", userID)
            context.startActivity(intent)
        }
        binding.tvTime.text = item.create_time
        // fee_time = 0 表示未接通，否则展示通话时长（分钟）
        if (item.fee_time == 0) {
            binding.tvStatus.text = "未接通"
        } else {
            binding.tvStatus.text = item.fee_time.toString() + "分钟"
        }
    }
}
