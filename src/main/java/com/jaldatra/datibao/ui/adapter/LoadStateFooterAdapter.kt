/*
 * Draws the footer that a Paging list shows while a page is loading or after a page load fails.
 * The retry lambda is passed in by the caller and runs when the retry button is tapped. Each bind
 * sets which of the two views is visible, so a recycled footer switches cleanly between states.
 */
package com.jaldatra.datibao.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jaldatra.datibao.R
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.loge
import com.sun.jetpacklibrary.ext.visible

class LoadStateFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {

    /**
     * On Error, the retry button is shown and tapping it calls retry. On Loading, the loading row
     * is shown. Each hides the other's view. Any other state is only logged.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        when (loadState) {
            is LoadState.Error -> {
                holder.llLoading.gone()
                holder.btnRetry.visible()
                // The listener is set again on every Error bind, so it always calls this adapter's
                // retry.
                holder.btnRetry.clickNoRepeat {
                    // 点击重新加载
                    retry.invoke()
                }
            }
            is LoadState.Loading -> {
                holder.btnRetry.gone()
                holder.llLoading.visible()
            }
            else -> loge("其它错误", "LoadStateFooterAdapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // Unlike the list adapters here, the footer is inflated with the parent's own context.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loadstate, parent, false)
        return LoadStateViewHolder(view)
    }

    // ViewHolder
    class LoadStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must exist in item_loadstate, because findViewById returns null otherwise and
         * the binds above would throw.
         */
        val llLoading = itemView.findViewById<LinearLayout>(R.id.ll_loading)
        val btnRetry = itemView.findViewById<TextView>(R.id.btn_retry)
    }
}
