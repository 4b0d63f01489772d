/*
 * Renders one month as a grid of day cells and marks days that have events, schedules or notes.
 * setData fixes the month, moves it to its first day and builds days: day numbers led by blank
 * strings that line day 1 up under its weekday. It also empties the marker lists, so setEvent,
 * setSchedule and setNotes must be called after it. onBindViewHolder then colours each cell from
 * those lists, today's date and the stored selection, and taps on event days go out through the
 * view model.
 */
package com.lanlenor.pabs.views.adapter.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemsCalendarBinding
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * viewModel is used only to reach its oncalenderDateClick callback when an event cell is tapped.
 */
class CalendarAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<CalendarAdapter.MyViewHolder>() {

    /**
     * Offset added to the grid size and blank count; at 0 a Sunday start gets no leading blanks
     * and any other start gets firstDay - 1 blanks.
     */
    val FIRST_DAY_OF_WEEK = 0;
    /**
     * Month being shown, set by setData and moved to day 1; refreshDays and onBindViewHolder
     * dereference it with !!, so they throw until setData has run.
     */
    private var month: Calendar? = null

    private var selectedDate: Calendar? = null

    /**
     * Day numbers with events, schedules and notes, each held as a two-digit string such as "07"
     * so they match the padded cell value in onBindViewHolder.
     */
    private val items = ArrayList<String>()
    private val itemSchedule = ArrayList<String>()
    private val noteList = ArrayList<String>()
    /**
     * One entry per cell: "" for a leading blank, otherwise the unpadded day number such as "7";
     * empty until setData runs, so no cells are shown before then.
     */
    var days = Array(0) { "" }
    /**
     * Padded selected day and the month label it belongs to; the day is highlighted only while
     * that label equals the stored selected_month preference.
     */
    private var selecteNewDate: String? = null
    private var selecteNewMonth: String? = null
    private var currendDate: String? = null

    public override fun getItemCount(): Int {
        return days.size
    }

    fun refreshCalenderDate() {

    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var current_month: String? = null
        // c is the padded key for list lookups, while days[position] stays unpadded for the today
        // checks below; blank cells stay "" and match nothing.
        var c = days[position]

        // day numbers are matched in two-digit form
        if (c.length == 1) {
            c = "0" + c
        }


        holder.binding.date.text = if (days[position].length == 1) "0" + days[position] else days[position]

        val date = holder.binding.date.text.toString()
        // Only cells holding a day number (two characters after padding) are made visible; blank
        // cells leave visibility as it was.
        if (date.length > 1) {
            holder.binding.mainRelativeLayout.visibility = View.VISIBLE
        }
        val sdf = month!!.get(Calendar.MONTH) + 1

        current_month = sdf.toString()
        if (current_month.length == 1){
            current_month = "0$current_month"
        }


        if (c.isNotEmpty() && currendDate != null && currendDate!!.contains(c)) {
            holder.binding.mainbgraw.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.light_grey_color
                )
            )
        }
        holder.binding.mainRelativeLayout.setOnClickListener(null)
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence + 1; March gives 2 + 1 = 3, compared with the
        // shown month computed the same way.
        val currentMonth = calendar[Calendar.MONTH] + 1

        // An event day that is also today gets today's highlight. The today test compares unpadded
        // text, e.g. days "5" with DATE 5 as "5".
        if (c.isNotEmpty() && items.contains(c) && month!!.get(Calendar.YEAR) == calendar.get(
                Calendar.YEAR
            ) && month!!.get(Calendar.MONTH) + 1 == currentMonth && days[position] == calendar.get(
                Calendar.DATE
            ).toString()
        ) {
            holder.binding.mainbgraw.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.light_grey_arrow_color
                )
            )
            holder.binding.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white_color
                )
            )

        } else if (c.isNotEmpty() && items.contains(c)) {
            // An event day other than today gets the event cell colour, an orange dot and a tap
            // handler; the dot is decided again by the schedule check further down.
            holder.binding.mainbgraw.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.calc_cell_color
                )
            )
            holder.binding.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black_color
                )
            )
            holder.binding.imgOrangeDot.visibility = View.VISIBLE
            holder.binding.imgWhiteDot.visibility = View.GONE
            // The listener is set only on cells with events. Holders are reused, so any earlier
            // listener is cleared before these branches run.
            holder.binding.mainRelativeLayout.setOnClickListener(object :View.OnClickListener {
                override fun onClick(view: View) {
                    // The callback receives the padded day text, e.g. "07"; the highlight is
                    // painted straight onto this holder without a rebind.
                    val title = holder.binding.date.text.toString()
                    holder.binding.mainbgraw.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.light_grey_arrow_color
                        )
                    )
                    holder.binding.date.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white_color
                        )
                    )
                    viewModel.oncalenderDateClick?.onItemClick(title)
                }
            })
        } else if (month!!.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && month!!.get(
                Calendar.MONTH
            ) + 1 == currentMonth && days[position] == calendar.get(Calendar.DATE).toString()
        ) {
            // Today without events gets the same highlight but no tap handler.
            holder.binding.mainbgraw.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.light_grey_arrow_color
                )
            )
            holder.binding.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white_color
                )
            )
        } else {
            // Any other cell, blanks included, is reset to white with black text, which clears
            // colours left on a reused holder.
            holder.binding.mainbgraw.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white_color
                )
            )
            holder.binding.date.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black_color
                )
            )
            holder.binding.mainbgraw.isFocusable = false
        }

        // This runs after the branches, so the orange dot ends up following only the schedule
        // list; an event day with no schedule entry ends INVISIBLE.
        if (c.isNotEmpty() && itemSchedule.contains(c)) {
            holder.binding.imgOrangeDot.visibility = View.VISIBLE
            holder.binding.imgOrangeDot.visibility = View.VISIBLE
        } else {
            holder.binding.imgOrangeDot.visibility = View.INVISIBLE
        }

        // The selection overrides the colours above, but only when the label passed to
        // setSelectedMonth equals the selected_month preference, read with "" as its default.
        if (selecteNewMonth == MySharedPref.getString(
                holder.itemView.context, "selected_month", ""
            )
        ) {
            if (c.isNotEmpty()) {
                // contains is a substring test on the padded selected day, e.g. "12" against c
                // "12"; a scheduled selected day swaps the orange dot for the white one.
                if (selecteNewDate != null && selecteNewDate!!.contains(c)) {
                    if (c.isNotEmpty() && itemSchedule.contains(c)) {
                        holder.binding.imgOrangeDot.visibility = View.GONE
                        holder.binding.imgWhiteDot.visibility = View.VISIBLE
                    }
                    holder.binding.mainbgraw.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.light_grey_arrow_color
                        )
                    )
                    holder.binding.date.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.white_color
                        )
                    )
                }
            }
        }


       // The blue dot marks days in noteList, regardless of any step above.
       if (c.isNotEmpty() && noteList.contains(c)) {
            holder.binding.imgBlueDot.visibility = View.VISIBLE
        } else {
            holder.binding.imgBlueDot.visibility = View.INVISIBLE
        }

    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The generic inflate result is cast to ItemsCalendarBinding, so the layout's binding
        // class must match or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.items_calendar, parent, false
        ) as ItemsCalendarBinding
        return MyViewHolder(binding)
    }

    fun refreshDays() {
        // clear items
        items.clear()
        itemSchedule.clear()
        noteList.clear()

        // month is on day 1 here, so DAY_OF_WEEK gives the weekday of the first day (Sunday = 1 up
        // to Saturday = 7).
        val lastDay = month!!.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = month!![Calendar.DAY_OF_WEEK]

        // leading blank cells before the first day of the month
        if (firstDay == Calendar.SUNDAY) {
            // Example: a 30-day month starting Wednesday has firstDay 4, giving 30 + 4 - 1 = 33
            // cells, three of them blank; a Sunday start gives exactly lastDay cells.
            days = Array(lastDay + FIRST_DAY_OF_WEEK * 6){""}
        } else {
            days = Array(lastDay + firstDay - (FIRST_DAY_OF_WEEK + 1)){""}
        }


        // populate the array with day string
        var i = 0
        if (firstDay > 1) {
            // Blanks indices 0 to firstDay - 1 and leaves i at firstDay; because days[i - 1] is
            // written next, day 1 lands at index firstDay - 1, e.g. index 3 for Wednesday.
            while (i < firstDay - FIRST_DAY_OF_WEEK) {
                days[i] = ""
                i++
            }
        } else {
            while (i < FIRST_DAY_OF_WEEK * 6) {
                days[i] = ""
                i++
            }
            // For a Sunday start i becomes 1, so day 1 goes to index 0.
            i = FIRST_DAY_OF_WEEK * 6 + 1
        }

        for (j in 1..lastDay) {
            // Day numbers are stored unpadded; padding happens at bind time.
            days[i - 1] = (j).toString() + ""
            i++
        }
    }

    fun setData(monthCalendar: Calendar?) {
        // The passed Calendar itself is kept and moved to day 1 below, so the caller's object
        // changes too; selectedDate is a clone taken before that reset.
        this.month = monthCalendar
        this.selectedDate = month!!.clone() as Calendar
        month!![Calendar.DAY_OF_MONTH] = 1

        this.refreshDays()
        this.notifyDataSetChanged()
    }

    /**
     * Pads single-digit days in place, changing the caller's list, then appends. Repeated calls
     * add up until the next setData, and nothing is rebound here.
     */
    fun setEvent(eventitems: ArrayList<String>){
        for (i in eventitems.indices){
            if (eventitems[i].length == 1){
                eventitems[i] = "0" + eventitems[i]
            }
        }
        items.addAll(eventitems)
    }

    /**
     * Same padding and appending as setEvent, for the schedule (orange dot) list.
     */
    fun setSchedule(itemsSchedule: ArrayList<String>){
        for (i in itemsSchedule.indices){
            if (itemsSchedule[i].length == 1){
                itemsSchedule[i] = "0" + itemsSchedule[i]
            }
        }
        this.itemSchedule.addAll(itemsSchedule)
    }

    /**
     * Same padding and appending as setEvent, for the notes (blue dot) list.
     */
    fun setNotes(notesList: ArrayList<String>){
        for (i in notesList.indices){
            if (notesList[i].length == 1){
                notesList[i] = "0" + notesList[i]
            }
        }
        noteList.addAll(notesList)
    }

    fun setSelectedDate(selecteDate: String, title: String) {
        // Pads one digit, e.g. "7" to "07", so it matches c in onBindViewHolder; nothing is
        // rebound here.
        if (selecteDate.length == 1) {
            this.selecteNewDate = "0" + selecteDate
        } else {
            this.selecteNewDate = selecteDate
        }
    }

    fun setSelectedMonth(title: String) {
        // Stored as given and compared at bind time with the selected_month preference.
        this.selecteNewMonth = title
    }



    /**
     * Holds the cell's binding so onBindViewHolder can reach its views.
     */
    class MyViewHolder(var binding: ItemsCalendarBinding) : RecyclerView.ViewHolder(binding.root)

}
