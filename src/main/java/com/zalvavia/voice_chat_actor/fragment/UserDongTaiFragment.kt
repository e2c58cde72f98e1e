/*
 * Lists one user's posts page by page. initData reads the user id from the fragment arguments and
 * posts it with the current page number. Page 1 replaces the list and later pages are appended.
 * The load-more listener raises the page and calls initData again, and tapping an item opens
 * DongTaiDetailActivity with that post's id.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.activity.DongTaiDetailActivity
import com.zalvavia.voice_chat_actor.adapter.UserDongTaiAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.UserDongTaiBean
import com.zalvavia.voice_chat_actor.databinding.FragmentUserDongtaiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack

class UserDongTaiFragment : BaseFragment<FragmentUserDongtaiBinding>() {
    /**
     * This is re-read from the arguments on every initData call, and it is 0 when the argument is
     * missing.
     */
    var userId = 0
    var list: MutableList<UserDongTaiBean.DataBean.ListBean> = arrayListOf()
    var adapter = UserDongTaiAdapter()
    /**
     * The page number is 1-based and only ever increases; nothing here resets it to 1.
     */
    var page = 1

    companion object {
        /**
         * The id is stored under the "userId" key that initData reads back.
         */
        fun newInstance(userId: Int): UserDongTaiFragment {
            val args = Bundle()
            args.putInt("userId",userId)
            val fragment = UserDongTaiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserDongtaiBinding {
        return FragmentUserDongtaiBinding.inflate(inflater)
    }

    override fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        // The page is raised before the request, so the first load-more asks for page 2.
        binding.refresh.setOnLoadMoreListener {
            page++
            initData()
        }
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            val intent = Intent(mContext, DongTaiDetailActivity::class.java)
            // The position indexes the fragment's list, which holds the entries last given to
            // adapter.setList.
            intent.putExtra("id", list[i].id)
            startActivity(intent)
        })
    }

    override fun initData() {
        userId = requireArguments().getInt("userId",0)
        OkGo.post<String>(ApiClient.essay_index)
            .params("uid",userId)
            .params("page",page)
            .execute(object : MyStringCallBack() {
            override fun onSuccess(response: String) {
                Log.e(TAG, "onSuccess: "+response )
                val bean = JSONObject.parseObject(response, UserDongTaiBean::class.java)
                // The first page replaces the list and ends the load-more state even when it is
                // empty.
                if (page==1){
                    list = bean.data.list
                    binding.refresh.finishLoadMore()
                }else{
                    // An empty later page marks the end of the data, and page keeps its raised
                    // value. For example, if pages 1 and 2 have posts and page 3 is empty, the
                    // list is left unchanged and no more loads are offered.
                    if (bean.data.list.size > 0) {
                        list.addAll(bean.data.list)
                        binding.refresh.finishLoadMore()
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
                // This runs on every branch, so the adapter is refreshed even when no new entries
                // arrived.
                adapter.setList(list)
            }
        })
    }

    /**
     * Clicks are not handled here; items use the adapter's item click listener instead.
     */
    override fun onClick(v: View) {
    }
}
