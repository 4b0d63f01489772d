/*
 * Shows a scrolling list of advertiser cards, each with a title, two descriptions, an image and
 * either a star rating or an offer badge. A caller passes a list to setData, which replaces the
 * backing list and redraws every row. RecyclerView then sizes the list through getItemCount,
 * builds holders in onCreateViewHolder by inflating the data-binding row layout, and fills them in
 * onBindViewHolder. A tap on a card sends that card's AdModel to the click handler held by the
 * shared ViewEventMapViewModel.
 */
package com.lanlenor.pabs.views.adapter.localeventsponser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.RecyclerviewitemLocalSponsorsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.utils.RoundedCornersTransformation
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide
import java.util.ArrayList

class EventAdvertisersAdapter(private val viewModel: ViewEventMapViewModel) : RecyclerView.Adapter<EventAdvertisersAdapter.MyViewHolder>() {

    /**
     * Backing list for every row; setData replaces it with the caller's own list object rather
     * than a copy.
     */
    var eventAdvertisersdatalist: ArrayList<AdModel> = arrayListOf()

    override fun getItemCount(): Int {
        return eventAdvertisersdatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context
        val eventAdvertisersmodel = eventAdvertisersdatalist[position]

        holder.binding.txtInfowindowAdPinsEventname.text=eventAdvertisersmodel.title
        holder.binding.txtInfowindowAdPinsDescription.text=eventAdvertisersmodel.description
        holder.binding.txtInfowindowofferDescription.text=eventAdvertisersmodel.offerdescription
        // Glide loads the image in the background and shows the placeholder drawable until it
        // arrives, so the row is drawn before the image is ready.
        Glide
                .with(context)
                .load(eventAdvertisersmodel.image)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
                .transform(RoundedCornersTransformation(context, 10, 2))
                .into(holder.binding.imgInfowindowAdPins)

        // rating must be non-null, and any non-empty value must be numeric text: "4.5" gives 4.5
        // stars, while "" gives 0.
        holder.binding.adRatings.rating = if (eventAdvertisersmodel.rating!!.isNotEmpty()) eventAdvertisersmodel.rating!!.toFloat() else 0f

        // The star bar stays visible unless hasoffer is a non-empty string, so a null or empty
        // hasoffer shows the stars and hides the badge.
        holder.binding.imgSpecial.visibility = View.GONE
        // Both views are reset on every bind because a recycled holder keeps the visibility its
        // previous row left behind.
        holder.binding.adRatings.visibility = View.VISIBLE
        if (eventAdvertisersmodel.hasoffer != null) {
            if (eventAdvertisersmodel.hasoffer!!.isNotEmpty()) {

                // Only "1" shows the badge; another non-empty value such as "0" hides the badge
                // and the stars, leaving the row with neither.
                if (eventAdvertisersmodel.hasoffer == "1") {
                    holder.binding.imgSpecial.visibility = View.VISIBLE
                } else {
                    holder.binding.imgSpecial.visibility = View.GONE
                }
                holder.binding.adRatings.visibility = View.GONE
            }
        }


        // The listener is set again on each bind so that it captures this row's model and not a
        // recycled one; if oneventSponsorClick is null, the tap does nothing.
        holder.binding.layoutMain.setOnClickListener {
            viewModel.oneventSponsorClick?.onItemClick(eventAdvertisersmodel)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RecyclerviewitemLocalSponsorsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recyclerviewitem_local_sponsors, parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(var binding: RecyclerviewitemLocalSponsorsBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * notifyDataSetChanged redraws every row rather than only the changed ones; an empty list
     * leaves the adapter with zero rows.
     */
    fun setData(advertiselist: ArrayList<AdModel>) {
        if (advertiselist.isEmpty()) {
            eventAdvertisersdatalist = arrayListOf()
        }
        eventAdvertisersdatalist = advertiselist
        notifyDataSetChanged()
    }

}
