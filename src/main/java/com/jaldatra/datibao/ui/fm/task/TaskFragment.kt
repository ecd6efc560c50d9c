/*
 * Shows two TaskChildFragment pages in a ViewPager2 with a matching TabLayout. initView builds the
 * child list only once and attaches a state adapter. It restores the last selected page from
 * currentPosition and keeps that field current through a page-change callback.
 */
package com.jaldatra.datibao.ui.fm.task

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentTaskBinding
import com.jaldatra.datibao.ui.adapter.MyFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class TaskFragment : BaseFragment<BaseViewModel, FragmentTaskBinding>() {

    /**
     * As a fragment field it outlives the view, so setCurrentItem can reopen the last page when
     * the view is rebuilt.
     */
    private   var currentPosition = 0
    private val datas = listOf("答题任务", "日常任务")
    private val fragments = ArrayList<Fragment>()

    override fun layoutId(): Int = R.layout.fragment_task

    override fun initView(savedInstanceState: Bundle?) {
        // 添加fragment（只添加一次：新视图沿用这两页，不再追加）
        if (fragments.isEmpty()) for (data in datas) {
            val fragment = TaskChildFragment().apply {
                arguments = Bundle().also {
                    // Each child receives its tab title under "name".
                    it.putString("name", data)
                }
            }
            fragments.add(fragment)
        }
        mDatabind.viewPager.let {
            it.adapter = MyFragmentStateAdapter(fragments, this@TaskFragment)
            // Equals the page count (2), so both pages stay created while swiping.
            it.offscreenPageLimit = fragments.size
            it.setCurrentItem(currentPosition)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                }
            })
            // Only positions 0 and 1 get titles, because the when has no else branch.
            TabLayoutMediator(
                mDatabind.tabLayout, mDatabind.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        tab.text = "答题任务"
                    }
                    1 -> {
                        tab.text = "日常任务"
                    }
                }
            }.attach()
        }
    }


}
