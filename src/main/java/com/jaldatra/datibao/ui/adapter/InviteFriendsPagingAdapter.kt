/*
 * Lists paged InviteFriendsModel entries, each with the user name, time and a status label. The
 * sign-up button appears only for entries whose status is not 1 or 2. Paging supplies the items.
 * DIFFER_CALLBACK matches them by id and rebinds a row only when the model's equals reports a
 * change, so status updates reach the label.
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
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.sun.jetpacklibrary.base.appContext
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.visible

class InviteFriendsPagingAdapter :
    PagingDataAdapter<InviteFriendsModel, InviteFriendsPagingAdapter.PagingViewHolder>(DIFFER_CALLBACK) {

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // A placeholder returns null here and the !! throws, so this assumes placeholders are
        // never shown.
        val model = getItem(position)!!
        // Status 1 and 2 map to fixed labels. Any other value, including 0, shows the unfinished
        // label and makes signUp visible; a rebound row hides it first.
        holder.signUp.gone()
        holder.status.text = when (model.status) {
            1 -> {
                "奖励已发放"
            }

            2 -> {
                "任务完成"
            }
            else -> {
                holder.signUp.visible()
                "签到任务未完成"
            }
        }
        // Name and time are set on every bind, so recycled rows never show the previous friend's
        // text.
        holder.userName.text = model.userName
        holder.time.text = model.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        // The row is inflated with the parent for layout params but is not attached to it.
        var view = LayoutInflater.from(appContext)
            .inflate(R.layout.item_invite_friends, parent, false)
        return PagingViewHolder(view)
    }

    class PagingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView = itemView.findViewById(R.id.userName)
        val time: TextView = itemView.findViewById(R.id.time)
        val status: TextView = itemView.findViewById(R.id.status)
        val signUp: TextView = itemView.findViewById(R.id.sign_up)
    }

    companion object {
        val DIFFER_CALLBACK = object : DiffUtil.ItemCallback<InviteFriendsModel>() {
            override fun areItemsTheSame(oldItem: InviteFriendsModel, newItem: InviteFriendsModel): Boolean {
                // Two entries with the same id count as one friend, so the row moves instead of
                // being recreated.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InviteFriendsModel, newItem: InviteFriendsModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
