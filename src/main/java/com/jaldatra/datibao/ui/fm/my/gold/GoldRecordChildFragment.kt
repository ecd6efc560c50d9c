/*
 * Lists gold records one page at a time in a swipe-refreshable RecyclerView and picks one of two
 * request calls from the name argument. PAGE_NUM is the shared page cursor: refresh resets it to
 * 1, load-more raises it, and a failed later page rolls it back. Each LiveData result sets the
 * adapter's type fields and passes the page to loadListData.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.loadListData
import com.jaldatra.datibao.databinding.IncludeRecyclerviewBinding
import com.jaldatra.datibao.ui.adapter.GoldRecordAdapter
import com.jaldatra.datibao.ui.vm.request.RequestGoldRecordViewModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class GoldRecordChildFragment : BaseFragment<BaseViewModel, IncludeRecyclerviewBinding>() {
    private val adapter: GoldRecordAdapter by lazy { GoldRecordAdapter(arrayListOf()) }
    private val requestGoldRecordViewModel: RequestGoldRecordViewModel by viewModels()

    /**
     * Each request asks for 8 records, and PAGE_NUM counts from 1.
     */
    private val PAGE_SIZE = 8
    private var PAGE_NUM = 1
    override fun layoutId(): Int = R.layout.include_recyclerview

    private var title = ""
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            title = it.getString("name", "")
        }
        mDatabind.rvList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvList.init(LinearLayoutManager(mActivity), adapter.apply {
            setEmptyView(EmptyView(mActivity))
            // Load-more is ignored while the list is empty, so the first page comes only from
            // lazyLoadData or a refresh.
            loadMoreModule.setOnLoadMoreListener {
                if (adapter.data.isNotEmpty()) {
                    PAGE_NUM++
                    getData()
                }
            }
        })
        mDatabind.swipeRefresh.init {
            PAGE_NUM = 1
            getData()
        }
    }

    override fun createObserver() {
        requestGoldRecordViewModel.dataResult.observe(this) {
            // type is 2 for getGold1 results and 1 for getGold2 results, and mType is 2 in both
            // cases.
            adapter.type = 2
            adapter.mType = 2
            // A failed later page is asked for again when load-more retries.
            if (!it.isSuccess && !it.isRefresh) PAGE_NUM--
            loadListData(it, adapter, mDatabind.swipeRefresh)
        }
        requestGoldRecordViewModel.dataResult2.observe(this) {
            adapter.type = 1
            adapter.mType = 2
            // A failed later page is asked for again when load-more retries.
            if (!it.isSuccess && !it.isRefresh) PAGE_NUM--
            loadListData(it, adapter, mDatabind.swipeRefresh)
        }
    }

    private fun getData() {
        // Only an exact match of the name argument calls getGold1 with the extra "2" argument. Any
        // other name, including the empty default, calls getGold2.
        if (title == "已入账") {
            requestGoldRecordViewModel.getGold1(PAGE_SIZE, PAGE_NUM, "2")
        } else {
            requestGoldRecordViewModel.getGold2(PAGE_SIZE, PAGE_NUM)
        }
    }

    /**
     * The first page loads when the fragment's lazy load runs, with PAGE_NUM still 1.
     */
    override fun lazyLoadData() {
        getData()
    }

}
