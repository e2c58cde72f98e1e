/*
 * Shows three filter rows (age, height, education) as tag groups, chosen by the row's adapter
 * position. The chosen index and label for each group live in fields on this adapter. A tag tap or
 * setSelector updates them, and every rebind reads the stored index back to restore the highlight.
 */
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

class SelectAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_item, data) {
    /**
     * These hold the selected index in the matching list and start at the first entry; convert
     * reads them on each bind.
     */
    var positionAge = 0
    var positionEducation = 0
    var positionHeight = 0
    var ageList: MutableList<String> = mutableListOf()
    var heightList: MutableList<String> = mutableListOf()
    var educationList: MutableList<String> = mutableListOf()
    /**
     * convert replaces these adapters on every bind, so they point at the tag adapter of the
     * latest bind.
     */
    var ageAdapter = MyTagAdapter(ageList)
    var heightAdapter = MyTagAdapter(heightList)
    var educationAdapter = MyTagAdapter(educationList)
    /**
     * Each stays blank until a tap or a setSelector match records a label from its list.
     */
    var selectorAge = ""
    var selectorHeight = ""
    var selectorEducation = ""

    /**
     * The list order fixes the indexes kept in the position fields, and "不限" is always the last
     * choice.
     */
    init {
        ageList.add("18-25岁")
        ageList.add("26-30岁")
        ageList.add("31-35岁")
        ageList.add("36-40岁")
        ageList.add("41-45岁")
        ageList.add("46-50岁")
        ageList.add("不限")
        heightList.add("151-160cm")
        heightList.add("161-170cm")
        heightList.add("171-180cm")
        heightList.add("不限")
        educationList.add("初中")
        educationList.add("中专")
        educationList.add("高中")
        educationList.add("大专")
        educationList.add("本科")
        educationList.add("研究生")
        educationList.add("硕士")
        educationList.add("博士")
        educationList.add("不限")
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        val view = holder.getView<TagFlowLayout>(R.id.flow_layout)
        // Row 0 is age and row 1 is height. Any other position, including a third row, binds
        // education.
        if (holder.bindingAdapterPosition == 0) {
            // A fresh tag adapter is built with the stored index preselected, so a recycled row
            // shows the current choice and not the old one.
            ageAdapter = MyTagAdapter(ageList)
            ageAdapter.setSelectedList(positionAge)
            view.adapter = ageAdapter
            // A tap records the tapped label and the stored index that rebinds restore.
            view.setOnTagClickListener { v, pos, parent ->
                selectorAge = ageList[pos]
                positionAge = pos
                true
            }
        } else if (holder.bindingAdapterPosition == 1) {
            heightAdapter = MyTagAdapter(heightList)
            heightAdapter.setSelectedList(positionHeight)
            view.adapter = heightAdapter
            view.setOnTagClickListener { v, pos, parent ->
                selectorHeight = heightList[pos]
                positionHeight = pos
                true
            }
        } else {
            educationAdapter = MyTagAdapter(educationList)
            educationAdapter.setSelectedList(positionEducation)
            view.adapter = educationAdapter
            view.setOnTagClickListener { v, pos, parent ->
                selectorEducation = educationList[pos]
                positionEducation = pos
                true
            }
        }
    }


    /**
     * Each label is matched exactly against its list. A match stores the label and its index and
     * highlights it in the current tag adapter, and a miss leaves that group unchanged. For
     * example, ("26-30岁", "不限", "本科") gives the indexes 1, 3 and 4.
     */
    fun setSelector(age: String, height: String, education: String) {
        ageList.forEach {
            if (it == age) {
                selectorAge = it
                positionAge = ageList.indexOf(it)
                ageAdapter.setSelectedList(ageList.indexOf(it))
            }
        }
        heightList.forEach {
            if (it == height) {
                selectorHeight = it
                positionHeight = heightList.indexOf(it)
                heightAdapter.setSelectedList(heightList.indexOf(it))
            }
        }
        educationList.forEach {
            if (it == education) {
                selectorEducation = it
                positionEducation = educationList.indexOf(it)
                educationAdapter.setSelectedList(educationList.indexOf(it))
            }
        }
    }

    /**
     * Inflates one tag_textview per label and shows the label text; the parent must not be null.
     */
    class MyTagAdapter(datas: List<String>) : TagAdapter<String>(datas) {

        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.tag_textview, parent, false) as TextView
            view.text = t
            return view
        }

    }
}
