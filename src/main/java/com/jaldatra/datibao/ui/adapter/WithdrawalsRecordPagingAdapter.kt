/*
 * Binds paged withdrawal records into list rows. Paging supplies the records, and DIFFER_CALLBACK
 * lets it match records by id and rebind a row only when the records are unequal. onBindViewHolder
 * turns each record's status code into a label, the amount text and the amount view's selected
 * state.
 */
package com.jaldatra.datibao.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel
import com.sun.jetpacklibrary.base.appContext

class WithdrawalsRecordPagingAdapter :
    PagingDataAdapter<WithdrawalsRecordModel, WithdrawalsRecordPagingAdapter.PagingViewHolder>(DIFFER_CALLBACK) {
    companion object {
        /**
         * Records with the same id count as the same row; model equality then decides whether that
         * row must be rebound.
         */
        val DIFFER_CALLBACK = object : DiffUtil.ItemCallback<WithdrawalsRecordModel>() {
            override fun areItemsTheSame(
                oldItem: WithdrawalsRecordModel,
                newItem: WithdrawalsRecordModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WithdrawalsRecordModel,
                newItem: WithdrawalsRecordModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        val item = getItem(position)!!
        // The value of this when becomes the userName text, and each branch sets the amount view
        // as it goes. Every branch sets amount.isSelected because row views are recycled, so a
        // failed row's selected state must not carry over to the next record bound to that view.
        holder.userName.text = when (item.status) {
            1 -> {
                holder.amount.text = "+${item.amount}"
                holder.amount.isSelected = false
                "提现中"
            }

            2 -> {
                holder.amount.text = "+${item.amount}"
                holder.amount.isSelected = false
                "已到账"
            }

            else -> {
                // Any status other than 1 or 2, including 0 or an unknown code, shows this fixed
                // message instead of the amount and marks the view selected.
                holder.amount.text = "用户名不存在，已返还到余额"
                holder.amount.isSelected = true
                "提现失败"
            }
        }
        holder.time.text = item.time
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        return PagingViewHolder(
            LayoutInflater.from(appContext).inflate(
                R.layout.item_withdrawals_record,
                parent,
                false
            )
        )
    }

    class PagingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView = itemView.findViewById(R.id.userName)
        val time: TextView = itemView.findViewById(R.id.time)
        val amount: TextView = itemView.findViewById(R.id.amount)
    }
}
