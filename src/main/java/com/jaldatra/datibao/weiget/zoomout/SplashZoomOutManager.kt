/*
 * Single shared record of where the splash ad view sat on screen, and how big it and the window
 * were, at the last setSplashInfo call. Only setSplashInfo changes these fields, and all of them
 * are readable.
 */
package com.jaldatra.datibao.weiget.zoomout

import android.content.Context
import android.view.View

/**
 * 开屏小窗：记下开屏关闭时开屏广告视图的位置和大小，以及当时窗口的大小。
 */
class SplashZoomOutManager private constructor() {
    var splashView: View? = null
        private set
    val splashPosition = IntArray(2)
    var splashWidth = 0
        private set
    var splashHeight = 0
        private set
    var decorWidth = 0
        private set
    var decorHeight = 0
        private set

    fun setSplashInfo(splashView: View?, decorView: View) {
        this.splashView = splashView
        // With a null splash view, the position array keeps its previous values while the splash
        // sizes drop to 0.
        splashView?.getLocationOnScreen(splashPosition)
        splashWidth = splashView?.width ?: 0
        splashHeight = splashView?.height ?: 0
        decorWidth = decorView.width
        decorHeight = decorView.height
    }

    companion object {
        @Volatile
        private var instance: SplashZoomOutManager? = null

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): SplashZoomOutManager =
            instance ?: synchronized(this) {
                instance ?: SplashZoomOutManager().also { instance = it }
            }
    }
}
