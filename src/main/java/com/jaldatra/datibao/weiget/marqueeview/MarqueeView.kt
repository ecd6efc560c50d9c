/*
 * Vertical ticker that shows one line of text at a time and slides to the next every INTERVAL ms.
 * startWithList replaces the lines with one TextView per message. A posted runnable calls showNext
 * and reschedules itself, and attaching or detaching the view starts or stops that loop.
 */
package com.jaldatra.datibao.weiget.marqueeview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewAnimator

/**
 * 上下滚动的公告：startWithList 给出的每条文字轮流显示，点击回调这条的位置和 TextView。
 * 文字大小和颜色取布局里的 android:textSize / android:textColor。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs) {
    /**
     * A copy of the list last given to startWithList; its size decides whether flipping runs.
     */
    val messages: MutableList<String> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    private val textSize: Float
    private val textColor: Int
    /**
     * Re-posts itself after each flip, so the lines keep cycling until the callbacks are removed.
     */
    private val flipRunnable = Runnable {
        showNext()
        scheduleFlip()
    }

    init {
        // obtainStyledAttributes wants the ids in ascending order: textSize comes before textColor.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
        )
        // Falls back to 14 sp converted to pixels; pixels are the unit startWithList later
        // applies.
        textSize = a.getDimension(
            0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        textColor = a.getColor(1, Color.parseColor("#333333"))
        a.recycle()
        // The incoming line starts one parent height below and slides up, while the outgoing line
        // leaves upward by one height.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    fun startWithList(list: List<String>) {
        removeAllViews()
        messages.clear()
        messages.addAll(list)
        messages.forEachIndexed { position, message ->
            addView(TextView(context).apply {
                text = message
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@MarqueeView.textSize)
                setTextColor(this@MarqueeView.textColor)
                gravity = Gravity.CENTER_VERTICAL
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                // position is captured for each view, so a click reports the index in the given
                // list, for example 2 for the third message.
                setOnClickListener { onItemClickListener?.onItemClick(position, this) }
            })
        }
        scheduleFlip()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * The next line comes after INTERVAL ms, only while attached and with more than one line.
     */
    private fun scheduleFlip() {
        // Removing first keeps at most one flip pending, even when this is called from attach,
        // from startWithList and from the runnable itself.
        removeCallbacks(flipRunnable)
        if (isAttachedToWindow && messages.size > 1) postDelayed(flipRunnable, INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleFlip()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flipRunnable)
        super.onDetachedFromWindow()
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY
    ).apply { duration = ANIM_DURATION }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    companion object {
        private const val INTERVAL = 3000L
        private const val ANIM_DURATION = 500L
    }
}
