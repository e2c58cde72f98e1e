/*
 * Shows a paged list of gift records. Each request posts page and a fixed type value to the
 * heart_wall endpoint and parses the reply as MindWallBean. Refresh sets page to 1 and load-more
 * increments it. The reply handler then either replaces the rows and finishes the refresh, or adds
 * the rows and finishes the load-more. If a later page is empty, it ends paging instead.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.GiftListAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MindWallBean
import com.zalvavia.voice_chat_actor.bean.MindWallBean.DataBean.ListBean
import com.zalvavia.voice_chat_actor.databinding.ActivityGiftListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class GiftListActivity : BaseActivity<ActivityGiftListBinding>() {
    var page: Int = 1
    var adapter = GiftListAdapter()
    var list: MutableList<ListBean> = ArrayList()

    override fun getViewBinding(): ActivityGiftListBinding {
        return ActivityGiftListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast needs rlTitle's parent to be a ConstraintLayout. The status-bar-height margin
        // moves the title below the status bar.
        var layoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.heart_wall)
            .params("page", page)
            .params("type", "礼物记录")
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    var bean = JSONObject.parseObject(body, MindWallBean::class.java)
                    if (page == 1) {
                        // Assigning the parsed reply to list drops the rows from earlier pages.
                        // Later pages are then added to this same list.
                        list = bean.data.list
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // Suppose page 2 returns 5 items: they are added to both list and adapter
                        // and load-more finishes normally. If it returns 0 items, paging stops
                        // with the no-more-data state.
                        if (bean.data.list.size > 0) {
                            list.addAll(bean.data.list)
                            adapter.addData(bean.data.list)
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }

                }
            })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        }
    }
}
