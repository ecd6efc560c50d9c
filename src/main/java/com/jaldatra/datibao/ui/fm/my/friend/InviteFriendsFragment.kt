/*
 * Runs the invite-friends screen: a paged list of invite records, a share sheet that sends an
 * invite link to social platforms or copies it, and a rules dialog that hosts a native ad.
 * createObserver copies the answer total and best streak from app-wide LiveData into fields, and
 * the invite link is built from those fields plus the user's invitation code. PAGE_NUM is shared
 * by pull-to-refresh, load-more and the list-result observer, so each of them changes it before or
 * after getData reads it. A finished share is reported through requestInviteFriendsViewModel, and
 * its result is relayed on the "Video" LiveDataBus channel. Back presses first hide the constrain
 * view and only then navigate up.
 */
package com.jaldatra.datibao.ui.fm.my.friend

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import cn.jiguang.share.weibo.SinaWeibo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.loadListData
import com.jaldatra.datibao.app.ext.showSharePop
import com.jaldatra.datibao.databinding.FragmentInviteFriendsBinding
import com.jaldatra.datibao.ui.adapter.GoldRecordAdapter
import com.jaldatra.datibao.ui.adapter.ShareAdapter
import com.jaldatra.datibao.ui.moudel.ShareBean
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.jaldatra.datibao.ui.vm.request.RequestInviteFriendsViewModel
import com.jaldatra.datibao.util.ClipUtils
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState

/**
 * Uses the plain BaseViewModel as its own model; the list and share requests go through the
 * separately scoped requestInviteFriendsViewModel.
 */
class InviteFriendsFragment : BaseFragment<BaseViewModel, FragmentInviteFriendsBinding>() {

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var dialog1: AlertDialog? = null
    private var mCloseView: ImageView? = null
    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var mNativeAd: NativeAd? = null

    private var myInvitationCode = ""
    /**
     * Stays empty until commonModel emits, so a link built earlier carries an empty total
     * parameter.
     */
    private var answerTotal = ""
    private var continuousCorrectMaxNumber = ""
    private val adapter by lazy {
        GoldRecordAdapter(arrayListOf())
    }

    /**
     * Rows requested per page; it is passed with PAGE_NUM on every list request.
     */
    private val PAGE_SIZE = 8
    /**
     * One-based page index. Refresh resets it to 1, load-more adds one, and a failed non-refresh
     * result subtracts one.
     */
    private var PAGE_NUM = 1

    /**
     * The order here is the order of the share sheet, and the labels are matched literally in
     * shareAdapter.onClick, so a changed label needs the same change there.
     */
    private val list: MutableList<ShareBean> =
        mutableListOf(
            ShareBean(R.mipmap.icon_share_wxsession, "微信"),
            ShareBean(R.mipmap.icon_share_wxtimeline, "朋友圈"),
            ShareBean(R.mipmap.icon_share_qq, "QQ"),
            ShareBean(R.mipmap.icon_share_qqzone, "QQ空间"),
            ShareBean(R.mipmap.icon_share_weibo, "微博"),
            ShareBean(R.mipmap.icon_share_link, "复制连接"),
        )

    private val  shareAdapter by lazy { ShareAdapter(list) }


    private val topOnViewModel: TopOnViewModel by viewModels()

    /**
     * Replaced on every showBottomPop call. The dismiss listener and the rules dialog's positive
     * action use it to ask for the next ad.
     */
    var atNatives: ATNative? = null

    /**
     * 请求服务器
     */
    private val requestInviteFriendsViewModel: RequestInviteFriendsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)

        mDatabind.apply {

            findView(root,"邀请好友")

            // Created once per view setup and then reused by every dialog's ad render, which
            // dereferences them with !!.
            mCloseView = topOnViewModel.initCloseView(mActivity)
            anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)

            val rvList = root.findViewById<RecyclerView>(R.id.rv_list)

            val manager = LinearLayoutManager(mActivity)
            adapter.setEmptyView(EmptyView(mActivity))

            adapter.loadMoreModule.apply {
                // Pages forward only when rows already exist, so an empty first result never moves
                // to page 2; after 8 rows on page 1, reaching the end calls getInviteList(8, 2).
                setOnLoadMoreListener {
                    if (adapter.data.isNotEmpty()) {
                        PAGE_NUM++
                        getData()
                    }

                }
            }

            rvList.init(manager, adapter)

            swipeRefresh = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

            // Refresh always restarts from page 1 and does not touch rows already loaded.
            swipeRefresh?.init {
                PAGE_NUM = 1
                getData()
            }

            // Dispatches on the item's display name; a name without a branch does nothing.
            shareAdapter.onClick = {
                when (it.name) {
                    "微信" -> {
                        share(Wechat.Name)
                    }
                    "朋友圈" -> {
                        share(WechatMoments.Name)
                    }
                    "QQ" -> {
                        // These two checks are only logged and do not decide whether the QQ share
                        // is attempted.
                        LogUtils.d("分享"+JShareInterface.isClientValid(QQ.Name))
                        LogUtils.d("分享"+JShareInterface.isSupportAuthorize(QQ.Name))
                        share(QQ.Name)
                    }
                    "QQ空间" -> {
                        share(QZone.Name)
                    }
                    "微博" -> {
                        share(SinaWeibo.Name)
                    }
                    "复制连接" -> {

                        // Copies the same link that share() sends; without a user model the code
                        // parameter falls back to "0".
                        ClipUtils.copyText(
                            mActivity,
                            "https://www.invite-host.example/share/index.html?code=${appViewModel.userModel.value?.myInvitationCode ?: "0"}&total=${answerTotal}&corrent=${continuousCorrectMaxNumber}"
                        ) {
                            showMessage("内容已复制到剪切板")
                        }
                    }
                }
            }


            invite.clickNoRepeat {

                // Opens the share sheet built on shareAdapter, so a tap there goes through the
                // onClick dispatch above.
                showSharePop(shareAdapter, null,true) {
                }
            }


            rule.clickNoRepeat {
                // Opens with isCancel left false, so the cancel button is hidden and the dialog
                // closes only through the confirm button.
                showBottomPop(
                    message = "邀请好友规则",
                    content = "1.每成功邀请1人，邀请双方各获得1元现金红包（仅限被邀请人首次注册）\n" +
                            "2.邀请多个人，佣金可累加，1元现金/人，多邀多得。同一个被邀请人仅首次被邀请才有红包奖励\n" +
                            "3.红包到账：\n" +
                            "（1）刚获得的红包需在“我的-现金流水-待入帐”页面查看，\n" +
                            "（2）被邀请人需完成连续签到7天任务\n" +
                            "（3）被邀请人完成任务后红包自动到账，请到“我的-现金流水-已入帐”查看\n" +
                            "4.审核不通过：结算前被邀请用户若长时间未达成签到任务，则邀请人的该笔奖励将被取消；如果发现用户有作弊、非法等行为获取奖励，天天答题宝有权取消用户参与资格，并取消所有奖励，以及保留进一步追责的权利。",
                    positiveButtonText = "我知道了",
                    positiveAction = {
                        atNatives?.makeAdRequest()
                    }
                )
            }
        }

        // Registered against this fragment's lifecycle, so it takes back presses from the activity
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (nav().currentDestination!!.id == R.id.inviteFriendsFragment) {
                        // A visible constrain overlay takes the first back press; the next press
                        // leaves the screen and sets the bar color to color_DA2E35.
                        if (mDatabind.constrain.visibility == View.VISIBLE) {
                            mDatabind.constrain.gone()
                        } else {
                            nav().navigateUp()
                            setBarColor(R.color.color_DA2E35)
                        }
                    }
                }
            })
    }

    /**
     * Builds a new dialog on every call and stores it in dialog1, replacing the reference to any
     * earlier dialog.
     */
    private fun showBottomPop(
        message: String = "",
        content: String = "",
        isCancel: Boolean = false,
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "取消",
        negativeAction: () -> Unit = {},
    ) {
        // Inflated with no parent; the window size comes from the setLayout call after show.
        var view = layoutInflater.inflate(R.layout.item_ad_dialog, null)
        dialog1 = AlertDialog.Builder(mActivity)
            .setView(view)
            .setCancelable(isCancel)
            .create()

        view.findViewById<TextView>(R.id.cancel).apply {

            // The cancel button is hidden unless the dialog is cancelable. Both buttons run their
            // action before they dismiss.
            if (!isCancel) {
                gone()
            }
            text = negativeButtonText

            clickNoRepeat {
                negativeAction()
                dialog1?.dismiss()
            }
        }

        view.findViewById<TextView>(R.id.confirm).apply {
            text = positiveButtonText
            clickNoRepeat {
                positiveAction()
                dialog1?.dismiss()
            }
        }

        view.findViewById<TextView>(R.id.pop_title).apply {
            text = message
        }

        view.findViewById<TextView>(R.id.pop_content).apply {
            text = content
        }

        // Every dismissal, whichever button caused it, asks atNatives for another ad.
        dialog1?.setOnDismissListener {
            atNatives?.makeAdRequest()
        }

        val layout = view.findViewById<FrameLayout>(R.id.adview_container)

        // The callback runs when an ad is ready. It renders into the dialog's adview_container
        // using the shared close and ad views.
        atNatives = topOnViewModel.initNativeAd(mActivity,
            "YOUR_TOPON_PLACEMENT_ID",
            {
                if (atNatives == null) return@initNativeAd
                if (layout != null) {
                    // The ad shown before is released before a new one takes its place.
                    mNativeAd?.destory()
                    mNativeAd = topOnViewModel.showNativeAd(
                        layout,
                        atNatives!!,
                        anyThinkNativeAdView!!,
                        mCloseView!!,
                        mActivity
                    ) {
                    }
                }
            }
        )
        // Starts loading straight away, so the ad can arrive before or after the dialog is shown.
        topOnViewModel.loadNativeAd(atNatives)

        dialog1?.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Gravity and size are applied after show, and the size makes the window fill the screen
        // in both directions.
        dialog1?.show()
        dialog1?.window!!.setGravity(Gravity.CENTER)
        dialog1?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * 第三方分享
     */
    private val mPlatActionListener: PlatActionListener = object : PlatActionListener {
        // Only a completed share is reported to the server; the reply comes back through
        // shareResult in createObserver.
        override fun onComplete(
            platform: Platform,
            action: Int,
            data: HashMap<String, Any>,
        ) {
            LogUtils.d("分享成功")
             requestInviteFriendsViewModel.share()
        }

        override fun onError(
            platform: Platform,
            action: Int,
            errorCode: Int,
            error: Throwable,
        ) {
            // Errors and cancels are only logged, so they trigger no server call and no message to
            // the user.
            LogUtils.d("分享失败" + errorCode+ " "+error.message)
        }

        override fun onCancel(platform: Platform, action: Int) {
            LogUtils.d("分享取消")
        }
    }

    /**
     * Sends the invite to the platform named by name; the outcome arrives in mPlatActionListener.
     */
    private fun share(name: String?) {
        val params = ShareParams()
        params.shareType = 3
        params.title = "邀请您加入天天答题宝"
        params.text = "快来和我一起天天答题领红包吧"
        // Same link as the copy action. Total and streak come from fields filled by the
        // commonModel observer.
        params.url = "https://www.invite-host.example/share/index.html?code=${appViewModel.userModel.value?.myInvitationCode ?: "0"}&total=${answerTotal}&corrent=${continuousCorrectMaxNumber}"
        JShareInterface.share(name, params, mPlatActionListener)
    }

    override fun createObserver() {
        // Updates the code label whenever the user model changes; a null user leaves the label and
        // the field as they were.
        appViewModel.userModel.observe(this) {
            if (it != null) {
                myInvitationCode = it.myInvitationCode ?: ""
                mDatabind.code.text = "我的邀请码【${it.myInvitationCode ?: ""}】"
            }
        }

        appViewModel.commonModel.observe(this) {
            if (it != null) {
                // A null answer total becomes "0" here, but before the first emission the field
                // stays empty.
                answerTotal = it.answerTotal ?: "0"
                continuousCorrectMaxNumber = it.continuousCorrectMaxNumber.toString()
            }
        }

        // For example, if page 3 fails, PAGE_NUM drops back to 2, and the next load-more raises it
        // to 3 and asks for it again. A failed refresh keeps PAGE_NUM at 1.
        requestInviteFriendsViewModel.dataResult.observe(this) {
            adapter.type = 1
            adapter.mType = 1
            // This relies on initView having found swipeRefresh before the first list result
            // arrives.
            // A failed later page is asked for again when load-more retries.
            if (!it.isSuccess && !it.isRefresh) PAGE_NUM--
            loadListData(it, adapter, swipeRefresh!!)
        }

        // A successful share posts true on the "Video" channel; a failure shows errorMsg.
        requestInviteFriendsViewModel.shareResult.observe(this) {
            parseState(it,{
                LiveDataBus.with<Boolean>("Video").postData(true)
            },{
                showMessage(it.errorMsg)
            })
        }

    }

    /**
     * Reads PAGE_NUM at the moment of the call, so callers must set it first.
     */
    private fun getData() {
        requestInviteFriendsViewModel.getInviteList(
            PAGE_SIZE,
            PAGE_NUM
        )
    }


    /**
     * The first load uses the initial PAGE_NUM of 1.
     */
    override fun lazyLoadData() {
        getData()
    }


    /**
     * Releases the last ad rendered in any rules dialog; earlier ones were released when they were
     * replaced.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNativeAd?.destory()
    }

    /**
     * The binding type and the ids looked up in initView have to match this layout.
     */
    override fun layoutId() = R.layout.fragment_invite_friends
}
