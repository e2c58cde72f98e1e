package com.zalvavia.voice_chat_actor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a ready-made list of fragments: page i is fragments[i], so callers can
 * look a page up in their own list by the pager's current item.
 */
class HomeFragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
