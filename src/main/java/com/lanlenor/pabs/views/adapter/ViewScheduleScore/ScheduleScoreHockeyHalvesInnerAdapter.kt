/*
 * Fills RecyclerView rows with hockey schedule and score entries, one DataItem per row. A caller
 * hands over the list, a board type and a schedule id through setData. RecyclerView then inflates
 * rows in onCreateViewHolder and fills them in onBindViewHolder. Binding sets the playoff markers
 * and the row background, lets loadData fill the team and score views and pick the bold winner,
 * then shows a separator line wherever the time slot changes. The list, scoreBoardType and one
 * shared date formatter are the state that binding reads, so setData must run before the rows are
 * bound.
 */
package com.lanlenor.pabs.views.adapter.ViewScheduleScore

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemScheduleHockeyHalvesBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel.DataItem
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The viewModel passed in is held as a property; the methods shown here never read it.
 */
class ScheduleScoreHockeyHalvesInnerAdapter(private val viewModel: ScheduleScoreViewModel) :
    RecyclerView.Adapter<ScheduleScoreHockeyHalvesInnerAdapter.MyViewHolder>() {

     /**
      * loadData reads this on every bind and hides both team images when it equals "ScheduleList"
      * in any letter case. Kotlin's nullable equals returns false for null, so a null type leaves
      * the images shown.
      */
     var scoreBoardType: String? = null

    /**
     * Holds the same list object the caller passed to setData, not a copy, so changes the caller
     * makes later show up once the adapter is notified.
     */
    private var scheduleScoreList: ArrayList<DataItem> = ArrayList()

     var my_viewScore_ScheduleId: String? = null
    /**
     * One formatter is shared by all rows. It prints a two-digit month, a two-digit day and a
     * four-digit year, with slashes between them. Locale.US keeps the digits and order the same
     * whatever the device locale is.
     */
    var formate = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    override fun getItemCount(): Int {
        return scheduleScoreList.size
    }

    /**
     * Each step sets its views both ways, visible or gone and bold or normal. Rows are recycled,
     * and any view left unset would keep the state of the row that last used the holder.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context: Context = holder.itemView.context

        val item = scheduleScoreList[position]

        // Only the exact text "1" shows both playoff views, and every other value hides them.
        if(item.isplayoff.equals("1")){
            holder.binding.playOffBottomViews.visibility = View.VISIBLE
            holder.binding.playOffTopView.visibility = View.VISIBLE
        }else{
            holder.binding.playOffTopView.visibility = View.GONE
            holder.binding.playOffBottomViews.visibility = View.GONE
        }

         timeUpdateLayoutVisibilty(holder, item, context)
         layoutVisibility(holder, context)
         loadData(holder, item, context)

        // Separator line is shown only when the time slot changes from the previous row
        if (position > 0) {
            if (scheduleScoreList[position - 1] is DataItem) {

                // The line appears when this row's scoretime differs from the row above. For
                // example, "10:00" above "10:30" shows the line, and "10:30" above "10:30" hides
                // it. Position 0 never shows the line.
                if (!scheduleScoreList[position - 1].scoretime.equals(item.scoretime)) {
                    holder.binding.line.visibility = View.VISIBLE
                } else {
                    holder.binding.line.visibility = View.GONE
                }
            } else {
                holder.binding.line.visibility = View.GONE
            }
        } else {
            holder.binding.line.visibility = View.GONE
        }
    }

    private fun layoutVisibility(holder: MyViewHolder, context: Context) {

    }

    /**
     * Fills every text and image view from one DataItem. When status is not "0", it also bolds the
     * team whose points are higher.
     */
    private fun loadData(holder: MyViewHolder, dataList: DataItem, context: Context) {

        if (scoreBoardType.equals("ScheduleList", ignoreCase = true)) {
            holder.binding.imgIconOne.visibility = View.GONE
            holder.binding.imgIconTwo.visibility = View.GONE
        }

        // The placeholder drawable stays in each image view until Glide finishes loading the team
        // image, and stays there if the load never completes.
        Glide.with(context).load(dataList.team1image).placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder)).into(holder.binding.imgIconOne)
        Glide.with(context).load(dataList.team2Image).placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder)).into(holder.binding.imgIconTwo)
        val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        holder.binding.txtEditscoreTeamOneName.text =  dataList.team1name
        holder.binding.txtEditscoreTeamTwoName.text =  dataList.team2name
        holder.binding.txtEditscoreTime.text =  dataList.scoretime
        holder.binding.txtEditscoreDivision.text =  dataList.divisionname
        holder.binding.txtEditscorePool.text =  dataList.poolname
        // Puts the field_with_dots string in front of the field name, with every "_white" part
        // removed. For example, "Court2_white" becomes "Court2".
        holder.binding.txtEditscoreField.text = (context.resources.getString(R.string.field_with_dots) + dataList.fieldname.replace("_white", ""))
        // An empty score shows "-". Only the total and points fields are null-checked before
        // isNotEmpty, and the other fields are read as they are.
        if (dataList.team1score.isNotEmpty()) {
            holder.binding.txtTeamOneScore.text =  dataList.team1score
        } else {
            holder.binding.txtTeamOneScore.text =  "-"
        }
        if (dataList.team2score.isNotEmpty()) {
            holder.binding.txtTeamTwoScore.text =  dataList.team2score
        } else {
            holder.binding.txtTeamTwoScore.text =  "-"
        }


        // A team1t that is null or empty shows "-" in the total view.
        if (dataList.team1t != null && dataList.team1t.isNotEmpty()) {
            holder.binding.txtTeamOneTotal.text =  dataList.team1t
        } else {
            holder.binding.txtTeamOneTotal.text =  "-"
        }

        if (dataList.team2t != null && dataList.team2t.isNotEmpty()) {
            holder.binding.txtTeamTwoTotal.text =  dataList.team2t
        } else {
            holder.binding.txtTeamTwoTotal.text =  "-"
        }
        if (dataList.team1Overtimescore.isNotEmpty()) {
            holder.binding.txtTeamOneOt.text =  dataList.team1Overtimescore
        } else {
            holder.binding.txtTeamOneOt.text =  "-"
        }
        if (dataList.team2overtimescore.isNotEmpty()) {
            holder.binding.txtTeamTwoOt.text =  dataList.team2overtimescore
        } else {
            holder.binding.txtTeamTwoOt.text =  "-"
        }


        // Missing points show "0", not "-", which matches the zero that the winner check below
        // gives to blank points.
        if (dataList.team1point != null && dataList.team1point.isNotEmpty()) {
            holder.binding.txtTeamOnePts.text =  dataList.team1point
        } else {
            holder.binding.txtTeamOnePts.text =  "0"
        }

        if (dataList.team2Point != null && dataList.team2Point.isNotEmpty()) {
            holder.binding.txtTeamTwoPts.text =  dataList.team2Point
        } else {
            holder.binding.txtTeamTwoPts.text =  "0"
        }

        if (dataList.team1paneltyminutes.isNotEmpty()) {
            holder.binding.txtTeamOnePm.text =  dataList.team1paneltyminutes
        } else {
            holder.binding.txtTeamOnePm.text =  "-"
        }
        if (dataList.team2paneltyminutes.isNotEmpty()) {
            holder.binding.txtTeamTwoPm.text =  dataList.team2paneltyminutes
        } else {
            holder.binding.txtTeamTwoPm.text =  "-"
        }
        // A status of "0" hides the final label and resets every team view to normal. Any other
        // status, null included, shows the label and goes on to the winner check.
        if (dataList.status == "0") {
            holder.binding.txtEditscoreFinal.visibility = View.GONE
            holder.binding.txtEditscoreTeamOneName.typeface = normalTypeface
            holder.binding.txtTeamOneScore.typeface = normalTypeface
            holder.binding.txtTeamOneOt.typeface = normalTypeface
            holder.binding.txtTeamOneTotal.typeface = normalTypeface
            holder.binding.txtTeamOnePm.typeface = normalTypeface
            holder.binding.txtTeamOnePts.typeface = normalTypeface
            holder.binding.txtTeamTwoScore.typeface = normalTypeface
            holder.binding.txtTeamTwoOt.typeface = normalTypeface
            holder.binding.txtEditscoreTeamTwoName.typeface = normalTypeface
            holder.binding.txtTeamTwoTotal.typeface = normalTypeface
            holder.binding.txtTeamTwoPm.typeface = normalTypeface
            holder.binding.txtTeamTwoPts.typeface = normalTypeface
        } else {
            holder.binding.txtEditscoreFinal.visibility = View.VISIBLE
            var t1: Int
            var t2: Int
            // When status is not "0", a non-empty team1t or team2t must hold integer text.
            // Otherwise Integer.parseInt throws and the bind fails.
            if (dataList.team1t != null && dataList.team1t.isNotEmpty()) {
                t1 = Integer.parseInt(dataList.team1t)
            }
            if (dataList.team2t != null && dataList.team2t.isNotEmpty()) {
                t2 = Integer.parseInt(dataList.team2t)
            }
            // Missing or blank points count as zero for the winner comparison
            if (dataList.team1point != null) {
                // This writes "0" back into the DataItem itself. Because the list is shared with
                // the caller, the item keeps "0" after this bind.
                if (dataList.team1point.trim().isEmpty()) dataList.team1point = "0"
            } else dataList.team1point = "0"
            if (dataList.team2Point != null) {
                if (dataList.team2Point.trim().isEmpty()) dataList.team2Point = "0"
            } else dataList.team2Point = "0"
            // Winner bolding compares points, not totals; Integer.parseInt throws
            // NumberFormatException on non-numeric text such as "-" or "1.5", so points must hold
            // whole numbers here. Equal points leave both teams in the normal typeface.
            if (Integer.parseInt(dataList.team1point) > Integer.parseInt(dataList.team2Point)) {
                // Example: points of "3" against "1" make every team-one view bold and every
                // team-two view normal.
                holder.binding.txtTeamOneTotal.typeface = boldTypeface
                holder.binding.txtEditscoreTeamOneName.typeface = boldTypeface
                holder.binding.txtTeamOneScore.typeface = boldTypeface
                holder.binding.txtTeamOneOt.typeface = boldTypeface
                holder.binding.txtTeamOnePm.typeface = boldTypeface
                holder.binding.txtTeamOnePts.typeface = boldTypeface


                holder.binding.txtEditscoreTeamTwoName.typeface = normalTypeface
                holder.binding.txtTeamTwoScore.typeface = normalTypeface
                holder.binding.txtTeamTwoOt.typeface = normalTypeface
                holder.binding.txtTeamTwoTotal.typeface = normalTypeface
                holder.binding.txtTeamTwoPm.typeface = normalTypeface
                holder.binding.txtTeamTwoPts.typeface = normalTypeface
            } else if (Integer.parseInt(dataList.team2Point) > Integer.parseInt(dataList.team1point)) {
                // Example: points of "1" against "3" bold the team-two views and set the team-one
                // views back to normal.
                holder.binding.txtTeamOneTotal.typeface = normalTypeface
                holder.binding.txtEditscoreTeamOneName.typeface = normalTypeface
                holder.binding.txtTeamOneScore.typeface = normalTypeface
                holder.binding.txtTeamOneOt.typeface = normalTypeface
                holder.binding.txtTeamOneTotal.typeface = normalTypeface
                holder.binding.txtTeamOnePm.typeface = normalTypeface
                holder.binding.txtTeamOnePts.typeface = normalTypeface


                holder.binding.txtEditscoreTeamTwoName.typeface = boldTypeface
                holder.binding.txtTeamTwoScore.typeface = boldTypeface
                holder.binding.txtTeamTwoOt.typeface = boldTypeface
                holder.binding.txtTeamTwoTotal.typeface = boldTypeface
                holder.binding.txtTeamTwoPm.typeface = boldTypeface
                holder.binding.txtTeamTwoPts.typeface = boldTypeface
            } else {
                holder.binding.txtEditscoreTeamOneName.typeface = normalTypeface
                holder.binding.txtTeamOneScore.typeface = normalTypeface
                holder.binding.txtTeamOneOt.typeface = normalTypeface
                holder.binding.txtTeamOneTotal.typeface = normalTypeface
                holder.binding.txtTeamOnePm.typeface = normalTypeface
                holder.binding.txtTeamOnePts.typeface = normalTypeface
                holder.binding.txtEditscoreTeamTwoName.typeface = normalTypeface
                holder.binding.txtTeamTwoScore.typeface = normalTypeface
                holder.binding.txtTeamTwoOt.typeface = normalTypeface
                holder.binding.txtTeamTwoTotal.typeface = normalTypeface
                holder.binding.txtTeamTwoPm.typeface = normalTypeface
                holder.binding.txtTeamTwoPts.typeface = normalTypeface
            }
        }
        // The date view is hidden when there is no date and shown otherwise. If formatting throws,
        // the old text from a previous row is left in place.
        if (dataList.dtScoreDate == null) {
            holder.binding.txtEditscoreDate.visibility = View.GONE
        } else {
            holder.binding.txtEditscoreDate.visibility = View.VISIBLE
            try {
                // The text is set only after format returns, so a failure here skips the
                // assignment.
                val date1 = formate.format(dataList.dtScoreDate)
                holder.binding.txtEditscoreDate.text =  date1
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A timeupdated value of "1" gives the row a grey background and colours the inner view with
     * view_color. Any other value, including null, gives a white row with a grey inner view.
     */
    private fun timeUpdateLayoutVisibilty(holder: MyViewHolder, dataList: DataItem, context: Context) {
        if (dataList.timeupdated == "1") {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.view_color))
        } else {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.white_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_color))
        }
    }

    /**
     * Replaces the data and the board type but does not notify the RecyclerView. The caller has to
     * call notifyDataSetChanged or a similar method before the new rows appear.
     */
    fun setData(scoreList: ArrayList<DataItem>, scoreboardType: String?, myViewscoreScheduleid: String) {
        scoreBoardType = scoreboardType
        my_viewScore_ScheduleId = myViewscoreScheduleid
        if (scoreList.isEmpty())
            scheduleScoreList = ArrayList<DataItem>()
        scheduleScoreList = scoreList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // cast only works because this layout produces ItemScheduleHockeyHalvesBinding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_schedule_hockey_halves, parent, false)
        return MyViewHolder(binding as ItemScheduleHockeyHalvesBinding)

    }

    /**
     * Keeps the binding so that each bind can reach the row's views directly without looking them
     * up again.
     */
    class MyViewHolder(var binding: ItemScheduleHockeyHalvesBinding) : RecyclerView.ViewHolder(binding.root)



}
