/*
 * Shows gallery images in an adapter-backed list or grid. setData stores the context and list,
 * then refreshes. getView inflates one item per position, loads the image URL with Glide over a
 * placeholder, and sends taps to the view model's ongalleryImageClick listener with the image and
 * its position. setData must run before rows are drawn, because getView inflates with the stored
 * context.
 */
package com.lanlenor.pabs.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide

class GalleryAdapter(private val viewModel: ViewEventMapViewModel) : BaseAdapter() {
    private var galleryImagelist: ArrayList<GalleryDataModel.GalleryimagesItem> = ArrayList()
    var context: Context? = null

    override fun getCount(): Int {
        return galleryImagelist.size
    }

    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gallery, null)
        val ImageView_gallery = view.findViewById<ImageView>(R.id.imageView_gallery) as ImageView

        val item: GalleryDataModel.GalleryimagesItem = galleryImagelist.get(position)
        // The image loads only once a context is set, and the placeholder lookup inside uses that
        // same context.
        context?.let {
            Glide.with(it).load(item.images)
                .placeholder(ContextCompat.getDrawable(context!!, R.drawable.placeholder))
                .into(ImageView_gallery)
        }
        view.setOnClickListener {
            // The safe call makes taps do nothing while the view model has no listener set.
            viewModel.ongalleryImageClick?.onItemClick(
                item.images,
                position
            )
        }
        return view
    }

    fun setData(
        datalist: ArrayList<GalleryDataModel.GalleryimagesItem>,
        mContext: Context
    ) {
        context = mContext
        if (datalist.isEmpty()) {
            galleryImagelist = ArrayList()
        }
        // The caller's list is kept by reference, so later changes to it show only after another
        // notifyDataSetChanged.
        galleryImagelist = datalist

        notifyDataSetChanged()

    }


}
