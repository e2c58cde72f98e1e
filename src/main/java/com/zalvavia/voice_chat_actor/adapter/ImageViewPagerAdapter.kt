/*
 * Pages through a list of image strings, handing each one unchanged to the image view. No base URL
 * is added, so each string must already be a complete URI.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.databinding.ItemImageViewUserBinding

class ImageViewPagerAdapter(data: MutableList<String>? = null) : BaseBindingAdapter<ItemImageViewUserBinding, String>(data) {
    override fun convertPlus(holder: VBViewHolder<ItemImageViewUserBinding>, binding: ItemImageViewUserBinding, item: String) {
        binding.imageView.setImageURI(item)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemImageViewUserBinding {
        return ItemImageViewUserBinding.inflate(inflater, parent, false)
    }
}
