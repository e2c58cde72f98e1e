/*
 * Binds a user's post rows: up to two image previews, the text, comment and like counts, time, and
 * a liked or not-liked heart.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.bean.UserDongTaiBean
import com.zalvavia.voice_chat_actor.databinding.ItemUserDongtaiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class UserDongTaiAdapter(data: MutableList<UserDongTaiBean.DataBean.ListBean>? = null) : BaseBindingAdapter<ItemUserDongtaiBinding,UserDongTaiBean.DataBean.ListBean>(data){

    override fun convertPlus(
        holder: VBViewHolder<ItemUserDongtaiBinding>,
        binding: ItemUserDongtaiBinding,
        item: UserDongTaiBean.DataBean.ListBean
    ) {
        // Both images are hidden first so that a recycled row does not keep pictures from an
        // earlier item.
        binding.ivImage1.visibility = View.GONE
        binding.ivImage2.visibility = View.GONE
        // Only the first two images are shown. One image shows ivImage1 alone, while three or more
        // show just ivImage1 and ivImage2.
        if (item.images.size > 0){
            binding.ivImage1.visibility = View.VISIBLE
            binding.ivImage1.setImageURI(ApiClient.avatarUrl + item.images[0])
        }
        if (item.images.size > 1){
            binding.ivImage2.visibility = View.VISIBLE
            binding.ivImage2.setImageURI(ApiClient.avatarUrl + item.images[1])
        }

        binding.tvContent.text = item.content
        // The counts are numbers and need toString before they can be set as text.
        binding.tvComment.text = item.comment.toString()
        binding.tvLike.text = item.nice.toString()
        binding.tvTime.text = item.create_time
        // An isnice of 0 shows the empty heart, and any other value shows the filled heart.
        if (item.isnice == 0) binding.ivLike.setImageResource(R.drawable.icon_like)
        else binding.ivLike.setImageResource(R.drawable.icon_like_s)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUserDongtaiBinding {
        return ItemUserDongtaiBinding.inflate(inflater)
    }
}
