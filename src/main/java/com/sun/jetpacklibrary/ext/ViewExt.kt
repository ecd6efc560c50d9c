/*
 * View visibility shortcuts, a click listener that throttles repeats, and conversion from dp to
 * pixels by screen density.
 */
package com.sun.jetpacklibrary.ext

import android.content.Context
import android.os.SystemClock
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Click listener that ignores a click coming within interval milliseconds of the last one it ran.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each call keeps its own timestamp in the closure; null means nothing has run yet, so the
    // first click always runs.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last != null && now - last < interval) return@setOnClickListener
        lastClick = now
        action(it)
    }
}

/**
 * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)
