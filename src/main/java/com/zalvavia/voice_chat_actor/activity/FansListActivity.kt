/*
 * Shows a paged list of fans, loaded from the fans_list endpoint, in a RecyclerView inside a
 * pull-to-refresh layout. A refresh sets page back to 1 and a load-more adds one to it, then both
 * call initData, whose callback replaces the rows or appends to them depending on page. The list
 * field keeps the same rows as the adapter, so a row click can find an id by its position. That id
 * is either posted to the focus endpoint, followed by a reload from page 1, or passed to
 * UserActivity.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.FansListAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ActivityFansListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class FansListActivity : BaseActivity<ActivityFansListBinding>() {
    /**
     * This is the page number sent with the next fans_list request, starting at 1. Listeners
     * change it before they call initData.
     */
    var page = 1
    var adapter = FansListAdapter()
    /**
     * This holds the same rows, in the same order, as the adapter, so list[position] in the click
     * handler matches the row that was tapped.
     */
    var list: MutableList<BlackListBean.DataBean.ListBean> = mutableListOf()
    override fun getViewBinding() = ActivityFansListBinding.inflate(layoutInflater)
    override fun initView() {
        // The title bar is pushed down by the status bar height, so it sits below the status bar
        // instead of under it.
        val params = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        // The page is raised before the request is sent. For example, after page 1 a swipe asks
        // for page 2.
        binding.refresh.setOnLoadMoreListener {
            page += 1
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
        // Clicks on child views of a row are handled here; position indexes both list and the
        // adapter.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_lahei -> {
                    OkGo.post<String>(ApiClient.focus).params("id", list[position].id).execute(object :StringCallback(){
                        override fun onSuccess(response: Response<String>?) {
                            ToastUtils.showShort(JSONObject.parseObject(response?.body()).getString("msg"))
                            // After a focus call succeeds, the toast shows the server's msg and
                            // the whole list reloads from the first page.
                            page = 1
                            initData()
                        }

                    })
                }
                R.id.iv_avatar -> {
                    var intent = Intent(this, UserActivity::class.java)
                    // The row's id is handed to UserActivity under the "userId" extra.
                    intent.putExtra("userId",list[position].id)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * This posts the current page and parses the body into a BlackListBean. The branch it takes
     * depends on whether page is 1.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.fans_list).params("page", page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, BlackListBean::class.java)
                    if (page == 1) {
                        // On the first page, the response list replaces both list and the adapter
                        // contents, and the refresh indicator is closed.
                        list = bean.data.list
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // On a later page with rows, those rows go into both list and the adapter,
                        // which keeps positions lined up. An empty page marks that there is no
                        // more data, and page keeps its raised value.
                        if (bean.data.list.size > 0) {
                            list.addAll(bean.data.list)
                            adapter.addData(bean.data.list)
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // On error, page is replaced by whatever Utils.failedPage returns, given the
                    // refresh layout and the page that was requested.
                    page = Utils.failedPage(binding.refresh, page)
                }
            })

    }

    /**
     * The back button is matched by view identity, not by id, and it closes the screen.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
        }
    }


}
