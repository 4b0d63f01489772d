/*
 * Binds beach soccer schedule and score rows into a RecyclerView from a list of
 * ScheduleScoreModel.DataItem given through setData. onBindViewHolder first colours the row by its
 * timeupdated flag. It then fills texts, team images, typefaces and the date through
 * loadSoccerBeachData. Finally it shows a separator line where the score time changes from the row
 * above. The scoreBoardType stored by setData decides whether the team icons are hidden.
 */
package com.lanlenor.pabs.views.adapter.ViewScheduleScore

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemScheduleBeachSoccerBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter holding the row list and display mode; every position uses the single
 * item_schedule_beach_soccer layout.
 */
class ScheduleScoreBeachSoccerInnerAdapter(private val viewModel: ScheduleScoreViewModel) : RecyclerView.Adapter<ScheduleScoreBeachSoccerInnerAdapter.MyViewHolder>() {

    /**
     * Compared case-insensitively against "ScheduleList" in loadSoccerBeachData; a null value
     * never matches, so the icons keep their layout visibility.
     */
    var scoreBoardType: String? = null
    /**
     * Replaced by setData with the caller's own list reference; getItemCount and onBindViewHolder
     * both read from it.
     */
    private var scheduleScoreList: ArrayList<ScheduleScoreModel.DataItem> = ArrayList()
    /**
     * Shared formatter for dtScoreDate, producing month/day/four-digit year with the US locale.
     */
    var formate: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy",Locale.US)

    /**
     * Fills one row from a DataItem: playoff markers, team icons, names, scores, the field label,
     * the optional OT, PK and points cells, the bold side and the date.
     */
    private fun loadSoccerBeachData(holder: MyViewHolder, dataList: ScheduleScoreModel.DataItem, context: Context) {
        // Only the exact string "1" shows both playoff views; any other value, including null,
        // hides them, so a recycled row keeps no stale markers.
        if (dataList.isplayoff == "1") {
            holder.binding.playOffBottomViews.visibility = View.VISIBLE
            holder.binding.playOffTopView.visibility = View.VISIBLE
        } else {
            holder.binding.playOffTopView.visibility = View.GONE
            holder.binding.playOffBottomViews.visibility = View.GONE
        }
        if (scoreBoardType.equals("ScheduleList",true)) {
            holder.binding.imgIconOne.visibility = View.GONE
            holder.binding.imgIconTwo.visibility = View.GONE
        }
        // Glide shows the placeholder drawable while each team image loads and binds the request
        // to its ImageView.
        Glide.with(context)
            .load(dataList.team1image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconOne)
        Glide.with(context)
            .load(dataList.team2Image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconTwo)
        val mBold = Typeface.defaultFromStyle(Typeface.BOLD)
        val mNormal = Typeface.defaultFromStyle(Typeface.NORMAL)

        holder.binding.txtEditscoreTeamOneName.text = dataList.team1name
        holder.binding.txtEditscoreTeamTwoName.text = dataList.team2name
        holder.binding.txtGOne.text = dataList.team1score
        holder.binding.txtGTwo.text = dataList.team2score
        holder.binding.txtEditscoreTime.text = dataList.scoretime
        holder.binding.txtEditscoreDivision.text = dataList.divisionname
        holder.binding.txtEditscorePool.text = dataList.poolname

        // Resource prefix plus the field name with every "_white" removed, case-sensitive; e.g.
        // "A_white" shows as the prefix followed by "A".
        holder.binding.txtEditscoreField.text = context.resources.getString(R.string.field_with_dots) + dataList.fieldname.replace("_white", "", false)
        // Each optional score cell falls back to "-" when its value is null or empty, so text left
        // from a recycled row is always overwritten.
        if (dataList.team1Overtimescore != null && dataList.team1Overtimescore.length > 0) {
            holder.binding.txtOtOne.text = dataList.team1Overtimescore
        } else {
            holder.binding.txtOtOne.text = "-"
        }
        if (dataList.team2overtimescore != null && dataList.team2overtimescore.length > 0) {
            holder.binding.txtOtTwo.text = dataList.team2overtimescore
        } else {
            holder.binding.txtOtTwo.text = "-"
        }
        if (dataList.team1pkscore != null && dataList.team1pkscore.length > 0) {
            holder.binding.txtPkOne.text = dataList.team1pkscore
        } else {
            holder.binding.txtPkOne.text = "-"
        }
        if (dataList.team2pkscore != null && dataList.team2pkscore.length > 0) {
            holder.binding.txtPkTwo.text = dataList.team2pkscore
        } else {
            holder.binding.txtPkTwo.text = "-"
        }
        if (dataList.team1point != null && dataList.team1point.length > 0) {
            holder.binding.txtPtsOne.text = dataList.team1point
        } else {
            holder.binding.txtPtsOne.text = "-"
        }
        if (dataList.team2Point != null && dataList.team2Point.length > 0) {

            holder.binding.txtPtsTwo.text = dataList.team2Point
        } else {
            holder.binding.txtPtsTwo.text = "-"

        }
        // Status "0" hides the final label and uses normal typefaces; any other status shows the
        // final label and bolds one side chosen by points.
        if (dataList.status == "0") {
            //status 0
            holder.binding.txtEditscoreFinal.visibility = View.GONE
            holder.binding.txtEditscoreTeamOneName.typeface = mNormal
            holder.binding.txtGOne.typeface = mNormal
            holder.binding.txtPkOne.typeface = mNormal
            holder.binding.txtEditscoreTeamTwoName.typeface = mNormal
            holder.binding.txtGTwo.typeface = mNormal
            holder.binding.txtOtTwo.typeface = mNormal
            holder.binding.txtPkTwo.typeface = mNormal
        } else {
            //status 1

            holder.binding.txtEditscoreFinal.visibility = View.VISIBLE

            // Null or empty points count as 0; e.g. team1point "3" and team2Point "1" give 3 > 1,
            // so the else branch bolds team one and sets team two to normal.
            val mTeamOnePoints = if (!TextUtils.isEmpty(dataList.team1point)) dataList.team1point.toInt() else 0
            val mTeamTwoPoints = if (!TextUtils.isEmpty(dataList.team2Point)) dataList.team2Point.toInt() else 0
            if (mTeamOnePoints <= mTeamTwoPoints) {

                // left inactive, right side active


                holder.binding.txtEditscoreTeamOneName.typeface = mNormal
                holder.binding.txtGOne.typeface = mNormal
                holder.binding.txtOtOne.typeface = mNormal
                holder.binding.txtPkOne.typeface = mNormal

                holder.binding.txtEditscoreTeamTwoName.typeface = mBold
                holder.binding.txtGTwo.typeface = mBold
                holder.binding.txtOtTwo.typeface = mBold
                holder.binding.txtPkTwo.typeface = mBold

            } else {
                holder.binding.txtEditscoreTeamOneName.typeface = mBold
                holder.binding.txtGOne.typeface = mBold
                holder.binding.txtPkOne.typeface = mBold
                holder.binding.txtOtOne.typeface = mBold


                holder.binding.txtEditscoreTeamTwoName.typeface = mNormal
                holder.binding.txtGTwo.typeface = mNormal
                holder.binding.txtOtTwo.typeface = mNormal
                holder.binding.txtPkTwo.typeface = mNormal
            }
        }

        // A null date hides the date text; otherwise the date is formatted with formate, and a
        // formatting exception is printed, leaving the previous text in place.
        if (dataList.dtScoreDate == null) {

            holder.binding.txtEditscoreDate.visibility = View.GONE
        } else {



            holder.binding.txtEditscoreDate.visibility = View.VISIBLE
            try {
                val spf: String? = formate.format(dataList.dtScoreDate) ;

                holder.binding.txtEditscoreDate.text = spf
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Rows with timeupdated "1" get a light grey background and a view_color separator; all others
     * get white with a light grey separator.
     */
    private fun timeUpdateLayoutVisibilty(holder: MyViewHolder, dataList: ScheduleScoreModel.DataItem, context: Context) {
        if (dataList.timeupdated == "1") {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.view_color))
        } else {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.white_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_color))
        }
    }

    override fun getItemCount(): Int {
        return scheduleScoreList.size
    }

    /**
     * Sets the background first, then the content, then the separator line, which depends on the
     * previous item.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val dataList = scheduleScoreList[position]
        timeUpdateLayoutVisibilty(holder, dataList, context)
        loadSoccerBeachData(holder, dataList, context)
        // The line shows only from the second row on, when this row's scoretime differs from the
        // row above; e.g. "10:00" after "9:00" shows it, while two "9:00" rows hide it.
        if (position > 0 && scheduleScoreList[position - 1] is ScheduleScoreModel.DataItem && !scheduleScoreList[position - 1]!!.scoretime.equals(dataList!!.scoretime)) {
            holder.binding.line.visibility = View.VISIBLE
        } else {
            holder.binding.line.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates without attaching to the parent, since RecyclerView attaches the item itself;
        // the cast relies on this layout generating ItemScheduleBeachSoccerBinding.
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_schedule_beach_soccer, parent, false)
        return MyViewHolder(itemBinding as ItemScheduleBeachSoccerBinding)
    }

    class MyViewHolder(var binding: ItemScheduleBeachSoccerBinding) : RecyclerView.ViewHolder((binding.root))
    /**
     * Stores the display mode and adopts the given list as the backing list; no notify call is
     * made here, so rows change on screen only after the adapter is notified.
     */
    fun setData(scoreList: ArrayList<ScheduleScoreModel.DataItem>, scoreboardType: String?) {
        scoreBoardType = scoreboardType
        if (scoreList.isEmpty()) {
            scheduleScoreList = ArrayList()
        }

        scheduleScoreList = scoreList

    }

}
