/*
 * Shows three ranking tabs as fragments in a pager, with a MagicIndicator title bar above it.
 * fragmentList and mTitleDataList are parallel, so title i labels fragment i. The navigator
 * adapter builds a tappable title and a line indicator for each entry. MyViewPagerHelper.bind then
 * links the indicator and the pager so that swipes and taps stay in step. The screen opens on the
 * second tab.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.zalvavia.voice_chat_actor.adapter.HomeFragmentAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityRankingBinding
import com.zalvavia.voice_chat_actor.fragment.RankMeiFragment
import com.zalvavia.voice_chat_actor.fragment.RankQinFragment
import com.zalvavia.voice_chat_actor.utils.MyViewPagerHelper
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.view.MyColorTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RankingActivity : BaseActivity<ActivityRankingBinding>() {

    /**
     * Parallel to mTitleDataList: the navigator counts titles, while the pager adapter counts
     * fragments, so the two lists must keep the same length and order.
     */
    var fragmentList = mutableListOf<Fragment>()
    var mTitleDataList = mutableListOf<String>()


    override fun getViewBinding(): ActivityRankingBinding {
        return ActivityRankingBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        initViewPager()

    }

    private fun initViewPager() {
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(this)
        // The same fragment class is built with arguments 0 and 1, which pair with the first and
        // second titles.
        fragmentList.add(RankMeiFragment.newInstance(0))
        fragmentList.add(RankMeiFragment.newInstance(1))
        fragmentList.add(RankQinFragment.newInstance())
        mTitleDataList.add("魅力榜")
        mTitleDataList.add("富豪榜")
        mTitleDataList.add("亲密榜")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from the titles, not the fragments, so the lists must match in
            // length.
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = MyColorTransitionPagerTitleView(context)
                // Adds 10 px to the existing left and right padding to widen each tap target.
                simplePagerTitleView.setPadding(simplePagerTitleView.paddingLeft + 10, simplePagerTitleView.paddingTop, simplePagerTitleView.paddingRight + 10, simplePagerTitleView.paddingBottom)
                simplePagerTitleView.setmSelectedSize(18)
                // Both colors are white, so selected and unselected tabs differ only in text size.
                simplePagerTitleView.setNormalColor(Color.WHITE)
                simplePagerTitleView.setSelectedColor(Color.WHITE)
                simplePagerTitleView.text = mTitleDataList[index]
                // Tapping title index moves the pager to that same index, which relies on the
                // lists being parallel.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of fixed lineWidth (16 dp), whatever the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.WHITE)
                indicator.lineHeight = SizeUtils.dp2px(6f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(16f).toFloat()
                // With a 6 dp line height, a 60 px radius rounds the ends fully on typical
                // densities.
                indicator.roundRadius = 60f
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        binding.viewPager.adapter = HomeFragmentAdapter(this, fragmentList)
        // A limit of 3 covers every other page of the three, so no tab's fragment is dropped when
        // far off screen.
        binding.viewPager.offscreenPageLimit = 3

        // This runs after both the navigator and the pager adapter are set, so the helper links
        // two configured views.
        MyViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Set after bind so the indicator also moves to index 1, the second title.
        binding.viewPager.currentItem = 1
    }

    override fun onClick(v: View) {
        if(v==binding.ivBack){
            finish()
        }

    }

    override fun initData() {
    }
}
