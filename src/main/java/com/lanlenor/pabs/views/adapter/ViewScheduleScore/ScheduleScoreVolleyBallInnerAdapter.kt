/*
 * Binds volleyball schedule and score rows into a RecyclerView, one row per DataItem in the list
 * given to setData. setData must run first: it stores the row list and the two type strings that
 * onBindViewHolder reads on every bind. For each row, onBindViewHolder sets the background,
 * playoff markers, team logos and names, the four set columns and the overtime column, and the
 * final-result styling with the winner in bold. It also sets the formatted date and a divider that
 * depends on the previous row's score time. Views are inflated through data binding in
 * onCreateViewHolder and reached through MyViewHolder's binding.
 */
package com.lanlenor.pabs.views.adapter.ViewScheduleScore

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemViewScheduleVolleyballBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each row is a MyViewHolder whose views are filled from scheduleScoreList at the bound position.
 */
class ScheduleScoreVolleyBallInnerAdapter(private val viewModel: ScheduleScoreViewModel) :
    RecyclerView.Adapter<ScheduleScoreVolleyBallInnerAdapter.MyViewHolder>() {

    /**
     * Indexed directly by position, and at position - 1 for the divider check, so it must not
     * change size between a notify call and the binds that follow it.
     */
    private var scheduleScoreList: ArrayList<ScheduleScoreModel.DataItem> = ArrayList()
    /**
     * Compared without regard to case against "ScheduleList" to hide team logos; a null value
     * never matches.
     */
    var scoreBoardType: String? = null
    /**
     * Only "3games" (in any case) hides the fourth set and overtime columns; any other value, null
     * included, shows them.
     */
    var eventScoreType: String?=null
    /**
     * Shared by every bind; Locale.US keeps the month/day/year output in Western digits whatever
     * the device locale.
     */
    var formate = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * The binding gives typed access to every view in item_view_schedule_volleyball.
     */
    class MyViewHolder(var binding: ItemViewScheduleVolleyballBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return scheduleScoreList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Used to resolve colors, drawables and strings, and as the Glide request owner.
        val context = holder.itemView.context
        val dataList: ScheduleScoreModel.DataItem = scheduleScoreList[position]

        // Both branches set both colors, so a recycled row never keeps the colors of the item it
        // showed before.
        if (dataList.timeupdated == "1") {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context,R.color.light_grey_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context,R.color.view_color))
        } else {
            holder.binding.layoutBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context,R.color.white_color))
            holder.binding.viewBeachscoorSchedule.setBackgroundColor(ContextCompat.getColor(context,R.color.light_grey_color))
        }

        // Top and bottom playoff markers are always shown or hidden together.
        if (dataList.isplayoff == "1") {
            holder.binding.playOffBottomViews.visibility = View.VISIBLE
            holder.binding.playOffTopView.visibility = View.VISIBLE
        } else {
            holder.binding.playOffTopView.visibility = View.GONE
            holder.binding.playOffBottomViews.visibility = View.GONE
        }

        // Both typefaces are system defaults, fetched once per bind and reused for the fourteen
        // score and name views below.
        val boldTypefaceTitle = Typeface.defaultFromStyle(Typeface.BOLD)
        val regularTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        //For Use Scoreboard and Schedule Adapter Common Screen
        if (scoreBoardType.equals("ScheduleList", true)) {
            holder.binding.imgIconOne.visibility = View.GONE
            holder.binding.imgIconTwo.visibility = View.GONE
        }
        // Glide loads the logo asynchronously; the placeholder stays in place until the image
        // arrives, or if the load fails.
        Glide.with(context)
            .load(dataList.team1image).placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconOne)
        Glide.with(context)
            .load(dataList.team2Image).placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.binding.imgIconTwo)

        holder.binding.txtTeamOneName.text = dataList.team1name
        holder.binding.txtTeamTwoName.text = dataList.team2name
        holder.binding.txtEditscoreTime.text = dataList.scoretime
        holder.binding.txtEditscoreDivision.text = dataList.divisionname
        holder.binding.txtEditscorePool.text = dataList.poolname
        // Adds the field label from resources and strips "_white" from the name; for example,
        // "Court3_white" shows as the label followed by "Court3".
        holder.binding.txtEditscoreField.text =""+  context.resources.getString(R.string.field_with_dots)+dataList.fieldname.replace("_white", "")
        // Each set score shows the raw value, or "-" when the server sent an empty string.
        if (dataList.team1V1.isNotEmpty()){
            holder.binding.txtTeamOneQ1.text = dataList.team1V1
        }else{
            holder.binding.txtTeamOneQ1.text = "-"
        }
        if (dataList.team1v2.isNotEmpty()){
            holder.binding.txtTeamOneQ2.text = dataList.team1v2
        }else{
            holder.binding.txtTeamOneQ2.text = "-"
        }
        if (dataList.team1v3.isNotEmpty()){
            holder.binding.txtTeamOneQ3.text = dataList.team1v3
        }else{
            holder.binding.txtTeamOneQ3.text = "-"
        }
        if (dataList.team1v4.isNotEmpty()){
            holder.binding.txtTeamOneQ4.text = dataList.team1v4
        }else{
            holder.binding.txtTeamOneQ4.text = "-"
        }

        //Team2Scores
        if (dataList.team2v1.isNotEmpty()){
            holder.binding.txtTeamTwoQ1.text = dataList.team2v1
        }else{
            holder.binding.txtTeamTwoQ1.text = "-"
        }
        if (dataList.team2v2.isNotEmpty()){
            holder.binding.txtTeamTwoQ2.text = dataList.team2v2
        }else{
            holder.binding.txtTeamTwoQ2.text = "-"
        }
        if (dataList.team2v3.isNotEmpty()){
            holder.binding.txtTeamTwoQ3.text = dataList.team2v3
        }else{
            holder.binding.txtTeamTwoQ3.text = "-"
        }
        if (dataList.team2v4.isNotEmpty()){
            holder.binding.txtTeamTwoQ4.text = dataList.team2v4
        }else{
            holder.binding.txtTeamTwoQ4.text = "-"
        }

        //TeamOne&TeamTwo
        if(dataList.team1Wins.isNotEmpty()){
            // The T column shows sets won; like the set columns it falls back to "-" when empty.
            holder.binding.txtTeamOneT.text = dataList.team1Wins
        }else{
            holder.binding.txtTeamOneT.text = "-"
        }
        if(dataList.team2wins.isNotEmpty()){
            holder.binding.txtTeamTwoT.text = dataList.team2wins
        }else{
            holder.binding.txtTeamTwoT.text = "-"
        }

        //OTTeamOne&TeamTwo
        if (dataList.team1v5.isNotEmpty()) {
            // Overtime is the fifth value per team and shows in the OT column.
            holder.binding.txtTeamOneOT.text = dataList.team1v5
        } else {
            holder.binding.txtTeamOneOT.text = "-"
        }
        if (dataList.team1v5.isNotEmpty()) {
            holder.binding.txtTeamOneOT.text = dataList.team1v5
        } else {
            holder.binding.txtTeamOneOT.text = "-"
        }
        if (dataList.team2v5.isNotEmpty()) {
            holder.binding.txtTeamTwoOT.text = dataList.team2v5
        } else {
            holder.binding.txtTeamTwoOT.text = "-"
        }

        // Only the visibility of the Q4 and OT containers changes; their text is still set above
        // either way.
        if (eventScoreType.equals("3games", true)) {
            holder.binding.llQ4.visibility=View.GONE
            holder.binding.llOT.visibility=View.GONE
        } else {
            holder.binding.llQ4.visibility=View.VISIBLE
            holder.binding.llOT.visibility=View.VISIBLE
        }

        // Any status other than "0" counts as a result. The FINAL label is shown and the team with
        // more sets won is put in bold.
        if (dataList.status!="0"){
            holder.binding.txtEditscoreFinal.visibility= View.VISIBLE
            // Empty wins count as 0, so a row with wins "" and "2" compares 0 against 2.
            val team1Score = if (dataList.team1Wins.isNullOrEmpty()) 0 else dataList.team1Wins.toInt()
            val team2Score = if (dataList.team2wins.isNullOrEmpty()) 0 else dataList.team2wins.toInt()
            // Ties go to team two. With wins 2 and 2, 2 <= 2 holds, so team two's name and scores
            // are bold and team one's are regular.
            if (team1Score <= team2Score) {
                holder.binding.txtTeamOneName.setTypeface(regularTypeface)
                holder.binding.txtTeamOneQ1.setTypeface(regularTypeface)
                holder.binding.txtTeamOneQ2.setTypeface(regularTypeface)
                holder.binding.txtTeamOneQ3.setTypeface(regularTypeface)
                holder.binding.txtTeamOneQ4.setTypeface(regularTypeface)
                holder.binding.txtTeamOneT.setTypeface(regularTypeface)
                holder.binding.txtTeamOneOT.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoName.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoQ1.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoQ2.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoQ3.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoQ4.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoT.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoOT.setTypeface(boldTypefaceTitle)
            } else {
                holder.binding.txtTeamOneName.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneQ1.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneQ2.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneQ3.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneQ4.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneT.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamOneOT.setTypeface(boldTypefaceTitle)
                holder.binding.txtTeamTwoName.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoQ1.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoQ2.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoQ3.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoQ4.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoT.setTypeface(regularTypeface)
                holder.binding.txtTeamTwoOT.setTypeface(regularTypeface)
            }

        }else{
            // For status "0" all fourteen views are reset to regular, so a recycled row cannot
            // keep bold text from an earlier result.
            holder.binding.txtEditscoreFinal.visibility= View.GONE
            holder.binding.txtTeamOneName.setTypeface(regularTypeface)
            holder.binding.txtTeamOneQ1.setTypeface(regularTypeface)
            holder.binding.txtTeamOneQ2.setTypeface(regularTypeface)
            holder.binding.txtTeamOneQ3.setTypeface(regularTypeface)
            holder.binding.txtTeamOneQ4.setTypeface(regularTypeface)
            holder.binding.txtTeamOneT.setTypeface(regularTypeface)
            holder.binding.txtTeamOneOT.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoName.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoQ1.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoQ2.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoQ3.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoQ4.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoT.setTypeface(regularTypeface)
            holder.binding.txtTeamTwoOT.setTypeface(regularTypeface)
        }


        // With no date the view is hidden. Otherwise it is shown as MM/dd/yyyy, for example
        // 03/07/2024.
        if (dataList.dtScoreDate == null) {
            holder.binding.txtEditscoreDate.visibility=View.GONE
        } else {
            try {
                // SimpleDateFormat.format accepts a Date or a Number and throws
                // IllegalArgumentException for any other type.
                val format = formate.format(dataList.dtScoreDate)
                holder.binding.txtEditscoreDate.text = format
                holder.binding.txtEditscoreDate.visibility=View.VISIBLE
            } catch (e: Exception) {
                // On failure the exception is only printed, and the date view keeps whatever text
                // and visibility it had before.
                e.printStackTrace()
            }
        }

        // Divider line is shown where the score time differs from the previous row
        if (position > 0 && scheduleScoreList[position - 1].scoretime != dataList.scoretime) {
            // Row 0 never shows the line. For score times 8:00, 8:00, 9:00 only the third row
            // shows it, because only there does the time differ from the row above.
            holder.binding.line.visibility = View.VISIBLE
        } else {
            holder.binding.line.visibility = View.GONE
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemViewScheduleVolleyballBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_view_schedule_volleyball, parent, false
        )

        return MyViewHolder(binding)
    }

    /**
     * Replaces the list reference with the caller's list, so later changes the caller makes to
     * that list show up here. This method does not notify the adapter, so a notify call must
     * follow for the RecyclerView to redraw.
     */
    fun setData(scoreList: ArrayList<ScheduleScoreModel.DataItem>, scoreboardType: String?, eventscoreType: String?) {
        scoreBoardType = scoreboardType
        eventScoreType = eventscoreType
        if (scoreList.isEmpty()) {
            scheduleScoreList = ArrayList()
        }
        scheduleScoreList = scoreList
    }
}
