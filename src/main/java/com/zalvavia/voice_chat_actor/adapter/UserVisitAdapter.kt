/*
 * Shows one visitor avatar per row. Each bind builds a new Fresco drawee controller for
 * ApiClient.avatarUrl plus the item's avatar path and attaches it to the row's image view. A
 * listener on that controller overrides the final-image callback but only passes it on to the base
 * class.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.UserVisitBean
import com.zalvavia.voice_chat_actor.databinding.ItemUserVisitBinding
import com.zalvavia.voice_chat_actor.http.ApiClient

class UserVisitAdapter(data: MutableList<UserVisitBean.DataBean.ListBean>? = null) :
    BaseBindingAdapter<ItemUserVisitBinding, UserVisitBean.DataBean.ListBean>(data) {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUserVisitBinding {
        return ItemUserVisitBinding.inflate(inflater)
    }

    override fun convertPlus(
        holder: VBViewHolder<ItemUserVisitBinding>,
        binding: ItemUserVisitBinding,
        item: UserVisitBean.DataBean.ListBean
    ) {
        // A new listener object is created on every bind, so each controller gets its own instance
        // rather than one shared across rows.
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)

            }
        }

        //设置图片
        val controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(controllerListener)
            .setUri(ApiClient.avatarUrl + item.avatar)
            .build()
        // Assigning the new controller replaces the one left on a recycled view, so a reused row
        // stops showing the previous visitor's avatar.
        binding.ivImage.controller = controller

    }
}
