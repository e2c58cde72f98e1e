/*
 * Adapts the quick-adapter base to view binding: it passes layout id 0 upward, so each row's view
 * comes from the subclass's createViewBinding instead. convert then hands the holder's stored
 * binding to convertPlus.
 */
package com.zalvavia.jianli.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    /**
     * 这里使用abstract，强制性子类实现该方法
     */
    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val binding = createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding.root,binding)
    }

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        // Holders built in onCreateDefViewHolder always carry a binding. A holder built with a
        // null binding would throw here.
        convertPlus(holder,holder.binding!!, item)
    }

    abstract fun convertPlus(holder: VBViewHolder<VB>,binding: VB, item: T)
}
