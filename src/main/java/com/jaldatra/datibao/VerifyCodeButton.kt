/*
 * A text view that locks itself during a countdown. start() saves the current text, disables the
 * view and runs a CountDownTimer whose ticks write the seconds left. reset() runs on finish or on
 * detach: it cancels the timer and restores the saved text and the enabled state.
 */
package com.jaldatra.datibao

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：start() 后 60 秒内不可点击，显示剩余秒数（如 "59s"），到时恢复原来的文字。
 */
class VerifyCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var timer: CountDownTimer? = null
    private var originalText: CharSequence? = null

    fun start() {
        // A second start() while counting is ignored, which keeps originalText as the text from
        // before the countdown rather than a "42s" label.
        if (timer != null) return
        originalText = text
        isEnabled = false
        timer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick shows "60s" and the last one "1s".
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() = reset()
        }.start()
    }

    private fun reset() {
        timer?.cancel()
        timer = null
        text = originalText
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        if (timer != null) reset()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COUNT_DOWN_MILLIS = 60_000L
    }
}
