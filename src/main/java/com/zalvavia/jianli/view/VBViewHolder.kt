/*
 * Holder that keeps a view binding next to the view it wraps; the binding may be null.
 */
package com.zalvavia.jianli.view

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(view: View,val binding: VB? = null) : BaseViewHolder(view)
