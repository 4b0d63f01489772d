/*
 * Lists the current user's teams for one event, and lets the user open a team's schedule and score
 * screen or delete the team, while showing a rotating banner ad. onCreate stores the context,
 * onCreateView inflates the binding, and onActivityCreated builds both view models and then runs
 * the setup steps in a fixed order. The team list comes back through LiveData from the event view
 * model, both on the first load and after each delete, and setMyTeamsData pushes it into that view
 * model's adapter. Sport id and score type are kept in shared preferences so that onResume can
 * restore them.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentMyTeamsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.AddMyTeams.DataItem
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import com.lanlenor.pabs.views.fragment.DivisionTeam.DivisionsTeamsFragment
import com.bumptech.glide.Glide
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MyTeamsFragment : Fragment(), KodeinAware {

    /**
     * Resolves the Kodein container from the Android context, and the `by instance()` factories
     * below read from it the first time they are used, which is in onActivityCreated.
     */
    override val kodein by kodein()
    private lateinit var binding: FragmentMyTeamsBinding

    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel

    private val factory: ViewEventMapViewModelFactory by instance()
    /**
     * Set in onCreate, so any use before that point throws, because the property is lateinit.
     */
    private lateinit var mContext: Context
    var eventID: String? = null
    var eventName: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    var eventSportId: String? = null
    var teamId: String? = null
    var teamName: String? = null
    var SCOREBOARD_TYPE: String? = null
    /**
     * Sent as the Int extra ISPOOLPLAY, and the row-click path always resets it to -1 before
     * launching.
     */
    var IS_POOL_PLAY: Int = -1
    var MY_ViewScore_ScheduleID: String? = null
    private val myTeamList = ArrayList<DataItem>()

    private val factoryAd: AdViewModelFactory by instance()
    private val TAG = "MyTeams"
    /**
     * Index of the banner last shown, which loadBanner advances on each ads emission.
     */
    private var counter = 0
    /**
     * Holds only ads whose adtype is "1", and it is refilled from scratch on every emission.
     */
    private var adBannerList = ArrayList<AdModel>()
    private var bannerImage: ImageView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the adapter and click callback on this view model are shared
        // with other fragments of the same activity, while the ad view model lives only as long as
        // this fragment.
        viewModel = ViewModelProvider(this.requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()

        // The order matters: eventID must be read before getAds and getTeams use it, and initBind
        // must load token and userId into MyConstants before getTeams sends them.
        getBundleData()
        setToolbar()
        initBind()
        getAds()
        getTeams()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this.requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyTeamsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onActivityCreated and replaces the argument values with the stored ones, so
        // if the arguments lacked EVENT_SPORT_ID the last saved sport id is used, or "" if none
        // was ever saved.
        eventSportId = MySharedPref.getString(mContext, "event_sport_id", "")
        eventScoreType = MySharedPref.getString(mContext, "event_score_type", "")
    }


    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            eventID = bundle.getString("EVENT_ID")
            eventName = bundle.getString("EVENT_NAME")
            eventSportId = bundle.getString("EVENT_SPORT_ID")
            // Only non-null values are saved, so a missing argument never erases the value stored
            // for an earlier event.
            if (eventSportId != null)
                MySharedPref.setString(mContext, "event_sport_id", eventSportId)
            eventMethod = bundle.getString("EVENT_METHOD")
            eventScoreType = bundle.getString("EVENT_SCORE_TYPE")
            if (eventScoreType != null)
                MySharedPref.setString(mContext, "event_score_type", eventScoreType)
        }
    }

    private fun setToolbar() {
        // The host activity's layout must contain ivBack, iv_back, txtTitle and txtIcon, since
        // these views are looked up there rather than in the fragment.
        val imgBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
        val imgMenu = requireActivity().findViewById<ImageView>(R.id.iv_back)
        imgBack.visibility = View.VISIBLE
        imgMenu.visibility = View.GONE
        val txtTitle = requireActivity().findViewById<TextView>(com.lanlenor.national.R.id.txtTitle)
        txtTitle.text = requireActivity().resources.getString(R.string.my_teams)
        val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
        txtIcon.visibility = View.VISIBLE
        txtIcon.setImageResource(R.drawable.ic_action_plus)


        // The plus icon swaps this fragment for DivisionsTeamsFragment, passing the current event
        // id.
        txtIcon.setOnClickListener {
            replaceFragment(DivisionsTeamsFragment())
        }

    }

    /**
     * Tags the new fragment with INTENT_TYPE "MyTeamFragment", and adds the transaction to the
     * back stack so that pressing back returns here.
     */
    private fun replaceFragment(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString("EVENT_ID", eventID)
        bundle.putString("INTENT_TYPE", "MyTeamFragment")
        fragment.arguments = bundle
        val fragmentManager: FragmentManager =
            requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction =
            fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack("ScheduleScoreFragment")
        fragmentTransaction.commit() // save the changes
    }

    private fun getAds() = Coroutines.main {
        // Casts context to Activity, so this step needs the fragment to be attached to an
        // Activity.
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(mContext, eventID.toString(), TAG, false).observe(viewLifecycleOwner, Observer {
            // Cleared on each emission, so a repeated emission never piles up duplicate ads.
            if (adBannerList != null) adBannerList.clear()

            try {
                // A null list or item throws here, and the catch below only prints it, so
                // loadBanner is skipped and no new banner is set.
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

    /**
     * Picks the next banner by counter. With one ad, index 0 is always shown. With three ads,
     * counter 0 then 1 shows index 1, 1 then 2 shows index 2, and when counter is 2 (the last
     * index) index 0 is shown and counter goes back to 0.
     */
    private fun loadBanner() {
        // With an empty list neither branch matches, so no image is loaded, no click listener is
        // attached and counter keeps its value.
        when {
            adBannerList.size == 1 -> {
                counter = 0
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
            adBannerList.size > 1 -> when {
                adBannerList.size == (counter + 1) -> {
                    setBanner(adBannerList[0].image, adBannerList[0].adlink)
                    counter = 0
                }
                else -> {
                    counter++
                    setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
                }
            }
        }
    }

    private fun setBanner(image: String?, adlink: String?) {
        // The image is found through the activity's view tree, but the click listener is set
        // through the fragment's own root, so both lookups rely on the same id.
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null) {
            Glide.with(requireActivity())
                .load(image)
                .into(bannerImage!!)
        }
        binding.root.findViewById<ImageView>(R.id.imgBannerAd)
            .setOnClickListener {
                // Each setBanner call replaces the listener, so a click always opens the link of
                // the banner shown last, passed to the web view as WEBSITEURL.
                val bundle = Bundle()
                bundle.putString("WEBSITEURL", adlink)
                val intent = Intent(activity, EventDetailViewEventWebview::class.java)
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }

    }
    private fun getTeams() {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val hashMap = HashMap<String, String>()
        // A null eventID becomes the text "null" here, because Kotlin's toString on null returns
        // "null".
        hashMap["eventId"] = eventID.toString()
        hashMap["token"] = MyConstants.token.toString()
        hashMap["userId"] = MyConstants.userId.toString()
        viewModel.getMyTeams(mContext, hashMap, "MyTeams")
            .observe(viewLifecycleOwner, Observer {
                // isAlert is false, so an empty first load shows an empty list without any dialog.
                setMyTeamsData(it, false)

            })

    }

    private fun deleteApiCall(selectedTeamId: Int) {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val hashMap = HashMap<String, String>()
        hashMap["eventId"] = eventID.toString()
        hashMap["token"] = MyConstants.token.toString()
        hashMap["userId"] = MyConstants.userId.toString()
        hashMap["teamId"] = selectedTeamId.toString()
        viewModel.deleteMyTeamApi(mContext, hashMap, "MyTeamsDelete")
            .observe(viewLifecycleOwner, Observer {
                // isAlert is true, so when the list returned after a delete is empty, the
                // myteams_message dialog is shown.
                setMyTeamsData(it, true)

            })
    }

    private fun setMyTeamsData(data: ArrayList<DataItem>?, isAlert: Boolean) {
        myTeamList.clear()
        // Throws if the LiveData emits null.
        myTeamList.addAll(data!!)
        // The layout manager and adapter are set again on every emission, and the adapter belongs
        // to the activity-scoped view model.
        binding.rvMyteam.layoutManager = LinearLayoutManager(mContext)
        binding.rvMyteam.adapter = viewModel.myteamsAdapter

        if (myTeamList.size > 0) {
            viewModel.myTeamsAdapter(mContext, myTeamList)
            Utils.dismissAnnouncement()
        } else {
            myTeamList.clear()
            // Only redraws the adapter, since the list itself is not handed to the view model in
            // this branch.
            viewModel.myteamsAdapter.notifyDataSetChanged()

            if (isAlert) {
                val message = resources.getString(R.string.myteams_message)
                Utils.dialogAnnouncement(mContext, message)

            }
        }
    }

    private fun initBind() {
        // Copies the saved credentials into the global MyConstants fields, with "" when nothing is
        // stored, before any request reads them.
        MyConstants.token = MySharedPref.getString(mContext, "token", "")
        MyConstants.userId = MySharedPref.getString(mContext, "user_id", "")

        viewModel.onaddMyTeamsClick = object : ViewEventMapViewModel.OnAddMyTeamsClick {
            override fun onItemClick(selectedType: Int, selectedTeam: DataItem) {
                // Type 0 opens the team's scores, type 1 deletes the team, and any other value
                // does nothing.
                if (selectedType == 0) {

                    teamId = selectedTeam.id.toString()
                    teamName = selectedTeam.name
                    SCOREBOARD_TYPE = "ScheduleList"
                    IS_POOL_PLAY = -1
                    startNewActivityShowScore()

                } else if (selectedType == 1) {
                    deleteApiCall(selectedTeam.id)
                }
            }

        }


    }

    private fun startNewActivityShowScore() {
        // Sport id is checked first, then the score type, compared with case counted. For example,
        // "total" gives event_scoretype_total, while "Total" matches nothing. A null score type
        // fails every equals check.
        MY_ViewScore_ScheduleID = if (eventSportId == Utils.event_beachsoccer) {
            "event_beachsoccer"

        } else if (eventSportId == Utils.event_volleyball) {
            "event_volleyball"

        } else if (eventScoreType.equals("total", ignoreCase = false)) {
            "event_scoretype_total"

        } else if (eventScoreType.equals("halves", ignoreCase = false)) {
            // Inside "halves", football and flag football share one key, hockey has its own, and
            // every other sport falls back to the general halves key.
            if ((eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball)) {
                "event_football_flagfootball_halves"

            } else if (eventSportId == Utils.event_hockey) {
                "event_hockey_halves"

            } else {
                "event_scoretype_halves"

            }
        } else if (eventScoreType.equals("quater", ignoreCase = false)
            && (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball)
        ) {
            "event_football_flagfootball_quarter"

        } else {
            // Exits the whole function, so no activity starts and MY_ViewScore_ScheduleID keeps
            // its old value. For example, "quater" with a hockey sport id ends here.
            return
        }

        startIntentwithPutExtra()

    }

    private fun startIntentwithPutExtra() {

        // Packs the fields set by the row click and by startNewActivityShowScore, so it must run
        // only after both have set them.
        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val bundle_Sport = Bundle()
        bundle_Sport.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)

        bundle_Sport.putString("EVENT_ID", eventID)
        bundle_Sport.putString("EVENT_NAME", eventName)
        bundle_Sport.putString("EVENT_SPORT_ID", eventSportId)
        bundle_Sport.putInt("ISPOOLPLAY", IS_POOL_PLAY)

        bundle_Sport.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        bundle_Sport.putString("EVENT_SCORE_TYPE", eventScoreType)
        bundle_Sport.putString("TEAM_ID", teamId)
        bundle_Sport.putString("TEAM_NAME", teamName)

        intent.putExtras(bundle_Sport)
        startActivity(intent)
    }

}
