/*
 * Hosts two HonorChildFragment pages in a ViewPager2 with matching tabs. Each page gets its label
 * through the "name" argument, which it later compares to choose its list. All setup happens in
 * lazyLoadData, which keeps the page list across view recreation and restores the last selected
 * page from currentPosition.
 */
package com.jaldatra.datibao.ui.fm.honor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentHonorBinding
import com.jaldatra.datibao.ui.adapter.MyFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class HonorFragment : BaseFragment<BaseViewModel, FragmentHonorBinding>() {

    /**
     * Updated by the page callback and applied again by setCurrentItem when the view is rebuilt.
     */
    private var currentPosition = 0
    private val datas = listOf("未达成", "已达成")
    private val fragments = ArrayList<Fragment>()

    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.run {
            if (fragments.isEmpty()) datas.forEach {   // added once: a new view reuses the two pages
                val fragment = HonorChildFragment()
                val bundle = Bundle()
                bundle.putString("name", it)
                fragment.arguments = bundle
                fragments.add(fragment)
            }

            viewPager.adapter = MyFragmentStateAdapter(fragments, this@HonorFragment)
            // Keeps both pages created, so each one observes commonModel even before its tab is
            // opened.
            viewPager.offscreenPageLimit = 2
            viewPager.setCurrentItem(currentPosition)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                }
            })

            // Tab titles come from datas by index, the same strings given to each page as "name",
            // so each tab's title matches the list its page chooses.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = datas[0]
                    }
                    1 -> {
                        tab.text = datas[1]
                    }
                }
            }.attach()
        }
    }


    override fun layoutId() = R.layout.fragment_honor

    override fun initView(savedInstanceState: Bundle?) {
    }
}
