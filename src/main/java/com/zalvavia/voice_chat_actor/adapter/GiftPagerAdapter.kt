/*
 * Shows one page per gift category, each holding a four-column grid of that category's gifts
 * fetched from the server with page 1 and the category id. Each bind builds a fresh
 * GiveGiftAdapter and an empty list that the request callback fills. The grid's click handler
 * marks one gift at a time and stores it on the category bean. getSelectorItem reads that stored
 * gift back by page position.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.bean.GiftCate
import com.zalvavia.voice_chat_actor.bean.GiveGiftListBean
import com.zalvavia.voice_chat_actor.databinding.ItemRecyclerBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack

class GiftPagerAdapter(data: MutableList<GiftCate.DataBean.CateListBean>? = null) :
    BaseBindingAdapter<ItemRecyclerBinding, GiftCate.DataBean.CateListBean>(data) {
    override fun convertPlus(
        holder: VBViewHolder<ItemRecyclerBinding>,
        binding: ItemRecyclerBinding,
        item: GiftCate.DataBean.CateListBean
    ) {
        // A new grid adapter and list are built on every bind, so a rebound page requests its
        // gifts again and starts with none marked, and with no pick.
        item.selectorItem = null
        val giftAdapter = GiveGiftAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerview.adapter = giftAdapter
        val list: MutableList<GiveGiftListBean.DataBean.ListBean> = mutableListOf()
        // Clears every marked gift and redraws each at its index, then marks the tapped one, so at
        // most one gift per page shows as picked; position indexes the list that the success
        // callback filled and handed to the grid.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            for (gift in list) {
                if (gift.isSelector) {
                    gift.isSelector = false
                    adapter.notifyItemChanged(list.indexOf(gift))
                }
            }
            // Keeping the pick on the category bean lets getSelectorItem find it later without
            // reaching into the grid adapter.
            item.selectorItem = list[position]
            list[position].isSelector = true
            adapter.notifyItemChanged(position)
        }
        // Overwritten on each bind, so with several pages bound it holds the id of whichever page
        // bound last.
        cate = item.id
        OkGo.post<String>(ApiClient.gift_list)
            .params("page", 1)
            .params("cate", cate)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val giveGiftListBean = JSONObject.parseObject(body, GiveGiftListBean::class.java)
                    val data = giveGiftListBean.data
                    // The response holds gifts in groups, which are flattened into one grid; for
                    // example, groups of 3 and 5 gifts give 8 cells.
                    for (group in data.list) {
                        list.addAll(group)
                    }
                    giftAdapter.setList(list)
                }
            })
    }

    var cate = 0
    /**
     * Returns null until a gift on that page is tapped, and again after the page rebinds, since
     * convertPlus clears it; position is an index into this adapter's data.
     */
    fun getSelectorItem(position: Int): GiveGiftListBean.DataBean.ListBean? {
        return data[position].selectorItem
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRecyclerBinding {
        return ItemRecyclerBinding.inflate(inflater, parent, false)
    }
}
