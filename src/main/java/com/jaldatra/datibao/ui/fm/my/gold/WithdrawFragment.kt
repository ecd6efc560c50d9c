/*
 * Lets the user pick a withdrawal amount and a payout account, then chains two requests: the gold
 * request for the chosen amount, and only after it succeeds, the withdraw request for the same
 * amount. Either outcome of the withdraw request navigates to withdrawStatusFragment, with type 0
 * for success or 1 for failure. WithdrawViewModel holds the amount in cents, together with an
 * isClicked flag that the withdraw button checks. The account list is rebuilt from the user model
 * whenever that model changes, and a native ad is loaded on view creation and released in
 * onDestroy.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.databinding.FragmentWithdrawBinding
import com.jaldatra.datibao.ui.adapter.WithdrawAdapter
import com.jaldatra.datibao.ui.adapter.WithdrawAdapter2
import com.jaldatra.datibao.ui.moudel.WithdrawModel
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.jaldatra.datibao.ui.vm.WithdrawViewModel
import com.jaldatra.datibao.ui.vm.request.RequestGoldViewModel
import com.jaldatra.datibao.ui.vm.request.RequestWithdrawViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.parseState

/**
 * 提现：选额度和到账账户（支付宝），先用金币兑换出该额度的现金，再提交提现申请，结果页 withdrawStatusFragment
 */
class WithdrawFragment : BaseFragment<WithdrawViewModel, FragmentWithdrawBinding>() {

    private val requestWithdrawViewModel: RequestWithdrawViewModel by viewModels()
    private val requestGoldViewModel: RequestGoldViewModel by viewModels()
    private val topOnViewModel: TopOnViewModel by viewModels()

    // 可选的提现额度（元）
    private val adapter by lazy { WithdrawAdapter(arrayListOf(0.3, 1.0, 5.0, 10.0, 20.0, 50.0)) }
    private val accountAdapter by lazy { WithdrawAdapter2(arrayListOf()) }

    private var mType = 0
    private var mCloseView: ImageView? = null
    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var atNatives: ATNative? = null
    private var mNativeAd: NativeAd? = null

    override fun layoutId(): Int = R.layout.fragment_withdraw

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        // type 1：从账户页进入，返回时状态栏仍为白色
        arguments?.let { mType = it.getInt("type", 0) }
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        findViewWithBack(mDatabind.root, "提现", R.color.white) {
            // Restores the status bar color for the screen being returned to before navigating up:
            // white for type 1, the red color otherwise.
            when (mType) {
                1 -> setBarColor(R.color.white, true)
                else -> setBarColor(R.color.color_DA2E35)
            }
            nav().navigateUp()
        }
        mDatabind.rvList1.init(GridLayoutManager(mActivity, 3), adapter)
        // For example, choosing 0.3 stores 30 and choosing 50.0 stores 5000. Rounding rather than
        // truncating guards against floating-point products that land just below a whole cent.
        adapter.onClick = { amount, position ->
            adapter.selectPosition = position
            // 额度以分为单位提交
            mViewModel.amount.value = Math.round(amount * 100).toInt()
            mViewModel.isClicked.value = true
        }
        mDatabind.rvList2.init(LinearLayoutManager(mActivity), accountAdapter)
        accountAdapter.onClick = { accountAdapter.selectPosition = it }
        // 未绑定支付宝时去个人资料页绑定
        accountAdapter.onChildClick = { nav().navigateAction(R.id.personalInformationFragment) }
        getAd()
    }

    override fun createObserver() {
        // 随视图观察、结果只投递一次：从结果页返回时不会再次兑换、提交或跳转
        appViewModel.userModel.observe(viewLifecycleOwner) {
            // A null user or an empty aliPayUserId counts as unbound, and the single entry then
            // shows 去绑定 instead of the nickname.
            val isBind = !TextUtils.isEmpty(it?.aliPayUserId)
            accountAdapter.setList(
                arrayListOf(
                    WithdrawModel(if (isBind) it?.nickName ?: "" else "去绑定", isBind, "支付宝", R.mipmap.icon_alipay)
                )
            )
        }
        requestGoldViewModel.dataResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // Reuses the amount stored when the chain started, or 0 if none was stored.
                requestWithdrawViewModel.getWithdraw(mViewModel.amount.value ?: 0)
            }, { showMessage(it.errorMsg) })
        }
        requestWithdrawViewModel.dataResult.observe(viewLifecycleOwner) {
            parseState(it, {
                nav().navigateAction(R.id.withdrawStatusFragment, bundleOf("type" to 0))
            }, {
                showMessage(it.errorMsg)
                // A failure shows the message and still opens the status page, with type 1.
                nav().navigateAction(R.id.withdrawStatusFragment, bundleOf("type" to 1))
            })
        }
    }

    private fun getAd() {
        mCloseView = topOnViewModel.initCloseView(mActivity)
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        atNatives = topOnViewModel.initNativeAd(mActivity, "YOUR_TOPON_PLACEMENT_ID") {
            // Guards against the callback arriving before initNativeAd has returned and assigned
            // atNatives.
            if (atNatives == null) return@initNativeAd
            mNativeAd = topOnViewModel.showNativeAd(
                mDatabind.adviewContainer, atNatives!!, anyThinkNativeAdView!!, mCloseView!!, mActivity
            ) {}
        }
        topOnViewModel.loadNativeAd(atNatives)
    }

    override fun onDestroy() {
        super.onDestroy()
        mNativeAd?.destory()
    }

    inner class ProxyClick {
        fun withdraw() {
            // isClicked is set only by the amount grid's click handler in this code, so an amount
            // must have been tapped first.
            if (!mViewModel.isClicked.value) {
                showMessage("请选择提现金额")
                return
            }
            // Checks the selected account entry; an empty list or an out-of-range selectPosition
            // reads as not bound.
            if (accountAdapter.data.getOrNull(accountAdapter.selectPosition)?.isBind != true) {
                showMessage("请先绑定支付宝")
                return
            }
            // Starts the chain; the withdraw request is sent from the gold result observer.
            requestGoldViewModel.getData(mViewModel.amount.value ?: 0)
        }
    }
}
