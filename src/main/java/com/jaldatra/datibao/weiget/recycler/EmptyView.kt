/*
 * Placeholder text view for an empty list that fills its parent and centers its text at 14 sp.
 */
package com.jaldatra.datibao.weiget.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 列表为空时显示的提示文字，铺满列表，文字居中。
 */
@SuppressLint("ViewConstructor")
class EmptyView(context: Context, text: String = "暂无数据") : TextView(context) {

    init {
        // Match-parent size in both directions lets the message center within the whole list area.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 16 dp turned into whole pixels, for example 48 at density 3.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#999999"))
        this.text = text
    }
}
