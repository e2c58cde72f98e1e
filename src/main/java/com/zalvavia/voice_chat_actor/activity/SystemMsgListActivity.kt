/*
 * Paged list of system messages. Pull-to-refresh reloads page 1 and load-more asks for the next
 * page; both go through initData(), which posts the page number to the article endpoint and parses
 * the reply as SysMsgBean. The activity keeps its own list in step with the adapter's data so a
 * tap can look up the message by position. Only messages of type "1" open the detail screen.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.SystemMsgAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.SysMsgBean
import com.zalvavia.voice_chat_actor.databinding.ActivitySystemMsgBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class SystemMsgListActivity : BaseActivity<ActivitySystemMsgBinding>() {
    /**
     * Page to request. Refresh sets it to 1, load-more increments it before fetching, and after a
     * failure it is replaced by the value Utils.failedPage returns.
     */
    var page = 1
    var adapter = SystemMsgAdapter()
    /**
     * Must mirror the adapter's items, because click positions index into this list.
     */
    var list : MutableList<SysMsgBean.DataBean.ListBean> = ArrayList()
    override fun getViewBinding(): ActivitySystemMsgBinding {
        return ActivitySystemMsgBinding.inflate(layoutInflater)
    }

    override fun initView() {
        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            page ++
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (list[position].type.equals("1")) {
                val intent = Intent(this, SystemMsgDetailActivity::class.java)
                intent.putExtra("bean",list[position])
                startActivity(intent)
            }

        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.article)
            .params("page",page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, SysMsgBean::class.java)
                    // Page 1 replaces both the list and the adapter data outright, so a refresh
                    // drops everything loaded earlier.
                    if (page == 1) {
                        list = bean.data.list
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // An empty later page ends paging without decrementing page. For example,
                        // if page 3 comes back empty, page stays 3 and no further load-more is
                        // offered.
                        if (bean.data.list.size > 0) {
                            // The same items are appended to the list and the adapter so that
                            // positions stay aligned.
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
                    // page is reassigned from Utils.failedPage, which receives the refresh layout
                    // and the page that failed.
                    page = Utils.failedPage(binding.refresh, page)
                }
            })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack)
            finish()
    }
}
