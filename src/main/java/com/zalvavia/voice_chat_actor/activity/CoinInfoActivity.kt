/*
 * Shows a coin record list split into two tabs, tvZhifubao for index 0 and tvWeixin for index 1.
 * Tapping a tab restyles both tabs and sets index and page, copies index into adapter.index, then
 * calls initData. initData posts index and page to ApiClient.coin_log and parses the reply as
 * CoinDetailBean. It rebuilds the shared list and hands it to the adapter. When MyApplication.sex
 * is "1", records of type 8 are dropped before display.
 */
package com.zalvavia.voice_chat_actor.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.CoinDetailAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.CoinDetailBean
import com.zalvavia.voice_chat_actor.databinding.ActivityCoinInfoBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class CoinInfoActivity : BaseActivity<ActivityCoinInfoBinding>(), View.OnClickListener {

    /**
     * Sent as the "index" request parameter and mirrored into adapter.index; 0 is the first tab
     * and 1 the second.
     */
    var index = 0
    var adapter = CoinDetailAdapter()
    /**
     * This one list object is reused across requests and passed to the adapter each time.
     */
    var list: MutableList<CoinDetailBean.DataBean.ListBean> = ArrayList()
    /**
     * Nothing in this class raises page above 1, so every response takes the clearing branch.
     */
    var page = 1

    override fun getViewBinding(): ActivityCoinInfoBinding {
        return ActivityCoinInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.tvZhifubao.setOnClickListener(this)
        binding.tvWeixin.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter

        // The empty layout is displayed whenever setList receives a list with no rows, such as a
        // filtered page made entirely of type 8 records.
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.coin_log)
            .params("index", index)
            .params("page", page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val data: CoinDetailBean = JSONObject.parseObject(
                        body,
                        CoinDetailBean::class.java
                    )
                    // 第一页时替换旧数据
                    if (page == 1) {
                        // Clearing in place keeps the same list object instead of creating a new
                        // one.
                        list.clear()
                    }
                    // sex 为 "1" 时只保留 type 不为 8 的记录
                    if (MyApplication.sex == "1") {
                        // For example, with sex "1" and response types 1, 8 and 3, the list keeps
                        // the two records of type 1 and 3.
                        if (data.data.list.isNotEmpty()) {
                            for (bean in data.data.list) {
                                if (bean.type != 8) {
                                    list.add(bean)
                                }
                            }
                        }
                    } else list.addAll(data.data.list)
                    // The whole merged list is handed over each time, not just the new rows.
                    adapter.setList(list)
                }
            })
    }

    override fun onClick(v: View) {
        when (v) {
            // The selected tab gets text_25 at 16sp and the other tab drops to text_b6 at 14sp, so
            // the active tab stands out.
            binding.tvZhifubao -> {
                binding.tvZhifubao.setTextColor(getColors(R.color.text_25))
                binding.tvZhifubao.textSize = 16f
                binding.tvWeixin.textSize = 14f
                binding.tvWeixin.setTextColor(getColors(R.color.text_b6))
                index = 0
                page = 1
                // adapter.index is set before initData, so it already holds the new tab value when
                // the reply's list reaches setList.
                adapter.index = 0
                initData()
            }
            // Mirrors the branch above with the two tabs swapped, selecting index 1.
            binding.tvWeixin -> {
                binding.tvWeixin.setTextColor(getColors(R.color.text_25))
                binding.tvWeixin.textSize = 16f
                binding.tvZhifubao.textSize = 14f
                binding.tvZhifubao.setTextColor(getColors(R.color.text_b6))
                index = 1
                page = 1
                adapter.index = 1
                initData()
            }
            binding.ivBack -> {
                finish()
            }
        }
    }
}
