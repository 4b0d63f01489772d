/*
 * Shows announcements in a RecyclerView, one row per item, with the announcement text rendered
 * from HTML and its date as plain text. setData replaces the backing list and rebinds every row.
 * onCreateViewHolder inflates a data-binding row, and onBindViewHolder fills it from the list
 * entry at that position.
 */
package com.lanlenor.pabs.views.adapter

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewItemAnnouncementBinding
import com.lanlenor.pabs.model.AnnouncementModel
import java.util.ArrayList

class AnnouncementAdapter : RecyclerView.Adapter<AnnouncementAdapter.MyViewHolder>() {
    var announcementList = ArrayList<AnnouncementModel>()

    override fun getItemCount(): Int {
        return announcementList.size

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        var model = announcementList.get(position)
        val context = holder.itemView.context

        // From API 24 (N) the two-argument fromHtml with compact mode is used; older releases only
        // offer the one-argument form, so the branch keeps both working.
        holder.binding.txtAnnouncement.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(model.announcement, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(model.announcement)
        }

        holder.binding.txtAnnouncementDate.text = model.date_time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecyclerviewItemAnnouncementBinding>(
            inflater,
            R.layout.recyclerview_item_announcement,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(
        var binding: RecyclerviewItemAnnouncementBinding
    ) : RecyclerView.ViewHolder(binding.root)


    fun setData(listAnnouncementData: ArrayList<AnnouncementModel>) {
        announcementList = ArrayList()

        if (listAnnouncementData.isEmpty()) {
            announcementList = ArrayList()
        }
        /**
         * The caller's list object itself is kept, so later edits to it reach the screen only
         * after another notify call.
         */
        announcementList = listAnnouncementData
        /**
         * Every visible row is rebound, with no per-item change animations.
         */
        notifyDataSetChanged()
    }

}
