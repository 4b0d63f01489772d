/*
 * Backs a ViewPager of full-size gallery images. updateData sets the context and list, then
 * refreshes. instantiateItem inflates one page per position into the container, loads its image
 * with Glide and wires the share and save buttons to Utils.saveShareImage. Each page is keyed by
 * its root view: instantiateItem returns it, isViewFromObject compares against it and destroyItem
 * removes it from the container. updateData must run before paging starts, since context is
 * dereferenced with !!.
 */
package com.lanlenor.pabs.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.utils.Utils
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton

class GalleryImagesPagerAdapter () : PagerAdapter() {
    var context: Context? = null
    private var galleryImagelist: ArrayList<GalleryDataModel.GalleryimagesItem> = ArrayList()


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun getCount(): Int {
        return galleryImagelist.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot false leaves the page detached, so it must be added
        // explicitly with addView below before it is returned.
        val phoneView = LayoutInflater.from(context)
            .inflate(R.layout.viewpager_item_gallery, container, false)
        val b =
            phoneView.findViewById<ImageView>(R.id.imageView_gallery) as ImageView
        val shareBtn =
            phoneView.findViewById<FloatingActionButton>(R.id.share) as FloatingActionButton
        val SaveBtn =
            phoneView.findViewById<FloatingActionButton>(R.id.save) as FloatingActionButton

        // The position indexes the current list directly, so the count reported by getCount has to
        // match the list set in updateData.
        Glide.with(context!!).load(galleryImagelist.get(position).images)
            .placeholder(ContextCompat.getDrawable(context!!, R.drawable.placeholder)).into(b)
        container.addView(phoneView)

        // Save and share differ only in the first argument, false here and true below, and both
        // act on this page's ImageView b.
        SaveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Utils.saveShareImage(false, context!!, b)
            }

        })
        shareBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Utils.saveShareImage(true, context!!, b)
            }

        })


        return phoneView
    }

    fun updateData(
        mcontext: Context,
        listImages: java.util.ArrayList<GalleryDataModel.GalleryimagesItem>,
    ) {
        context = mcontext
        galleryImagelist = listImages
        notifyDataSetChanged()
    }


}
