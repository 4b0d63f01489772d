/*
 * Fills a pool-play standings table with one row per team showing name and seed, win-loss record
 * with optional ties, goal difference, points and team icon, and reports row taps to the view
 * model. setData swaps in a new list and redraws everything. RecyclerView then calls
 * onCreateViewHolder to inflate a data-bound row and onBindViewHolder to format the item at that
 * position. Taps are optional: with no listener on the view model they do nothing.
 */
package com.lanlenor.pabs.views.adapter.standings

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewItemsStangingsPlaypoolBinding
import com.lanlenor.pabs.model.Brackets.StandingBracketData
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide

class StandingsPoolplayAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<StandingsPoolplayAdapter.MyViewHolder>() {

    /**
     * Refers to the same list passed to setData; it starts empty, so no rows show before data
     * arrives.
     */
    private var bracketsDatalist = ArrayList<StandingBracketData.DataItem>()

    override fun getItemCount(): Int {
        return bracketsDatalist.size
    }

    class MyViewHolder(var binding: RecyclerviewItemsStangingsPlaypoolBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView?.apply {
            val context = holder.itemView.context

            val item: StandingBracketData.DataItem = bracketsDatalist.get(position)

            val w = item.w.toString();
            val l = item.l;

            // The record joins wins and losses with " - " and adds ties only when t_caps prints as
            // non-empty text. For example, 3 wins, 1 loss and ties of 2 give "3 - 1 - 2", while an
            // empty tie value gives "3 - 1".
            var wlt = ""

            if (TextUtils.isEmpty(item.t_caps.toString())){
                wlt = w + " - " + l
            }else{
                val t = item.t_caps;
                wlt = w + " - " + l +" - "+ t
            }

            holder.binding.txtPoolplayWlt.setText(wlt)
            // append the seeding number to the name when present

            if (item.seeding.length > 0){
                holder.binding.txtPoolplayName.setText( item.name + " ("+ item.seeding + ")" )
            }
            else{
                holder.binding.txtPoolplayName.setText( item.name)
            }

            // Goal difference and points are shown in their plain string form, with no sign or
            // formatting added.
            holder.binding.tvDifference.setText( item.goaldifference.toString() )

            val point = item.points
            holder.binding.txtPoolplayPt.setText(item.points.toString())

            if (context != null) {

                // The placeholder stays until the team icon loads and covers any icon left from a
                // recycled row.
                Glide.with(context).load(item.imageurl)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.image_placeholder))
                    .into(holder.binding.imgTeamiconPoolplay)
            }


            holder.itemView.setOnClickListener {
                // Sends the whole row item rather than an id; the ?. call skips the tap when no
                // listener is set.
                viewModel.onstandingPoolplayClick?.onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerview_items_stangings_playpool, parent, false))
    }

    /**
     * Replaces the shown list with the caller's own list rather than a copy and redraws all rows.
     */
    fun setData(bracketslist: ArrayList<StandingBracketData.DataItem>) {
        if (bracketslist.isEmpty()) {
            bracketsDatalist = ArrayList()
        }
        bracketsDatalist = bracketslist
        notifyDataSetChanged()
    }
}
