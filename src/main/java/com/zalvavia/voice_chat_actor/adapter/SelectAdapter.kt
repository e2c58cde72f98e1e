package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Rows are picked by position, not by text: row 0 shows the age options, row 1 height, and every
 * other row education.
 */
class SelectAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_item, data) {
    /**
     * These indexes start at 0, so the first option of each list is preselected until setSelector
     * finds a match.
     */
    var positionAge = 0
    var positionEducation = 0
    var positionHeight = 0
    var list: MutableList<String> = mutableListOf()
    var list2: MutableList<String> = mutableListOf()
    var list3: MutableList<String> = mutableListOf()
    var adapter = MyTagAdapter(list)
    var adapter2 = MyTagAdapter(list2)
    var adapter3 = MyTagAdapter(list3)
    var selectorAge = ""
    var selectorHeight = ""
    var selectorEducation = ""

    init {
        list.add("18-25岁")
        list.add("26-30岁")
        list.add("31-35岁")
        list.add("36-40岁")
        list.add("41-45岁")
        list.add("46-50岁")
        list.add("不限")
        list2.add("151-160cm")
        list2.add("161-170cm")
        list2.add("171-180cm")
        list2.add("不限")
        list3.add("初中")
        list3.add("中专")
        list3.add("高中")
        list3.add("大专")
        list3.add("本科")
        list3.add("研究生")
        list3.add("硕士")
        list3.add("博士")
        list3.add("不限")
    }

    /**
     * A new tag adapter is built on each bind and the stored index is applied to it, so the
     * selection comes back after a rebind.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        val view = holder.getView<TagFlowLayout>(R.id.flow_layout)
        if (holder.bindingAdapterPosition == 0) {
            adapter = MyTagAdapter(list)
            adapter.setSelectedList(positionAge)
            view.adapter = adapter
            // A tap records the tapped label and the stored index that rebinds restore.
            view.setOnTagClickListener { v, pos, parent ->
                selectorAge = list[pos]
                positionAge = pos
                true
            }
        } else if (holder.bindingAdapterPosition == 1) {
            adapter2 = MyTagAdapter(list2)
            adapter2.setSelectedList(positionHeight)
            view.adapter = adapter2
            view.setOnTagClickListener { v, pos, parent ->
                selectorHeight = list2[pos]
                positionHeight = pos
                true
            }
        } else {
            adapter3 = MyTagAdapter(list3)
            adapter3.setSelectedList(positionEducation)
            view.adapter = adapter3
            view.setOnTagClickListener { v, pos, parent ->
                selectorEducation = list3[pos]
                positionEducation = pos
                true
            }
        }
    }


    /**
     * Values are matched by exact text, for example "26-30岁" selects index 1. A value with no
     * match leaves the earlier selection in place.
     */
    fun setSelector(age: String, height: String, education: String) {
        list.forEach {
            if (it == age) {
                selectorAge = it
                positionAge = list.indexOf(it)
                adapter.setSelectedList(list.indexOf(it))
            }
        }
        list2.forEach {
            if (it == height) {
                selectorHeight = it
                positionHeight = list2.indexOf(it)
                adapter2.setSelectedList(list2.indexOf(it))
            }
        }
        list3.forEach {
            if (it == education) {
                selectorEducation = it
                positionEducation = list3.indexOf(it)
                adapter3.setSelectedList(list3.indexOf(it))
            }
        }
    }

    class MyTagAdapter(datas: List<String>) : TagAdapter<String>(datas) {

        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.tag_textview, parent, false) as TextView
            view.text = t
            return view
        }

    }
}
