/*
 * Lists the teams of one pool inside a pool-play header row, one row per
 * ScoreboardPoolPlay.TeamsItem, each showing the team name. The add control passes the tapped team
 * to the view model's onScoreSchduleClick listener. setData only swaps the list in and sends no
 * change notice; TeamPoolPlayAdapter calls it right after attaching this adapter.
 */
package com.lanlenor.pabs.views.adapter.MyTeams

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemsTeamPoolplayBinding
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

class TeamspoolplayInnerAdapter (private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<TeamspoolplayInnerAdapter.MyViewHolder>() {
    var poolPlayTeamList: ArrayList<ScoreboardPoolPlay.TeamsItem> = ArrayList()
    override fun getItemCount(): Int {
        return poolPlayTeamList.size
    }

    class MyViewHolder(var binding: ItemsTeamPoolplayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val poolTeam = poolPlayTeamList[position]
        holder.itemView.apply {
            context
            holder.binding.txtMyTeams.text = poolTeam.name
            holder.binding.txtAdd.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the row's current
                // place; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                viewModel.onScoreSchduleClick?.onItemClick(holder.adapterPosition, poolTeam)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.items_team_poolplay, parent, false)
        return MyViewHolder(binding as ItemsTeamPoolplayBinding)
    }

    fun setData(teambydivisionlist: ArrayList<ScoreboardPoolPlay.TeamsItem>) {
        if (teambydivisionlist.isEmpty()) {
            this.poolPlayTeamList = ArrayList()
        }
        // Keeps the caller's list itself, so any later change the caller makes to it shows on the
        // next bind.
        this.poolPlayTeamList = teambydivisionlist
    }

}
