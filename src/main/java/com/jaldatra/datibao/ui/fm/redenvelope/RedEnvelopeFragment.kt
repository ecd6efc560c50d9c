/*
 * Shows a red-envelope activity screen: a horizontal list of sign-in days, task buttons with badge
 * counts, a scrolling notice, a banner ad and a bottom dialog that carries a native ad. initView
 * wires the click proxy, list, notice and banner, and createObserver ties LiveData from the app
 * view model and three request view models to the views. Each appViewModel.userModel emission,
 * when logged in, fetches the sign list, activity points and task status. queryResult fills
 * watchNum and taskNum, which ProxyClick sends through addActivity, and addActivityResult reads
 * eventName, set by the click, to pick the button to disable. signListResult computes repairNum,
 * which getRepairSign uses to price a make-up sign-in.
 */
package com.jaldatra.datibao.ui.fm.redenvelope

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.anythink.banner.api.ATBannerView
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentRedenvelopeBinding
import com.jaldatra.datibao.ui.adapter.RedEnvelopeAdapter
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestRedEnvelopeViewModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.jaldatra.datibao.weiget.recycler.MediaItemDecoration
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.dp2px
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible
import com.sun.jetpacklibrary.utils.MyToast

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Random

/**
 * Its own view model is BaseViewModel; the three request and ad view models come from
 * viewModels(), so they are scoped to this fragment.
 */
class RedEnvelopeFragment : BaseFragment<BaseViewModel, FragmentRedenvelopeBinding>() {

    private val topOnViewModel: TopOnViewModel by viewModels()
    private val requestCommonViewModel: RequestCommonViewModel by viewModels()
    private val requestRedEnvelopeViewModel: RequestRedEnvelopeViewModel by viewModels()
    /**
     * Starts empty and is filled by signListResult; getSign and getRepairSign read adapter.data to
     * find today's entry.
     */
    private val adapter: RedEnvelopeAdapter by lazy { RedEnvelopeAdapter(arrayListOf()) }

    /**
     * Sum of "看视频广告" entries with isActivity 0 in the latest queryResult; sent as the amount in
     * getWatchAds and set to 0 after a successful addActivity for that event.
     */
    private var watchNum = 0
    /**
     * Length of the trailing run of missed past days from the latest sign list; 0 makes
     * getRepairSign stop with a message.
     */
    var repairNum = 0
    /**
     * Same as watchNum but for "完成任务" entries; sent by getCompleteTask and reset after success.
     */
    var taskNum = 0
    /**
     * Holds only the name of the most recent task click; addActivityResult reads it to decide
     * which button to disable and which toast to show.
     */
    private var eventName: String = ""
    /**
     * Last dialog built by showBottomPop; both dialog buttons dismiss through this field.
     */
    var dialog1: AlertDialog? = null
    /**
     * Native ad loader made anew for each dialog; dismissing the dialog calls makeAdRequest on it.
     */
    private var atNatives: ATNative? = null
    /**
     * Native ad currently shown in the dialog; it is released before a replacement and in
     * onDestroy.
     */
    private var mNativeAd: NativeAd? = null
    /**
     * Built once in initView; showNativeAd receives it with !!, so showBottomPop must run after
     * initView.
     */
    private var mCloseView: ImageView? = null
    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var mBannerView: ATBannerView? = null


    override fun layoutId(): Int = R.layout.fragment_redenvelope

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // Built once here and reused for every dialog's native ad, like the close view above.
        mCloseView = topOnViewModel.initCloseView(mActivity)
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        // Sign-in days scroll horizontally, with a spacing decoration built from 6dp.
        mDatabind.rvList
            .init(
                LinearLayoutManager(mActivity).apply { orientation = LinearLayoutManager.HORIZONTAL },
                adapter
            )
            .addItemDecoration(MediaItemDecoration(mActivity.dp2px(6), 0))
        // Tapping the empty view asks for the sign list again; the answer arrives through
        // signListResult.
        adapter.setEmptyView(EmptyView(mActivity, "暂无签到数据，点击可以刷新").apply {
            setOnClickListener { requestRedEnvelopeViewModel.getSignList() }
        })

        //公告
        val contentArray: MutableList<String> = ArrayList()
        // 0..100 is inclusive, giving 101 notices. nextInt(9999) yields 0–9998 padded to four
        // digits (42 becomes "0042"), and nextInt(99) yields 0–98 padded to two.
        for (i in 0..100) {
            var rNum: String = String.format("%04d", Random().nextInt(9999))
            var mNum: String = String.format("%02d", Random().nextInt(99))
            contentArray.add("恭喜用户${rNum}成功领取了${mNum}元现金红包")
        }
        mDatabind.marqueeView.startWithList(contentArray)
        // A click shows "ID:" followed by the whole text of the clicked notice.
        mDatabind.marqueeView.setOnItemClickListener { position, _ ->
            showMessage("ID:" + mDatabind.marqueeView.messages[position])
        }
        initBanner()

    }

    /**
     * Returns nothing; it writes a styled string into the amount view. An empty argument gives
     * 0.0; otherwise the number is read from the stored "amount" key, and the argument only
     * decides whether that read happens.
     */
    private fun setAmount(amount: String) {
        val totalAmount = if (!TextUtils.isEmpty(amount)) SpUtils.decodeString("amount")!!
            .toDouble() else "0".toDouble()
        val span = SpannableString("昨日分红现金　" + totalAmount * 100 + "元")
        // Size spans are absolute pixel sizes: 20 over indices 0–6 (the six characters plus the
        // full-width space), 50 over indices 0–5.
        span.setSpan(AbsoluteSizeSpan(20), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(50), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // White starts at index 6, the full-width space, and runs to the end, covering the number
        // and "元".
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            6,
            span.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mDatabind.amount.text = span
    }

    /**
     * Creates a full-screen-width banner with wrapped height, adds it to adviewContainer and loads
     * it; onDestroy destroys it.
     */
    private fun initBanner() {
// 初始化BannerView
        mBannerView = ATBannerView(mActivity)
        mBannerView?.setPlacementId("YOUR_BANNER_PLACEMENT_ID")
// 获取屏幕宽度，单位为px
        val deviceWidth = resources.displayMetrics.widthPixels
// 设置Banner宽高
        val layoutParams = FrameLayout.LayoutParams(
            deviceWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBannerView?.layoutParams = layoutParams

// 添加到viewgroup
        mDatabind.adviewContainer.addView(mBannerView)
// 请求广告数据并展示广告
        mBannerView?.loadAd()
    }


    /**
     * Every observer uses viewLifecycleOwner, so updates stop when the fragment's view is
     * destroyed.
     */
    override fun createObserver() {
        appViewModel.active.observe(viewLifecycleOwner) {
            // An empty value falls back to a 20-point threshold in the same sentence.
            val tip = if (!TextUtils.isEmpty(it)) "每日活跃度达到${it}点即可报名，活跃度每日24点前统计有效\n" +
                    "每日红包分红由活跃度决定，活跃度越高，获取大额红包几率越高" else
                "每日活跃度达到20点即可报名，活跃度每日24点前统计有效\n" +
                        "每日红包分红由活跃度决定，活跃度越高，获取大额红包几率越高"
            mDatabind.tip.text = tip
        }

        appViewModel.amount.observe(viewLifecycleOwner) {
            setAmount(it)
        }

        // Nothing is fetched while logged out, so the views keep whatever they last showed.
        appViewModel.userModel.observe(viewLifecycleOwner) {
            LogUtils.d("appViewModel123456")
            if (SpUtils.isLogin()) {
                requestRedEnvelopeViewModel.getSignList()
                requestRedEnvelopeViewModel.getActivity()
                requestCommonViewModel.queryActivity()
            }
        }

        // Any "Video" bus event refreshes task status, so the watch-ad badge can change after a
        // video.
        LiveDataBus.with("Video").observe(viewLifecycleOwner) {
            requestCommonViewModel.queryActivity()
        }

        requestRedEnvelopeViewModel.activityResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { model ->
                val activity = model?.activity ?: 0
                // A null model or activity shows 0 points.
                mDatabind.activeness.text = "今日活跃度:${activity}点"
            }, {
                showMessage(it.errorMsg)
            })
        }

        // On success the returned value is shown directly as the message.
        requestRedEnvelopeViewModel.signUpResult.observe(viewLifecycleOwner) {
            parseState(it, {
                showMessage(it)
            }, { showMessage(it.errorMsg) })
        }

        requestRedEnvelopeViewModel.addAmountResult.observe(viewLifecycleOwner) {
            parseState(it, {
                showMessage(it)
            }, { showMessage(it.errorMsg) })
        }

        // Counts are rebuilt from zero on each result. Watch-ad and complete-task entries are
        // summed: three watch-ad entries with isActivity 0, 0, 1 give watchNum 2 and badge "2".
        // The other four events set their button per entry, so a later entry with the same name
        // overrides an earlier one.
        requestCommonViewModel.queryResult.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                watchNum = 0
                taskNum = 0
                list.forEach {
                    when (it.eventName) {
                        "看视频广告" -> {
                            if (it.isActivity == 0)
                                watchNum += 1
                        }
                        "签到" -> {
                            if (it.isActivity == 0) {
                                mDatabind.singTv.isEnabled = true
                                mDatabind.singDot.visible()
                                mDatabind.singDot.text = it.activityNum.toString()
                            } else {
                                mDatabind.singTv.isEnabled = false
                                mDatabind.singDot.gone()
                            }
                        }
                        "分享" -> {
                            if (it.isActivity == 0) {
                                mDatabind.shareTv.isEnabled = true
                                mDatabind.shareDot.visible()
                                mDatabind.shareDot.text = it.activityNum.toString()
                            } else {
                                mDatabind.shareTv.isEnabled = false
                                mDatabind.shareDot.gone()
                            }
                        }
                        "答题" -> {
                            if (it.isActivity == 0) {
                                mDatabind.answerTv.isEnabled = true
                                mDatabind.answerDot.visible()
                                mDatabind.answerDot.text = it.activityNum.toString()
                            } else {
                                mDatabind.answerTv.isEnabled = false
                                mDatabind.answerDot.gone()
                            }
                        }
                        "邀请好友" -> {
                            if (it.isActivity == 0) {
                                mDatabind.inviteFriendsTv.isEnabled = true
                                mDatabind.inviteFriendsDot.visible()
                                mDatabind.inviteFriendsDot.text = it.activityNum.toString()
                            } else {
                                mDatabind.inviteFriendsTv.isEnabled = false
                                mDatabind.inviteFriendsDot.gone()
                            }
                        }
                        "完成任务" -> {
                            if (it.isActivity == 0) {
                                taskNum += 1
                            }
                        }
                    }
                }

                // Buttons for the two summed events are set only after the loop, from the totals.
                if (watchNum > 0) {
                    mDatabind.watchAdsTv.isEnabled = true
                    mDatabind.watchDot.visible()
                    mDatabind.watchDot.text = watchNum.toString()
                } else {
                    mDatabind.watchAdsTv.isEnabled = false
                    mDatabind.watchDot.gone()
                }
                if (taskNum > 0) {
                    mDatabind.completeTaskTv.isEnabled = true
                    mDatabind.completeTaskDot.visible()
                    mDatabind.completeTaskDot.text = taskNum.toString()
                } else {
                    mDatabind.completeTaskTv.isEnabled = false
                    mDatabind.completeTaskDot.gone()
                }

                LogUtils.d("appViewModel123456" + watchNum)
            }, { showMessage(it.errorMsg) })
        }



        // Refills the day list, then recomputes repairNum and today's sign button.
        requestRedEnvelopeViewModel.signListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                adapter.setList(list)
                repairNum = 0
                list?.forEach {
                    // Today's entry enables the sign button unless its status is 1; with no entry
                    // for today the button keeps its previous state.
                    if (TimeUtils.isToday(it.day, SimpleDateFormat("yyyy-MM-dd"))) {
                        mDatabind.sign.isEnabled = it.status != 1
                    }
                    // Only days before today count (today is still open). The result is the
                    // length of the last run of status-0 days in list order; any other status
                    // resets the run to 0. So the order of the list decides the count.
                    if (TimeUtils.string2Date(
                            it.day,
                            SimpleDateFormat("yyyy-MM-dd")
                        ).time < System.currentTimeMillis() && !TimeUtils.isToday(it.day, SimpleDateFormat("yyyy-MM-dd"))
                    ) {
                        // Example in list order for past days: statuses 1, 0, 0 give 2; statuses
                        // 0, 0, 1 give 0.
                        repairNum = when (it.status) {
                            0 -> repairNum + 1
                            else -> 0
                        }
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

        // A successful sign-in refreshes both task status and the day list, so badges and
        // repairNum follow.
        requestRedEnvelopeViewModel.signResult.observe(viewLifecycleOwner) {
            parseState(it, {
                requestCommonViewModel.queryActivity()
                requestRedEnvelopeViewModel.getSignList()
            }, {
                showMessage(it.errorMsg)
            })
        }

        // Disables the button matching eventName; an unmatched name disables nothing but still
        // shows a toast.
        requestRedEnvelopeViewModel.addActivityResult.observe(viewLifecycleOwner) {
            parseState(it, {
                when (eventName) {
                    "看视频广告" -> {
                        mDatabind.watchAdsTv.isEnabled = false
                        mDatabind.watchDot.gone()
                    }
                    "分享" -> {
                        mDatabind.shareTv.isEnabled = false
                        mDatabind.shareDot.gone()
                    }
                    "签到" -> {
                        mDatabind.singTv.isEnabled = false
                        mDatabind.singDot.gone()
                    }
                    "答题" -> {
                        mDatabind.answerTv.isEnabled = false
                        mDatabind.answerDot.gone()
                    }
                    "邀请好友" -> {
                        mDatabind.inviteFriendsTv.isEnabled = false
                        mDatabind.inviteFriendsDot.gone()
                    }
                    "完成任务" -> {
                        mDatabind.completeTaskTv.isEnabled = false
                        mDatabind.completeTaskDot.gone()
                    }
                }
                // Watch-ad and complete-task toasts show the count that was sent, then reset it;
                // other events show +1. Activity points are then fetched again.
                if ("看视频广告" == eventName) {
                    MyToast.showToast("活跃度+" + watchNum, Gravity.TOP)
                    watchNum = 0
                } else if ("完成任务" == eventName) {
                    MyToast.showToast("活跃度+" + taskNum, Gravity.TOP)
                    taskNum = 0
                } else
                    MyToast.showToast("活跃度+1", Gravity.TOP)
                requestRedEnvelopeViewModel.getActivity()
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    /**
     * Releases the banner and the current native ad when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBannerView?.destroy()
        mNativeAd?.destory()
    }

    /**
     * Bound to the layout through mDatabind.click; each handler takes the clicked View, which none
     * of them read.
     */
    inner class ProxyClick {
        fun getSignUp(v: View) {
            requestRedEnvelopeViewModel.getSignUp()
        }

        /**
         * Takes taskId and status from the last entry dated today; with no such entry status stays
         * 0 and getSign is sent with an empty taskId.
         */
        fun getSign(v: View) {
            var taskId = ""
            var status = 0
            adapter.data.forEach {
                if (TimeUtils.isToday(it.day, SimpleDateFormat("yyyy-MM-dd"))) {
                    taskId = it.taskId
                    status = it.status
                }
            }
            if (status == 0)
                requestRedEnvelopeViewModel.getSign(taskId)

        }

        fun receive(v: View) {
            requestRedEnvelopeViewModel.getAmount()
        }

        fun getAnswer(v: View) {
            eventName = "答题"
            requestRedEnvelopeViewModel.addActivity(1, eventName)
        }

        fun getshare(v: View) {
            eventName = "分享"
            requestRedEnvelopeViewModel.addActivity(1, eventName)
        }

        /**
         * Sends taskNum from the latest queryResult; a value of 0 is sent as is.
         */
        fun getCompleteTask(v: View) {
            eventName = "完成任务"
            requestRedEnvelopeViewModel.addActivity(taskNum, eventName)
        }

        fun getInviteFriends(v: View) {
            eventName = "邀请好友"
            requestRedEnvelopeViewModel.addActivity(1, eventName)
        }

        fun getWatchAds(v: View) {
            eventName = "看视频广告"
            requestRedEnvelopeViewModel.addActivity(watchNum, eventName)
        }

        fun getSign2(v: View) {
            eventName = "签到"
            requestRedEnvelopeViewModel.addActivity(1, eventName)
        }

        /**
         * Nothing is offered when no missed run was counted.
         */
        fun getRepairSign(v: View) {
            if (repairNum == 0) {
                showMessage("您不需要补签")
                return
            }
            var taskId = ""
            var consume = ""
            // Today's taskId is used for the repair request, and stays empty when no entry is
            // dated today.
            adapter.data.forEach {
                if (TimeUtils.isToday(it.day, SimpleDateFormat("yyyy-MM-dd")))
                    taskId = it.taskId
            }
            // Only 1 to 6 missed days map to a cost (the rule below); any larger count leaves
            // consume empty in the message.
            consume = when (repairNum) {
                1 -> "1000金币"
                2 -> "3000金币"
                3 -> "6000金币"
                4 -> "10000金币"
                5 -> "15000金币"
                6 -> "21000金币"
                else -> ""
            }
            var content =
                "补签规则：" + "\n 补1天消耗【1000金币】" + "\n 补2天消耗【3000金币】" + "\n 补3天消耗【6000金币】" + "\n 补4天消耗【10000金币】" + "\n 补5天消耗【15000金币】" + "\n 补6天消耗【21000金币】"
            // With repairNum 3 the message reads "您有3天漏答了\n是否消耗6000金币补签？"; confirming calls
            // repairSign(taskId), cancelling only dismisses.
            showBottomPop(message = "您有" + repairNum + "天漏答了\n是否消耗" + consume + "补签？",
                content = content,
                isCancel = true,
                positiveButtonText = "确定",
                positiveAction = {
                    requestRedEnvelopeViewModel.repairSign(taskId)
                },
                negativeButtonText = "取消",
                negativeAction = {

                })

        }
    }


    /**
     * Builds a new AlertDialog from item_ad_dialog on each call, stores it in dialog1 and fills
     * its title, content and buttons. Each button runs its action and then dismisses, guarded by
     * clickNoRepeat. It also creates a native ad loader whose callback places the ad in the
     * dialog's adview_container, then starts loading.
     */
    private fun showBottomPop(
        message: String = "", content: String = "", isCancel: Boolean = false,
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "取消",
        negativeAction: () -> Unit = {}
    ) {
        val view: View =
            layoutInflater.inflate(R.layout.item_ad_dialog, null)

        dialog1 = AlertDialog.Builder(mActivity)
            .setView(view)
            .setCancelable(isCancel)
            .create()
        view.findViewById<TextView>(R.id.cancel).text = negativeButtonText
        view.findViewById<TextView>(R.id.cancel).clickNoRepeat {
            negativeAction()
            dialog1?.dismiss()
        }
        view.findViewById<TextView>(R.id.confirm).text = positiveButtonText
        view.findViewById<TextView>(R.id.confirm).clickNoRepeat {
            positiveAction()
            dialog1?.dismiss()
        }
        view.findViewById<TextView>(R.id.pop_title).text = message
        view.findViewById<TextView>(R.id.pop_content).text = content
        // On dismiss another ad is requested from the same loader.
        dialog1?.setOnDismissListener {
            atNatives?.makeAdRequest()
        }

        var layout: FrameLayout? = view.findViewById<FrameLayout>(R.id.adview_container)
        atNatives =
            topOnViewModel.initNativeAd(mActivity, "YOUR_NATIVE_PLACEMENT_ID") {
                // The load callback does nothing unless atNatives has been assigned.
                if (atNatives == null) {
                    return@initNativeAd
                }
                layout?.let {
            // The ad shown before is released before a new one takes its place.
            mNativeAd?.destory()
            mNativeAd = topOnViewModel.showNativeAd(it, atNatives!!, anyThinkNativeAdView!!, mCloseView!!, mActivity) {

            }
                }
            }
        topOnViewModel.loadNativeAd(atNatives)
        // The background is made transparent before show; gravity and full-size layout are set
        // after show.
        dialog1?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1?.show()
        dialog1?.window!!.setGravity(Gravity.CENTER)
        dialog1?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
