/*
 * Shows calendar notes as a list, one row per NotesItem with its note text in txtNotification.
 * setData swaps in the whole list and rebinds every row. The adapter keeps the caller's list
 * rather than a copy, so later changes to that list appear only after another notify.
 */
package com.lanlenor.pabs.views.adapter.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemCalenderEventnotesBinding
import com.lanlenor.pabs.model.CalendarModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import java.util.ArrayList

class CalendarEventNotesAdapter (private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<CalendarEventNotesAdapter.MyViewHolder>() {
    /**
     * Starts empty, so no rows are shown before setData.
     */
    private var eventnotesdatalist : ArrayList<CalendarModel.NotesItem> = ArrayList<CalendarModel.NotesItem>()

    override fun getItemCount(): Int {
        return eventnotesdatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val eventnotes = eventnotesdatalist[position]
        val context = holder.itemView.context
        // Only the note text is bound; the other fields of the item are not shown.
        holder.binding.txtNotification.text = eventnotes.note
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The binding type is inferred from the declared type, so it must match the inflated
        // layout.
        val binding: ItemCalenderEventnotesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_calender_eventnotes, parent, false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(
        var binding: ItemCalenderEventnotesBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    fun setData(datalist: ArrayList<CalendarModel.NotesItem>) {
        if (datalist.isEmpty()) {
            eventnotesdatalist = ArrayList<CalendarModel.NotesItem>()
        }
        this.eventnotesdatalist = datalist
        notifyDataSetChanged()

    }
}
