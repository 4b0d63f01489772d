/*
 * Shows the locally stored announcements of one event in a list, along with a banner ad for that
 * event. onCreate builds the database helper. onCreateView then reads the event fields from the
 * arguments, sets the activity title, starts the ad request and scans every announcement row,
 * keeping those whose event id matches. A non-empty result goes to the adapter, and an empty one
 * opens a dialog with a fixed message. Ads arrive later through LiveData observed on the view's
 * lifecycle; those of type "1" are collected for loadBanner, which steps through them and hands
 * each to setBanner.
 */
package com.lanlenor.pabs.views.fragment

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.database.DatabaseHelper
import com.lanlenor.pabs.databinding.FragmentAnnouncementsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.AnnouncementModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.adapter.AnnouncementAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AnnouncementsFragment : Fragment(), KodeinAware {
    private lateinit var mContext: Context
    override val kodein by kodein()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var viewModelAd: AdViewModel
    private var adList: ArrayList<AdModel>? = null
    private val TAG = "Announcement"
    var eventID: String? = null
    private lateinit var binding: FragmentAnnouncementsBinding
    var eventName: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    private  var bannerImage: ImageView? = null
    private var adBannerList = ArrayList<AdModel>()
    /**
     * Index into adBannerList of the banner last shown; loadBanner moves it one step per call.
     */
    private var counter = 0
    var dbHelper: DatabaseHelper? = null
    var listAnnouncementData :ArrayList<AnnouncementModel> = ArrayList()
    val announcementAdapter: AnnouncementAdapter = AnnouncementAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        dbHelper = DatabaseHelper(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        // Must run before getAds and the cursor scan, since both read eventID.
        getBundleData()

        setToolbar()
        getAds()
        MySharedPref.setInt(mContext, "announcement_label", 0,)
        // Relies on onCreate having set dbHelper, since onCreate runs before onCreateView in the
        // fragment lifecycle.
        val cursor = dbHelper?.allAnnouncementData!!
        if (cursor.getCount() > 0) {
            cursor.moveToFirst()
            do {
                val list = AnnouncementModel()
                val id = cursor.getInt(0)
                val id_= cursor.getString(1)
                val eventid = cursor.getString(2)
                val announcement = cursor.getString(3)
                val date_time = cursor.getString(4)

                // Rows of other events are skipped, so this scans the whole table to find one
                // event's rows.
                if (eventID == eventid){
                    // The stored id comes from column 1 as text, so toInt throws
                    // NumberFormatException if that text is not a whole number.
                    list.id=id_.toInt()
                    list.eventid = eventid
                    list.announcement=announcement
                    list.date_time=date_time
                    listAnnouncementData.add(list)
                }

            } while (cursor.moveToNext())
        }
        if (!cursor.isClosed) {
            cursor.close()
        }
        if (listAnnouncementData.size>0){
            setAdapter()
        }
        else{
            val message = resources.getString(R.string.announce_message)
          Utils.dialogAnnouncement(mContext,message)
        }
        return binding.root
    }

    private fun getAds(): Job {
        return Coroutines.main {
            // If no EVENT_ID argument arrived, eventID is null and toString passes the text
            // "null".
            val responseobserverad = viewModelAd.getAds(mContext, eventID.toString(), TAG,false)
            // Observing on viewLifecycleOwner stops deliveries once this fragment's view is
            // destroyed.
            responseobserverad.observe(
                viewLifecycleOwner,
                Observer { responseapi ->
                    adList = responseapi!!
                    // A null entry or adtype makes !! throw inside the loop; the catch prints the
                    // trace, and loadBanner is skipped for that delivery.
                    try {

                        // adBannerList is not cleared here, so each new delivery appends its type
                        // "1" ads after those already collected.
                        for (i in responseapi.indices) {
                            if (responseapi[i]!!.adtype!! == "1") {
                                adBannerList.add(responseapi[i])
                            }
                        }
                            loadBanner()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
        }
    }
    private fun getBundleData() {
        val data = arguments
        if (data != null) {
            eventID = data.getString("EVENT_ID")
            eventName = data.getString("EVENT_NAME")
            eventSportId = data.getString("EVENT_SPORT_ID")
            eventMethod = data.getString("EVENT_METHOD")
            eventScoreType = data.getString("EVENT_SCORE_TYPE")
        }
    }
    /**
     * Takes one step through the banners on each call. With 3 banners and counter at 0, calls show
     * index 1, then index 2, then index 0 with counter reset to 0.
     */
    private fun loadBanner() {

            // An empty list matches neither branch, so no banner is set.
            if (adBannerList.size == 1) {
                counter = 0
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            } else if (adBannerList.size > 1) {
                // counter + 1 equals the size only when counter is on the last index; with 2
                // banners that happens at counter 1.
                if (adBannerList.size == counter + 1) {
                    setBanner(adBannerList[0].image, adBannerList[0].adlink)
                    counter = 0
                } else {
                    counter++
                    setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
                }
            }

    }
    private fun setAdapter() {
        binding.recyclerviewAnnouncement.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewAnnouncement.adapter = announcementAdapter
        announcementAdapter.setData(listAnnouncementData)
        announcementAdapter.notifyDataSetChanged()
    }
    private fun setBanner(img: String?, url: String?) {
        // The image is loaded into the imgBannerAd view found in the hosting activity, resolved
        // through the com.lanlenor.national R class.
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        bannerImage?.let {
            Glide.with(requireActivity()).load(img).into(it)
        }
        // The listener is replaced on each call, so a tap opens the link of the banner set most
        // recently.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBSITEURL",url)
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
            // Called right after startActivity so the slide_in and slide_out animations apply to
            // this transition.
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
    private fun setToolbar() {
        requireActivity().findViewById<TextView>(R.id.eventTitle).text = requireActivity().resources.getString(R.string.announcements)
    }
}
