/*
 * Shows pool-play standings as a list where each row is one pool: a header with the pool name
 * above a nested list of that pool's teams, drawn by PoolPlayFootballTeamScoreAdapter. setData
 * stores the pools, the sport id and the standings flag, then redraws. onBindViewHolder hands each
 * pool to setLayoutVisibility, which uses eventSportId to pick the soccer-style or football-style
 * block and then fills the nested list through setInnerAdapter. The sport id and flag are shared
 * state read at bind time, so they take effect only through setData, which redraws every row.
 */
package com.lanlenor.pabs.views.adapter.teamscore

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ListviewitemStandingsHeaderBinding
import com.lanlenor.pabs.model.ScoreboardPoolPlay.DataItem
import com.lanlenor.pabs.model.ScoreboardPoolPlay.TeamsItem
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

/**
 * Each row maps to one entry of poolPlayDatalist, and viewModel is handed to every nested team
 * adapter this class creates.
 */
class PoolPlayFootballAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<PoolPlayFootballAdapter.MyViewHolder>() {
    /**
     * Public and mutable, but setData replaces it and redraws; changing it directly does not
     * refresh the rows, while getItemCount reads its size on the next layout.
     */
    var poolPlayDatalist = ArrayList<DataItem>()
    /**
     * Compared against the Utils sport ids during binding; an id that matches none of them gets
     * the football layout with its three column titles hidden.
     */
    var eventSportId: String? = null
    private var listOfItem = ArrayList<String>()
    /**
     * Forwarded to each nested adapter, and for hockey it decides which header block the football
     * layout shows.
     */
    private var isStandings = false
    /**
     * One list shared by every football row and refilled on each bind, so only the copies passed
     * to the nested adapters keep a pool's teams.
     */
    lateinit var poolPlayTeamlist: ArrayList<TeamsItem>

    class MyViewHolder(var binding: ListviewitemStandingsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Load Beach soccer data
     */
    @SuppressLint("SetTextI18n")
    private fun loadStandingBeachSoccerData(
        holder: MyViewHolder,
        dataList: DataItem?,
        context: Context,
    ) {
        holder.binding.txtCurrentItemHeader.text = dataList?.poolname

        val list = ArrayList<TeamsItem>()
        // A null pool or a null teams list throws a NullPointerException here instead of showing
        // an empty row.
        list.addAll(dataList?.teams!!)
        setInnerAdapter(holder, context, list)
    }

    /**
     * Load football data
     */
    @SuppressLint("SetTextI18n")
    private fun loadStandingFootballData(
        holder: MyViewHolder,
        dataList: DataItem?,
        context: Context,
        position: Int,
    ) {
        holder.binding.txtteamName.text = dataList?.poolname
        // The list object is cleared and refilled on every bind; the row gets a copy of it.
        poolPlayTeamlist.clear()
        poolPlayTeamlist.addAll(dataList?.teams!!)
        // Without the copy, binding the next row would clear and refill the same list that an
        // earlier row's nested adapter still holds.
        setInnerAdapter(holder, context, ArrayList(poolPlayTeamlist))
    }

    private fun setInnerAdapter(
        holder: MyViewHolder,
        context: Context,
        poolPlayTeamlist: ArrayList<TeamsItem>,
    ) {
        // A fresh layout manager and adapter are made on every bind, so a recycled row drops the
        // adapter of the pool it showed before.
        val mLayoutManager = LinearLayoutManager(context)
        holder.binding.recyclerviewTeamscore.layoutManager = mLayoutManager
        // Each row lists its pool's teams with its own adapter.
        val teams = PoolPlayFootballTeamScoreAdapter(viewModel)
        holder.binding.recyclerviewTeamscore.adapter = teams
        // The nested adapter gets the sport id and standings flag as they are when this row binds.
        teams.setData(poolPlayTeamlist, eventSportId, isStandings)
    }

    /**
     * Set layout visibility based on event sport id
     */
    private fun setLayoutVisibility(
        context: Context,
        holder: MyViewHolder,
        dataList: DataItem?,
        position: Int,
    ) {
        // Soccer and beach soccer use the beach soccer block with only a pool-name header. Every
        // other id, null included, takes the football block with column titles.
        if (eventSportId == Utils.event_beachsoccer || eventSportId == Utils.event_soccer) {
            holder.binding.llStandingBeachsoccer.visibility = View.VISIBLE
            holder.binding.llStandingFootball.visibility = View.GONE
            loadStandingBeachSoccerData(holder, dataList, context)
        } else {
            holder.binding.llStandingBeachsoccer.visibility = View.GONE
            holder.binding.llStandingFootball.visibility = View.VISIBLE
            setfootballTitleVisibility(context, holder)
            loadStandingFootballData(holder, dataList, context, position)
        }
    }

    /**
     * Set Football title visibility based on event sport id
     */
    private fun setfootballTitleVisibility(context: Context, holder: MyViewHolder) {
        // Picks the three column titles by sport. Football-like sports show PA/PF/PD, softball and
        // baseball show RA/RF/RD, and hockey depends on isStandings.
        if (eventSportId == Utils.event_football
            || eventSportId == Utils.event_flagFootball
            || eventSportId == Utils.event_ultimate
            || eventSportId == Utils.event_beach_ultimate
            || eventSportId == Utils.event_volleyball
            || eventSportId == Utils.event_other
            || eventSportId
            == Utils.event_basketball
        ) {
            holder.binding.tvPA.visibility = View.VISIBLE
            holder.binding.tvPF.visibility = View.VISIBLE
            holder.binding.tvPD.visibility = View.VISIBLE
            holder.binding.tvPA.text = context.resources.getString(R.string.pa)
            holder.binding.tvPF.text = context.resources.getString(R.string.pf)
            holder.binding.tvPD.text = context.resources.getString(R.string.pd)
        } else if (eventSportId == Utils.event_soccer || eventSportId == Utils.event_beachsoccer) {
            holder.binding.tvPA.visibility = View.VISIBLE
            holder.binding.tvPF.visibility = View.VISIBLE
            holder.binding.tvPD.visibility = View.VISIBLE
            holder.binding.tvPA.text = context.resources.getString(R.string.ga)
            holder.binding.tvPF.text = context.resources.getString(R.string.gf)
            holder.binding.tvPD.text = context.resources.getString(R.string.gd)
        } else if (eventSportId == Utils.event_softball || eventSportId == Utils.event_baseball) {
            holder.binding.tvPA.visibility = View.VISIBLE
            holder.binding.tvPF.visibility = View.VISIBLE
            holder.binding.tvPD.visibility = View.VISIBLE
            holder.binding.tvPA.text = context.resources.getString(R.string.ra)
            holder.binding.tvPF.text = context.resources.getString(R.string.rf)
            holder.binding.tvPD.text = context.resources.getString(R.string.rd)
        } else if (eventSportId == Utils.event_hockey) {
            // In standings mode hockey shows otherLL with the PA/PF/PD titles; otherwise it shows
            // the nrchaLL block and leaves the three titles as they were.
            if (isStandings) {
                holder.binding.otherLL.visibility = View.VISIBLE
                holder.binding.otherLL.visibility = View.VISIBLE
                holder.binding.nrchaLL.visibility = View.GONE
                holder.binding.tvPA.visibility = View.VISIBLE
                holder.binding.tvPF.visibility = View.VISIBLE
                holder.binding.tvPD.visibility = View.VISIBLE
                holder.binding.tvPA.text = context.resources.getString(R.string.pa)
                holder.binding.tvPF.text = context.resources.getString(R.string.pf)
                holder.binding.tvPD.text = context.resources.getString(R.string.pd)
            } else {
                holder.binding.otherLL.visibility = View.GONE
                holder.binding.nrchaLL.visibility = View.VISIBLE
            }
        } else {
            // INVISIBLE rather than GONE keeps the space the titles take, so the rest of the
            // header does not shift.
            holder.binding.tvPA.visibility = View.INVISIBLE
            holder.binding.tvPF.visibility = View.INVISIBLE
            holder.binding.tvPD.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return poolPlayDatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        // position comes from the RecyclerView and stays below getItemCount, so the lookup is in
        // range while the list is unchanged.
        val dataList: DataItem? = poolPlayDatalist[position]
        setLayoutVisibility(context, holder, dataList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ListviewitemStandingsHeaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listviewitem_standings_header,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    /**
     * To load and refresh data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        poolPlayList: ArrayList<DataItem>,
        eventSportId: String?,
        isStanding: Boolean,
    ) {
        this.eventSportId = eventSportId
        isStandings = isStanding
        if (poolPlayList.isEmpty()) {
            this.poolPlayDatalist = ArrayList()
        }
        this.poolPlayDatalist = poolPlayList
        // Every row is rebound, so a new sport id or standings flag also reaches rows that are
        // already on screen.
        notifyDataSetChanged()
    }

    init {
        // Runs after the property initializers, so poolPlayTeamlist exists before any bind calls
        // clear() on it.
        poolPlayTeamlist = ArrayList<TeamsItem>()
    }
}
