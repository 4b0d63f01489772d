/*
 * Binds schedule and score rows in a RecyclerView, one row per ScheduleScoreModel.DataItem. Each
 * row shows the team names, images and scores, plus time, division, pool, field and date. When the
 * game's status is not "0", the winning side is shown in bold. onBindViewHolder sets the playoff
 * markers, then the row background, then the content, then the separator line, which compares each
 * row with the one before it. setData swaps in a new list and board type but calls no notify
 * method, so the RecyclerView shows the change only after it is notified.
 */
package com.lanlenor.pabs.views.adapter.ViewScheduleScore

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemViewScheduleTotalTypeBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ScheduleScoreTotalTypeInnerAdapter(private val viewModel: ScheduleScoreViewModel) :
    RecyclerView.Adapter<ScheduleScoreTotalTypeInnerAdapter.MyViewHolder>() {

    /**
     * Holds the very list passed to setData, not a copy, so changes the caller makes to that list
     * show up here.
     */
    private var scheduleScoreList = ArrayList<ScheduleScoreModel.DataItem>()
    /**
     * The team images are hidden only when this equals "ScheduleList", ignoring case; a null value
     * never matches.
     */
    var scoreBoardType: String? = null
    /**
     * US locale keeps the month/day/four-digit-year pattern the same whatever the device locale.
     */
    var formate: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy",Locale.US)


    class MyViewHolder(var binding: ItemViewScheduleTotalTypeBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return scheduleScoreList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val item = scheduleScoreList[position]
        // Only the exact string "1" shows the playoff markers. Both branches set visibility
        // because recycled views keep whatever an earlier row left.
        if (item.isplayoff == "1") {
            holder.binding.playOffTopView.visibility = View.VISIBLE
            holder.binding.playOffBottomViews.visibility = View.VISIBLE
        } else {
            holder.binding.playOffTopView.visibility = View.GONE
            holder.binding.playOffBottomViews.visibility = View.GONE
        }
        // Background colours are set before the content; neither step reads what the other writes.
        timeUpdateLayoutVisibilty(holder, item, context)
        loadVolleyBallData(holder, item, context)
        // Separator line is shown where the score time differs from the previous row
        if (position > 0 && scheduleScoreList[position - 1] is ScheduleScoreModel.DataItem &&
            scheduleScoreList[position - 1].scoretime != item.scoretime) {
            holder.binding.line.visibility = View.VISIBLE
        } else {
            // The first row always falls here, since it has no previous row to compare with.
            holder.binding.line.visibility = View.GONE
        }
    }

    private fun loadVolleyBallData(
        holder: MyViewHolder, dataList: ScheduleScoreModel.DataItem,
        context: Context,
    ) {
        // Only hides the two image views; the Glide loads below still run for them.
        if (scoreBoardType.equals("ScheduleList", ignoreCase = true)) {
            holder.binding.imgIconOne.visibility = View.GONE
            holder.binding.imgIconTwo.visibility = View.GONE
        }

        Glide.with(context).load(dataList.team1image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconOne)
        Glide.with(context).load(dataList.team2Image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconTwo)
        holder.binding.txtScoreboardTeamOneName.text = dataList.team1name
        holder.binding.txtScoreboardTeamTwoName.text = dataList.team2name
        holder.binding.txtScoreboardTeamOneScore.text = dataList.team1score
        holder.binding.txtScoreboardTeamTwoScore.text = dataList.team2score
        holder.binding.txtScoreboardTime.text = dataList.scoretime
        holder.binding.txtScoreboardDivision.text = dataList.divisionname
        holder.binding.txtScoreboardPool.text = dataList.poolname
        // The string resource is the prefix, and every "_white" is removed from the field name, so
        // "A_white" is shown as the prefix followed by "A".
        holder.binding.txtScoreboardField.text =
            context.resources.getString(R.string.field_with_dots) + dataList.fieldname.replace(
                "_white",
                ""
            )
        // Bold marks the winning team's name and score; normal is used for every other case.
        val typeface1 = Typeface.defaultFromStyle(Typeface.BOLD)
        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // Status "0" is treated as not final: the Final label is hidden and both teams use the
        // normal typeface.
        if (dataList.status == "0") {
            holder.binding.txtScoreboardFinal.visibility = View.GONE
            holder.binding.txtScoreboardTeamOneName.typeface = typeface
            holder.binding.txtScoreboardTeamOneScore.typeface = typeface
            holder.binding.txtScoreboardTeamTwoName.typeface = typeface
            holder.binding.txtScoreboardTeamTwoScore.typeface = typeface
        } else {

            holder.binding.txtScoreboardFinal.visibility = View.VISIBLE
            // An empty score counts as 0. Non-numeric text makes toInt throw, and this method does
            // not catch that.
            val team1Score = if (dataList.team1score.isNotEmpty()) dataList.team1score.toInt() else 0
            val team2Score =
                if (dataList.team2score.isNotEmpty()) dataList.team2score.toInt() else 0
            // A tie bolds team two: 21 to 21 bolds team two, while 25 to 23 bolds team one.
            if (team1Score <= team2Score) {
                holder.binding.txtScoreboardTeamOneName.typeface = typeface
                holder.binding.txtScoreboardTeamOneScore.typeface = typeface
                holder.binding.txtScoreboardTeamTwoName.typeface = typeface1
                holder.binding.txtScoreboardTeamTwoScore.typeface = typeface1
            } else {
                holder.binding.txtScoreboardTeamOneName.typeface = typeface1
                holder.binding.txtScoreboardTeamOneScore.typeface = typeface1
                holder.binding.txtScoreboardTeamTwoName.typeface = typeface
                holder.binding.txtScoreboardTeamTwoScore.typeface = typeface
            }

        }
        // A null date hides the label, and the non-null branch sets it back to VISIBLE.
        if (dataList.dtScoreDate == null) {
            holder.binding.txtScoreboardDate.visibility = View.GONE
        }
        else {
            holder.binding.txtScoreboardDate.visibility = View.VISIBLE
            try {
                // If formatting throws, the stack trace is printed and the label keeps whatever
                // text it already had.
                val date = formate.format(dataList.dtScoreDate)
                holder.binding.txtScoreboardDate.text = date
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun timeUpdateLayoutVisibilty(
        holder: MyViewHolder,
        dataList: ScheduleScoreModel.DataItem,
        context: Context,
    ) {
        // Only "1" gives the grey row with the view_color strip. Any other value gives a white row
        // with a grey strip.
        if (dataList.timeupdated == "1") {
            holder.binding.layoutSchedule.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_grey_color
                )
            )
            holder.binding.viewSchedule.setBackgroundColor(
                ContextCompat.getColor(context, R.color.view_color)
            )
        } else {
            holder.binding.layoutSchedule.setBackgroundColor(
                ContextCompat.getColor(context, R.color.white_color)
            )
            holder.binding.viewSchedule.setBackgroundColor(
                ContextCompat.getColor(context, R.color.light_grey_color)
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because the RecyclerView adds the inflated row itself.
        val binding: ItemViewScheduleTotalTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_view_schedule_total_type,
                parent, false
            )

        return MyViewHolder(binding)
    }


    /**
     * Stores the board type used by loadVolleyBallData and replaces the list reference; the rows
     * change only after the caller notifies the adapter.
     */
    fun setData(scoreList: ArrayList<ScheduleScoreModel.DataItem>, scoreBoardType: String?) {
        this.scoreBoardType = scoreBoardType
        if (scoreList.isEmpty()) {
            scheduleScoreList = ArrayList()
        }
        scheduleScoreList = scoreList
    }
}
