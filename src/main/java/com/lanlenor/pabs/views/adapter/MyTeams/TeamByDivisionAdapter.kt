/*
 * Lists the teams of a division, one row per TeamByDivisionData.DataItem, each showing only its
 * name. The add control on each row passes the position and item to the view model's
 * onMyTeamsClick listener. setData accepts a null list, treats it as empty and then redraws every
 * row.
 */
package com.lanlenor.pabs.views.adapter.MyTeams

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemsTeamPoolplayBinding
import com.lanlenor.pabs.model.TeamByDivisionData
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

class TeamByDivisionAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<TeamByDivisionAdapter.MyViewHolder>() {
    var teamdatalist: ArrayList<TeamByDivisionData.DataItem> = ArrayList()

    override fun getItemCount(): Int {
        return teamdatalist.size
    }

    class MyViewHolder(var binding: ItemsTeamPoolplayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val championShips = teamdatalist[position]
        holder.itemView.apply {
            context
            holder.binding.txtMyTeams.text = championShips.name

            holder.binding.txtAdd.setOnClickListener {
                // The position is captured at bind time, so it is the item's index in teamdatalist
                // as it was then; rebinding after setData refreshes it.
                viewModel.onMyTeamsClick?.onItemClick(position, championShips)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.items_team_poolplay, parent, false)
        return MyViewHolder(binding as ItemsTeamPoolplayBinding)
    }

    fun setData(teambydivisionlist: ArrayList<TeamByDivisionData.DataItem>?) {
        if (teambydivisionlist == null || teambydivisionlist.isEmpty()) {
            this.teamdatalist = ArrayList()
        }
        // Null becomes a new empty list, so getItemCount returns zero instead of throwing.
        this.teamdatalist = teambydivisionlist ?: ArrayList()
        notifyDataSetChanged()
    }


}
