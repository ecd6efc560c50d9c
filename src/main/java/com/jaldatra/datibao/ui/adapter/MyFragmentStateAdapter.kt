/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry in list order, with
 * position-based item ids.
 */
package com.jaldatra.datibao.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentStateAdapter(val fragments: List<Fragment>, fragment: Fragment) : FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
