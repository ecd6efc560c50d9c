/*
 * Lists WithdrawModel accounts with an image, user name and email, and keeps one selection at
 * selectPosition that is redrawn on every change. Bound rows report taps with their position
 * through onClick. Unbound rows report only taps on the user name, through onChildClick.
 */
package com.jaldatra.datibao.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.WithdrawModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.ext.clickNoRepeat

class WithdrawAdapter2(list: MutableList<WithdrawModel>?) :
    BaseQuickAdapter<WithdrawModel, BaseViewHolder>(R.layout.item_withdraw2, list) {

    /**
     * Starts at 0, so the first row shows as selected if it is bound. The setter refreshes all
     * rows.
     */
    var selectPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onClick: (Int) -> Unit = {}
    var onChildClick: () -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: WithdrawModel) {
        // Only bound accounts are selectable. Unbound rows hide the check and send taps on the
        // user name to onChildClick. A recycled row drops the other kind's click.
        if (item.isBind) {
            holder.setGone(R.id.checked, false)
            // The check view's selected state, not its visibility, marks the chosen account.
            holder.getView<AppCompatImageView>(R.id.checked).isSelected =
                holder.layoutPosition == selectPosition
            holder.itemView.clickNoRepeat {
                onClick(holder.layoutPosition)
            }
            holder.getView<View>(R.id.userName).apply { setOnClickListener(null); isClickable = false }
        } else {
            holder.setGone(R.id.checked, true)
            holder.itemView.setOnClickListener(null)
            holder.getView<View>(R.id.userName).clickNoRepeat {
                onChildClick()
            }
        }
        holder.setText(R.id.bind, item.email)
        holder.setText(R.id.userName, item.userName)
        // Glide loads item.res with the adapter's context into the row image.
        Glide.with(context).load(item.res).into(holder.getView<ImageView>(R.id.image))
    }
}
