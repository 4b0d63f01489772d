/*
 * Lists divisions, and each row shows the division's name and a nested RecyclerView of its pools.
 * onBindViewHolder sets the name and sends row taps to the view model's onDivisionClick listener
 * with the position and item. It also gives each row a fresh BracketPoolsAdapter filled with
 * item.pools. setData replaces the list and redraws every row. divisiondatalist is public, so
 * callers can also read or swap it directly.
 */
package com.lanlenor.pabs.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecycleviewItemScoreboardBinding
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

class ScoreBoardAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<ScoreBoardAdapter.MyViewHolder>() {
    var divisiondatalist: ArrayList<DivisionTeamsModel.DataItem> = ArrayList()


    private fun innerAdapter() {

    }

    override fun getItemCount(): Int {
        return divisiondatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = divisiondatalist[position]
        val context = holder.itemView.context
        holder.binding.txtScoreboardName.text = item.name
        holder.binding.llScoreboardItem.setOnClickListener {
            if (position != -1) {
                // The listener gets the index captured at bind time together with the item at that
                // index in the current list.
                viewModel.onDivisionClick?.onItemClick(
                    position,
                    divisiondatalist[position]
                )
            }

        }
        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // pools of whichever division it showed before.
        holder.binding.recyclerviewPools.setLayoutManager(LinearLayoutManager(context))
        // Each row lists its own pools with its own adapter.
        val pools = BracketPoolsAdapter(viewModel)
        holder.binding.recyclerviewPools.setAdapter(pools)
        // Fixed size tells the inner RecyclerView that its own dimensions do not depend on its
        // contents, so changes to the pool data skip a full re-layout of it.
        holder.binding.recyclerviewPools.setHasFixedSize(true)
        pools.setData(item.pools)


    }

    /**
     * This variant points the nested list at the single bracketPoolsAdapter held by the view
     * model, so any rows using it would share one pool list, unlike the per-row adapter in
     * onBindViewHolder.
     */
    private fun setInnerAdapter(
        holder: MyViewHolder,
        context: Context,
        poolPlayTeamlist: ArrayList<DivisionTeamsModel.DataItem.PoolsItem>
    ) {
        holder.binding.recyclerviewPools.setLayoutManager(LinearLayoutManager(context))
        holder.binding.recyclerviewPools.setAdapter(viewModel.bracketPoolsAdapter)
        viewModel.bracketPoolsAdapter.setData(poolPlayTeamlist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RecycleviewItemScoreboardBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.recycleview_item_scoreboard, parent, false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(var binding: RecycleviewItemScoreboardBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun setData(
        divisionDatalist: ArrayList<DivisionTeamsModel.DataItem>
    ) {
        if (divisionDatalist.isEmpty()) {
            divisiondatalist = ArrayList()
        }
        divisiondatalist = divisionDatalist
        notifyDataSetChanged()
    }
}
