/*
 * Runs the app's bottom-tab home screen: a ViewPager with five child pages, a TabLayout whose tabs
 * get custom icon-and-label views, and a status bar color that follows the active page. A tab
 * listener records the chosen index in mCurrentPosition, switching directly for tab 0 and inside a
 * nav().jumpByLogin block for the others, then pins the pager to that index. Shared data is
 * fetched through requestCommonViewModel. Each result observer writes the value into SpUtils and
 * then republishes it on the matching appViewModel field. A config result can also raise an
 * upgrade prompt.
 */
package com.jaldatra.datibao.ui.fm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.initMain
import com.jaldatra.datibao.app.ext.jumpByLogin
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.databinding.FragmentMainBinding
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.honor.HonorFragment
import com.jaldatra.datibao.ui.fm.my.MyFragment
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment
import com.jaldatra.datibao.ui.fm.task.TaskFragment
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState
import androidx.databinding.ViewDataBinding

/**
 * Uses the plain BaseViewModel as its own view model; all request work goes through
 * requestCommonViewModel.
 */
class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {


    /**
     * Tab labels indexed by tab position; getTabView reads list[position], so there must be one
     * entry for every tab the mediator creates.
     */
    private val list = mutableListOf<String>().apply {
        add("答题")
        add("领现金")
        add("荣誉殿堂")
        add("任务")
        add("我的")
    }

    /**
     * Index of the page last opened through the tab listener, starting at 0. It only changes
     * inside a branch that actually runs, and the pager is set back to it after every selection.
     */
    var mCurrentPosition = 0

    /**
     * Child pages in tab order: positions 0 to 4 here must line up with the labels in list, the
     * icons set in the mediator and the cases in the tab listener.
     */
    val fragments = mutableListOf<BaseFragment<out BaseViewModel, out ViewDataBinding>>().apply {
        add(AnswerFragment())
        add(RedEnvelopeFragment())
        add(HonorFragment())
        add(TaskFragment())
        add(MyFragment())
    }

    /**
     * Scoped to this fragment; its stsResult, commonResult, amountResult and configResult fields
     * are observed in createObserver.
     */
    private val requestCommonViewModel by viewModels<RequestCommonViewModel>()


    override fun layoutId(): Int = R.layout.fragment_main


    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_DA2E35)
        // Config is requested on every view creation, logged in or not; the userModel observer
        // requests it again whenever a logged-in state is seen.
        requestCommonViewModel.getConfig()

        mDatabind.mainViewpager.initMain(this@MainFragment)

        // Only tab 0 starts highlighted; the other tabs get their custom views in the unselected
        // state.
        // No smooth scroll: the listener below jumps at once, and a jump over a smooth scroll leaves the pager
        // settling, so the page it shows is never resumed.
        val tabMediator = TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.mainViewpager, true, false
        ) { tab, position ->
            when (position) {
                // Each case inflates a fresh item_tab view, sets that tab's icon and then its
                // selected state; the cases differ only in the drawable and in tab 0 being marked
                // selected.
                0 -> {
                    tab.setCustomView(getTabView(position))
                    (tab.customView?.findViewById(R.id.image) as AppCompatImageView?)?.setImageResource(
                        R.drawable.item_tab1
                    )
                    chooseTab(tab, true)
                }
                1 -> {
                    tab.setCustomView(getTabView(position))
                    (tab.customView?.findViewById(R.id.image) as AppCompatImageView?)?.setImageResource(
                        R.drawable.item_tab2
                    )
                    chooseTab(tab, false)
                }
                2 -> {
                    tab.setCustomView(getTabView(position))
                    (tab.customView?.findViewById(R.id.image) as AppCompatImageView?)?.setImageResource(
                        R.drawable.item_tab3
                    )
                    chooseTab(tab, false)
                }
                3 -> {
                    tab.setCustomView(getTabView(position))
                    (tab.customView?.findViewById(R.id.image) as AppCompatImageView?)?.setImageResource(
                        R.drawable.item_tab4
                    )
                    chooseTab(tab, false)
                }
                4 -> {
                    tab.setCustomView(getTabView(position))
                    (tab.customView?.findViewById(R.id.image) as AppCompatImageView?)?.setImageResource(
                        R.drawable.item_tab5
                    )
                    chooseTab(tab, false)
                }
            }
        }

        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab!! throws a NullPointerException if TabLayout ever passes a null tab.
                when (tab!!.position) {
                    0 -> {
                        mCurrentPosition = 0
                        chooseTab(tab, true)
                        setBarColor(R.color.color_DA2E35)
                        mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
                        // Tab 0 opens without the login gate; the balance is refreshed on each
                        // return to it, but only when SpUtils reports a login.
                        if (SpUtils.isLogin()) {
                            requestCommonViewModel.getAmount();
                        }

                    }
                    1 -> {
                        // For tabs 1 to 4, the index, highlight, bar color and page all change
                        // inside this block, so none of them change unless jumpByLogin invokes it.
                        nav().jumpByLogin {
                            LogUtils.d("mCurrentPosition-------------1")
                            mCurrentPosition = 1
                            chooseTab(tab, true)
                            setBarColor(R.color.color_B41C22)
                            mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
                        }
                    }
                    2 -> {
                        nav().jumpByLogin {
                            LogUtils.d("mCurrentPosition-------------2")
                            mCurrentPosition = 2
                            chooseTab(tab, true)
                            setBarColor(R.color.color_B41C22)
                            mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
                        }
                    }
                    3 -> {
                        nav().jumpByLogin {
                            mCurrentPosition = 3
                            LogUtils.d("mCurrentPosition-------------3")
                            chooseTab(tab, true)
                            setBarColor(R.color.color_B41C22)
                            mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
                        }
                    }
                    4 -> {
                        nav().jumpByLogin {
                            LogUtils.d("mCurrentPosition-------------4")
                            mCurrentPosition = 4
                            chooseTab(tab, true)
                            // Tab 4 takes the same bar color as tab 0, while tabs 1 to 3 use
                            // color_B41C22.
                            setBarColor(R.color.color_DA2E35)
                            mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
                        }

                    }

                }
                LogUtils.d("mCurrentPosition-->${mCurrentPosition}")
                // A gated tab that did not open keeps the page that was showing.
                mDatabind.mainViewpager.setCurrentItem(mCurrentPosition, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clears the highlight on the tab being left; together with chooseTab(tab, true)
                // in onTabSelected, this keeps at most one tab styled as selected after a switch.
                chooseTab(tab, false)
            }

            // Re-tapping the active tab does nothing: no refresh, no page change.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Attached after the listener above, so the mediator turns the page first and the listener can turn it back.
        tabMediator.attach()

    }

    private fun getTabView(position: Int): View {
        // Inflated with a null parent, so item_tab's root layout params are dropped and TabLayout
        // applies its own. A position outside list's range throws IndexOutOfBoundsException.
        var view = layoutInflater.inflate(R.layout.item_tab, null)
        view.findViewById<TextView>(R.id.content).text = list[position]
        return view
    }

    /**
     * Sets the selected state on both the icon and the label of the tab's custom view. A null tab,
     * or a custom view that lacks either id, is skipped without error.
     */
    fun chooseTab(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.findViewById<AppCompatImageView>(R.id.image)?.let {
            it.isSelected = selected
        }
        tab?.customView?.findViewById<TextView>(R.id.content)?.let {
            it.isSelected = selected
        }
    }


    override fun createObserver() {

        // Every emission of userModel while logged in fires all four requests; their results
        // arrive through the four observers below.
        appViewModel.userModel.observe(viewLifecycleOwner, Observer<LoginModel> {
            if (SpUtils.isLogin()) {
                requestCommonViewModel.getCommon()
                requestCommonViewModel.getStsInfo()
                requestCommonViewModel.getAmount()
                requestCommonViewModel.getConfig()
            }
        })

        // Any event on the "isLogin" bus key returns the pager to page 0 and restores the tab-0
        // bar color; mCurrentPosition and the tab highlight are not touched here.
        LiveDataBus.with("isLogin").observe(viewLifecycleOwner) {
            setBarColor(R.color.color_DA2E35)
            mDatabind.mainViewpager.setCurrentItem(0, false)
        }


        // SpUtils is written first and appViewModel is then set from the SpUtils property, so the
        // published value is whatever that property returns after the write.
        requestCommonViewModel.stsResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                SpUtils.STSInfo = it
                appViewModel.stsModel.value = SpUtils.STSInfo
            })
        })


        // Same write-then-publish order as the STS result, for the common data.
        requestCommonViewModel.commonResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                SpUtils.common = it
                appViewModel.commonModel.value = SpUtils.common
            })
        })

        // Same write-then-publish order, for the balance that tab 0 refreshes.
        requestCommonViewModel.amountResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                SpUtils.amount = it
                appViewModel.amountModel.value = SpUtils.amount
            })
        })

        requestCommonViewModel.configResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Set when any type "20" record carries a newer version; it is checked once after
                // the loop, so the prompt is shown at most once per result.
                var isShow = false
                if (!it.records.isNullOrEmpty()) {
                    it.records?.forEach { config ->
                        // Type "20" holds the latest released version; newer than the installed one prompts an upgrade
                        if ("20" == config.type) {
                            LogUtils.d("版本号" + config.config.toDouble() + "  ----- " + AppUtils.getAppVersionName())
                            val localVersion = AppUtils.getAppVersionName()
                            // Versions are compared as doubles: a config of "1.3" against an
                            // installed "1.2" gives 1.3 > 1.2, so isShow becomes true; an equal or
                            // lower value leaves it false.
                            if (config.config.toDouble() > localVersion.toDouble()) {
                                isShow = true
                            }
                            // return@forEach only ends this record's lambda, acting like continue,
                            // so a type "20" record is never checked against the "15" or "12"
                            // branches.
                            return@forEach
                        }
                        // The config value is saved under the "amount" key and read back for
                        // appViewModel.amount, falling back to "" when the decode returns null;
                        // the "12" branch does the same with the "active" key.
                        if ("15" == config.type) {
                            SpUtils.encode("amount", config.config)
                            appViewModel.amount.value = SpUtils.decodeString("amount") ?: ""

                        }
                        if ("12" == config.type) {
                            SpUtils.encode("active", config.config)
                            appViewModel.active.value = SpUtils.decodeString("active") ?: ""

                        }

                    }
                }

                if (isShow) {
                    // The lambda handed to showPop builds an ACTION_VIEW intent for the upgrade
                    // page and starts an activity for it.
                    showPop("题目解析", "", false, "去升级", {
                        var uri = Uri.parse("https://www.app.example")
                        var intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri)
                        startActivity(intent);

                    }, null, true)
                }


            }, {
                // Only the config request has an error handler in this fragment; it shows the
                // returned errorMsg to the user.
                showMessage(it.errorMsg)
            })
        })
    }


}
