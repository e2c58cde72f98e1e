/*
 * Lets the user pick tags from a server-provided list and hands the chosen tag strings back to the
 * caller as an activity result. initData fetches the tags, shows them in tagLayout through a
 * SelectAdapter.MyTagAdapter and preselects some positions. On commit, onClick turns the layout's
 * selected positions back into strings using the field list. That list is filled by the request,
 * so commit only yields tags after the request has succeeded.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.Activity
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.SelectAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.TagBean
import com.zalvavia.voice_chat_actor.databinding.ActivityTagEditBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import java.util.ArrayList

class TagEditActivity : BaseActivity<ActivityTagEditBinding>() {
    /**
     * Positions reported by tagLayout index into this list, which holds the tag_temp strings from
     * the response.
     */
    var list:List<String> = ArrayList()
    lateinit var tagAdapter:SelectAdapter.MyTagAdapter
    override fun getViewBinding(): ActivityTagEditBinding {
        return ActivityTagEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        if(intent!=null){
            intent.getStringArrayListExtra("list")
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.userTag).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                val bean = JSONObject.parseObject(body, TagBean::class.java)
                list = bean.data.tag_temp
                tagAdapter = SelectAdapter.MyTagAdapter(list)
                binding.tagLayout.setAdapter(tagAdapter)
                // This local list shadows the field and collects indices of entries in
                // bean.data.list whose active flag is true; for flags false, true, true it holds 1
                // and 2.
                val list: MutableList<Int> = ArrayList()
                var i = 0
                val size = bean.data.list.size
                while (i < size) {
                    if (bean.data.list[i].active) {
                        list.add(i)
                    }
                    i++
                }
                tagAdapter.setSelectedList(list.toHashSet())
            }
        })
    }

    override fun onClick(v: View) {
        if(v.id == R.id.iv_back){
            finish()
        }else if(v.id == R.id.tv_commit){
            var newlist = ArrayList<String>()
            // Each selected position is mapped back to its string; with list a, b, c and positions
            // 0 and 2 the result is a, c.
            for (position in binding.tagLayout.selectedList) {
                newlist.add(list[position])
            }
            // The starting intent is reused to carry the result.
            intent.putExtra("list" , newlist)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

    }



}
