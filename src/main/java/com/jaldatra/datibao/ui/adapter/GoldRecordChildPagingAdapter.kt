/*
 * Shows paged GoldRecordModel items in item_gold_record rows, with the title, a "+"-prefixed coin
 * amount and the time. DIFFER_CALLBACK matches old and new items by id and redraws a row only when
 * its model's equals says the content changed.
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
import com.jaldatra.datibao.ui.moudel.GoldRecordModel
import com.sun.jetpacklibrary.base.appContext

class GoldRecordChildPagingAdapter :
    PagingDataAdapter<GoldRecordModel, GoldRecordChildPagingAdapter.PagingViewHolder>(DIFFER_CALLBACK) {

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // A null placeholder from getItem makes the !! throw, so every bound position must already
        // hold a loaded item.
        val model = getItem(position)!!
        holder.userName.text = model.title
        // For example, an amount of 30 shows "金币：+30", because the plus sign is added for every
        // value.
        holder.amount.text = "金币：" + "+${model.amount}"
        holder.time.text = model.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        var view = LayoutInflater.from(appContext)
            .inflate(R.layout.item_gold_record, parent, false)
        return PagingViewHolder(view)
    }

    class PagingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView = itemView.findViewById(R.id.userName)
        /**
         * Bound views are looked up once here, so each rebind only sets text.
         */
        val status: TextView = itemView.findViewById(R.id.status)
        val time: TextView = itemView.findViewById(R.id.time)
        val amount: TextView = itemView.findViewById(R.id.amount)
    }

    companion object {
        val DIFFER_CALLBACK = object : DiffUtil.ItemCallback<GoldRecordModel>() {
            override fun areItemsTheSame(oldItem: GoldRecordModel, newItem: GoldRecordModel): Boolean {
                // The id alone decides identity, so an edited record keeps its row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GoldRecordModel, newItem: GoldRecordModel): Boolean {
                // The check relies on GoldRecordModel's equals.
                return oldItem == newItem
            }
        }
    }
}
