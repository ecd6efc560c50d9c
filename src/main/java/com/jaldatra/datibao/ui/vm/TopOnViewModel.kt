/*
 * Builds the pieces of a TopOn native ad and puts a loaded ad on screen. The caller creates the
 * close button, the ad view and the ATNative object, then starts a request with loadNativeAd or
 * loadNativeAd2. Once onLoaded fires, the caller passes those same objects to showNativeAd, which
 * renders the ad into the container. The view model keeps no ad state, so every object is owned
 * and passed in by the caller.
 */
package com.jaldatra.datibao.ui.vm

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.dp2px

/**
 * TopOn 原生广告：创建关闭按钮和广告容器、请求广告、把加载好的广告放进页面的容器里
 */
class TopOnViewModel : BaseViewModel() {

    /** 广告右上角的关闭按钮 */
    fun initCloseView(activity: AppCompatActivity): ImageView {
        // 20 dp converted to pixels for the current screen density; the value is used for both the
        // width and the height of the button.
        val size = activity.dp2px(20)
        return ImageView(activity).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END)
        }
    }

    /** 广告自渲染的容器 */
    fun initAnyThinkNativeAdView(activity: AppCompatActivity): ATNativeAdView {
        return ATNativeAdView(activity)
    }

    /** 广告请求类；广告加载成功时回调 onLoaded，没有广告时只记日志 */
    fun initNativeAd(activity: AppCompatActivity, placementId: String, onLoaded: () -> Unit): ATNative {
        return ATNative(activity, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                onLoaded()
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                LogUtils.d("原生广告加载失败", adError)
            }
        })
    }

    fun loadNativeAd(atNative: ATNative?) {
        atNative?.makeAdRequest()
    }

    /** 广告页（EmptyFragment）的请求 */
    fun loadNativeAd2(atNative: ATNative?) {
        loadNativeAd(atNative)
    }

    /**
     * 取出已加载的广告渲染进 adView，放入 container；点关闭按钮移除广告并回调 onClose。
     * 没有可展示的广告时返回 null。
     */
    fun showNativeAd(
        container: FrameLayout,
        atNative: ATNative,
        adView: ATNativeAdView,
        closeView: ImageView,
        activity: AppCompatActivity,
        onClose: () -> Unit
    ): NativeAd? {
        // With no loaded ad this returns before touching any view, so whatever the container
        // already shows stays there.
        val nativeAd = atNative.nativeAd ?: return null
        adView.removeAllViews()
        nativeAd.renderAdView(adView)
        (closeView.parent as? ViewGroup)?.removeView(closeView)
        // The button is detached from any earlier parent first, because a view that still has a
        // parent cannot be added again; this lets one button be reused across repeated calls.
        adView.addView(closeView)
        closeView.setOnClickListener {
            container.removeAllViews()
            onClose()
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Clearing the container after detaching adView leaves adView as its only child.
        container.removeAllViews()
        container.addView(adView)
        return nativeAd
    }
}
