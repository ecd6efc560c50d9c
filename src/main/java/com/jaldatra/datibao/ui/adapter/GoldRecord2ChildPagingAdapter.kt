/*
 * Shows paged GoldRecordModel2 items as rows of item_gold_record. Paging feeds the items in, and
 * DIFFER_CALLBACK lets it match rows by id. A matched row is redrawn only when the model no longer
 * equals the old one. Each row shows the title, a coin amount and the time.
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
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2
import com.sun.jetpacklibrary.base.appContext

class GoldRecord2ChildPagingAdapter :
    PagingDataAdapter<GoldRecordModel2, GoldRecord2ChildPagingAdapter.PagingViewHolder>(DIFFER_CALLBACK) {

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // getItem returns null for a placeholder, and the !! then throws, so this relies on items
        // always being loaded.
        val model = getItem(position)!!
        holder.userName.text = model.title
        // The plus sign is always added, so an amount of 50 shows "金币：+50".
        holder.amount.text = "金币：" + "+${model.amount}"
        holder.time.text = model.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // but is not added to the parent here.
        val view = LayoutInflater.from(appContext)
            .inflate(R.layout.item_gold_record, parent, false)
        return PagingViewHolder(view)
    }

    class PagingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView = itemView.findViewById(R.id.userName)
        val status: TextView = itemView.findViewById(R.id.status)
        val time: TextView = itemView.findViewById(R.id.time)
        val amount: TextView = itemView.findViewById(R.id.amount)
    }

    companion object {
        val DIFFER_CALLBACK = object : DiffUtil.ItemCallback<GoldRecordModel2>() {
            override fun areItemsTheSame(oldItem: GoldRecordModel2, newItem: GoldRecordModel2): Boolean {
                // Rows with the same id are treated as the same item, which keeps their position
                // stable across refreshes.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GoldRecordModel2, newItem: GoldRecordModel2): Boolean {
                // This compares with GoldRecordModel2's equals, so any field that equals checks
                // triggers a rebind.
                return oldItem == newItem
            }
        }
    }
}
