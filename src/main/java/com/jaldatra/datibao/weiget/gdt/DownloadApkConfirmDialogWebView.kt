/*
 * Dialog that shows an app info page in a WebView above Cancel and Download buttons, and reports
 * the user's choice to a download callback. Every way of closing goes through the dismiss
 * listener. That listener reports a cancel unless the confirm button set the confirmed flag first.
 */
package com.jaldatra.datibao.weiget.gdt

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import com.qq.e.comm.compliance.DownloadConfirmCallBack

/**
 * 广点通下载二次确认框：网页显示应用信息，确认下载或取消都回调给广告 SDK。
 * 按返回键或点外面关闭算作取消。
 */
class DownloadApkConfirmDialogWebView(
    context: Context,
    appInfoUrl: String?,
    private val callBack: DownloadConfirmCallBack?
) : Dialog(context) {
    /**
     * Set only by the confirm button, before dismiss, so the dismiss listener does not also report
     * a cancel.
     */
    private var confirmed = false

    init {
        setTitle("应用信息")
        val webView = WebView(context)
        // With a null url the web view stays empty, and both buttons still work.
        appInfoUrl?.let { webView.loadUrl(it) }
        val cancel = Button(context).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        val confirm = Button(context).apply {
            text = "立即下载"
            setOnClickListener {
                confirmed = true
                callBack?.onConfirm()
                dismiss()
            }
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The web view is given half the screen height in pixels, for example 1200 on a
            // display 2400 pixels tall.
            addView(
                webView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.displayMetrics.heightPixels / 2
                )
            )
            addView(buttons)
        }
        setContentView(root)
        setOnDismissListener {
            if (!confirmed) callBack?.onCancel()
        }
    }
}
