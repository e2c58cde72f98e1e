/*
 * Shows the image URLs passed in the launching intent as a swipeable pager that opens at a given
 * index. A title counter stays in step with the visible page. initData reads the list and index,
 * builds the adapter and sets the first title, and the page callback from initView rewrites the
 * title on each page change. Tapping a photo or the close icon finishes the activity.
 */
package com.zalvavia.voice_chat_actor.activity

import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.DetailItemViewpagerAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityImageBinding
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class ImageActivity : BaseActivity<ActivityImageBinding>() {

    /**
     * Zero-based index of the first page to show, read from the "position" extra with a default of
     * 0.
     */
    var position = 0
    lateinit var imageUrl: MutableList<String>

    override fun getViewBinding(): ActivityImageBinding {
        return ActivityImageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)


        binding.ivClose.setOnClickListener(this)

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The counter is one-based, so page index 2 in a five-item list shows (3/5).
                binding.tvTitle.text = "详情(" + (position + 1) + "/" + imageUrl.size + ")"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initData() {
        // The caller must put a serializable list of strings under "list", or this cast fails.
        imageUrl = intent.getSerializableExtra("list") as MutableList<String>
        position = intent.getIntExtra("position", 0)
        val adapter = DetailItemViewpagerAdapter(imageUrl)
        adapter.onPhotoTouchListener = (object : DetailItemViewpagerAdapter.OnPhotoTouchListener {
            override fun onPhotoTouch(v: View?, x: Float, y: Float) {
                finish()
            }

        })
        binding.tvTitle.text = "详情(" + (position + 1) + "/" + imageUrl.size + ")"
        binding.viewpager.adapter = adapter
        // The starting page is set only after the adapter is attached, because the pager has no
        // pages before that.
        binding.viewpager.currentItem = position
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                finish()
            }
        }
    }
}
