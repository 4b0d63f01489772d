/*
 * Adapter that draws one card per football game for a halves-style scoreboard, with team names,
 * icons, per-half scores, totals, overtime, division, pool, field and date. setData stores the
 * list and two mode strings, which later binds read. Each onBindViewHolder pass sets the playoff
 * markers, the background colours, the overtime column, the row data and the separator line, in
 * that order. Every visibility, colour and font is set on each bind, because recycled rows keep
 * whatever the previous row left. setData does not notify the RecyclerView, so the caller has to
 * trigger a refresh after calling it.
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
import com.lanlenor.pabs.databinding.ItemScheduleFootballHalvesBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binds ScheduleScoreModel.DataItem rows into item_schedule_football_halves through data binding.
 */
class ScheduleScoreFootballHalvesInnerAdapter(private val viewModel: ScheduleScoreViewModel) :
    RecyclerView.Adapter<ScheduleScoreFootballHalvesInnerAdapter.MyViewHolder>() {

    /**
     * Compared case-insensitively with "ScheduleList" to hide both team icons; a null value never
     * matches, so the icons stay as they are.
     */
    var scoreBoardType: String? = null
    /**
     * Compared exactly with "event_scoretype_halves"; a match hides the overtime column for every
     * row.
     */
    var my_viewScore_ScheduleId: String? = null
    /**
     * setData replaces this with the caller's list object, so any later change the caller makes to
     * that list shows up here once the adapter is refreshed.
     */
    private var scheduleScoreList = ArrayList<ScheduleScoreModel.DataItem>()
    /**
     * Formats a score date as a two-digit month, a two-digit day and a four-digit year, separated
     * by slashes, using US locale rules.
     */
    var formate = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * Keeps the generated binding so that binds reach the views without findViewById.
     */
    class MyViewHolder(var binding: ItemScheduleFootballHalvesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the overtime column both ways so that a recycled row never keeps a GONE or VISIBLE
     * state from another mode.
     */
    private fun layoutVisibility(holder: MyViewHolder, context: Context) {

        val isViewSchedule = my_viewScore_ScheduleId == "event_scoretype_halves"

        holder.binding.llTeamOT.visibility = if (isViewSchedule) View.GONE else View.VISIBLE

    }

    /**
     * Writes one game into the row. A blank score shows "-", and the winner's name and scores are
     * shown in bold once the game is final.
     */
    private fun loadData(
        holder: MyViewHolder,
        dataList: ScheduleScoreModel.DataItem,
        context: Context
    ) {

        val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)


        // Icons are only hidden here. The Glide loads below still run, so the image requests are
        // made even when the icons cannot be seen.
        if (scoreBoardType.equals("ScheduleList", true)) {
            holder.binding.imgIconOne.visibility = View.GONE
            holder.binding.imgIconTwo.visibility = View.GONE
        }


        // Glide shows the placeholder drawable until the team image arrives and binds the request
        // to the view, so a recycled view drops the previous row's image.
        Glide.with(context)
            .load(dataList.team1image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconOne)

        Glide.with(context)
            .load(dataList.team2Image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconTwo)



        holder.binding.txtEditscoreTeamOneName.text = dataList.team1name
        holder.binding.txtEditscoreTeamTwoName.text = dataList.team2name
        holder.binding.txtEditscoreTime.text = dataList.scoretime

        holder.binding.txtEditscoreDivision.text = dataList.divisionname
        holder.binding.txtEditscorePool.text = dataList.poolname
        // The field label is a resource prefix followed by the field name with "_white" removed,
        // so "North_white" displays as the prefix plus "North".
        holder.binding.txtEditscoreField.text = context.resources.getString(R.string.field_with_dots) + dataList.fieldname.replace("_white", "")


        // Each score cell falls back to "-" when its string is empty; for example, "" shows "-"
        // and "14" shows "14".
        if (dataList.team1q1.isNotEmpty() && dataList.team1q1.isNotEmpty() && dataList.team1q1.length > 0) {
            holder.binding.txtTeamOneQ1.text = dataList.team1q1
        } else {
            holder.binding.txtTeamOneQ1.text = "-"
        }

        if (dataList.team1q2.isNotEmpty() && dataList.team1q2.isNotEmpty() && dataList.team1q2.length > 0) {
            holder.binding.txtTeamOneQ2.text = dataList.team1q2
        } else {
            holder.binding.txtTeamOneQ2.text = "-"
        }

        // Totals can be null, so they are checked for null before length. A null or empty total
        // shows "-".
        if (dataList.team1t != null && dataList.team1t.isNotEmpty() && dataList.team1t.length > 0) {
            holder.binding.txtTeamOneT.text = dataList.team1t
        } else {
            holder.binding.txtTeamOneT.text = "-"
        }

        if (dataList.team2q1.isNotEmpty() && dataList.team2q1.isNotEmpty() && dataList.team2q1.length > 0) {
            holder.binding.txtTeamTwoQ1.text = dataList.team2q1
        } else {
            holder.binding.txtTeamTwoQ1.text = "-"
        }

        if (dataList.team2q2.isNotEmpty() && dataList.team2q2.isNotEmpty() && dataList.team2q2.length > 0) {
            holder.binding.txtTeamTwoQ2.text = dataList.team2q2
        } else {
            holder.binding.txtTeamTwoQ2.text = "-"
        }

        if (dataList.team2t != null && dataList.team2t.isNotEmpty() && dataList.team2t.length > 0) {
            holder.binding.txtTeamTwoT.text = dataList.team2t
        } else {
            holder.binding.txtTeamTwoT.text = "-"
        }

        /*For OverTime*/
        if (dataList.team1Overtimescore.isNotEmpty() && dataList.team1Overtimescore.isNotEmpty() && dataList.team1Overtimescore.length > 0) {
            holder.binding.txtTeamOneOT.text = dataList.team1Overtimescore
        } else {
            holder.binding.txtTeamOneOT.text = "-"
        }

        if (dataList.team2overtimescore.isNotEmpty() && dataList.team2overtimescore.isNotEmpty() && dataList.team2overtimescore.length > 0) {
            holder.binding.txtTeamTwoOT.text = dataList.team2overtimescore
        } else {
            holder.binding.txtTeamTwoOT.text = "-"
        }

        /*For Bold and normal*/
        if (dataList.status == "0") {
            // A status of "0" hides the Final label and resets every name and score to normal
            // weight. Any other status marks the game final and bolds the winner.
            holder.binding.txtEditscoreFinal.visibility = View.GONE
            holder.binding.txtEditscoreTeamOneName.typeface = normalTypeface
            holder.binding.txtTeamOneQ1.typeface = normalTypeface
            holder.binding.txtTeamOneQ2.typeface = normalTypeface
            holder.binding.txtTeamOneT.typeface = normalTypeface
            holder.binding.txtTeamOneOT.typeface = normalTypeface

            holder.binding.txtEditscoreTeamTwoName.typeface = normalTypeface
            holder.binding.txtTeamTwoQ1.typeface = normalTypeface
            holder.binding.txtTeamTwoQ2.typeface = normalTypeface
            holder.binding.txtTeamTwoT.typeface = normalTypeface
            holder.binding.txtTeamTwoOT.typeface = normalTypeface
        } else {
            holder.binding.txtEditscoreFinal.visibility = View.VISIBLE

            // A missing total counts as 0 here, so a final game where only one side has a total
            // bolds that side.
            val team1Score =
                if (dataList.team1t != null && dataList.team1t.isNotEmpty() && dataList.team1t.length > 0) {
                    dataList.team1t.toInt()
                } else {
                    0
                }

            val team2Score =
                if (dataList.team2t != null && dataList.team2t.isNotEmpty() && dataList.team2t.length > 0) {
                    dataList.team2t.toInt()
                } else {
                    0
                }

            // Strictly greater bolds team one; anything else bolds team two. For example, 21–14
            // bolds team one, while 14–14 and 10–17 both bold team two.
            if (team1Score > team2Score) {
                holder.binding.txtEditscoreTeamOneName.typeface = boldTypeface
                holder.binding.txtTeamOneQ1.typeface = boldTypeface
                holder.binding.txtTeamOneQ2.typeface = boldTypeface
                holder.binding.txtTeamOneT.typeface = boldTypeface
                holder.binding.txtTeamOneOT.typeface = boldTypeface

                holder.binding.txtEditscoreTeamTwoName.typeface = normalTypeface
                holder.binding.txtTeamTwoQ1.typeface = normalTypeface
                holder.binding.txtTeamTwoQ2.typeface = normalTypeface
                holder.binding.txtTeamTwoT.typeface = normalTypeface
                holder.binding.txtTeamTwoOT.typeface = normalTypeface
            } else {
                holder.binding.txtEditscoreTeamOneName.typeface = normalTypeface
                holder.binding.txtTeamOneQ1.typeface = normalTypeface
                holder.binding.txtTeamOneQ2.typeface = normalTypeface
                holder.binding.txtTeamOneT.typeface = normalTypeface
                holder.binding.txtTeamOneOT.typeface = normalTypeface

                holder.binding.txtEditscoreTeamTwoName.typeface = boldTypeface
                holder.binding.txtTeamTwoQ1.typeface = boldTypeface
                holder.binding.txtTeamTwoQ2.typeface = boldTypeface
                holder.binding.txtTeamTwoT.typeface = boldTypeface
                holder.binding.txtTeamTwoOT.typeface = boldTypeface
            }

        }


        // With no date the field is hidden. If formatting throws, the stack trace is printed and
        // the view keeps the text and visibility it had before.
        if (dataList.dtScoreDate == null) {
            holder.binding.txtEditscoreDate.visibility = View.GONE
        } else {
            try {
                var strDate = formate.format(dataList.dtScoreDate)
                holder.binding.txtEditscoreDate.text = strDate
                holder.binding.txtEditscoreDate.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * timeupdated equal to "1" gives a light grey card with a view_color divider. Any other value,
     * null included, gives a white card with a light grey divider.
     */
    private fun timeUpdateLayoutVisibilty(viewHolder:MyViewHolder,dataList: ScheduleScoreModel.DataItem,context: Context) {

        if (dataList.timeupdated.equals("1")) {

            viewHolder.binding.layoutBeachscoorSchedule.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_grey_color
                )
            )

            viewHolder.binding.viewBeachscoorSchedule.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.view_color
                )
            )



        } else {
            viewHolder.binding.layoutBeachscoorSchedule.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_color
                )
            )


            viewHolder.binding.viewBeachscoorSchedule.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_grey_color
                )
            )

        }

    }

    /**
     * The row count is the size of the list last passed to setData.
     */
    override fun getItemCount(): Int {

        return scheduleScoreList.size

    }

    /**
     * Each bind runs the styling helpers before loadData and decides the separator line last, from
     * the previous row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val context = holder.itemView.context

        val model = scheduleScoreList[position]

        // Only "1" shows both playoff markers; every other value, null included, hides them, so
        // recycled playoff styling does not leak into other rows.
        if (model.isplayoff.equals("1")) {
            holder.binding.playOffBottomViews.visibility = View.VISIBLE
            holder.binding.playOffTopView.visibility = View.VISIBLE
        } else {
            holder.binding.playOffTopView.visibility = View.GONE
            holder.binding.playOffBottomViews.visibility = View.GONE
        }

        timeUpdateLayoutVisibilty(holder,model,context)

        layoutVisibility(holder, context)

        loadData(holder, model, context)

        // The separator appears only when this row's scoretime differs from the row above, and
        // never on the first row. For times 9:00, 9:00 and 10:00, only the third row gets a line.
        if (position > 0 && scheduleScoreList[position - 1] is ScheduleScoreModel.DataItem) {
            val prev = scheduleScoreList[position - 1] as? ScheduleScoreModel.DataItem
            holder.binding.line.visibility = if (prev == null || prev.scoretime.equals(model.scoretime)) View.GONE else View.VISIBLE
        } else {
            holder.binding.line.visibility = View.GONE
        }
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView adds the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<ItemScheduleFootballHalvesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_schedule_football_halves,
            parent,
            false
        )

        return MyViewHolder(binding)

    }

    /**
     * Stores both mode strings and the list reference. Nothing here redraws the rows, so the
     * caller must notify the adapter afterwards.
     */
    fun setData(
        scoreList: ArrayList<ScheduleScoreModel.DataItem>,
        scoreboardType: String?,
        myViewscoreScheduleid: String
    ) {
        this.scoreBoardType = scoreboardType
        this.my_viewScore_ScheduleId = myViewscoreScheduleid
        if (scoreList.isEmpty()) {
            this.scheduleScoreList = ArrayList()
        }
        this.scheduleScoreList = scoreList

    }

}
