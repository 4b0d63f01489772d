/*
 * Shows tournament standings for one event, one division at a time. It reads the event fields from
 * the arguments, fetches the event's divisions into a spinner, and for the chosen division swaps a
 * pool-play or bracket fragment into an activity container, with two tabs choosing between them.
 * divisionDatalist is filled by setData and read by the spinner listener and getDivisionId. It
 * also fetches ads, keeps those of type "1" and shows one in a banner view owned by the activity.
 */
package com.lanlenor.pabs.views.fragment.standings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentStandingsTournamentBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel.DataItem
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.fragment.DivisionTeam.PoolPlay.FragmentStandingPoolPlay
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Job

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Kodein supplies the two view-model factories below; they resolve lazily on first use, which here
 * is in onCreateView.
 */
class StandingsTournamentFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    private lateinit var binding: FragmentStandingsTournamentBinding
    /**
     * Set to the host activity in onCreate, so it is usable from onCreateView onward and in the
     * observers.
     */
    private lateinit var mContext: Context
    var eventID: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    var isPlayOffCreated: String? = null
    /**
     * Overwritten by getBundleData with getBoolean, which yields false when the key is absent, so
     * only an explicit true argument turns on schedule mode.
     */
    var Is_schedule_fragment: Boolean? = false
    var tabType: String? = null
    /**
     * Kept parallel with divisionNamelist: the name at spinner position i belongs to
     * divisionDatalist[i], which is how the spinner listener looks up hasPool by position.
     */
    private var divisionDatalist = ArrayList<DataItem>()
    private var divisionNamelist = ArrayList<String>()
    private val TAG = "ScoreBoard"
    private var adBannerList = ArrayList<AdModel>()
    /**
     * Index into adBannerList of the banner last passed to setBanner; loadBanner advances it.
     */
    private var counter = 0
    private var bannerImage : ImageView? = null

    /**
     * Every emission of the ad LiveData rebuilds adBannerList from scratch, then calls loadBanner
     * once.
     */
    private fun getAds(): Job = Coroutines.main {
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        // With no EVENT_ID argument, eventID.toString() sends the text "null" as the event id.
        viewModelAd.getAds(mContext, eventID.toString(), TAG, false)
            .observe(viewLifecycleOwner, Observer { adList ->
                adBannerList.clear()
                // A null list, item or adtype throws inside this try; the exception is only
                // printed, and loadBanner does not run for that emission.
                try {
                    for (i in adList!!.indices) {
                        if (adList[i]!!.adtype!!.equals("1")) {
                            adBannerList.add(adList[i])
                        }
                    }
                    loadBanner()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            })
    }

    /**
     * Copies the event fields from the arguments; getString returns null for any missing key, and
     * with no arguments at all every field keeps its default.
     */
    private fun getBundleData() {
        var mBundle: Bundle? = arguments
        if (mBundle != null) {
            eventID = mBundle!!.getString("EVENT_ID")
            eventName = mBundle.getString("EVENT_NAME")
            eventSportId = mBundle.getString("EVENT_SPORT_ID")
            eventMethod = mBundle.getString("EVENT_METHOD")
            eventScoreType = mBundle.getString("EVENT_SCORE_TYPE")
            isPlayOffCreated = mBundle.getString("PLAY_OFF")
            Is_schedule_fragment =  mBundle.getBoolean("Schedule_Fragment")
        }
    }

    /**
     * Scans every division and keeps the id of the last name that matches, so for duplicate names
     * ["A","B","A"] with ids 1, 2, 3 the name "A" gives "3"; an unknown name gives "".
     */
    private fun getDivisionId(Divisionname: String): String {
        var DivisionId: String? = ""
        for (i in 0 until divisionDatalist.size) {
            if (divisionDatalist[i].name.equals(Divisionname)) {
                DivisionId = divisionDatalist[i].id.toString()
            }
        }
        return DivisionId!!
    }

    /**
     * Requests the event's divisions; each emission replaces the spinner contents through setData.
     */
    private fun getDivisionPool() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val map: HashMap<String, String> = HashMap()
        map["eventid"] = eventID.toString()
        viewModel.getDivisionPool(mContext, map, "StandingsTournament")
            .observe(viewLifecycleOwner, Observer { list ->
                setData(list)
            })
    }

    /**
     * Position 0 is pool play and position 1 is bracket play, matching the positions tested in
     * setStandingsTab and the tab listener.
     */
    private fun initTabLayout() {
        // setTabListner runs after this in onCreateView, so selecting the first tab as it is added
        // does not load a fragment.
        binding.tablayoutStandings.addTab(binding.tablayoutStandings.newTab().setText(resources.getString(R.string.pool_play)))
        binding.tablayoutStandings.addTab(binding.tablayoutStandings.newTab().setText(resources.getString(R.string.bracket_play)))
        // The first colour is for unselected tabs and the second for the selected one.
        binding.tablayoutStandings.setTabTextColors(
            ContextCompat.getColor(mContext, R.color.black_color),
            ContextCompat.getColor(mContext, R.color.colorPrimary))
    }


    private fun loadBanner() {
        when {
            // A single banner is always shown from index 0, and counter is kept at 0.
            adBannerList.size == 1 -> {
                counter = 0
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
            // With two or more banners, counter advances one slot per call; when it already sits
            // on the last slot, the first banner is shown and counter resets to 0. For three
            // banners and counter 0, successive calls show index 1, then 2, then 0 with counter
            // back at 0.
            adBannerList.size > 1 -> {
                if (adBannerList.size == counter + 1) {
                    setBanner(adBannerList[0].image, adBannerList[0].adlink)
                    counter = 0
                    return
                } else counter++
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
            else -> return
        }
    }

    private fun loadFragment(standingTabFrag: Fragment) {
        // Reads the spinner's current item; with no selection there is no division to load, so
        // nothing is shown until setData has installed an adapter.
        val selectedDivision = binding.spnStandingsDivision.selectedItem ?: return
        val divisionId = getDivisionId(selectedDivision.toString())
        val divisionName = selectedDivision.toString()
        val mBundle = Bundle()
        mBundle.putString("tabType", tabType)
        mBundle.putString("EVENT_ID", eventID)
        mBundle.putString("EVENT_NAME", eventName)
        mBundle.putString("EVENT_SPORT_ID", eventSportId)
        mBundle.putString("DIVISION_ID", divisionId)
        mBundle.putString("DIVISION_NAME", divisionName)
        mBundle.putString("EVENT_SCORE_TYPE", eventScoreType)

        // The replace goes through the activity's fragment manager, not childFragmentManager, and
        // is not added to the back stack.
        val manager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction =
            manager.beginTransaction()
        // The new fragment reads these keys as its arguments; tabType stays null until a tab has
        // been tapped.
        standingTabFrag.arguments = mBundle
        transaction.replace(R.id.fragment_standing_container, standingTabFrag)
        transaction.commit()
    }

    /**
     * Looks up the banner view in the whole activity and loads the image only when the view is
     * found.
     */
    private fun setBanner(image: String?, url: String?) {
        bannerImage = requireActivity().findViewById<View>(com.lanlenor.national.R.id.imgBannerAd) as ImageView?
        if (bannerImage != null) {
            Glide.with(requireActivity())
                .load(image)
                .into(bannerImage!!)
        }

        // Each call replaces the click listener, so a tap opens the URL of the banner shown most
        // recently, passed as WEBSITEURL to the web view activity.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBSITEURL", url)
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)

            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Both lists are cleared first so repeated emissions do not duplicate divisions; a null list
     * counts as empty.
     */
    private fun setData(list: ArrayList<DataItem>?) {
        divisionDatalist.clear()
        divisionNamelist.clear()

        if (list != null) {
            divisionDatalist.addAll(list)
        }

        if (divisionDatalist.size > 0) {
            for (i in 0 until divisionDatalist.size) {
                divisionNamelist.add(divisionDatalist[i].name)
            }
            val adapter: ArrayAdapter<String> =
                ArrayAdapter(mContext, R.layout.spinner_item, R.id.txtSpinner, divisionNamelist)
            // Installing an adapter lets the spinner select position 0, which reaches the listener
            // from setSpinnerItemListner and loads the first division's standings.
            binding.spnStandingsDivision.adapter = adapter
        }


    }

    private fun setSpinnerItemListner() {
        binding.spnStandingsDivision.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes divisionDatalist because the adapter's names were built from it
                // in the same order.
                val hasPool = divisionDatalist[position].hasPool
                // Divisions whose hasPool is "0", in any case, always get the pool-play view with
                // the tabs hidden; any other value shows the tabs and keeps the tab already
                // selected.
                if (hasPool.equals("0", true)) {
                    setStandingsTab(0, hasPool)
                    binding.tablayoutStandings.visibility = View.GONE
                } else {
                    binding.tablayoutStandings.visibility = View.VISIBLE
                    setStandingsTab(binding.tablayoutStandings.selectedTabPosition, hasPool)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setStandingsTab(tabPosition: Int, hasPool: String?) {
        var tabFragment: Fragment? = null
        // Only position 1 gives the bracket list; 0, or -1 when no tab is selected, gives pool
        // play.
        if (tabPosition == 1) {
            // Moves the tab highlight so it matches the fragment that is loaded next.
            binding.tablayoutStandings.getTabAt(1)?.select()
            tabFragment = StandingsBracketListFragment()
        } else {
            binding.tablayoutStandings.getTabAt(0)?.select()
            tabFragment = FragmentStandingPoolPlay()
        }
        loadFragment(tabFragment)
    }

    private fun setTabListner() {
        binding.tablayoutStandings.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both tabs set the same tabType and differ only in the fragment they load;
                // tapping the tab that is already selected does nothing.
                when (tab!!.position) {
                    0 -> {
                        tabType = "event_beachSoccer"
                        loadFragment(FragmentStandingPoolPlay())
                    }
                    1 -> {
                        tabType = "event_beachSoccer"
                        loadFragment(StandingsBracketListFragment())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * In schedule mode this takes over the activity toolbar: it shows the title block with the
     * leaderboard title, hides the icon and swaps the main back button for an alternate one.
     * Otherwise it only sets the event title text.
     */
    private fun setToolbar(){
        if (Is_schedule_fragment == true){
            var LayoutToolbarContent = requireActivity().findViewById<LinearLayout>(com.lanlenor.national.R.id.layout_TitleIcon)!!
            LayoutToolbarContent.visibility = View.VISIBLE
            var txtTitle = requireActivity().findViewById<TextView>(com.lanlenor.national.R.id.txtTitle)!!
            txtTitle.text = requireActivity().resources.getString(R.string.leaderboard)
            var txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)!!
            txtIcon.visibility = View.GONE


            if(Is_schedule_fragment == true) {
                var  ivBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
                var  ivBackAlt = requireActivity().findViewById<ImageView>(R.id.iv_back)
                ivBack.visibility = View.GONE
                ivBackAlt.visibility = View.VISIBLE
                // The alternate back button restores the activity's toolbar views and pops one
                // back-stack entry when there is one.
                ivBackAlt.setOnClickListener {
                    ivBack.visibility = View.VISIBLE
                    ivBackAlt.visibility =  View.GONE
                    txtIcon.visibility = View.VISIBLE
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }

            }

        }else{
            var tvTitle = requireActivity().findViewById<TextView>(R.id.eventTitle)
            tvTitle.text = requireActivity().resources.getString(R.string.leaderboard)
        }
    }

    /**
     * requireActivity is valid here because onCreate runs only once the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    /**
     * The arguments are read first because setToolbar, getDivisionPool and getAds use their
     * values; the spinner listener is set before the divisions arrive so that their first
     * selection loads a fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentStandingsTournamentBinding.inflate(inflater, container, false)
        // This view model is scoped to the activity, so other fragments of the same activity share
        // it; the ad view model below is scoped to this fragment.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        getBundleData()
        setToolbar()
        getDivisionPool()
        setSpinnerItemListner()
        initTabLayout()
        setTabListner()
        getAds()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // In schedule mode the toolbar state changed in setToolbar is undone here, and one back
        // stack entry is popped if any exist and this fragment is not already being removed or
        // having its state saved.
        if (Is_schedule_fragment == true) {
            var  ivBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
            var  ivBackAlt = requireActivity().findViewById<ImageView>(R.id.iv_back)
            var  txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            ivBack.visibility = View.VISIBLE
            ivBackAlt.visibility = View.GONE
            txtIcon.visibility= View.VISIBLE
            if (!isRemoving && !requireActivity().supportFragmentManager.isStateSaved &&
                requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

}
