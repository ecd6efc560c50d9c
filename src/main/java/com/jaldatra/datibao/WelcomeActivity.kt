/*
 * Runs the launch screen. On a first run (SpUtils.isFirst is false) it shows a consent popup.
 * Otherwise it requests an ATSplashAd sized to the screen and moves on to MainActivity when the ad
 * is dismissed, times out or fails to load. The activity is its own ATSplashExListener, so the ad
 * callbacks drive navigation through jumpToMainActivity. canJump and hasHandleJump are shared by
 * the lifecycle callbacks and jumpToMainActivity: they hold the jump back while the activity is
 * paused and let MainActivity start at most once. A dismissed ad's splash-eye handle is kept in
 * SplashEyeAdHolder for the next screen.
 */
package com.jaldatra.datibao

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashExListener
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.anythink.splashad.api.IATSplashEyeAd
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.app.base.BaseActivity
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.ActivityWelcomeBinding
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.jaldatra.datibao.weiget.gdt.DownloadApkConfirmDialogWebView
import com.jaldatra.datibao.weiget.zoomout.SplashEyeAdHolder
import com.jaldatra.datibao.weiget.zoomout.SplashZoomOutManager
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>(), ATSplashExListener {
    /**
     * False until the first onResume and again while paused. If jumpToMainActivity is called while
     * this is false, it only flips it to true, and the next onResume then performs the jump.
     */
    private var canJump = false
    /**
     * Set on the first real jump so that later callbacks, such as a dismiss after a timeout or
     * another onResume, cannot start MainActivity a second time.
     */
    private var hasHandleJump = false
    private var splashAd: ATSplashAd? = null
    /**
     * Always true here, so onAdLoaded shows the ad with the countdown skip label instead of
     * calling the plain show.
     */
    private var isCustomSkipView = true
    private val mHandler = Handler(Looper.myLooper()!!)
    override fun onResume() {
        super.onResume()
        /*
            跳转拦截：离开页面后再回到前台时在 onResume() 中跳转，避免二次跳转
         */
        if (canJump) {
            jumpToMainActivity()
        }
        // Set after the check so the first onResume, with the flag still false, never jumps; after
        // that, a jump deferred while paused happens on return.
        canJump = true
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }


    override fun onDestroy() {
        // Pending handler messages are dropped before teardown, and the splash ad is released
        // after super.onDestroy().
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (splashAd != null) {
            splashAd?.apply {
                onDestory()
            }
        }
    }

    /**
     * Called after loadAd() succeeds. isTimeout is not read, so an ad that arrives late is still
     * shown.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        if (isCustomSkipView) {
            showAdWithCustomSkipView()
        } else {
            splashAd?.show(this, mDatabind.nativeSplashView)
        }
    }

    override fun createObserver() {
        // Any value posted on the "isFirst" bus key runs showPop again, and showPop does nothing
        // once the first-run flag is no longer false.
        LiveDataBus.with("isFirst").observe(this) {
            showPop()
        }
    }

    /**
     * A load timeout here and a no-ad error below both go straight to jumpToMainActivity, so the
     * app moves on without an ad.
     */
    override fun onAdLoadTimeout() {
        jumpToMainActivity()
    }

    override fun onNoAdError(adError: AdError?) {
        jumpToMainActivity()
    }

    override fun onAdShow(p0: ATAdInfo?) {

    }

    override fun onAdClick(p0: ATAdInfo?) {

    }

    override fun onAdDismiss(p0: ATAdInfo?, splashEyeAd: IATSplashEyeAd?) {
        // Stored before jumping because jumpToMainActivity checks SplashEyeAdHolder to decide
        // whether to record the zoom-out views.
        SplashEyeAdHolder.splashEyeAd = splashEyeAd
        jumpToMainActivity()
    }

    override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {

    }

    /**
     * 应用展示二次确认框的回调(如果需要自行定制则可以自己定义UI展示并且根据回传的confirmCallBack处理流程)
     */
    override fun onDownloadConfirm(
        context: Context?,
        atAdInfo: ATAdInfo?,
        atNetworkConfirmInfo: ATNetworkConfirmInfo?
    ) {
        // Only GDT confirm info gets a dialog, built from its appInfoUrl and confirmCallBack;
        // confirm info from other networks shows nothing here.
        if (atNetworkConfirmInfo is GDTDownloadFirmInfo) {
            val downloadApkConfirmDialog = DownloadApkConfirmDialogWebView(
                context as Context,
                atNetworkConfirmInfo.appInfoUrl,
                atNetworkConfirmInfo.confirmCallBack
            )
            downloadApkConfirmDialog.show()
        }
    }


    private fun showAdWithCustomSkipView() {
        // Seeds the label before the first tick: 5000 / 1000 gives "5s | Skip".
        mDatabind.splashAdSkip.text = "" + (5000 / 1000) + "s | Skip"
        splashAd?.apply {
            // Asks for a 5000 ms countdown ticking every 1000 ms on splashAdSkip. The label is
            // only made visible when the network reports that it supports a custom skip view.
            show(
                this@WelcomeActivity,
                mDatabind.nativeSplashView,
                ATSplashSkipInfo(mDatabind.splashAdSkip, 5000, 1000, object : ATSplashSkipAdListener {
                    override fun onAdTick(duration: Long, remainder: Long) {
                        // Integer division truncates, so for example a remainder of 3400 ms shows
                        // "3s | Skip".
                        mDatabind.splashAdSkip.text = "" + (remainder / 1000) + "s | Skip"
                    }

                    override fun isSupportCustomSkipView(isSupport: Boolean) {
                        if (isSupport) {
                            mDatabind.splashAdSkip.visibility = View.VISIBLE
                        }
                    }
                })
            )
        }
    }

    /**
     * 跳转到主页面（只跳转一次）
     */
    private fun jumpToMainActivity() {
        // Paused, or before the first onResume: the jump is deferred by setting canJump, and
        // onResume calls this method again.
        if (!canJump) {
            canJump = true
            return
        }
        if (!hasHandleJump) {
            hasHandleJump = true
            // 存在开屏小窗广告时记录开屏信息
            if (SplashEyeAdHolder.splashEyeAd != null) {
                try {
                    //设置开屏小窗的相关信息配置，即记录开屏关闭时的相关信息
                    val splashZoomOutManager = SplashZoomOutManager.getInstance(applicationContext)
                    // Records the rendered ad view (the first child of nativeSplashView) and the
                    // window's decor view for the zoom-out manager. Any failure is only printed
                    // and the jump still happens.
                    splashZoomOutManager.setSplashInfo(mDatabind.nativeSplashView.getChildAt(0), window.decorView)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            //跳到主页面
            startActivity(Intent(this, MainActivity::class.java))
            // Zero animations so the switch from the splash screen to MainActivity has no
            // transition.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data: Uri? = intent.data
        LogUtils.e("data = $data")
        // Deep-link data from a new intent is logged and handed to JMLinkAPI for routing; a null
        // URI is passed as is.
        JMLinkAPI.getInstance().routerV2(data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only an isFirst value of exactly false shows the popup; any other value requests the
        // splash ad.
        if (SpUtils.isFirst == false) {
            //初始化App
            showPop()
        } else {
            initAd()
        }
    }

    private fun initAd() {
        val layoutParams = mDatabind.nativeSplashView.layoutParams
        // All three branches size the container to the full display in pixels. They differ only in
        // the orientation lock: landscape for a landscape start, sensor portrait otherwise.
        when (resources.configuration.orientation) {
            //竖屏
            Configuration.ORIENTATION_PORTRAIT -> {
                //开屏广告的宽高比
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                layoutParams.width = resources.displayMetrics.widthPixels
                layoutParams.height = resources.displayMetrics.heightPixels
            }
            //横屏
            Configuration.ORIENTATION_LANDSCAPE -> {
                //开屏广告的宽高比
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                layoutParams.width = resources.displayMetrics.widthPixels
                layoutParams.height = resources.displayMetrics.heightPixels
            }
            //其他
            else -> {
                //开屏广告的宽高比
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                layoutParams.width = resources.displayMetrics.widthPixels
                layoutParams.height = resources.displayMetrics.heightPixels
            }
        }
        // The last argument is the load timeout in milliseconds. This activity is passed as the
        // listener, so results come back through the callbacks above.
        splashAd = ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", null, this,5000)
        //设置请求参数 开屏宽高必须填写
        val map = hashMapOf<String, Any>()
        //开屏宽高必须填写
        map["key_width"] = layoutParams.width
        map["key_height"] =layoutParams.height
        //下载二次确认，必传参数
        map["ad_click_confirm_status"] = true
        // The extras are set before loading or showing so the networks receive the size and the
        // download-confirm flag.
        splashAd?.setLocalExtra(map)
        // An ad that is already ready is shown immediately without the custom skip label.
        // Otherwise loadAd() leads to onAdLoaded or to one of the failure callbacks.
        if (splashAd!!.isAdReady()) {
            //开始展示
            splashAd?.show(this, mDatabind.nativeSplashView)
        } else {
            //开始加载
            splashAd?.loadAd()
        }

    }

    override fun layoutId() = R.layout.activity_welcome

    private fun showPop() {
        // Checked again here because the bus observer can also call this method.
        if (SpUtils.isFirst == false) {
            // The four lambdas are, in order: accept (initialise the App, persist the flag, open
            // MainActivity), exit, and two actions that open WebFragment with type 0 and type 1.
            // Accepting skips the splash ad on this run.
            showPop({
                //App初始化
                App.getInstance().init()
                SpUtils.setFirst(true)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, {
                //Exit
                finish()
            }, {
                startActivity(Intent(this, WebFragment::class.java).apply {
                    putExtra("type", 0)
                    putExtra("flag", 0)
                })
            }, {
                startActivity(Intent(this, WebFragment::class.java).apply {
                    putExtra("type", 1)
                    putExtra("flag", 0)
                })
            })
        }
    }
}
