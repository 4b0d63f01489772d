/*
 * Shows the user's teams as a list, one row per AddMyTeams.DataItem, labelled with the team name
 * and its seeding when present. Taps are not handled here. The row and its delete icon both pass
 * the item to the view model's onaddMyTeamsClick listener, told apart only by the first argument.
 * setData replaces the whole list and redraws every row.
 */
package com.lanlenor.pabs.views.adapter.MyTeams

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemMyteamsBinding
import com.lanlenor.pabs.model.AddMyTeams
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

class MyTeamsAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<MyTeamsAdapter.MyViewHolder>() {
    /**
     * Holds the list passed to setData itself, not a copy of it.
     */
    private var teamdatalist: ArrayList<AddMyTeams.DataItem> = ArrayList()

    override fun getItemCount(): Int {
        return teamdatalist.size
    }

    class MyViewHolder(var binding: ItemMyteamsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val myTeams = teamdatalist[position]
        holder.itemView.apply {
            context
            // Name "Falcons" with seeding "3" reads "Falcons (3)"; an empty seeding shows the bare
            // name.
            if (myTeams.seeding.isNotEmpty()) {
                holder.binding.txtMyTeams.text = myTeams.name+" ("+myTeams.seeding+")"
            } else {
                holder.binding.txtMyTeams.text = myTeams.name
            }
            // Code 1 means delete and the row tap below sends code 0 with the same item; if the
            // listener is null, nothing happens.
            holder.binding.imgMyTeamsDelete.setOnClickListener {
                viewModel.onaddMyTeamsClick?.onItemClick(1, myTeams)
            }

            holder.binding.llMainView.setOnClickListener {
                viewModel.onaddMyTeamsClick?.onItemClick(0, myTeams)

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_myteams, parent, false)
        return MyViewHolder(binding as ItemMyteamsBinding)
    }

    fun setData(teambydivisionlist: ArrayList<AddMyTeams.DataItem>) {
        if (teambydivisionlist.isEmpty()) {
            this.teamdatalist = ArrayList()
        }
        this.teamdatalist = teambydivisionlist
        notifyDataSetChanged()
    }



}
