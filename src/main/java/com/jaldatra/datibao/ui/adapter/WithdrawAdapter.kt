/*
 * Shows Double amounts with one highlighted row at selectPosition. Taps report the amount and the
 * row position through onClick.
 */
package com.jaldatra.datibao.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldatra.datibao.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.visible

class WithdrawAdapter(list: MutableList<Double>?) :
    BaseQuickAdapter<Double, BaseViewHolder>(R.layout.item_withdraw, list) {
    /**
     * -1 means no row is highlighted. Setting it rebinds every row through notifyDataSetChanged,
     * so the old row clears and the new one shows its check.
     */
    var selectPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onClick: (Double, Int) -> Unit = { _, _ -> }
    override fun convert(holder: BaseViewHolder, item: Double) {
        val rootView = holder.getView<ConstraintLayout>(R.id.root_view)
        val selectImage = holder.getView<AppCompatImageView>(R.id.selected)
        if (holder.layoutPosition == selectPosition) {
            rootView.isSelected = true
            selectImage.visible()
        } else {
            rootView.isSelected = false
            selectImage.gone()
        }
        // This uses the Double's string form, so 10.0 shows as "10.0元".
        holder.setText(R.id.amount, "${item}元")
        holder.itemView.clickNoRepeat {
            onClick(item, holder.layoutPosition)
        }
    }
}
