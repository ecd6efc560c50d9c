/*
 * Runs the quiz screen. Question pages and ad pages are appended one at a time to a ViewPager2
 * whose adapter shares the fragments list, and clickData keeps one entry per page saying whether
 * its next button may be pressed. Answers arrive over LiveDataBus and each is submitted once; a
 * successful result shows the gold overlay, refreshes common data and the balance, and may offer
 * to rescue a broken streak. Reward dialogs carry a native ad in one of two slots. Observers are
 * tied to the fragment rather than its view and are registered only once.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.jaldatra.datibao.App
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.jumpByLogin
import com.jaldatra.datibao.databinding.FragmentAnswerBinding
import com.jaldatra.datibao.ui.adapter.AnswerAdapter
import com.jaldatra.datibao.ui.fm.my.EmptyFragment
import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import com.jaldatra.datibao.ui.moudel.enent.AnswerSend
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.jaldatra.datibao.ui.vm.request.RequestAnswerViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible

/**
 * 答题页：题目页（AnswerChildFragment）与广告页（EmptyFragment）放在 viewPager 里，每答一题提交一次。
 */
class AnswerFragment : BaseFragment<BaseViewModel, FragmentAnswerBinding>() {

    internal val requestAnswerViewModel: RequestAnswerViewModel by createViewModelLazy(
        RequestAnswerViewModel::class, StoreProducer(FragmentProducer(this))
    )
    private val requestCommonViewModel: RequestCommonViewModel by createViewModelLazy(
        RequestCommonViewModel::class, StoreProducerSecond(FragmentProducerSecond(this))
    )
    internal val topOnViewModel: TopOnViewModel by createViewModelLazy(
        TopOnViewModel::class, StoreProducerThird(FragmentProducerThird(this))
    )

    /**
     * AnswerAdapter receives this same list, and addPage relies on adapter.addFragment growing it,
     * because it reads fragments.size right after the call.
     */
    private val fragments = mutableListOf<Fragment>()
    private lateinit var adapter: AnswerAdapter
    /**
     * Guards createObserver so it registers only once per fragment instance.
     */
    private var observed = false
    private val svgHandler by lazy { SvgHandler(this) }

    // 题库，启动时由 App 读出
    private var questions: List<BaikeDataModel> = ArrayList()

    // 每页一项：该页的下一题按钮是否可点
    val clickData = mutableListOf<Boolean>()
    /**
     * Compared with an answer's page index to decide whether the visible next button becomes
     * enabled.
     */
    var currentPosition = 0
    var addNum = 0
    // 已插入的广告页数，题号和题目下标都要减去它
    var adnum = 0
    var isAd = false
    var isDouble = 0
    // 本次连续答对的题数；flag 为 1 表示答错的这一题打断了连对，结果回来后询问是否补救
    var continuousCorrectNumber = 0
    var flag = 0

    /**
     * Holds the latest dialog from showBottomPop; each call replaces it.
     */
    var dialog1: AlertDialog? = null
    var atNatives: ATNative? = null
    var atNatives2: ATNative? = null
    var anyThinkNativeAdView: ATNativeAdView? = null
    var anyThinkNativeAdView2: ATNativeAdView? = null
    var mCloseView: ImageView? = null
    var mCloseView2: ImageView? = null
    var mNativeAd: NativeAd? = null
    var mNativeAd2: NativeAd? = null

    override fun layoutId(): Int = R.layout.fragment_answer

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mCloseView = topOnViewModel.initCloseView(mActivity)
        mCloseView2 = topOnViewModel.initCloseView(mActivity)
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        anyThinkNativeAdView2 = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        // Stays disabled until the current page's answer arrives or an ad page is shown.
        mDatabind.nextQuestion.isEnabled = false
        mDatabind.viewPager.registerOnPageChangeCallback(PageSelectCallback(this))
        // 从其他页面返回时视图重建，已有的题目页交给新的 viewPager
        adapter = AnswerAdapter(fragments, this)
        // On first creation the list is empty, and addPage attaches the adapter once the first
        // page exists.
        if (fragments.isNotEmpty()) mDatabind.viewPager.adapter = adapter
    }

    override fun createObserver() {
        // 观察者跟随 fragment 本身，只注册一次：视图重建（从其他页面返回）时再注册会重复收到结果
        if (observed) return
        observed = true
        App.getInstance().getDBData().observe(this) {
            questions = it
            // Creates a page only when none exist, so a later emission of the question bank just
            // replaces questions. For example, with three pages already shown, a new list only
            // changes what createPage reads for the fourth page.
            if (fragments.isEmpty() && it.isNotEmpty()) {
                createPage()
            }
        }

        appViewModel.amountModel.observe(this) {
            if (it != null) {
                mDatabind.goldTv.text = it.balanceGold.toString()
            }
        }

        // AnswerChildFragment 选中选项后发来的答案
        LiveDataBus.with<AnswerSend>("isClick").observe(this) { send ->
            val position = send.currentPosition
            // 处理过的答案置为 -1，重新订阅时再收到也不会重复提交
            if (position !in clickData.indices) return@observe
            send.currentPosition = -1
            // Records that this page's next button may now be pressed, even when the answer
            // belongs to a page other than the visible one.
            clickData[position] = true
            // Only the visible page's button is touched here.
            if (position == currentPosition) {
                mDatabind.nextQuestion.isEnabled = true
            }
            // A correct answer extends the streak and lets the user choose a double or plain
            // reward before submitting. A wrong answer is submitted at once through the plain
            // action.
            if (send.isCorrect == 1) {
                continuousCorrectNumber++
                flag = 0
                showBottomPop(
                    message = "恭喜您，回答正确",
                    content = "选择翻倍领取可获得双倍金币",
                    positiveButtonText = "翻倍领取",
                    positiveAction = AnswerWithDouble(this, send),
                    negativeButtonText = "直接领取",
                    negativeAction = AnswerWithoutDouble(this, send)
                )
            } else {
                // For example, three correct answers followed by a wrong one set flag to 1 and
                // keep the count at 3, so the result dialog can quote it. A wrong answer with no
                // streak leaves flag at 0.
                flag = if (continuousCorrectNumber > 0) 1 else 0
                AnswerWithoutDouble(this, send).invoke()
            }
        }

        requestAnswerViewModel.answerResult.observe(this) {
            // Success path; AnswerErrorShow handles failure and the loading callback does nothing.
            parseState(it, { gold ->
                mDatabind.svgText.text = "+$gold"
                mDatabind.svgFl.visible()
                svgHandler.sendEmptyMessageDelayed(1, 1000)
                // Both refreshes feed commonResult and amountResult, whose observers below update
                // the screen.
                requestCommonViewModel.getCommon()
                requestCommonViewModel.getAmount()
                // The streak rescue is offered only after the wrong answer's submission has
                // succeeded, and it uses the second ad slot.
                if (flag == 1) {
                    showBottomPop(
                        message = "很遗憾，回答错误",
                        content = "您已连续答对${continuousCorrectNumber}题，是否补救连对记录？",
                        positiveButtonText = "补救",
                        positiveAction = MakeupAction(this),
                        negativeButtonText = "放弃",
                        negativeAction = ResetStreakAction(this),
                        second = true
                    )
                }
            }, AnswerErrorShow(this), ObserverNoOpAction)
        }

        requestAnswerViewModel.makeUpResult.observe(this) {
            parseState(it, IgnoreValue, RequestErrorShow(this))
        }

        requestCommonViewModel.commonResult.observe(this) {
            parseState(it, CommonModelUpdate(this), CommonErrorShow(this))
        }

        requestCommonViewModel.amountResult.observe(this) {
            parseState(it, AmountUpdate(this), AmountIgnoreError)
        }
    }

    /**
     * 追加下一道题的页面并翻过去
     */
    fun createPage() {
        // The new page's index is the current page count, and the question index subtracts the ad
        // pages already inserted. For example, with 5 pages of which 1 is an ad, the new page is
        // index 5 and shows questions[4].
        val position = fragments.size
        // Adds no page once the bank is exhausted.
        val bean = questions.getOrNull(position - adnum) ?: return
        addPage(AnswerChildFragment().apply {
            arguments = bundleOf("bean" to bean, "position" to position, "type" to adnum)
        }, false)
    }

    /**
     * 追加广告页；广告页不用作答，下一题按钮可直接点
     */
    fun createEmpty() {
        addPage(EmptyFragment(), true)
    }

    private fun addPage(fragment: Fragment, canNext: Boolean) {
        // Appended first so its index matches the page about to be added. An ad page starts
        // clickable and a question page does not.
        clickData.add(canNext)
        if (fragments.isEmpty()) {
            // AnswerAdapter 只往已有页面的列表里追加：第一页直接放进列表，再把 adapter 交给 viewPager
            fragments.add(fragment)
            mDatabind.viewPager.adapter = adapter
        } else {
            adapter.addFragment(fragment)
            // Notifies only the inserted item and then moves to it, so earlier pages keep their
            // state.
            adapter.notifyItemInserted(fragments.size - 1)
            mDatabind.viewPager.currentItem = fragments.size - 1
        }
    }

    /**
     * 弹窗下方加载原生广告；second 为 true 时用第二个广告位
     */
    private fun showBottomPop(
        message: String = "", content: String = "",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = BottomPopPositiveNoOp,
        negativeButtonText: String = "取消",
        negativeAction: () -> Unit = BottomPopNegativeNoOp,
        second: Boolean = false
    ) {
        // Inflated without a parent because the dialog supplies its own window.
        val view: View = layoutInflater.inflate(R.layout.item_ad_dialog, null)
        dialog1 = AlertDialog.Builder(mActivity)
            .setView(view)
            .setCancelable(false)
            .create()
        view.findViewById<TextView>(R.id.pop_title).text = message
        view.findViewById<TextView>(R.id.pop_content).text = content
        view.findViewById<TextView>(R.id.confirm).apply {
            text = positiveButtonText
            clickNoRepeat(action = BottomPopPositiveClick(positiveAction, this@AnswerFragment))
        }
        view.findViewById<TextView>(R.id.cancel).apply {
            text = negativeButtonText
            clickNoRepeat(action = BottomPopNegativeClick(negativeAction, this@AnswerFragment))
        }
        // If the container is missing, the Ignored callback is passed instead of one bound to a
        // container.
        val layout: FrameLayout? = view.findViewById(R.id.adview_container)
        // Each slot keeps its own ATNative field, so the rescue dialog's ad does not overwrite the
        // reward dialog's.
        if (second) {
            atNatives2 = topOnViewModel.initNativeAd(
                mActivity, "YOUR_TOPON_NATIVE_PLACEMENT_ID",
                layout?.let { SecondaryNativeAdAction(this, it) } ?: SecondaryNativeAdIgnored
            )
            topOnViewModel.loadNativeAd(atNatives2)
        } else {
            atNatives = topOnViewModel.initNativeAd(
                mActivity, "YOUR_TOPON_NATIVE_PLACEMENT_ID",
                layout?.let { PrimaryNativeAdAction(this, it) } ?: PrimaryNativeAdIgnored
            )
            topOnViewModel.loadNativeAd(atNatives)
        }
        // The transparent background is set before show; gravity and the full-screen size are
        // applied after it.
        dialog1?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1?.show()
        dialog1?.window!!.setGravity(Gravity.CENTER)
        dialog1?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both native ads are released only when the fragment itself is destroyed, not when just
        // its view is.
        mNativeAd?.destory()
        mNativeAd2?.destory()
    }

    inner class ProxyClick {
        fun toGold(v: View) {
            nav().jumpByLogin(ToGoldClick(this@AnswerFragment))
        }

        fun withdraw(v: View) {
            nav().jumpByLogin(WithdrawClick(this@AnswerFragment))
        }

        fun nextQuestionClick(v: View) {
            nav().jumpByLogin(NextQuestionClick(this@AnswerFragment, v))
        }

        /**
         * 回到最新的一页（正在答的题）
         */
        fun toCurrent() {
            // The last appended page is always the question currently being answered.
            mDatabind.viewPager.currentItem = fragments.size - 1
        }
    }
}
