/*
 * Shows one standings row per team in a RecyclerView list. `setData` stores the list and the event
 * sport id, then redraws every row. Each bind checks that sport id and shows either the beach
 * soccer layout or the layout for all other sports, both inside the same item binding. The two
 * layouts format the record and goal numbers differently. A tap on a row's overall area passes the
 * row and its position to the view model's `onScoreStandingClick` listener.
 */
package com.lanlenor.pabs.views.adapter.teamscore

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ScoreboardStandingItemBinding
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData.DataItem
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide

class StandingAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<StandingAdapter.MyViewHolder>() {
    /**
     * Replaced only through `setData`, and its size is the item count.
     */
    var standingDatalist: ArrayList<DataItem> = ArrayList()
    var eventSportId: String? = null
    /**
     * These three fields are shared across the whole adapter and are rewritten on every bind of a
     * non-beach-soccer row, so they only hold the values of the row bound last.
     */
    var team_stW: String? = null
    var team_stL: String? = null
    var team_stT: String? = null
    override fun getItemCount(): Int {
        return standingDatalist.size
    }
    override fun onBindViewHolder(b: MyViewHolder, position: Int) {
        val context = b.itemView.context
        val dataList = standingDatalist[position]
        // A null `eventSportId` does not equal the beach soccer id, so it falls to the other-sport
        // layout.
        if (eventSportId.equals(Utils.event_beachsoccer)) {
            b.binding.llStandingBeachsoccer.visibility = View.VISIBLE
            b.binding.llAllOtherEvent.visibility = View.GONE
            loadbeachsoccerStandingData(b, dataList, context)
        } else {
            b.binding.llStandingBeachsoccer.visibility = View.GONE
            b.binding.llAllOtherEvent.visibility = View.VISIBLE
            loadOtherEventSportData(b, dataList, context)
        }

        //Select team overall standing row
        b.binding.llMainBracketOverall.setOnClickListener {
            // The position is read when the row is tapped, while `dataList` is the item that was
            // captured when the row was bound.
            viewModel.onScoreStandingClick?.onItemClick(b.adapterPosition, dataList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadOtherEventSportData(holder: MyViewHolder, dataList: DataItem, context: Context?) {
        team_stW = dataList.w.toString()
        team_stL = dataList.l.toString()
        team_stT = dataList.t_caps.toString()
        // An empty count becomes "0" so the record text never has a blank part.
        if (TextUtils.isEmpty(team_stW)) team_stW = "0"
        if (TextUtils.isEmpty(team_stL)) team_stL = "0"
        if (TextUtils.isEmpty(team_stT)) team_stT = "0"
        // A tie count is added only when it is not "0": w=3, l=1, t=0 gives "3-1", and t=2 gives
        // "3-1-2".
        if (team_stT != "0" && team_stT != "") holder.binding.txtW.text = "$team_stW-$team_stL-$team_stT"
        else holder.binding.txtW.text = "$team_stW-$team_stL"
        holder.binding.txtPf.text = dataList.goalfor.toString()
        holder.binding.txtPa.text = dataList.goalagainst.toString()
        holder.binding.txtPd.text = dataList.goaldifference.toString()
        holder.binding.txtPercentage.text = dataList.percentage
        // A seeding is added in parentheses with no space, for example "Hawks(2)".
        if (dataList.seeding.isNotEmpty()) {
            holder.binding.txtStandingTeam.text = "${dataList.name}(${dataList.seeding})"
        } else holder.binding.txtStandingTeam.text = dataList.name
        // The team icon is loaded only when there is a context, and the placeholder shows until
        // the image arrives.
        if (context != null) {
            Glide.with(context).load(dataList.imageurl).placeholder(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.image_placeholder
                )
            ).into(holder.binding.imgTeamicon)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun loadbeachsoccerStandingData(holder: MyViewHolder, dataList: DataItem, context: Context) {
        if (dataList.seeding.isNotEmpty()) {
            // Unlike the other layout, this one puts a space before the seeding, for example
            // "Hawks (2)".
            holder.binding.txtPoolplayName.text = "${dataList.name} (${dataList.seeding})"
        } else holder.binding.txtPoolplayName.text = dataList.name
        // For beach soccer the record has no ties and uses spaced dashes, for example w=4, l=2
        // gives "4 - 2".
        val wlt = if (eventSportId == Utils.event_beachsoccer) {
            dataList.w.toString() + " - " + dataList.l
        } else {
            if (!TextUtils.isEmpty((dataList.t_caps.toString()))) {
                dataList.w.toString() + " - " + dataList.l + " - " + dataList.t_caps
            } else dataList.w.toString() + " - " + dataList.l
        }
        holder.binding.txtPoolplayWlt.text = wlt
        holder.binding.tvDifference.text = dataList.goaldifference.toString()
        val pt = dataList.points
        holder.binding.txtPoolplayPt.text = dataList.points.toString()
        Glide.with(context).load(dataList.imageurl).placeholder(
            ContextCompat.getDrawable(
                context,
                R.drawable.image_placeholder
            )
        ).into(holder.binding.imgTeamiconPoolplay)
    }
    class MyViewHolder(
            var binding: ScoreboardStandingItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * `attachToRoot` is false because the RecyclerView attaches the row view itself.
         */
        val binding: ScoreboardStandingItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.scoreboard_standing_item, parent, false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(standinglist: ArrayList<DataItem>, eventSportId: String?) {
        this.eventSportId = eventSportId
        if (standinglist.isEmpty()) standingDatalist = ArrayList()
        // The caller's list object is kept as is, so later changes to it show up here.
        standingDatalist = standinglist
        // Every row is redrawn because a change of sport id can switch the layout of all rows.
        notifyDataSetChanged()
    }
}
