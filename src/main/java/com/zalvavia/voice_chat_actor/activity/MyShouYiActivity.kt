/*
 * Shows a wallet screen with two amounts and a paged list, both loaded from ApiClient.userwallet.
 * The request sends the tab selector `index` and a 1-based `page`. Pull-to-refresh and tab
 * switches set page to 1, which replaces the header amounts and the whole list. Load-more raises
 * page first, then either appends the returned rows or marks that no more data exists. A failed
 * request hands page to Utils.failedPage, and the value it returns becomes the new page.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.ShouYiAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MyShouyiBean
import com.zalvavia.voice_chat_actor.databinding.ActivityMyShouYiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class MyShouYiActivity : BaseActivity<ActivityMyShouYiBinding>() {

    /**
     * Tab selector sent to the server: 0 for the tvShouyiInfo tab, 1 for the tvJilu tab. onClick
     * sets the same value on adapter.index so rows render for the tab that fetched them.
     */
    var index = 0
    /**
     * Raised before the request on load-more, so the error path needs Utils.failedPage to set it
     * back.
     */
    var page = 1
    var adapter = ShouYiAdapter()
    var list = mutableListOf<MyShouyiBean.DataBean.ListBean>()

    override fun getViewBinding(): ActivityMyShouYiBinding {
        return ActivityMyShouYiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.tvShouyiInfo.setOnClickListener(this)
        binding.tvJilu.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvTixian.setOnClickListener(this)
        // Resetting to 1 sends the response down the replace branch, not the append branch.
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            // For example, page 2 becomes 3, and then page 3 is requested.
            page ++
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)


    }

    override fun initData() {
        OkGo.post<String>(ApiClient.userwallet).params("index",index).params("page",page).execute(object : MyStringCallBack(){
            override fun onSuccess(body: String) {
                val bean = JSONObject.parseObject(body, MyShouyiBean::class.java)
                // Page 1 covers the first load, refresh and tab switches, so header amounts and
                // list are replaced, never merged.
                if(page ==1){
                    binding.tvMoney.text = "${bean.data.money}"
                    binding.tvShouyi.text = bean.data.coin.toString()
                    // The `!!` throws if data or its list is null.
                    list = bean.data?.list!!
                    adapter.setList(list)
                    binding.refresh.finishRefresh()
                }else{
                    // An empty later page ends paging, so the refresh layout stops offering
                    // load-more.
                    if(bean.data?.list?.size!! >0){
                        list.addAll(bean.data.list)
                        adapter.addData(bean.data?.list!!)
                        binding.refresh.finishLoadMore()
                    }else{
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                page = Utils.failedPage(binding.refresh, page)
            }
        })
    }

    override fun onClick(v: View) {
        if(v==binding.ivBack){
            finish()
        }else if(v==binding.tvShouyiInfo){
            binding.tvShouyiInfo.setTextColor(getColors(R.color.text_25))
            binding.tvShouyiInfo.setTextSize(16f)
            binding.tvJilu.setTextSize(14f)
            binding.tvJilu.setTextColor(getColors(R.color.text_b6))
            // Setting index, adapter.index and page together before reloading means the reply
            // replaces the other tab's rows.
            index =0
            adapter.index = 0
            page = 1
            initData()
        }else if(v==binding.tvJilu){
            binding.tvJilu.setTextColor(getColors(R.color.text_25))
            binding.tvJilu.setTextSize(16f)
            binding.tvShouyiInfo.setTextSize(14f)
            binding.tvShouyiInfo.setTextColor(getColors(R.color.text_b6))
            index =1
            adapter.index = 1
            page = 1
            initData()
        }else if(v==binding.tvTixian){
            startActivity(TiXianActivity::class.java)
        }
    }


}
