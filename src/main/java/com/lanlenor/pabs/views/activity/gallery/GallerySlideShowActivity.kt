package com.lanlenor.pabs.views.activity.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityGallerySlideShowBinding
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.views.adapter.GalleryImagesPagerAdapter

/**
 * Pages through the gallery images passed under IMAGES, opened at the tapped one (POSITION); each
 * page saves and shares its image through GalleryImagesPagerAdapter.
 */
class GallerySlideShowActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGallerySlideShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_slide_show)
        // A missing IMAGES extra, or one of another type, gives an empty slideshow instead of a
        // crash.
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra("IMAGES") as? ArrayList<GalleryDataModel.GalleryimagesItem>
            ?: ArrayList()
        // updateData gives the adapter its context, which it needs before the first page is built.
        val adapter = GalleryImagesPagerAdapter()
        adapter.updateData(this, images)
        binding.viewPager.adapter = adapter
        // The pager is moved only after the adapter is set, so the position refers to its pages.
        // It is 0 when POSITION is absent.
        binding.viewPager.currentItem = intent.getIntExtra("POSITION", 0)
    }
}
