/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initView wires the adapter,
 * its empty view, the load-more listener and the swipe refresh, and each of them changes the page
 * number before calling getData. getData asks the request view model for one page, and
 * createObserver passes each result to loadListData together with the adapter and the swipe
 * refresh. PAGE_NUM is the state they share: refresh resets it to 1, load-more raises it and a
 * failed later page lowers it again.
 */
package com.jaldatra.datibao.ui.fm.my.notice

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.loadListData
import com.jaldatra.datibao.databinding.FragmentNoticeBinding
import com.jaldatra.datibao.ui.adapter.NoticeAdapter
import com.jaldatra.datibao.ui.vm.request.RequestNoticeViewModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.jaldatra.datibao.weiget.recycler.MediaItemDecoration
import com.sun.jetpacklibrary.base.vm.BaseViewModel

/**
 * 通知消息
 */
class NoticeFragment : BaseFragment<BaseViewModel, FragmentNoticeBinding>() {
    private var swipeRefresh: SwipeRefreshLayout? = null

    private val adapter by lazy { NoticeAdapter(arrayListOf()) }

    private val requestNoticeViewModel: RequestNoticeViewModel by viewModels()

    /**
     * Sent as the page size on every request, so each load-more asks for up to 8 more notices.
     */
    private val PAGE_SIZE = 8 //每页显示的条目数量

    /**
     * Page numbers start at 1, so after a refresh and two load-mores this holds 3.
     */
    private var PAGE_NUM = 1//当前页码


    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        findView(mDatabind.root, "通知消息")
        val rvList = mDatabind.root.findViewById<RecyclerView>(R.id.rv_list)
        val manager = LinearLayoutManager(mActivity)
        adapter.setEmptyView(EmptyView(mActivity))
        adapter.loadMoreModule.setOnLoadMoreListener {
            // With an empty list the page number stays at 1, so load-more never asks for page 2
            // before page 1 has items.
            if (adapter.data.isNotEmpty()) {
                PAGE_NUM++
                getData()
            }
        }
        rvList.init(manager, adapter).addItemDecoration(MediaItemDecoration(10, 1))
        swipeRefresh = mDatabind.root.findViewById(R.id.swipeRefresh)
        swipeRefresh?.init {
            // Resetting before the request makes a refresh always fetch page 1, and the next
            // load-more then asks for page 2.
            PAGE_NUM = 1
            getData()
        }


    }

    private fun getData() {
        requestNoticeViewModel.getNotice(PAGE_SIZE, PAGE_NUM)
    }

    /**
     * The first fetch uses PAGE_NUM as it stands, which is 1 on a new fragment.
     */
    override fun lazyLoadData() {
        getData()
    }

    override fun createObserver() {
        requestNoticeViewModel.noticeResult.observe(this) {
            // swipeRefresh is only set in initView, so the !! throws if a result arrives before
            // that.
            // A failed later page is asked for again when load-more retries.
            if (!it.isSuccess && !it.isRefresh) PAGE_NUM--
            loadListData(it, adapter, swipeRefresh!!)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_notice

}
