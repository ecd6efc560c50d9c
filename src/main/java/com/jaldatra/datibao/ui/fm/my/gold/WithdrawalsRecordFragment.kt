/*
 * Hosts two record pages in a ViewPager2 with tabs. There is one GoldRecordChildFragment per label
 * in datas, and each gets its label as the "name" argument. currentPosition follows the selected
 * page through a page-change callback.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentWithdrawalsRecordBinding
import com.jaldatra.datibao.ui.adapter.MyFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class WithdrawalsRecordFragment : BaseFragment<BaseViewModel, FragmentWithdrawalsRecordBinding>() {

    private var currentPosition = 0
    private val fragments = mutableListOf<Fragment>()
    /**
     * The order of these labels sets the page order and the "name" each child receives.
     */
    private val datas = listOf("已入账", "未入账")

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        val root = mDatabind.root
        findView(root, "现金流水")
        for (data in datas) {
            val fragment = GoldRecordChildFragment()
            val bundle = Bundle()
            bundle.putString("name", data)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val viewPager = mDatabind.viewPager
        viewPager.adapter = MyFragmentStateAdapter(fragments, this)
        // With two pages, a limit of 2 keeps both children alive while switching tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.currentItem = currentPosition
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
        // Tab titles are set by position here rather than read from datas, and the tabs are
        // labelled only once attach links them to the pager.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "已入账"
                }
                1 -> {
                    tab.text = "待入账"
                }
            }
        }.attach()
    }

    override fun layoutId(): Int = R.layout.fragment_withdrawals_record
}
