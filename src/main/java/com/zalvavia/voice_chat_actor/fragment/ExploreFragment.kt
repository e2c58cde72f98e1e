package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.activity.AddDongTaiActivity
import com.zalvavia.voice_chat_actor.activity.DongTaiDetailActivity
import com.zalvavia.voice_chat_actor.adapter.DongTaiAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.UserDongTaiBean
import com.zalvavia.voice_chat_actor.databinding.FragmentExploreBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.view.FullyStaggeredGridLayoutManager
import com.zalvavia.voice_chat_actor.view.StaggeredDividerItemDecorationFind

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {
    var list: MutableList<UserDongTaiBean.DataBean.ListBean> = mutableListOf()
    var adapter = DongTaiAdapter()
    var page = 1
     lateinit var  result :ActivityResultLauncher<Intent>

    init {
         result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 152) {
                binding.refresh.autoRefresh()
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(inflater)
    }

    override fun onClick(view: View) {
        if (view == binding.ivFabu) {
            result.launch(Intent(mContext, AddDongTaiActivity::class.java))
        }
     }

    override fun initView() {
        var params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext)
        binding.rlTitle.layoutParams = params
        binding.ivFabu.setOnClickListener(this)
        var manager: StaggeredGridLayoutManager = FullyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            binding.recyclerview.addItemDecoration(StaggeredDividerItemDecorationFind(activity, SizeUtils.dp2px(4f)))

        }
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            page += 1
            initData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(mContext, DongTaiDetailActivity::class.java)
            intent.putExtra("id", list[position].id)
            result.launch(intent)
        }
    }

    companion object {
        fun newInstance(): ExploreFragment {
            val args = Bundle()
            val fragment = ExploreFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.essay_index).params("index", "0").params("page", page)
            .execute(object :
                MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    var bean = JSONObject.parseObject(body, UserDongTaiBean::class.java)
                    if (null != bean.data) {
                        if (page == 1) {
                            list = bean.data.list
                            adapter.setList(list)
                            binding.refresh.finishRefresh()
                        } else {
                            if (bean.data.list.size > 0) {
                                list.addAll(bean.data.list)
                                adapter.addData(bean.data.list)
                                binding.refresh.finishLoadMore()
                            }
                            else
                            {
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    } else {
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    }
                }
            })
    }


}
