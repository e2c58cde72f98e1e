/*
 * Shows a paged list fetched from ApiClient.call_list and lets the user refresh it or load more.
 * Pull-to-refresh resets page to 1, and load-more raises it by one. Both then call initData, which
 * posts page and parses the reply as CallListBean. The callback reads the shared page field to
 * decide what to do with the rows: it replaces the list on page 1 and appends on later pages. For
 * this reason page must be set before initData runs.
 */
package com.zalvavia.voice_chat_actor.activity

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.adapter.CallListAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.CallListBean
import com.zalvavia.voice_chat_actor.databinding.ActivityCallListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class CallListActivity : BaseActivity<ActivityCallListBinding>() {
    var page = 1
    var list: MutableList<CallListBean.DataBean.ListBean> = ArrayList()
    var adapter = CallListAdapter()
    override fun getViewBinding(): ActivityCallListBinding {
        return ActivityCallListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast requires rlTitle's parent to be a RelativeLayout. The top margin pushes the
        // title bar below the status bar.
        val params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { finish() }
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
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.call_list)
            .params("page", page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean: CallListBean = JSONObject.parseObject(
                        body,
                        CallListBean::class.java
                    )
                    // The page value is read when the response arrives, not when the request was
                    // sent.
                    if (page == 1) {
                        // The list field now refers to the parsed response list itself, so later
                        // pages are appended to that object. For example, with 10 rows on page 1
                        // and 10 on page 2, the list holds 20 rows.
                        list = bean.data.list
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // An empty later page puts the footer into its no-more-data state. The
                        // page field keeps its incremented value.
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
}
