/*
 * Lists pools by name, one clickable row each. A tap is passed to the view model's onPoolsClick
 * listener with the row position and its pool. setData swaps in a new list and refreshes all rows;
 * until it is called the list is empty and no rows are shown.
 */
package com.lanlenor.pabs.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewItemsDisplayBracketsBinding
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import java.util.ArrayList

class BracketPoolsAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<BracketPoolsAdapter.MyViewHolder>() {
    var poolsdatalist = ArrayList<DivisionTeamsModel.DataItem.PoolsItem>()

    override fun getItemCount(): Int {
        return poolsdatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val model = poolsdatalist.get(position)
        val context = holder.itemView.context

        holder.binding.txtBrackets.text = model.name

        // The listener captures the position from this bind. Because setData always triggers a
        // full rebind, it stays in step with the list.
        holder.binding.llBracket.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                // If onPoolsClick is null the safe call skips it, and the tap does nothing.
                viewModel.onPoolsClick?.onItemClick(position, poolsdatalist[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecyclerviewItemsDisplayBracketsBinding>(
            inflater,
            R.layout.recyclerview_items_display_brackets,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(
        var binding: RecyclerviewItemsDisplayBracketsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(divisionDatalist: ArrayList<DivisionTeamsModel.DataItem.PoolsItem>) {
        if (divisionDatalist.isEmpty()) {
            poolsdatalist = ArrayList()
        }
        /**
         * The passed list is stored by reference, not copied, and it replaces any list set before.
         */
        poolsdatalist = divisionDatalist
        notifyDataSetChanged()
    }

}
