/*
 * Shows a list of event items as cards with name, date range, location and image, and passes taps
 * on a card to the view model. setData swaps in a new list and redraws every row. RecyclerView
 * then asks getItemCount for the row count, onCreateViewHolder for inflated data-bound rows and
 * onBindViewHolder to fill each row from the item at its position. The adapter keeps the caller's
 * list itself rather than a copy.
 */
package com.lanlenor.pabs.views.adapter.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewFavItemBinding
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.viewmodels.FavourietViewModel
import com.bumptech.glide.Glide

open class FavouriteListAdapter(
    val viewmodel: FavourietViewModel
) : RecyclerView.Adapter<FavouriteListAdapter.MyViewHolder>() {

    /**
     * Holds the list from the last setData by reference; it starts empty, so no rows show before
     * data arrives.
     */
    private var eventdatalist = ArrayList<FavouriteDataModel.DataItem>()

    override fun getItemCount(): Int {
        return eventdatalist.size
    }

    class MyViewHolder(var binding: RecyclerviewFavItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: FavouriteDataModel.DataItem = eventdatalist.get(position)
        holder.itemView?.apply {
            holder.binding.txtPubliceventEventName.setText(item.eventname)
            // Joins start date, the localized R.string.to text and end date with no added spaces,
            // so any spacing must come from the string resource.
            holder.binding.txtPubliceventDate.setText(item.startdate + context.resources.getString(R.string.to) + item.enddate)
            holder.binding.txtCurrentLocation.setText(item.location)

            // Glide shows the placeholder until the image loads, which also covers any image left
            // in a recycled row.
            Glide.with(context).load(item.eventImage)
                .placeholder(ContextCompat.getDrawable(this.context, R.drawable.placeholder))
                .into(holder.binding.imgPublicevent)
        }


        holder.itemView.setOnClickListener {
            // Passes only the event id; onadapterClick must be set on the view model before any
            // tap, since !! throws when it is null.
            viewmodel.onadapterClick!!.onItemClick(item.eventid)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_fav_item,
                parent,
                false
            )
        )
    }

    /**
     * Stores the given list as is and redraws every row; an empty list clears the display.
     */
    fun setData(datalist: ArrayList<FavouriteDataModel.DataItem>) {


        if (datalist.isEmpty()) {
            eventdatalist = ArrayList()
        }
        eventdatalist = datalist
        notifyDataSetChanged()
    }
}
