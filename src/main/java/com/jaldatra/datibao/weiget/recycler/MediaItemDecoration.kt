/*
 * Item decoration that spaces list items evenly without padding the outer edges of the list.
 */
package com.jaldatra.datibao.weiget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：相邻两项之间留 space 像素，列表外沿不留。
 * columns 是一行的项数（网格的列数，竖直列表为 1）；0 表示所有项排成一行（横向列表）。
 */
class MediaItemDecoration(private val space: Int, private val columns: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any columns value of zero or less is treated as a single horizontal row.
        if (columns <= 0) {
            outRect.left = if (position > 0) space else 0
            return
        }
        // Each item of a row gives up the same width: neighbours end up space apart and the
        // outer edges get nothing.
        val column = position % columns
        // With space 30 and 3 columns, the left/right offsets are 0/20, 10/10 and 20/0, so each
        // gap between neighbours sums to 30.
        outRect.left = column * space / columns
        outRect.right = space - (column + 1) * space / columns
        outRect.top = if (position >= columns) space else 0
    }
}
