/*
 * Feeds gallery images to an AdapterView. Each call to getView inflates item_gallery and loads the
 * image URL with Glide, showing a placeholder until it arrives. Tapping the image opens
 * ZoomInActivity with that URL under "ZOOMURL", using slide animations. setData must run before
 * any view is requested, because it supplies the context used to inflate, load and start the
 * activity, and it also swaps the list.
 */
package com.lanlenor.pabs.views.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ZoomInActivity
import com.bumptech.glide.Glide
import java.util.ArrayList

class FlipperAdapter(private val viewModel: ViewEventMapViewModel) : BaseAdapter() {
    private var galleryImagelist = ArrayList<GalleryDataModel.GalleryimagesItem>()
    var context: Context? = null

    override fun getCount(): Int {
        return galleryImagelist.size
    }

    /**
     * Items and ids are not exposed through the adapter. Every position gives null and 0, so
     * callers read data only through the views.
     */
    override fun getItem(position: Int): Any? {
        return null
    }
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // convertView is never reused, so each call inflates a new layout. With a null parent, the
        // layout params of the XML root are dropped.
        val view = LayoutInflater.from(context).inflate(R.layout.item_gallery, null)
        val imageView = view.findViewById(R.id.imageView_gallery) as ImageView
        val galleryImageData = galleryImagelist[position]

        // The image loads only when a context has been set.
        context?.let {

            Glide.with(it)
                .load(galleryImageData.images)
                .placeholder(ContextCompat.getDrawable(context!!, R.drawable.placeholder))
                .into(imageView)
        }

        // Tapping an image opens it full screen
        view.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("ZOOMURL", galleryImageData.images)
            val intent = Intent(context, ZoomInActivity::class.java);
            intent.putExtras(bundle)
            // The context must be an Activity, because the cast below is needed to apply the
            // slide-in and slide-out animations to this launch.
            context!!.startActivity(intent);
            (context as Activity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out);
        }
        return view
    }

    /**
     * The context passed here is kept for all later getView calls and taps. The list is stored by
     * reference and replaces the previous one.
     */
    fun setData(datalist: ArrayList<GalleryDataModel.GalleryimagesItem>, mContext: Context) {
        this.context = mContext
        if (datalist.isEmpty()) {
            galleryImagelist = ArrayList()
        }
        this.galleryImagelist = datalist
        notifyDataSetChanged()
    }


}
