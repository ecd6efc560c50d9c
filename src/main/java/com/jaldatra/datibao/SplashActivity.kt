/*
 * Runs the launch screen: it routes any incoming deep link, saves an invitation code from it, and
 * then either shows the first-run popup or loads a full-screen splash ad. Ad callbacks from the
 * listener and the activity's resume and pause callbacks meet in jumpToMainActivity. That method
 * opens MainActivity only when the ad has ended and the screen is in the foreground. After a
 * dismissed ad, the ad's eye view is handed to SplashEyeAdHolder, so a zoom-out view can follow
 * the jump.
 */
package com.jaldatra.datibao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashExListener
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.anythink.splashad.api.IATSplashEyeAd
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.app.base.BaseActivity
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.databinding.ActivityWelcomeBinding
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.jaldatra.datibao.weiget.zoomout.SplashEyeAdHolder
import com.jaldatra.datibao.weiget.zoomout.SplashZoomOutManager
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus

class SplashActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>(),
    ATSplashExListener {
    private var splashAd: ATSplashAd? = null
    /**
     * Shared between jumpToMainActivity, onResume and onPause, so that the jump to the next screen
     * waits until the activity is in the foreground again.
     */
    private var canJump = false

    // 是否已处理跳转
    private var hasHandleJump = false
    /**
     * Picks the branch in onAdLoaded; it is true here, so the countdown skip label is used.
     */
    private var isCustomSkipView = true

    // 定义Handler类属性
    private val mHandler: Handler = Handler(Looper.myLooper()!!)


    override fun layoutId(): Int = R.layout.activity_welcome

    override fun createObserver() {
        // 可以在这里继续订阅其他的LiveData
        LiveDataBus.with("isFirst").observe(this) {
            showPop()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //监听
        JMLinkAPI.getInstance().register { jmLinkResponse ->
            LogUtils.e("TAG", "replay = ${jmLinkResponse.paramMap} ${jmLinkResponse.uri} ${jmLinkResponse.source} ${jmLinkResponse.type}")
        }
        val data = this.intent.data
        LogUtils.e("data = $data")

        JMLinkAPI.getInstance().routerV2(data)

        // The "u_id" value comes from the link just routed; an empty or missing value leaves the
        // shared view model's code unchanged.
        val invitationCode = JMLinkAPI.getInstance().getParam("u_id")
        LogUtils.d("INVITATIONCODE--->${JMLinkAPI.getInstance().params}")
        LogUtils.d("INVITATIONCODE--->$invitationCode")
        if (!TextUtils.isEmpty(invitationCode)){
            appViewModel.invitationCode.value = invitationCode
        }

        LogUtils.d("是否第一次${SpUtils.isFirst}")
        // Only an explicit false shows the popup; any other value goes straight to the ad.
        if (SpUtils.isFirst == false){
            showPop()
        } else{
            initSplash()
        }

    }

    private fun initSplash(){
        // The ad container is sized to the full display, and the same width and height are passed
        // to the ad as extras.
        val layoutParams = mDatabind.nativeSplashView.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        layoutParams.height = resources.displayMetrics.heightPixels

        // The 5000 is the load timeout passed to the ad; this activity receives its load, dismiss
        // and error callbacks.
        splashAd = ATSplashAd(this, "YOUR_PLACEMENT_ID",null, this, 5000)
        val extras = HashMap<String, Any>()
        extras["key_width"] = layoutParams.width
        extras["key_height"] = layoutParams.height
        extras["ad_click_confirm_status"] = true
        splashAd?.setLocalExtra(extras)
        // A cached ad is shown 10 ms later through mHandler, and onDestroy drops that post if it
        // is still pending. Otherwise loadAd runs, and onAdLoaded shows the ad.
        if (splashAd!!.isAdReady) {
            mHandler.postDelayed({
                splashAd?.show(this, mDatabind.nativeSplashView)
            },10)
        }else{
            splashAd?.loadAd()
        }
    }
    
    private fun showPop(){
        if (SpUtils.isFirst == false) {
            // The first of the four callbacks inits the app, stores the flag as true and opens
            // MainActivity. The second only closes this screen. The last two open WebFragment with
            // type 0 or 1.
            showPop({
                App.getInstance().init()
                SpUtils.setFirst(true)
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            },
                {
                    finish()
                },
                {
                    val intent = Intent(this@SplashActivity, WebFragment::class.java)
                        .apply {
                            putExtra("type", 0)
                            putExtra("flag", 0)
                        }
                    startActivity(intent)
                }, {
                    val intent = Intent(this@SplashActivity, WebFragment::class.java)
                        .apply {
                            putExtra("type", 1)
                            putExtra("flag", 0)
                        }
                    startActivity(intent)
                })
        }
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (isCustomSkipView) {
            showAdWithCustomSkipView();
        } else {
            splashAd?.show(this@SplashActivity, mDatabind.nativeSplashView);
        }
    }

    override fun onAdShow(p0: ATAdInfo?) {

    }

    override fun onAdClick(p0: ATAdInfo?) {

    }

    override fun onAdDismiss(p0: ATAdInfo?, splashEyeAd: IATSplashEyeAd?) {
        SplashEyeAdHolder.splashEyeAd = splashEyeAd
        // The eye ad is stored before the jump, because jumpToMainActivity checks the holder to
        // decide on the zoom-out.
        jumpToMainActivity()
    }

    override fun onNoAdError(p0: AdError?) {
        jumpToMainActivity()
    }

    override fun onAdLoadTimeout() {

    }

    private fun showAdWithCustomSkipView() {
        //addDefaultSkipBtn
        mDatabind.splashAdSkip.text = (5000 / 1000).toString() + "s | Skip"

        splashAd?.show(
            this@SplashActivity, mDatabind.nativeSplashView,
            ATSplashSkipInfo(
                mDatabind.splashAdSkip, 5000, 1000,
                object : ATSplashSkipAdListener {
                    //addCustomSkipView
                    override fun onAdTick(duration: Long, remainder: Long) {
                        // Integer division rounds down, so a remainder of 3400 ms shows "3s |
                        // Skip".
                        mDatabind.splashAdSkip.text =
                            (remainder / 1000).toString() + "s | Skip"
                    }

                    override fun isSupportCustomSkipView(support: Boolean) {
                        if (support) {
                            mDatabind.splashAdSkip.visibility = View.VISIBLE;
                        }
                    }

                })
        )
    }

    override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {

    }

    override fun onDownloadConfirm(
        p0: Context?,
        p1: ATAdInfo?,
        p2: ATNetworkConfirmInfo?
    ) {
        TODO("Not yet implemented")
    }


    private fun jumpToMainActivity() {
        // The first call while canJump is false only arms it and returns. If the ad ends while
        // paused, onResume later sees true and finishes the jump.
        if (!canJump) {
            canJump = true

            return
        }
        // hasHandleJump keeps a second dismiss or error callback from starting MainActivity twice.
        if (!hasHandleJump) {
            // 界面跳转
            hasHandleJump = true
            if (SplashEyeAdHolder.splashEyeAd != null) {
                // 注入开屏扩展页面
                try {
                    // The first child of the ad container and the window's decor view are handed
                    // over for the zoom-out. Any throwable is only printed, and the jump goes on.
                    val splashZoomOutManager =
                        SplashZoomOutManager.getInstance(applicationContext)
                    splashZoomOutManager.setSplashInfo(
                        mDatabind.nativeSplashView.getChildAt(0),
                        window.decorView
                    )
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Passing 0 and 0 turns off the transition animation.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        LogUtils.e("data = $data")
        // A link that arrives while this activity is still alive is routed as well, but its "u_id"
        // is not read again.
        JMLinkAPI.getInstance().routerV2(data)
    }

    override fun onResume() {
        super.onResume()
        // The first resume finds canJump false, so it only sets it to true. A later resume after
        // an armed jump completes that jump.
        if (canJump) {
            jumpToMainActivity()
        }
        canJump = true
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }
    override fun onDestroy() {
        // 移除Handler所有消息
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (splashAd != null) {
            splashAd?.onDestory()
        }
    }

}
