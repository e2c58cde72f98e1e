/*
 * Lists BaseBean items in rows inflated from ItemMessageBinding. The bind step sets nothing on the
 * row, so every row shows its layout exactly as inflated.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.databinding.ItemMessageBinding
import com.zalvavia.voice_chat_actor.http.BaseBean

class MessageAdapter(data: MutableList<BaseBean>? = null) : BaseBindingAdapter<ItemMessageBinding, BaseBean>(data) {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMessageBinding {
        return ItemMessageBinding.inflate(inflater)
    }

    override fun convertPlus(holder: VBViewHolder<ItemMessageBinding>, binding: ItemMessageBinding, item: BaseBean) {

    }


}
