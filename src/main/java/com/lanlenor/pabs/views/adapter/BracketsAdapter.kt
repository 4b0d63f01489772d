/*
 * Shows divisions and pools (BracketPool entries) in one list and styles each row by its type. A
 * tap goes to the view model's onDivisionClick listener through onPoolClick, with the position and
 * entry. A row whose type equals POOL gets a white card, black text and a grey arrow. Any other
 * type, including null or "division", gets a primary-coloured card with white text and arrow.
 * setData swaps the list and rebinds all rows.
 */
package com.lanlenor.pabs.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecycleviewItemScoreboardBinding
import com.lanlenor.pabs.model.DivisionTeam.BracketPool
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import java.util.ArrayList

class BracketsAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<BracketsAdapter.MyViewHolder>() {
    var divisiondatalist = ArrayList<BracketPool>()
    var TITLE="division"
    /**
     * The match is exact and case-sensitive, so a type of "Pool" gets the primary styling.
     * Changing this var changes which rows are drawn light.
     */
    var POOL="pool"
    override fun getItemCount(): Int {
        return divisiondatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val model = divisiondatalist.get(position)

        val context = holder.itemView.context
        holder.binding.txtScoreboardName.text = model.name

        holder.binding.llScoreboardItem.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                // When onDivisionClick is null the tap is ignored.
                viewModel.onDivisionClick?.onPoolClick(
                    position,
                    divisiondatalist[position]
                )
            }

        }
        // Pools are drawn light, divisions in the primary colour
        if (model.type == POOL) {
            holder.binding.txtScoreboardName.setTextColor(ContextCompat.getColor(context, R.color.black_color))
            // The !! throws NullPointerException if the binding has no cardView or scoreboardRl,
            // so the inflated layout must contain both views.
            holder.binding.cardView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.scoreboardRl!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.imgScoreboardArrow.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_arrow_color))

        } else {
            // This branch sets the same four colours as the pool branch. Recycled rows would
            // otherwise keep the light styling from a pool bound to them earlier.
            holder.binding.txtScoreboardName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.cardView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.binding.scoreboardRl!!.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.binding.imgScoreboardArrow.setColorFilter(ContextCompat.getColor(context, R.color.white))

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecycleviewItemScoreboardBinding>(
            inflater,
            R.layout.recycleview_item_scoreboard,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(
        var binding: RecycleviewItemScoreboardBinding
    ) : RecyclerView.ViewHolder(binding.root)


    fun setData(divisionDatalist: ArrayList<BracketPool>) {
        if (divisionDatalist.isEmpty()) {
            divisiondatalist = ArrayList()
        }
        /**
         * The caller's list is kept by reference; the empty check above does not change the
         * result.
         */
        divisiondatalist = divisionDatalist
        notifyDataSetChanged()
    }

}
