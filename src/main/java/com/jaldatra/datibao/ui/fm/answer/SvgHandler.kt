/*
 * A message handler that updates the fragment's binding; its no-argument Handler constructor binds
 * it to the Looper of the creating thread.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.sun.jetpacklibrary.ext.gone

// what == 1 时隐藏 svgFl，并把 svgText 复位为 +0
class SvgHandler(private val fragment: AnswerFragment) : Handler() {
    /**
     * The lint suppression covers setting the literal "+0" text directly.
     */
    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Any other what value only reaches super.handleMessage and leaves the views unchanged.
        if (msg.what == 1) {
            with(fragment) {
                mDatabind.svgFl.gone()
                mDatabind.svgText.text = "+0"
            }
        }
    }
}
