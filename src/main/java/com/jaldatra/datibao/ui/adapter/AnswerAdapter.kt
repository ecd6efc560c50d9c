/*
 * Pages a ViewPager2 through a caller-owned mutable list of fragments, handing out the list's own
 * instances. Each page is keyed by its fragment's hash code so pages can be added or removed at
 * runtime.
 */
package com.jaldatra.datibao.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jaldatra.datibao.app.ext.isNotNull

class AnswerAdapter(val fragments: MutableList<Fragment>,fragment: Fragment) : FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    // Ids follow the fragment, not its position, so a deleted page takes its fragment with it.
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must agree with getItemId: a saved page is kept only while some fragment in the list
        // still has the same hash code.
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    /**
     * The list is changed in place with no notify call, so the caller tells the adapter about the
     * change.
     */
    fun addFragment(fragment: Fragment) {
        if (fragments.isNotNull()) {
            fragments.add(fragment)
        }
    }

    fun deleteFragment(position: Int) {
        if (fragments.isNotNull()) {
            fragments.removeAt(position)
        }
    }
}
