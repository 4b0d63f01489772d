/*
 * Binds pool-play team standings into RecyclerView rows. Each row inflates one layout that holds a
 * beach-soccer/soccer section, a football section and a hockey section. setData stores the team
 * list, sport id and standings flag. onBindViewHolder uses the sport id to pick the visible
 * section, then routes the row's TeamsItem either to loadStandingBeachSoccerData or, through
 * loadStandingFootballData, to setTeamData, which checks the same sport id and flag to choose
 * between hockey and football columns. Tapping a row passes its position and team to the view
 * model's click listener.
 */
package com.lanlenor.pabs.views.adapter.teamscore

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ListviewitemFootballPoolplayWltBinding
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide

class PoolPlayFootballTeamScoreAdapter(private val viewModel: ViewEventMapViewModel) :
        RecyclerView.Adapter<PoolPlayFootballTeamScoreAdapter.MyViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; setData either refills it in place
     * or replaces it.
     */
    var poolPlayTeamList: ArrayList<ScoreboardPoolPlay.TeamsItem> = ArrayList()
    var eventSportId: String? = null
    var isStandings = false
    /**
     * team_stT, team_stL and team_stW are scratch values rewritten by every setTeamData call,
     * holding the record parts with empty or null replaced by "0"; they carry no per-row state
     * between binds.
     */
    var team_stT: String? = null
    var team_stL: String? = null
    var team_stW: String? = null

    class MyViewHolder(var binding: ListviewitemFootballPoolplayWltBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return poolPlayTeamList.size
    }

    /**
     * Rows are recycled, so every branch sets the visibility of all three section containers;
     * otherwise a view bound earlier for another sport could keep showing a stale section.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mcontext: Context = holder.itemView.context
        val teamStandingdata = poolPlayTeamList[position]
        if (eventSportId == Utils.event_beachsoccer) {
            holder.binding.llStandingBeachsoccer.visibility = View.VISIBLE
            holder.binding.llStandingFootball.visibility = View.GONE
            holder.binding.llHockey.visibility = View.GONE
            // Beach soccer shows the overtime and penalty-kick columns but hides the ties column;
            // plain soccer below does the reverse, while both fill the same section.
            holder.binding.txtStandingOt.visibility = View.VISIBLE
            holder.binding.txtStandingPk.visibility = View.VISIBLE
            holder.binding.txtSoccerT.visibility = View.GONE
            loadStandingBeachSoccerData(holder, teamStandingdata, mcontext)
        } else if (eventSportId == Utils.event_soccer) {
            holder.binding.llStandingBeachsoccer.visibility = View.VISIBLE
            holder.binding.llStandingFootball.visibility = View.GONE
            holder.binding.llHockey.visibility = View.GONE
            holder.binding.txtStandingOt.visibility = View.GONE
            holder.binding.txtStandingPk.visibility = View.GONE
            holder.binding.txtSoccerT.visibility = View.VISIBLE
            loadStandingBeachSoccerData(holder, teamStandingdata, mcontext)
        } else if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball || eventSportId != Utils.event_hockey) {
            // any sport other than hockey falls back to the football layout
            holder.binding.llStandingBeachsoccer.visibility = View.GONE
            holder.binding.llStandingFootball.visibility = View.VISIBLE
            holder.binding.llHockey.visibility = View.GONE
            loadStandingFootballData(holder, teamStandingdata, mcontext)
        } else {
            holder.binding.llStandingBeachsoccer.visibility = View.GONE
            if (!isStandings) {
                holder.binding.llStandingFootball.visibility = View.GONE
                holder.binding.llHockey.visibility = View.VISIBLE
            } else {
                holder.binding.llStandingFootball.visibility = View.VISIBLE
                holder.binding.llHockey.visibility = View.GONE
            }
            loadStandingFootballData(holder, teamStandingdata, mcontext)
        }
        holder.binding.llMainPoolplay.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later moves but can be
            // RecyclerView.NO_POSITION if the row is gone, while the team object is the one
            // captured at bind time. Nothing is called when onScoreSchduleClick is null.
            viewModel.onScoreSchduleClick?.onItemClick(holder.adapterPosition,teamStandingdata)
        }
    }

    /**
     * Writes every beach-soccer/soccer column, including ones hidden for the current sport, and
     * puts seeding in parentheses after the name, e.g. name "Hawks" with seeding "2" becomes
     * "Hawks (2)". The logo load is skipped when no context is given.
     */
    private fun loadStandingBeachSoccerData(holder: MyViewHolder, teamdataList: ScoreboardPoolPlay.TeamsItem, mcontext: Context?) {
        holder.binding.txtStandingW.text = teamdataList.w.toString()
        holder.binding.txtStandingL.text = teamdataList.l.toString()
        holder.binding.txtStandingGf.text = teamdataList.goalfor.toString()
        holder.binding.txtStandingGa.text = teamdataList.goalagainst.toString()
        holder.binding.txtStandingGd.text = teamdataList.goaldifference.toString()
        holder.binding.txtStandingPts.text = teamdataList.points.toString()
        holder.binding.tvPS.text = teamdataList.ps.toString()
        holder.binding.txtStandingOt.text = teamdataList.overtime.toString()
        holder.binding.txtStandingPk.text = teamdataList.paneltykick.toString()
        holder.binding.txtSoccerT.text = teamdataList.t
        if (teamdataList.seeding.isNotEmpty()) {
            holder.binding.beachTxtStandingTeam.text = "${teamdataList.name} (${teamdataList.seeding})"
        } else {
            holder.binding.beachTxtStandingTeam.text = teamdataList.name
        }

        if (mcontext != null) {
            Glide.with(mcontext)
                    .load(teamdataList.imageurl)
                    .placeholder(ContextCompat.getDrawable(mcontext, R.drawable.image_placeholder))
                    .into(holder.binding.beachIvTeam)
        }
    }

    /**
     * Flattens the TeamsItem into strings for setTeamData, calling toString on the numeric fields
     * while t, percentage, seeding, name and imageurl pass through as they are.
     */
    private fun loadStandingFootballData(holder: MyViewHolder, teamdataList: ScoreboardPoolPlay.TeamsItem, mcontext: Context?) {
        setTeamData(mcontext, holder, teamdataList.w.toString(),
                teamdataList.l.toString(),
                teamdataList.t, teamdataList.percentage,
                teamdataList.goalfor.toString(),
                teamdataList.goalagainst.toString(),
                teamdataList.seeding,
                teamdataList.name,
                teamdataList.imageurl,
                teamdataList.goaldifference.toString(),
                teamdataList.ps.toString(),
                teamdataList.paneltyminutes.toString(),
                teamdataList.overtimelosses.toString(),
                teamdataList.points.toString(),
                teamdataList.t1.toString())
    }

    /**
     * Only one view type exists: the layout always contains all sport sections, and
     * onBindViewHolder toggles them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ListviewitemFootballPoolplayWltBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.listviewitem_football_poolplay_wlt, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * A null or empty list swaps in a new ArrayList; otherwise the existing list is cleared and
     * refilled with copies of the given references, so later additions to teamList are not seen
     * here.
     */
    fun setData(teamList: ArrayList<ScoreboardPoolPlay.TeamsItem>?, eventSportId: String?, isStanding: Boolean) {
        this.eventSportId = eventSportId
        isStandings = isStanding
        if (teamList == null || teamList.isEmpty()) {
            poolPlayTeamList = ArrayList()
        }
        poolPlayTeamList.clear()
        if (teamList != null) {
            poolPlayTeamList.addAll(teamList)
        }
    }

    private fun setTeamData(context: Context?, holder: MyViewHolder, stW: String?, stL: String?, stT: String?, percentage: String?, gfor: String?, gagaints: String?, seeding: String?, name: String?, image: String?, goaldifference: String?, ps: String?, pm: String?, otl: String?, points: String?, t1: String?) {
        // Empty or null record parts default to "0", but only for the combined record text built
        // below.
        if (TextUtils.isEmpty(stT)) team_stT = "0" else team_stT = stT
        if (TextUtils.isEmpty(stL)) team_stL = "0" else team_stL = stL
        if (TextUtils.isEmpty(stW)) team_stW = "0" else team_stW = stW

        // The ties part is dropped only when stT is "0" or empty: W "5", L "2", T "0" gives "5-2",
        // T "1" gives "5-2-1", and W "" with L "2" gives "0-2". A null stT matches neither case,
        // so it prints as "5-2-0".
        if (stT.equals("0", ignoreCase = true) || stT.equals("",ignoreCase = true)) {
            holder.binding.txtW.text = ("$team_stW-$team_stL")
        } else {
            holder.binding.txtW.text = ("$team_stW-$team_stL-$team_stT")
        }

        holder.binding.txtPercentage.text = percentage
        holder.binding.txtPf.text = gfor
        holder.binding.txtPa.text = gagaints
        holder.binding.txtPd.text = goaldifference

        if (isStandings && eventSportId == Utils.event_hockey) {
            holder.binding.txtPs.visibility = View.GONE
        } else {
            holder.binding.txtPs.visibility = View.GONE
            holder.binding.txtPs.text = ps
        }


        // The hockey name field is written only for hockey, and its section is visible only
        // outside standings mode.
        if (seeding!!.isNotEmpty()) {
            holder.binding.txtStandingTeam.text = "$name ($seeding)"
            if (eventSportId == Utils.event_hockey) {
                holder.binding.hockeyTxtHockeyTeam.text = "$name ($seeding)"
            }
        } else {
            holder.binding.txtStandingTeam.text = name
            if (eventSportId == Utils.event_hockey) {
                holder.binding.hockeyTxtHockeyTeam.text = name
            }
        }
        // The logo goes into the hockey section only for hockey outside standings mode; every
        // other case uses the football section's icon.
        if (eventSportId == Utils.event_hockey && !isStandings) {
            context?.let {
                Glide.with(it)
                        .load(image)
                        .placeholder(ContextCompat.getDrawable(it, (R.drawable.image_placeholder)))
                        .into(holder.binding.hockeyIvTeam)
            }
        } else {
            context?.let {
                Glide.with(it)
                        .load(image)
                        .placeholder(ContextCompat.getDrawable(it, (R.drawable.image_placeholder)))
                        .into(holder.binding.imgTeamicon)
            }
        }

        if (eventSportId == Utils.event_hockey && !isStandings) {
            // The hockey columns get the raw stW and stL, not the "0" defaults used for the
            // combined record, and the points value is set in bold.
            holder.binding.txtHockeyW.text = stW
            holder.binding.txtHockeyL.text = stL
            holder.binding.txtHockeyOtl.text = otl
            holder.binding.txtHockeyGf.text = gfor
            holder.binding.txtHockeyGa.text = gagaints
            holder.binding.txtHockeyPm.text = pm
            holder.binding.txtHockeyPts.text = points
            holder.binding.txtHockeyPts.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }




}
