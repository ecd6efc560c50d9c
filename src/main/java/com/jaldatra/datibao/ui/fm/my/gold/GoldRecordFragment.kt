/*
 * Shows a paged, pull-to-refresh list of gold records fetched through RequestGoldRecordViewModel,
 * and sets the status bar colour from the "type" argument when the user leaves. PAGE_NUM is the
 * shared page cursor. A refresh sets it to 1, load-more advances it, and the observer in
 * createObserver steps it back when a later page fails. Every fetch goes through getData with the
 * current value. The first fetch comes from lazyLoadData, and initView must have run before any
 * result arrives because the observer uses swipeRefresh.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.loadListData
import com.jaldatra.datibao.databinding.FragmentGoldRecordBinding
import com.jaldatra.datibao.ui.adapter.GoldRecordAdapter
import com.jaldatra.datibao.ui.vm.request.RequestGoldRecordViewModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.nav

class GoldRecordFragment : BaseFragment<BaseViewModel, FragmentGoldRecordBinding>() {
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Each request asks for 8 records, and PAGE_NUM counts pages from 1.
     */
    private val PAGE_SIZE = 8
    private var PAGE_NUM = 1
    private val adapter: GoldRecordAdapter by lazy { GoldRecordAdapter(arrayListOf()) }
    private val requestGoldRecordViewModel: RequestGoldRecordViewModel by viewModels()
    /**
     * Read from the "type" argument: 1 keeps the white bar on exit, and any other value switches
     * it to color_DA2E35.
     */
    private var mType = 0
    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        arguments?.let { mType = it.getInt("type", 0) }
        val root = mDatabind.root
        findViewWithBack(root, "金币收入记录", R.color.white) {
            when (mType) {
                1 -> setBarColor(R.color.white, true)
                else -> setBarColor(R.color.color_DA2E35)
            }
            nav().navigateUp()
        }
        val rvList = root.findViewById<RecyclerView>(R.id.rv_list)
        val manager = LinearLayoutManager(mActivity)
        adapter.setEmptyView(EmptyView(mActivity))
        adapter.loadMoreModule.setOnLoadMoreListener {
            // An empty list means no first page has been shown yet, so load-more does not skip
            // ahead of it.
            if (adapter.data.isNotEmpty()) {
                // For example, with page 2 shown this requests page 3, and if that request fails
                // the observer returns PAGE_NUM to 2.
                PAGE_NUM++
                getData()
            }
        }
        rvList.init(manager, adapter)
        swipeRefresh = root.findViewById(R.id.swipeRefresh)
        swipeRefresh?.init {
            PAGE_NUM = 1
            getData()
        }
        // Bound to this fragment's lifecycle, it acts only when this screen is the current
        // destination, where it repeats the toolbar back action.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val destinationId = nav().currentDestination!!.id
                if (destinationId == R.id.goldRecordFragment) {
                    when (mType) {
                        1 -> setBarColor(R.color.white, true)
                        else -> setBarColor(R.color.color_DA2E35)
                    }
                    nav().navigateUp()
                }
            }
        })
    }

    override fun createObserver() {
        requestGoldRecordViewModel.dataResult.observe(this) {
            // Both adapter flags are reset to 0 on every result, before the list is updated.
            adapter.type = 0
            adapter.mType = 0
            // swipeRefresh is assigned in initView, which this non-null assertion relies on having
            // run first.
            // A failed later page is asked for again when load-more retries.
            if (!it.isSuccess && !it.isRefresh) PAGE_NUM--
            loadListData(it, adapter, swipeRefresh!!)
        }
    }

    private fun getData() {
        requestGoldRecordViewModel.getGold1(PAGE_SIZE, PAGE_NUM)
    }

    /**
     * Fetches the page at the current PAGE_NUM, which stays 1 until a refresh or load-more changes
     * it.
     */
    override fun lazyLoadData() {
        getData()
    }


    override fun layoutId(): Int = R.layout.fragment_gold_record

}
