/*
 * Shows a row of editable image slots, where an empty string stands for an unfilled slot. Filled
 * slots load from the avatar base URL and show a delete button, and empty ones show the upload
 * placeholder. Deleting blanks the slot in the backing list in place and resets the view directly,
 * without notifying the adapter.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.http.ApiClient

class EditImageAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_image, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImage = holder.getView<SimpleDraweeView>(R.id.iv_image)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        if (!item.isEmpty()) {
            ivDelete.visibility = View.VISIBLE
            ivImage.setImageURI(ApiClient.avatarUrl + item)
        } else {
            ivDelete.visibility = View.GONE
            // placeholder drawable resource
            ivImage.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
        }
        val layoutParams = ivImage.layoutParams as RelativeLayout.LayoutParams
        // Every slot gets a 16dp left margin, and only the final item also gets 16dp on the right
        // to close off the row.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            layoutParams.rightMargin = SizeUtils.dp2px(16f)
            layoutParams.leftMargin = SizeUtils.dp2px(16f)
        } else {
            layoutParams.rightMargin = SizeUtils.dp2px(0f)
            layoutParams.leftMargin = SizeUtils.dp2px(16f)
        }
        ivDelete.setOnClickListener {
            ivImage.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
            // Because lastIndexOf is used, if two slots hold the same path, the later one is
            // blanked even when the earlier one was tapped.
            val index = data.lastIndexOf(item)
            data[index] = ""
            ivDelete.visibility = View.GONE

        }
    }
}
