/*
 * Process-wide slot that holds the splash eye ad between screens.
 */
package com.jaldatra.datibao.weiget.zoomout

import com.anythink.splashad.api.IATSplashEyeAd

/**
 * 开屏关闭时交回的开屏小窗广告，留给主页面使用。
 */
object SplashEyeAdHolder {
    var splashEyeAd: IATSplashEyeAd? = null
}
