/*
 * A ClickableSpan for links inside an AlertDialog. A click dismisses the dialog and then runs
 * protocolAction when type is 0, or policyAction for any other type. Clicks that come less than
 * 500 ms after the previous click are ignored. The link is drawn without an underline, on a white
 * background, in a fixed red.
 */
package com.jaldatra.datibao.app.ext

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils

class MyClickSpan(
    val type: Int,
    val dialog: AlertDialog,
    val protocolAction: () -> Unit = {},
    val policyAction: () -> Unit = {}
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is updated on every click, even an ignored one. Example: clicks at 0, 300
        // and 700 ms run only the first, because 700 minus 300 is 400, which is still under 500.
        if (lastClickTime == 0L || currentTimeMillis - lastClickTime >= 500L) {
            LogUtils.d("onClick大于500")
            if (type == 0) {
                dialog.dismiss()
                protocolAction.invoke()
                LogUtils.d("123456")
            } else {
                dialog.dismiss()
                policyAction.invoke()
                LogUtils.d("23456")
            }

        }else{
            LogUtils.d("onClick小于500")
        }
        lastClickTime = currentTimeMillis

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.bgColor = Color.WHITE
        ds.color = Color.parseColor("#FB6B5C")
    }
}
