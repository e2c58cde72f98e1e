/*
 * Connects a ViewPager2 to a MagicIndicator so the indicator follows paging. Both bind helpers
 * register an OnPageChangeCallback that passes scroll offsets, page selection and scroll-state
 * changes straight on to the indicator, in the order ViewPager2 reports them. Each call adds a new
 * callback, and none is unregistered here, so binding the same pair twice makes the indicator
 * receive every event twice. The callback in bindFragment also carries a helper that resizes a
 * pager's height.
 */
package com.zalvavia.voice_chat_actor.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import net.lucode.hackware.magicindicator.MagicIndicator

class MyViewPagerHelper {
    companion object{
        /**
         * Call this once both views exist; after that, the indicator's position comes only from
         * these forwarded events.
         */
        fun bind(magicIndicator: MagicIndicator,viewPager2: ViewPager2){
            viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // The pixel offset is passed on as well, so the indicator can draw its
                    // position between two tabs in the middle of a swipe.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

            })

        }
        /**
         * Forwards the same three events as bind.
         */
        fun bindFragment(magicIndicator: MagicIndicator, viewPager2: ViewPager2, fragments: List<Fragment>){

            viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                /**
                 * 动态调整高度
                 */
                fun updatePagerHeightForChile(view: View, pager: ViewPager2) {
                    // Compares the pager's current height with the view's measured height and
                    // rewrites it on a mismatch; posting waits until the view has been laid out,
                    // so view.width holds its real width when the view is measured.
                    view.post {
                        val wMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                        // The height spec is EXACTLY 0, so the view is asked to measure at an
                        // exact height of zero.
                        val hMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
                        view.measure(wMeasureSpec, hMeasureSpec)
                        // Writing layoutParams only on a mismatch avoids asking for a relayout
                        // when the heights already agree.
                        if (pager.layoutParams.height != view.measuredHeight) {
                            val layoutParams = pager.layoutParams
                            // The new height is the full screen height from ScreenUtils, not
                            // measuredHeight.
                            layoutParams.height = ScreenUtils.getScreenHeight()
                            pager.layoutParams = layoutParams
                        }
                    }
                }

            })
        }
    }
}
