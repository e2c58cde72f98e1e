/*
 * Binds each string in the list as an image URI into a zoomable photo view, one page per string.
 * Taps on the photo are relayed to whatever OnPhotoTouchListener the owner assigns after
 * construction.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.databinding.AdapterPhotoBinding

class DetailItemViewpagerAdapter(data: MutableList<String>?) :
    BaseBindingAdapter<AdapterPhotoBinding, String>(data) {
    override fun convertPlus(
        holder: VBViewHolder<AdapterPhotoBinding>,
        binding: AdapterPhotoBinding,
        item: String
    ) {
        binding.photoDraweeView.setPhotoUri(Uri.parse(item))
        // The listener is read when the tap happens, not at bind time, and is dereferenced with
        // !!, so it must be assigned before the first tap.
        binding.photoDraweeView.setOnPhotoTapListener { view, x, y -> onPhotoTouchListener!!.onPhotoTouch(view, x, y) }


    }

    var onPhotoTouchListener: OnPhotoTouchListener? = null

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): AdapterPhotoBinding {
        return AdapterPhotoBinding.inflate(inflater,parent,false)
    }

    interface OnPhotoTouchListener {
        fun onPhotoTouch(view: View?, x: Float, y: Float)
    }
}
