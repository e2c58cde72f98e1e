/*
 * Fetches heart wall entries with a POST request and shows them in a list, with any top entries
 * placed first. Vertical scrolling is turned off in the list's layout manager. The adapter's isTop
 * flag tells it whether the first rows came from the top section.
 */
package com.zalvavia.voice_chat_actor.activity

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.adapter.MindWallAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MindWallBean
import com.zalvavia.voice_chat_actor.databinding.ActivityMindWallBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack

class MindWallActivity : BaseActivity<ActivityMindWallBinding>() {

    var list = mutableListOf<MindWallBean.DataBean.ListBean>()
    var adapter = MindWallAdapter()
    override fun getViewBinding(): ActivityMindWallBinding {
        return ActivityMindWallBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.recyclerview.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerview.adapter = adapter


        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.heart_wall).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: " + body)
                val bean = JSONObject.parseObject<MindWallBean>(body, MindWallBean::class.java)
                if (bean.data != null) {
                    // Replaces the field with the server's list, so the top entries below are
                    // inserted into that same list object.
                    list = bean.data.list
                    // Reset first so that a response with no top entries leaves the flag false.
                    adapter.isTop = false
                    // Top entries are placed before the regular list
                    if (bean.data.top.size > 0) {
                        // Index 0 puts top entries ahead of the others, so 2 top and 5 regular
                        // entries give 7 rows, with the top ones at 0 and 1.
                        list.addAll(0, bean.data.top)
                        adapter.isTop = true
                    }
                    adapter.setList(list)
                }
            }
        })
    }
}
