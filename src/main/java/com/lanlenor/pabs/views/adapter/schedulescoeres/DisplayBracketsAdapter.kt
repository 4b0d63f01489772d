/*
 * Lists brackets with their names and a published or unpublished label, and reports taps to the
 * ondisplayBracketClick handler of the shared ViewEventMapViewModel. setData installs the list and
 * redraws every row. onCreateViewHolder inflates the bracket row layout, and onBindViewHolder
 * fills the name and label and wires the tap.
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

class DisplayBracketsAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<DisplayBracketsAdapter.MyViewHolder>() {

    private var bracketsDatalist: ArrayList<BracketDataModel.DataItem> = arrayListOf()

    override fun getItemCount(): Int {
        return bracketsDatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val bracketsDatamodel = bracketsDatalist[position]

        holder.binding.txtBrackets.text = bracketsDatamodel.name
        // Only the exact string "1" counts as published; "0", an empty string or null all show the
        // unpublished text.
        holder.binding.txtPublished.text = if (bracketsDatamodel.isPublish == ("1")) context.resources.getString(R.string.published) else context.resources.getString(R.string.unpublished)

        holder.binding.llBracket.setOnClickListener {
            // ondisplayBracketClick must be set before a tap, or the !! throws.
            // holder.adapterPosition is read when the tap happens, so it reflects the row's
            // current position.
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
        if (bracketsDatalist.isEmpty()) {
            bracketsDatalist = arrayListOf()
        }
        /**
         * The caller's list object becomes the backing list itself, so later edits by the caller
         * show only after another notify.
         */
        bracketsDatalist = bracketslist
        notifyDataSetChanged()
    }

}
