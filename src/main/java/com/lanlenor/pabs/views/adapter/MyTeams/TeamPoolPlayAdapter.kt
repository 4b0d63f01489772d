/*
 * Shows pool-play standings as a list of pool headers, each with a nested vertical list of that
 * pool's teams. Binding a header copies the pool's teams into a fresh list and gives them to a new
 * TeamspoolplayInnerAdapter. That inner adapter sends team taps to the view model's
 * onScoreSchduleClick listener. The outer adapter keeps no reference to the inner adapters, so
 * each one lives only as long as its header's RecyclerView holds it.
 */
package com.lanlenor.pabs.views.adapter.MyTeams

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemTeampoolplayHeaderBinding
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

class TeamPoolPlayAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<TeamPoolPlayAdapter.MyViewHolder>() {
    var teampoolplaydatalist: ArrayList<ScoreboardPoolPlay.DataItem> = ArrayList()


    override fun getItemCount(): Int {
        return teampoolplaydatalist.size
    }

    class MyViewHolder(var binding: ItemTeampoolplayHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val championShips = teampoolplaydatalist[position]
        holder.itemView.apply {
            // The row's context is passed on so that the inner list's layout manager is built for
            // the same screen.
            val context: Context = this.context
holder.binding.txtMyTeams.text=championShips.poolname
           // The copy keeps the inner adapter from sharing the pool's own list; teams must be
           // non-null here because the loop reads its size with !!.
           val listteampoolplay: ArrayList<ScoreboardPoolPlay.TeamsItem> = ArrayList<ScoreboardPoolPlay.TeamsItem>()

                for (i in 0 until championShips.teams?.size!!) {
                    listteampoolplay.add(championShips.teams!![i])
                }
                setInnerAdapter(holder, context, listteampoolplay)


        }
    }

    /**
     * Every header row is given its own inner adapter holding the current pool's teams.
     */
    private fun setInnerAdapter(
        holder: MyViewHolder, context: Context,
        poolPlayTeamlist: ArrayList<ScoreboardPoolPlay.TeamsItem>
    ) {
        // Setting a new layout manager and adapter on each bind drops whatever a recycled holder
        // showed for its previous pool.
        holder.binding.rvTeamPoolplay.layoutManager = LinearLayoutManager(context)
        val innerAdapter = TeamspoolplayInnerAdapter(viewModel)
        holder.binding.rvTeamPoolplay.adapter = innerAdapter
        innerAdapter.setData(poolPlayTeamlist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_teampoolplay_header, parent, false)
        return MyViewHolder(binding as ItemTeampoolplayHeaderBinding)
    }

    fun setData(teambydivisionlist: ArrayList<ScoreboardPoolPlay.DataItem>) {
        if (teambydivisionlist.isEmpty()) {
            this.teampoolplaydatalist = ArrayList()
        }
        this.teampoolplaydatalist = teambydivisionlist
        // Every header row is rebound, each with a new inner adapter.
        notifyDataSetChanged()
    }


}
