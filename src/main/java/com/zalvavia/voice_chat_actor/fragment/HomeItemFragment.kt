/*
 * Shows one home tab as a two-column grid of users, loaded one page at a time with pull-to-refresh
 * and load-more. The tab index comes from the arguments set by newInstance and is sent with the
 * page number on every request. getData replaces the list for page 1 and appends later pages.
 * Tapping an item opens UserActivity with the tapped user's id.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.adapter.HomeAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.HomeBean
import com.zalvavia.voice_chat_actor.databinding.FragmentHomeItemBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils

class HomeItemFragment : BaseFragment<FragmentHomeItemBinding>() {
    /**
     * Tab position, read from the arguments in initView. It stays 0 until then.
     */
    var index = 0

    companion object {
        fun newInstance(index: Int): HomeItemFragment {
            val args = Bundle()
            args.putInt("index", index);
            val fragment = HomeItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeItemBinding {
        return FragmentHomeItemBinding.inflate(inflater)
    }

    override fun onClick(v: View) {
    }

    var adapter = HomeAdapter()
    /**
     * Holds what was last passed to adapter.setList, so a clicked position looks up the user at
     * that same position.
     */
    var list: MutableList<HomeBean.DataBean.ListBean> = ArrayList()
    /**
     * Page to request next, starting at 1. Refresh resets it to 1 and load-more raises it by one.
     */
    var page = 1
    override fun initView() {
        // Requires the arguments set by newInstance. Without them, the !! throws.
        index = arguments!!.getInt("index", 0)
        binding.recyclerview.layoutManager =
            object : GridLayoutManager(mContext, 2) {
            }
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, UserActivity::class.java)
            intent.putExtra("userId", list[position].id)
            startActivity(intent)
        }
        binding.refresh.setOnRefreshListener {
            page = 1
            getData()
            // Re-enables load-more, which an empty later page switches off.
            binding.refresh.setNoMoreData(false)
        }
        binding.refresh.setOnLoadMoreListener {
            // The page number is advanced before the request is sent, and put back if it fails.
            page++
            getData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
    }

    override fun initData() {
        getData()
    }

    fun getData() {
        OkGo.post<String>(ApiClient.user_list)
            .params("index", index)
            .params("page", page)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(response: String) {
                    Log.e(TAG, "onSuccess: $response")
                    val homeBean = JSONObject.parseObject(response, HomeBean::class.java)
                    // A reply without data reads as an empty page.
                    val users = homeBean.data?.list ?: ArrayList()
                    // Page 1 replaces everything and ends the refresh. Later pages end the
                    // load-more. For example, if page 3 returns no users, the list is marked as
                    // finished and load-more is no longer offered.
                    if (page == 1) {
                        list = users
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        if (users.isNotEmpty()) {
                            list.addAll(users)
                            adapter.setList(list)
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMore()
                            binding.refresh.setNoMoreData(true)
                        }
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // The page number becomes whatever Utils.failedPage returns for the refresh
                    // layout and the current page.
                    page = Utils.failedPage(binding.refresh, page)
                }
            })
    }
}
