/*
 * Builds the tag views for a flow layout in which every entry but the last is a text chip and the
 * last is an add button.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zalvavia.voice_chat_actor.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SelectorTagAdapter(datas: MutableList<String>) : TagAdapter<String>(datas) {

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.tag_textview, parent, false) as TextView
        // The last position always becomes a 40dp square add icon, and its string is dropped. With
        // three entries, positions 0 and 1 show text and position 2 shows the icon.
        if (position == count - 1) {
            view.layoutParams.width = SizeUtils.dp2px(40f)
            view.layoutParams.height = SizeUtils.dp2px(40f)
            view.text = ""
            view.setBackgroundResource(R.drawable.icon_image_add)
        } else {
            // Text chips keep a fixed 40dp height and set their width from the label.
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams.height = SizeUtils.dp2px(40f)
            view.setBackgroundResource(R.drawable.shape_tag_normal)
            view.setTextColor(ColorUtils.getColor(R.color.text_15))
            view.text = t
        }
        return view
    }

}
