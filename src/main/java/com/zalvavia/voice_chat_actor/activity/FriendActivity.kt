/*
 * Shows a paged list of friends. Each request posts the current page to the friends endpoint and
 * parses the reply as BlackListBean. Pull-to-refresh sets page back to 1 and load-more increments
 * it, and both then call initData. The reply handler uses page to decide whether to replace the
 * rows or add to them. The back arrow reaches onClick through the activity listener.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.FriendListAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.bean.BlackListBean.DataBean.ListBean
import com.zalvavia.voice_chat_actor.databinding.ActivityFriendBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class FriendActivity : BaseActivity<ActivityFriendBinding>() {
    /**
     * Page to request next. When it is 1 the reply replaces every row, and any higher value adds
     * the reply's rows to the end.
     */
    var page: Int = 1
    var adapter = FriendListAdapter()
    /**
     * Holds the rows shown. After a first-page reply it refers to the parsed reply list, so later
     * pages are added to that list.
     */
    var list: MutableList<ListBean> = ArrayList()

    override fun getViewBinding(): ActivityFriendBinding {
        return ActivityFriendBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast works only while rlTitle's parent is a ConstraintLayout. A top margin equal to
        // the status bar height keeps the title from sitting under the status bar.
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
        OkGo.post<String>(ApiClient.friends).params("page", page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    var bean = JSONObject.parseObject(body, BlackListBean::class.java)
                    if (page == 1) {
                        list = bean.data.list
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // A later page with no items, for example page 3 returning 0, ends paging
                        // with the no-more-data state instead of a normal load-more finish.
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
