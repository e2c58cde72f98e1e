/*
 * Shows a paged list of blocked users in a refresh layout through BlackListAdapter.
 * Pull-to-refresh resets page to 1 and load-more raises it, and both call initData, which posts
 * the page to black_list. Page 1 replaces the list and the adapter contents, while later pages
 * append to both. This keeps list indexes aligned with adapter positions, which the item-child
 * click relies on when it posts the entry's id to black and then reloads page 1.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.BlackListAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.BlackListBean
import com.zalvavia.voice_chat_actor.databinding.ActivityBlackListBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class BlackListActivity : BaseActivity<ActivityBlackListBinding>() {
    /**
     * Page to request next; 1 means the result replaces the list rather than being appended.
     */
    var page = 1
    var adapter = BlackListAdapter()
    /**
     * Kept in step with the adapter's data so a click position indexes the same entry here.
     */
    var list: MutableList<BlackListBean.DataBean.ListBean> = ArrayList()

    override fun getViewBinding(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val layoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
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
        // Only clicks on the tv_lahei child view send a request; other child clicks are ignored.
        adapter.setOnItemChildClickListener{ _, view, position ->
            if (view.id == R.id.tv_lahei){
                OkGo.post<String>(ApiClient.black)
                    .params("tid", list[position].id)
                    .execute(object : StringCallback(){
                        override fun onSuccess(response: Response<String>?) {
                            val json = JSONObject.parseObject(response?.body())
                            ToastUtils.showShort(json.getString("msg"))
                            // Reloading from page 1 replaces the whole list, so the changed entry
                            // is shown as the server now reports it rather than appended again.
                            page = 1
                            initData()
                        }
                    })
            }
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.black_list)
            .params("page", page)
            .execute(object : MyStringCallBack(){
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, BlackListBean::class.java)
                    // When data is null, nothing is updated and the refresh or load-more just
                    // ends.
                    if (bean.data != null){
                        if (page == 1){
                            list = bean.data.list
                            adapter.setList(list)
                            binding.refresh.finishRefresh()
                        }else{
                            // An empty later page ends loading with no more data, and page keeps
                            // its raised value; for example, if page 3 comes back empty, page
                            // stays 3.
                            if (bean.data.list.size > 0){
                                list.addAll(bean.data.list)
                                adapter.addData(bean.data.list)
                                binding.refresh.finishLoadMore()
                            }else{
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    } else if (page == 1) binding.refresh.finishRefresh() else binding.refresh.finishLoadMore()
                }

                // After the base error handling, page is replaced by what Utils.failedPage returns
                // for this refresh layout and the failed page.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    page = Utils.failedPage(binding.refresh, page)
                }
            })
    }

    /**
     * The back icon is the only view registered with this listener here.
     */
    override fun onClick(v: View) {
        if (v == binding.ivBack){
            finish()
        }
    }
}
