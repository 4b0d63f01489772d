/*
 * Fills a list with an event's bracket divisions and pools, opens a web-view screen for the
 * division or pool the user taps, and shows a banner ad that links to a web page. onCreateView
 * reads the arguments first, so eventID and the other fields are set before initBind wires the
 * click handler, the toolbar title is updated, and the ad and division requests go out. Division
 * rows come from the activity-scoped ViewEventMapViewModel, whose adapter this fragment attaches
 * and refills through setData. Ads come from a fragment-scoped AdViewModel and are filtered to
 * banners before loadBanner picks one. Both results are observed with the view lifecycle owner, so
 * they stop arriving once the view is destroyed.
 */
package com.lanlenor.pabs.views.fragment.schedulescores

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentBracketsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.DivisionTeam.BracketPool
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.schedulescores.BracketsWebviewActivity
import com.bumptech.glide.Glide

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BracketsFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    /**
     * Both factories are resolved from the Kodein container on first access, which happens in
     * onCreateView.
     */
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var binding: FragmentBracketsBinding
    private lateinit var mContext: Context

    /**
     * Index in adBannerList of the banner shown last; loadBanner advances it and wraps it back to
     * 0.
     */
    private var counter: Int = 0
    private var adList: ArrayList<AdModel>? = null
    private var adBannerList = arrayListOf<AdModel>()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    private val TAG = "Brackets"
    var eventID: String? = null
    var eventName: String? = null
    var IsPlayOff: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    var isPlayOffCreated: String? = null
    /**
     * The adapter gets this list, which setData refills in place instead of replacing.
     */
    private var bracketDatalist = ArrayList<DivisionTeamsModel.DataItem>()
    private var poolList = ArrayList<BracketPool>()
    var message: String? = null
    /**
     * Looked up in the host activity's layout, not this fragment's binding; if it is null,
     * setBanner skips loading the image.
     */
    private var bannerImage: ImageView? = null

    /**
     * Any key missing from the Bundle leaves its field null, and with no arguments at all every
     * field stays null.
     */
    private fun getBundleData() {
        val intent = arguments
        if (intent != null) {
            eventID = intent.getString("EVENT_ID")
            eventName = intent.getString("EVENT_NAME")
            eventSportId = intent.getString("EVENT_SPORT_ID")
            eventMethod = intent.getString("EVENT_METHOD")
            eventScoreType = intent.getString("EVENT_SCORE_TYPE")
            IsPlayOff = intent.getString("ISPLAYOFF")
            isPlayOffCreated = intent.getString("PLAY_OFF")
        }
    }

    private fun setToolbar() {
        // isEmpty treats null as empty, so the title changes only when PLAY_OFF is present and
        // non-empty.
        if (isPlayOffCreated != "" && !TextUtils.isEmpty(isPlayOffCreated)) {
            requireActivity().findViewById<TextView>(R.id.eventTitle).text = requireActivity().resources.getString(R.string.brackets)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentBracketsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the adapter and onDivisionClick are shared with anything else
        // that gets this ViewModel from the same activity.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        // Must run before getAds and getBracketData, which both send eventID in their requests.
        getBundleData()
        initBind()
        setToolbar()
        getAds()
        getBracketData()
        return binding.root
    }

    private fun initBind() {
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        binding.recyclerviewBracket.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewBracket.adapter = viewModel.divisionListAdapter
        // Assigning the listener replaces any earlier one on the shared ViewModel, so clicks reach
        // the fragment view that ran initBind most recently.
        viewModel.onDivisionClick = object : ViewEventMapViewModel.OnDivisionItemClick {
            override fun onItemClick(adapterPosition: Int, getdatalist: DivisionTeamsModel.DataItem) {
                // A division click always sends the fixed type "division", while a pool click
                // sends the pool's own type; the other extras are built the same way, and
                // FLAG_ACTIVITY_NO_HISTORY keeps the web-view activity off the back stack after
                // the user leaves it.
                val intent = Intent(context, BracketsWebviewActivity::class.java)
                intent.putExtra("TYPE", "division")
                intent.putExtra("DIVISIONID", getdatalist.id.toString())
                intent.putExtra("DIVISIONNAME", getdatalist.name)
                intent.putExtra("EVENTID", eventID)
                intent.putExtra("EVENTNAME", eventName)
                intent.putExtra("ISPLAYOFF", IsPlayOff)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
            }

            override fun onPoolClick(adapterPosition: Int, getBracketPool: BracketPool) {
                val intent = Intent(context, BracketsWebviewActivity::class.java)
                intent.putExtra("TYPE", getBracketPool.type)
                intent.putExtra("DIVISIONID", getBracketPool.id.toString())
                intent.putExtra("DIVISIONNAME", getBracketPool.name)
                intent.putExtra("EVENTID", eventID)
                intent.putExtra("EVENTNAME", eventName)
                intent.putExtra("ISPLAYOFF", IsPlayOff)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
            }
        }
    }

    private fun getBracketData() {
        val hashMap = HashMap<String, String>()
        // toString() on a null eventID sends the text "null" as the id.
        hashMap["eventid"] = eventID.toString()
        viewModel.getDivisionPool(mContext, hashMap, "Brackets").observe(viewLifecycleOwner, { list ->
            setData(list)
        })
    }

    private fun setData(getdatalist: ArrayList<DivisionTeamsModel.DataItem>?) {


        // bracketDatalist starts non-null, so both lists are cleared on every emission before the
        // refill.
        if (null != bracketDatalist) {
            bracketDatalist.clear()
            poolList.clear()
        }
        if (null != getdatalist) {
            bracketDatalist.addAll(getdatalist)
        }
        // On a null or empty result the adapter is not updated and keeps whatever rows it showed
        // before.
        if (bracketDatalist.size > 0)
        {
            viewModel.updateDivisionDataAdapter(bracketDatalist)
        }

    }

    private fun getAds() = Coroutines.main {

        // Casts the host context to Activity so the progress dialog can attach to it before the ad
        // request starts.
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(mContext, eventID.toString(), TAG, false).observe(viewLifecycleOwner, { list ->

            this@BracketsFragment.adList = list
            try {
                for (i in list.indices) {
                    // Only ads whose adtype is "1" count as banners, and each emission appends
                    // them to adBannerList.
                    if (list[i].adtype == "1") {
                        adBannerList.add(list[i])
                    }
                }
                loadBanner()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        })
    }

    // Shows the next banner ad in the rotation
    private fun loadBanner() {
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList[0].image, adBannerList[0].adlink)
        } else if (adBannerList.size > 1) {
            // On the last slot, the first entry is shown and the rotation restarts from 0.
            if (adBannerList.size == counter + 1) {
                setBanner(adBannerList[0].image, adBannerList[0].adlink)
                counter = 0
            } else {
                // Example with 3 banners and counter 0: the first call shows index 1, the next
                // shows index 2, and the third sees 3 == 2 + 1, so it shows index 0 and resets
                // counter.
                counter += 1
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
        }
    }

    /**
     * b is the ad's link; a click passes it on to the web view as WEBSITEURL.
     */
    private fun setBanner(image: String?, b: String?) {

        if (null != bannerImage) {
            Glide.with(requireActivity()).load(image)
                    .into(bannerImage!!)
        }
        // The listener goes on the imgBannerAd in this fragment's own layout, and each call
        // replaces it, so a click opens the link of the banner set last.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBSITEURL", b)
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
            // The slide animations replace the default transition into the web view.
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)        }

    }
}
