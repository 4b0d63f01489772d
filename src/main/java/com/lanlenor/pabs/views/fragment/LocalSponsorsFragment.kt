/*
 * Shows an event's local sponsor ads, grouped into tabs by sponsor category. Once the view is
 * created, it loads the categories from the activity-shared view model. It then builds an "All"
 * tab plus one tab per category. Each tab selection fetches ads for that tab's id through the
 * fragment's own ad view model, and only banner ads that are not event images are listed. Tapping
 * an ad opens a web view activity with the ad's link and coordinates, while eventSponsorsList,
 * filled by setTabs, is what the tab listener searches to turn a tab label into a category id.
 */
package com.lanlenor.pabs.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentLocalSponsorsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.EventSponsorModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.google.android.material.tabs.TabLayout
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LocalSponsorsFragment : Fragment(), KodeinAware {
  override val kodein by kodein()
  private val factory: ViewEventMapViewModelFactory by instance()
  private val factoryAd: AdViewModelFactory by instance()

  private lateinit var mContext: Context
  private lateinit var viewModel: ViewEventMapViewModel
  private lateinit var viewModelAd: AdViewModel
  private lateinit var binding: FragmentLocalSponsorsBinding
  var eventName: String? = null
  var eventSportId: String? = null
  var eventID: String? = null
  var eventMethod: String? = null
  var eventScoreType: String? = null
  var isPlayOffCreated: String? = null
  private val TAG = ""

  private var adList = ArrayList<AdModel>()
  private var adBannerList = ArrayList<AdModel>()
  private var eventSponsorsList = ArrayList<EventSponsorModel.DataItem>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The activity is stored once here and serves as the context for dialogs, colors, layout
    // managers and toasts in every later method.
    this.mContext = requireActivity()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentLocalSponsorsBinding.inflate(inflater, container, false)
    // This view model is scoped to the activity, so its sponsor categories and advertiser adapter
    // are shared with the host, while the ad view model on the next line lives only as long as
    // this fragment.
    viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
    viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
    binding.executePendingBindings()
    setToolbar()
    getBundleData()
    getAdvertiseUrl()
    // The listener is in place before any tabs exist, because the LiveData observed in
    // getAdvertiseUrl delivers only after the view lifecycle starts, which is later than
    // onCreateView.
    setTabListner()
    var colorBG: Int = if ("national" == "chicago") {
      ContextCompat.getColor(mContext, R.color.light_grey_arrow_color)
    } else {
      ContextCompat.getColor(mContext, R.color.black_color)
    }
    binding.tablayoutEventAdvertisers.setTabTextColors(
        colorBG, ContextCompat.getColor(mContext, R.color.white_color))
    initListner()
    return binding.root
  }

  private fun getAds(c: String) = Coroutines.main {
    Utils.showProgressDialog(
        context as Activity,
        resources.getString(R.string.loading)
    )
    viewModelAd.getAds(mContext, c, TAG, false).observe(viewLifecycleOwner, {
      if (!adList.isNullOrEmpty()) {
        adList.clear()
      }
      // adList is replaced by a copy of the emitted list (clearing it never empties the answer
      // that other observers still get), and adBannerList is rebuilt from it on each emission.
      adList = ArrayList(it!!)
      if (!adBannerList.isNullOrEmpty()) {
        adBannerList.clear()
      }
      // Keep only banner ads (type "3") that are not event images
      for (i in 0 until adList.size) {
        // Example: given ads with adtype/iseventimage of "3"/0, "3"/1 and "1"/0, only the first is
        // kept.
        if (adList[i]!!.adtype!! == "3") {
          if (adList[i]!!.iseventimage.toInt() != 1) {
            adBannerList.add(adList[i])
          }
        }
      }

    binding.recyclerviewAdvertisers.layoutManager = LinearLayoutManager(mContext)
    binding.recyclerviewAdvertisers.adapter = viewModel.eventAdvertisersAdapter
    // An empty banner list detaches the adapter, so the previous tab's ads no longer show, and a
    // toast reports that nothing was found.
    if (adBannerList.size > 0) {
      viewModel.eventAdvertiserAdapter(adBannerList)
    } else {
      binding.recyclerviewAdvertisers.adapter = null
      Utils.showToast(resources.getString(R.string.no_data_found), mContext)
    }
    })
  }

  private fun getAdvertiseUrl() {
    Utils.showProgressDialog(
        context as Activity,
        resources.getString(R.string.loading)
    )
    // Each emission of the category list rebuilds eventSponsorsList and adds tabs through setTabs.
    viewModel.getAdvertiser(mContext, "LocalSponsor")
        .observe(viewLifecycleOwner, { list ->
          setTabs(list)
        })
  }

  private fun getBundleData() {
    // Every field stays null when the fragment has no arguments or a key is absent.
    arguments?.let {
      eventID = it.getString("EVENT_ID")
      eventName = it.getString("EVENT_NAME")
      eventSportId = it.getString("EVENT_SPORT_ID")
      eventMethod = it.getString("EVENT_METHOD")
      eventScoreType = it.getString("EVENT_SCORE_TYPE")
      isPlayOffCreated = it.getString("PLAY_OFF")
    }
  }

  private fun initListner() {
    // The handler flashes the fragment's root view, then starts the web view activity with the
    // event id, the tapped ad's link, latitude and longitude, and the source screen
    // "LOCALSPONSOR".
    viewModel.oneventSponsorClick = 
        object : ViewEventMapViewModel.OnEventSponsorClick {
          override fun onItemClick(selectedView: AdModel?) {
            val animAlpha = AlphaAnimation(0.3f, 1.0f)
            animAlpha.duration = 1000
            view!!.startAnimation(animAlpha)

            val bundle: Bundle = Bundle()
            bundle.putString("WEBSITEEVENTID", eventID)
            bundle.putString("WEBSITEURL", selectedView!!.fulladlink)
            bundle.putString("WEBSITELAT", selectedView.lat)
            bundle.putString("WEBSITELNG", selectedView.lng)
            bundle.putString("EVENT_SCREEN", "LOCALSPONSOR")
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
          }
        }
    
  }

  private fun setTabListner() {
    // Last matched category id, kept across tab selections
    var id = 0
    binding.tablayoutEventAdvertisers.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
          override fun onTabSelected(tab: TabLayout.Tab?) {
            var catId: String
            // Position 0 is the "All" tab that setTabs adds first, and it requests ads under the
            // event id itself. Any other tab is mapped to a category id by matching its label
            // against catname. For example, a tab "Food" matching a DataItem with id 12 requests
            // ads for "12". If nothing matches, id keeps its value from the last match, or 0
            // before any match.
            if (tab!!.position ==0){
              catId= eventID.toString()
            }else{
              for (j in 0 until eventSponsorsList.size) {
                if (eventSponsorsList[j].catname.equals(tab.text.toString())) {
                  id = eventSponsorsList[j].id
                }
              }
              catId= id.toString()
            }
            getAds(catId)
          }

          override fun onTabUnselected(tab: TabLayout.Tab?) {
          }

          override fun onTabReselected(tab: TabLayout.Tab?) {
          }
        }
    )
  }

  private fun setTabs(sponsorlist: ArrayList<EventSponsorModel.DataItem>?) {
    if (!eventSponsorsList.isNullOrEmpty()) {
      eventSponsorsList.clear()
    }
    eventSponsorsList.addAll(sponsorlist!!)
    // Tabs are added only when categories exist. The first addTab on an empty TabLayout selects
    // that tab, which fires onTabSelected for position 0 and loads the "All" ads without a
    // separate initial call.
    if (eventSponsorsList.size >0) {
      binding.tablayoutEventAdvertisers.addTab(
          binding.tablayoutEventAdvertisers.newTab().setText(resources.getString(R.string.all)))
      // The tab at index k + 1 shows eventSponsorsList[k], which is the offset the listener relies
      // on when it treats position 0 as "All".
      for (k in 0 until eventSponsorsList.size) {
        binding.tablayoutEventAdvertisers.addTab(
            binding.tablayoutEventAdvertisers.newTab().setText(eventSponsorsList[k].catname))
      }
    }
  }

  private fun setToolbar() {
    // The host activity's layout must contain a TextView with the id eventTitle, because the
    // fragment sets the screen title there rather than in its own layout.
    val tv =
      requireActivity().findViewById(R.id.eventTitle) as TextView
    tv.text =
      requireActivity().resources.getString(R.string.event_advertisers)
  }

}
