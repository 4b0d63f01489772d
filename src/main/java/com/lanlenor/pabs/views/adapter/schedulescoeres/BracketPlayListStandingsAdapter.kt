/*
 * Lists bracket names and reports taps on them to the ondisplayBracketClick handler of the shared
 * ViewEventMapViewModel. setData swaps in a new list and redraws all rows. onCreateViewHolder
 * inflates the bracket row layout, and onBindViewHolder writes the name and wires the tap.
 */
package com.lanlenor.pabs.views.adapter.schedulescoeres

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewItemsDisplayBracketsBinding
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import java.util.ArrayList

class BracketPlayListStandingsAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<BracketPlayListStandingsAdapter.MyViewHolder>() {

    private var bracketsDatalist: ArrayList<BracketDataModel.DataItem> = arrayListOf()

    override fun getItemCount(): Int {
        return bracketsDatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val bracketsDatamodel = bracketsDatalist[position]

        holder.binding.txtBrackets.text = bracketsDatamodel.name

        holder.binding.llBracket.setOnClickListener {
            // ondisplayBracketClick must be set before any row is tapped, or the !! throws.
            // adapterPosition is read at tap time, so it gives the row's current place in the
            // adapter rather than the one it had at bind.
            viewModel.ondisplayBracketClick!!.onItemClick(holder.adapterPosition, bracketsDatamodel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RecyclerviewItemsDisplayBracketsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_items_display_brackets, parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(var binding: RecyclerviewItemsDisplayBracketsBinding) : RecyclerView.ViewHolder(binding.getRoot())

    fun setData(bracketslist: ArrayList<BracketDataModel.DataItem>) {
        if (bracketslist.isEmpty()) {
            bracketsDatalist = arrayListOf()
        }
        /**
         * The adapter keeps a reference to the caller's list, so later edits to that list reach
         * the rows only after another notify.
         */
        bracketsDatalist = bracketslist
        notifyDataSetChanged()
    }

}
