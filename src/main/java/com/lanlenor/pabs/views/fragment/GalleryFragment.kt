/*
 * Shows an event's image gallery inside a host activity and rotates an advertising banner beside
 * it. When the view is created it reads event details from the fragment arguments, sets the
 * activity's title text, requests gallery images and ads through two view models, and registers an
 * image-click callback. Gallery results feed a flipping preview and a grid, both through adapters
 * held by the activity-scoped view model. A tap on an image opens a slide-show activity with the
 * whole list. Ads of type "1" become banners, and a banner tap opens a web view for its link.
 */
package com.lanlenor.pabs.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentGalleryBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.GalleryDataModel.GalleryimagesItem
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.gallery.GallerySlideShowActivity
import com.bumptech.glide.Glide
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GalleryFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var binding: FragmentGalleryBinding
    private var eventId: String? = null
    private var eventName: String? = null
    private var eventSportId: String? = null
    private var eventScoreType: String? = null
    private var eventTitle: TextView? = null
    /**
     * Index into adBannerList of the banner last shown; loadBanner moves it forward and wraps it.
     */
    private var counter = 0
    private lateinit var viewModelAd: AdViewModel
    private val TAG = "GALLERY"
    private var adBannerList = ArrayList<AdModel?>()
    private lateinit var mContext: Context
    private var galleryImageslist = ArrayList<GalleryimagesItem>()
    private var bannerImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is kept as the context because onCreate runs before onCreateView,
        // where every request and adapter update uses mContext.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)

        // Scoped to the activity, so this instance, with its adapters and click callback, is
        // shared with anything else using the same activity store. The ad view model below is
        // scoped to this fragment only.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                factory
            ).get(ViewEventMapViewModel::class.java)
        viewModelAd =
            ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()

        // Arguments must be read first, because getGallery and getAds both send eventId in their
        // requests.
        getBundleData()
        initData()
        getGallery()
        initListner()
        getAds()
        return binding.root
    }

    /**
     * Shows a progress dialog, then observes the ad list for as long as this fragment's view
     * lives. Only entries whose adtype is "1" are kept as banners.
     */
    private fun getAds() = Coroutines.main {
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(
            mContext,
            eventId.toString(),
            TAG,
            false
        ).observe(viewLifecycleOwner, Observer {
            // The list is cleared on every emission, so a repeated LiveData update replaces the
            // banners instead of adding duplicates.
            if (adBannerList != null)
                adBannerList.clear()
            // A null list, null entry or null adtype throws at the !! and is caught here, so no
            // banner is loaded for that emission.
            try {
                for (i in it!!.indices) {
                    if (it[i]!!.adtype!! == "1") {
                        adBannerList.add(it[i])
                    }
                }
                loadBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun getBundleData() {
        val bundle = this.arguments
        if (bundle != null) {
            eventId = bundle.getString("EVENT_ID")
            eventName = bundle.getString("EVENT_NAME")
            eventSportId = bundle.getString("EVENT_SPORT_ID")
            eventScoreType = bundle.getString("EVENT_SCORE_TYPE")
        }
    }

    private fun getGallery() {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val params = HashMap<String, String>()
        params["eventid"] = eventId.toString()
        viewModel.getGallery(
            mContext,
            params,
            "Gallery"
        ).observe(viewLifecycleOwner, Observer {
            // A successful response with an empty image list changes nothing, so the views keep
            // their current visibility.
            if (it.success) {
                if (it.galleryimages!!.size > 0) {
                    binding.txtGalleryMsg.visibility = View.GONE
                    binding.adapterViewFlipper.visibility = View.VISIBLE
                    binding.gridviewGallery.visibility = View.VISIBLE
                    // A new list replaces the old one, so the click handler always passes the
                    // images from the latest response.
                    galleryImageslist = ArrayList<GalleryimagesItem>()
                    galleryImageslist.addAll(it.galleryimages)
                    setAdapter()
                }
            } else {
                binding.txtGalleryMsg.visibility = View.VISIBLE
                binding.adapterViewFlipper.visibility = View.GONE
                binding.gridviewGallery.visibility = View.GONE
            }
        }
        )
    }

    private fun initData() {
        eventTitle = requireActivity().findViewById(R.id.eventTitle)
        eventTitle!!.text = requireActivity().resources.getString(R.string.gallery)
    }

    private fun initListner() {
        // The callback is stored on the shared view model. The position it receives is passed with
        // galleryImageslist, so the slide show can open at the tapped image.
        viewModel.ongalleryImageClick = object : ViewEventMapViewModel.OnGalleryImageClick {
            override fun onItemClick(images: String, position: Int) {
                val intent = Intent(activity, GallerySlideShowActivity::class.java)
                intent.putExtra("POSITION", position)
                intent.putExtra("IMAGES", galleryImageslist)
                startActivity(intent)
            }
        }

    }

    /**
     * Example with 3 banners and counter 0: the first call shows index 1, the next shows 2, and
     * the next hits size == counter + 1 and shows 0. With one banner, index 0 is always shown;
     * with none, nothing happens.
     */
    private fun loadBanner() {
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(
                adBannerList.get(counter)!!.image,
                adBannerList.get(counter)!!.adlink
            )
        } else if (adBannerList.size > 1) {
            // With more than one banner, reaching the last index shows the first entry and
            // resets counter to 0, so the next call shows index 1.
            if ((adBannerList.size) == counter + 1) {
                setBanner(
                    adBannerList.get(0)!!.image,
                    adBannerList.get(0)!!.adlink
                )
                counter = 0
            } else {
                counter++
                setBanner(
                    adBannerList.get(counter)!!.image,
                    adBannerList.get(counter)!!.adlink
                )
            }
        }
    }

    private fun setAdapter() {
        if (galleryImageslist.size > 0) {
            val flipperAdapter = viewModel.flipperAdapter
            binding.adapterViewFlipper.adapter = flipperAdapter
            // With 5000 the preview flips every five seconds.
            binding.adapterViewFlipper.flipInterval = 5000 //Millisecond count
            binding.adapterViewFlipper.startFlipping()
            // The adapters are attached and flipping is started before they are filled with
            // galleryImageslist, so the data reaches the adapter instances already bound to the
            // views.
            viewModel.updateFlipperAdapter(galleryImageslist, mContext)
            val galleryAdapter = viewModel.galleryAdapter
            binding.gridviewGallery.adapter = galleryAdapter
            viewModel.updateGalleryAdapter(galleryImageslist, mContext)
        }
    }

    private fun setBanner(adImage: String?, adLink: String?) {
        // The banner image is looked up in the activity's layout, and Glide loads into it only
        // when that view exists.
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null) {
            Glide.with(requireActivity()).load(adImage).into(bannerImage!!)
        }
        // The click target is found in this fragment's own layout, apart from the activity view
        // that got the image. Each call replaces the listener, so a tap opens the link of the
        // banner set most recently.
        val view = binding.root
        view.findViewById<ImageView>(R.id.imgBannerAd)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val bundle = Bundle()
                    bundle.putString("WEBSITEURL", adLink)
                    val intent =
                        Intent(activity, EventDetailViewEventWebview::class.java)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                    // Sets the slide animations used when the web view activity opens.
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }
            })
    }
}
