/*
 * Loads the user's level data from the server and fills the level screen: the level number, the
 * experience text, HTML level benefits, a progress bar, and a badge image chosen by level range.
 * initView moves the title bar below the status bar. initData sends the POST and updates the views
 * in the success callback, and it changes nothing when the response has no data.
 */
package com.zalvavia.voice_chat_actor.activity

import android.text.Html
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.LevelBean
import com.zalvavia.voice_chat_actor.databinding.ActivityMyLevelBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class MyLevelActivity : BaseActivity<ActivityMyLevelBinding>() {
    override fun getViewBinding(): ActivityMyLevelBinding {
        return ActivityMyLevelBinding.inflate(layoutInflater)
    }

    override fun initView() {
        var lp = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // The title bar gets a top margin equal to the status bar height, so it sits below the
        // status bar.
        lp.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.userlevel).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                val bean = JSONObject.parseObject(body, LevelBean::class.java)
                if (bean.data != null) {
                    binding.tvLevel.text = "lv." + bean.data.level
                    binding.tvJingyan.text = "我的经验值" + bean.data.exp_ + "，离升级还差" + bean.data._exp
                    binding.tvQuanyi.text = Html.fromHtml(bean.data.levelnote)

                    binding.progress.max=100
                    // pos is multiplied by 100 to fit the maximum of 100 and then truncated, so
                    // 0.375 becomes 37.
                    binding.progress.progress=(bean.data.pos*100).toInt()

                    binding.tvLevelIv.text = "V" + bean.data.level
                    val level = bean.data.level
                    // Each badge covers ten levels, so level 23 uses icon_level3. Levels below 0
                    // or above 49 leave the image unchanged.
                    if (level >= 0 && level < 10) {
                        binding.ivLevel.setImageResource(R.drawable.icon_level1)
                    } else if (level in 10..19) {
                        binding.ivLevel.setImageResource(R.drawable.icon_level2)
                    } else if (level in 20..29) {
                        binding.ivLevel.setImageResource(R.drawable.icon_level3)
                    } else if (level in 30..39) {
                        binding.ivLevel.setImageResource(R.drawable.icon_level4)
                    } else if (level in 40..49) {
                        binding.ivLevel.setImageResource(R.drawable.icon_level5)
                    }
                }
            }
        })
    }
}
