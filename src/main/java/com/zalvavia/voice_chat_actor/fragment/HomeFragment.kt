/*
 * Builds the home screen: a title bar whose four icons each open a separate screen, and a paged
 * area whose tabs come from the server. initView pushes the title bar below the status bar and
 * routes the icon clicks to onClick. initData then posts to the user list endpoint and, once a
 * reply carries data, stores its topbar text as the tab titles and calls initViewPager. That
 * method creates one HomeItemFragment per title, then a tab strip and an indicator, and binds the
 * strip to the pager so both move together.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.GreenActivity
import com.zalvavia.voice_chat_actor.activity.MainActivity
import com.zalvavia.voice_chat_actor.activity.MindWallActivity
import com.zalvavia.voice_chat_actor.activity.RankingActivity
import com.zalvavia.voice_chat_actor.activity.SearchActivity
import com.zalvavia.voice_chat_actor.adapter.HomeFragmentAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.HomeBean
import com.zalvavia.voice_chat_actor.databinding.FragmentHomeBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.MyViewPagerHelper
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.view.CommonPagerIndicator
import com.zalvavia.voice_chat_actor.view.MyColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @description: 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Builds the fragment with an empty arguments bundle, and nothing in this class reads it.
     */
    companion object {
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tab titles, one per page. initData replaces the whole list before initViewPager reads it, so
     * its size sets both the page count and the tab count.
     */
    var mTitleDataList: MutableList<String> = ArrayList()
    /**
     * Pages handed to the adapter. initViewPager appends to this list rather than clearing it, so
     * its contents build up over calls.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Picks the screen by comparing the clicked view with each bound icon, so a view not listed
     * here does nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.ivSearch) { //搜索
            startActivity(SearchActivity::class.java)
        } else if (v == binding.ivRanking) { //排行榜
            startActivity(RankingActivity::class.java)
        } else if (v == binding.ivMindWall) { //心墙
            startActivity(MindWallActivity::class.java)
        } else if (v == binding.ivLvsegongyue) { //绿色公约
            startActivity(GreenActivity::class.java)
        }
    }

    override fun initView() {
        val params: RelativeLayout.LayoutParams =
            binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // Sets the top margin to the status bar height so the title bar starts below the status
        // bar. The params object is assigned back so the change is applied.
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext)
        binding.rlTitle.layoutParams = params
        binding.ivSearch.setOnClickListener(this)
        binding.ivRanking.setOnClickListener(this)
        binding.ivMindWall.setOnClickListener(this)
        binding.ivLvsegongyue.setOnClickListener(this)
    }

    private fun initViewPager() {
        val count = mTitleDataList.size
        // Page i is created with index i, so the tab at position i matches the page that requests
        // with index i. For example, three titles give pages 0, 1 and 2.
        for (i in 0 until count) {
            fragments.add(HomeItemFragment.newInstance(i))
        }

        // 创建适配器
        val adapter = HomeFragmentAdapter(mContext as MainActivity, fragments)
        // 绑定适配器
        binding.viewPager.adapter = adapter
        // ViewPager2最大缓存3张页面
        binding.viewPager.offscreenPageLimit = 3
        // The navigator draws the tab strip. Its count and titles read mTitleDataList when asked,
        // so they follow the same list the pages were built from.
        val commonNavigator = CommonNavigator(mContext)
        // 设置指示器适配器
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // 获取指示器总数
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            // 获取指示器标题
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A new tab view is built for each position. Fifteen pixels are added to its left
                // and right padding to space the tabs apart.
                val colorTransitionPagerTitleView = MyColorTransitionPagerTitleView(context)
                //pading值设置
                colorTransitionPagerTitleView.setPadding(
                    colorTransitionPagerTitleView.paddingLeft+ 15,
                    colorTransitionPagerTitleView.paddingTop,
                    colorTransitionPagerTitleView.paddingRight+ 15,
                    colorTransitionPagerTitleView.paddingBottom
                )
                //未选中字体粗体
                colorTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                // Passes 18 as the selected size and grey as the normal colour. The bold typeface
                // is set once for the view, whatever its state.
                colorTransitionPagerTitleView.setmSelectedSize(18)
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY)
                //选择颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK)
                colorTransitionPagerTitleView.text = mTitleDataList[index]
                // 为标题设置点击事件
                colorTransitionPagerTitleView.setOnClickListener {
                    // Tapping a tab moves the pager to the same index, and the strip follows
                    // through the binding made at the end of initViewPager.
                    binding.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // 创建指示器
            override fun getIndicator(context: Context): IPagerIndicator {
                // One indicator serves the whole strip. It is set to LinePagerIndicator's exact
                // mode, sized to a 20 by 9 dp drawable converted to pixels, and both of its edges
                // use the same 1.6 decelerate interpolator.
                val indicator = CommonPagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setIndicatorDrawable(
                    resources.getDrawable(
                        R.drawable.icon_indicator_home,
                        null
                    )
                )
                indicator.setDrawableWidth(SizeUtils.dp2px(20f).toFloat())
                indicator.setDrawableHeight(SizeUtils.dp2px(9f).toFloat())
                indicator.startInterpolator = DecelerateInterpolator(1.6f)
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                return indicator
            }
        }
        // 设置指示器
        binding.indicator.navigator = commonNavigator
        // 将指示器ViewPager2绑定到一起
        MyViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    override fun initData() {
        // The reply is logged and then parsed into HomeBean. Only a reply with data builds the
        // pages, so a reply without data leaves the pager empty.
        OkGo.post<String>(ApiClient.user_list).execute(object : MyStringCallBack() {
            override fun onSuccess(response: String) {
                Log.e(TAG, "onSuccess: $response")
                val homeBean = JSONObject.parseObject(response, HomeBean::class.java)
                if (homeBean.data != null) {
                    // The titles must be stored before initViewPager runs, because that method
                    // sizes the pages and tabs from this list.
                    mTitleDataList = homeBean.data.topbar_text.toMutableList()
                    initViewPager()
                }
            }
        })
    }
}
