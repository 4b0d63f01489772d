/*
 * Shows the standings of one event's divisions, plus a rotating banner ad. onCreateView reads the
 * event fields from the arguments, sets the activity's toolbar and picks the football or other
 * branch by sport. It then requests the division list, whose result fills the spinner and loads
 * standings for the first division; each later spinner pick loads the chosen division the same
 * way. The selected division's hasPool flag decides which standings request runs and whether rows
 * go to the activity-scoped view model's standing adapter or its pool-play adapter. Taps on a team
 * or on the schedules button open ViewScheduleBeachSoccerActivity with the stored event and team
 * fields as extras.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentStandingsFootballBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import com.bumptech.glide.Glide
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import java.util.ArrayList
import java.util.HashMap

/**
 * Kodein resolves factory and factoryAd lazily through property delegation, so they can only be
 * read once the fragment is attached and a closest Kodein container can be found.
 */
class StandingsFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    /**
     * Used in onCreateView with requireActivity() as the owner, so the view model, its adapters
     * and its click callbacks are shared with anything else in the same activity that asks for it.
     */
    private val factory: ViewEventMapViewModelFactory by instance<ViewEventMapViewModelFactory>()
    private lateinit var binding: FragmentStandingsFootballBinding
    private lateinit var mContext: Context
    private lateinit var viewModel: ViewEventMapViewModel
    /**
     * Filled from the arguments by getBundleData. eventID is passed through toString() for the
     * division and ad requests, so a missing id is sent as the text "null".
     */
    var eventID: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    var isPlayOffCreated: String? = null
    /**
     * Every shown path sets this to -1 before launching, and it is sent under the ISPOOLPLAY key.
     */
    var IS_POOL_PLAY: Int = -1
    /**
     * Set by startNewActivityShowScore or startOnlyScoreTypeActivity just before
     * startIntentwithPutExtra reads it. When no branch matches, it keeps its previous value.
     */
    var MY_ViewScore_ScheduleID: String? = null
    /**
     * Set once in onCreateView. getDivisionId reads it to choose between setFootballStandingsData
     * and setOtherStandingsData.
     */
    var MY_SPORTS_TYPE: String? = null
    /**
     * Set by the team click callbacks. The schedules button sends whatever was stored last, which
     * is null before any team tap.
     */
    var teamName: String? = null
    var teamId: String? = null
    /**
     * Bundle.getBoolean returns false when the Schedule_Fragment key is absent, so the default
     * toolbar path runs then.
     */
    var Is_schedule_fragment: Boolean? = false
    var SCOREBOARD_TYPE: String? = null
    /**
     * Copied from the selected division by getDivisionId. The team click handlers compare it with
     * "1" to choose a launcher.
     */
    var hasPool: String? = null
    /**
     * divisionDatalist and divisionNamelist are parallel: index i of each refers to the same
     * division, and setData rebuilds both together.
     */
    private var divisionDatalist = arrayListOf<DivisionTeamsModel.DataItem>()
    private var divisionNamelist = arrayListOf<String>()
    /**
     * The rows last handed to the standing adapter and the pool-play adapter. Both are cleared and
     * refilled on each response.
     */
    private val allStandingList = arrayListOf<ScoreBoardStandingData.DataItem>()
    private val standingList = arrayListOf<ScoreboardPoolPlay.DataItem>()
    private var bannerImage: ImageView? = null
    /**
     * Index of the banner currently shown. loadBanner advances it and wraps it to 0.
     */
    private var counter = 0
    private lateinit var viewModelAd: AdViewModel
    private val TAG = "Standings"
    private val factoryAd: AdViewModelFactory by instance<AdViewModelFactory>()
    /**
     * Holds only ads whose adtype is "1", rebuilt on each ad response.
     */
    private var adBannerList: ArrayList<AdModel?> = ArrayList()



    /**
     * Runs on the main dispatcher through Coroutines.main. It shows a progress dialog and observes
     * the ad list for as long as the fragment's view lives.
     */
    private fun getAds() = Coroutines.main {
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(mContext, eventID.toString(), TAG, false).observe(viewLifecycleOwner, Observer {
            // Clearing first means each emission replaces the previous set of ads instead of
            // adding to it.
            if (adBannerList != null) adBannerList.clear()
            try {
                // A null list, a null element or a null adtype throws here. The catch stops the
                // loop, keeps only the ads added so far and skips loadBanner for that emission.
                for (i in 0 until it!!.size) {
                    if (it[i]!!.adtype!! == "1") adBannerList.add(it[i])
                }
                // Called once per emission, so each new ad response moves the rotation on by one
                // banner.
                loadBanner()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    private fun getBundleData() {
        // When arguments is null, every event field keeps its default: null, or false for
        // Is_schedule_fragment.
        if (arguments != null) {
            eventID = arguments?.getString("EVENT_ID")
            eventName = arguments!!.getString("EVENT_NAME")
            eventSportId = arguments!!.getString("EVENT_SPORT_ID")
            eventMethod = arguments!!.getString("EVENT_METHOD")
            eventScoreType = arguments!!.getString("EVENT_SCORE_TYPE")
            isPlayOffCreated = arguments!!.getString("PLAY_OFF")
            Is_schedule_fragment = arguments!!.getBoolean("Schedule_Fragment")
        }

    }

    /**
     * Finds the division whose name matches, then loads its standings. For example, with divisions
     * [A(id 5, hasPool "1"), B(id 7, hasPool "0")] and the name "B", the request uses divisionId
     * "7" and hasPool becomes "0". With duplicate names the last match wins. With no match,
     * divisionId stays "" and hasPool keeps its previous value.
     */
    private fun getDivisionId(divisionName: String) {
        var divisionId = ""
        for (i in divisionNamelist.indices) {
            if (divisionDatalist[i].name == divisionName) {
                divisionId = divisionDatalist[i].id.toString()
                hasPool = divisionDatalist[i].hasPool
            }
        }
        // Football, flag football and softball get "football_standings" in onCreateView; every
        // other sport takes the else branch.
        if (MY_SPORTS_TYPE == "football_standings") {
            setFootballStandingsData(hasPool!!, divisionId)
        } else {
            setOtherStandingsData(hasPool!!, divisionId)
        }
    }

    /**
     * Sends {"eventid": eventID}. The observed list goes to setData, which starts the first
     * standings load.
     */
    private fun getDivisionPool() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val obj = HashMap<String, String>()
        obj.put("eventid", eventID.toString())
        viewModel.getDivisionPool(mContext, obj, "Standings")
            .observe(viewLifecycleOwner,
                Observer { list ->
                    setData(list)
                })
    }


    /**
     * The schedules button and both team-tap callbacks are set up only when
     * MyConstants.isScheduleAvailable is true. Otherwise this fragment assigns neither callback on
     * the shared view model.
     */
    private fun initBind() {
        ///////// Click On any TeamName on standing 
        if (MyConstants.isScheduleAvailable) {
            binding.btnStandingsSchedulesScores.visibility = View.VISIBLE
        } else {
            binding.btnStandingsSchedulesScores.visibility = View.GONE
        }

        if (MyConstants.isScheduleAvailable) {
            viewModel.onScoreStandingClick = object :
                ViewEventMapViewModel.OnScoreSchduleStandingClick {
                override fun onItemClick(adapterPosition: Int, standingDataList: ScoreBoardStandingData.DataItem) {
                    teamId = standingDataList.id.toString()
                    teamName = standingDataList.name
                    // hasPool belongs to the division selected last. Both branches store the same
                    // type and flag; they differ only in whether beach soccer and volleyball are
                    // checked before the score type.
                    if (hasPool == "1") {
                        SCOREBOARD_TYPE = "ScheduleList"
                        IS_POOL_PLAY = -1
                        startNewActivityShowScore()

                    } else {
                        SCOREBOARD_TYPE = "ScheduleList"
                        IS_POOL_PLAY = -1
                        startOnlyScoreTypeActivity()
                    }
                }

            }
        }

        //////// Click On any TeamName on schedule
        if (MyConstants.isScheduleAvailable) {
            viewModel.onScoreSchduleClick = object :
                ViewEventMapViewModel.OnScoreSchduleItemClick {
                // Same routing as the standing-row tap, but the team comes from a pool-play
                // schedule row.
                override fun onItemClick(adapterPosition: Int, selectedteamDataList: ScoreboardPoolPlay.TeamsItem) {
                    teamId = selectedteamDataList.id.toString()
                    teamName = selectedteamDataList.name
                    if (hasPool == "1") {
                        SCOREBOARD_TYPE = "ScheduleList"
                        IS_POOL_PLAY = -1
                        startNewActivityShowScore()

                    } else {
                        SCOREBOARD_TYPE = "ScheduleList"
                        IS_POOL_PLAY = -1
                        startOnlyScoreTypeActivity()
                    }
                }
            }
        }
    }


    private fun initClickListner() {
        binding.btnStandingsSchedulesScores.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Leaves teamId and teamName as they were, so the extras carry the team last
                // tapped, or null.
                SCOREBOARD_TYPE = "PoolPlay"
                IS_POOL_PLAY = -1
                startOnlyScoreTypeActivity()

            }
        })

    }

    /**
     * Picks which banner to show, using counter as an index into adBannerList. With one ad, index
     * 0 is shown. With 3 ads and counter at 0, the calls show index 1, then 2, then 0 with
     * counter reset to 0.
     */
    private fun loadBanner() {
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList[counter]!!.image, adBannerList[counter]!!.adlink)

        } else if (adBannerList.size > 1) {
            if ((adBannerList.size) == (counter + 1)) {


                setBanner(adBannerList[0]!!.image, adBannerList[0]!!.adlink)
                counter = 0
            } else {
                counter++
                setBanner(adBannerList[counter]!!.image, adBannerList[counter]!!.adlink)
            }

        }

    }

    /**
     * The adapter is updated even when the list is empty, so it never keeps another division's
     * rows.
     */
    private fun setAdapter(allStandingList: ArrayList<ScoreBoardStandingData.DataItem>) {
        binding.recyclerviewStandings.layoutManager = LinearLayoutManager(mContext)
        // The adapter instance lives in the activity-scoped view model, so it is reattached to
        // this RecyclerView on every load, along with a new layout manager.
        binding.recyclerviewStandings.adapter = viewModel.standingAdapter
        viewModel.updateStandingAdapter(allStandingList,eventSportId)
    }

    /**
     * The list must be non-null, because the !! throws on null. It is copied into allStandingList
     * before being shown.
     */
    private fun setAllStandingData(standingDataList: ArrayList<ScoreBoardStandingData.DataItem>?) {
        this.allStandingList.clear()
        this.allStandingList.addAll(standingDataList!!)
        setAdapter(allStandingList)
    }

    /**
     * The image is loaded into the view with id imgBannerAd found in the activity, and only when
     * that view exists. The click listener is attached to the imgBannerAd view inside this
     * fragment's own layout.
     */
    private fun setBanner(image: String?, adLink: String?) {
        bannerImage = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null) {
            Glide.with(requireActivity()).load(image).into(bannerImage!!)
        }
        // Each call replaces the listener, so a tap always opens the link of the banner shown
        // last, passed under WEBSITEURL to EventDetailViewEventWebview.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            val b = Bundle()
            b.putString("WEBSITEURL", adLink)
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(b)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        }

    }

    /**
     * A null list is treated as empty. When the list is empty, the spinner adapter is not replaced
     * and no standings request is made.
     */
    private fun setData(list: ArrayList<DivisionTeamsModel.DataItem>?) {
        divisionDatalist.clear()
        divisionNamelist.clear()
        if (list != null) {
            divisionDatalist.addAll(list)
        }
        if (divisionDatalist.size > 0) {
            for (i in divisionDatalist.indices) {
                divisionNamelist.add(divisionDatalist[i].name)
            }
            // Spinner rows use the spinner_item layout, with each name placed in its txtSpinner
            // text view.
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                mContext, R.layout.spinner_item,
                R.id.txtSpinner, divisionNamelist
            )
            binding.spnStandingsDivision.adapter = adapter
            // Loads the first division directly, without waiting for a spinner selection event.
            getDivisionId(divisionNamelist[0])
        }
    }

    /**
     * A hasPool of exactly "0", ignoring case, shows the football layout and loads all standings
     * with ispublicside "1". Any other value, such as "1" or "2", hides it and asks for overall
     * pool standings with leaguehaspool "1" as well.
     */
    private fun setFootballStandingsData(hasPoolfootball: String, divisionId: String) {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        binding.layoutAllEventSpot.visibility = View.GONE
        if (hasPoolfootball.equals("0", ignoreCase = true)) {
            binding.layoutFootball.visibility = View.VISIBLE
            val obj = HashMap<String, String>()
            obj.put("divisionid", divisionId)
            obj.put("ispublicside", "1")
            viewModel.getAllStandingsApi(mContext, obj, "Standing")
                .observe(viewLifecycleOwner,
                    Observer { list ->
                        setAllStandingData(list)
                    })
        } else {
            binding.layoutFootball.visibility = View.GONE
            val obj = HashMap<String, String>()
            obj.put("divisionid", divisionId)
            obj.put("ispublicside", "1")
            obj.put("leaguehaspool", "1")
            viewModel.getStandingsApi(mContext, obj, "ScoreBoardOverAllStanding")
                .observe(viewLifecycleOwner,
                    Observer { list ->
                        setStandingData(list)
                    })
        }
    }

    /**
     * This is the reverse test: only "1" loads pool-play rows, and any other value loads all
     * standings with a difference column. No ispublicside key is sent here.
     */
    private fun setOtherStandingsData(hasPoolstanding: String, divisionId: String) {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        binding.layoutFootball.visibility = View.GONE
        if (hasPoolstanding.equals("1", ignoreCase = true)) {
            binding.layoutAllEventSpot.visibility = View.GONE
            val obj = HashMap<String, String>()
            obj.put("divisionid", divisionId)
            viewModel.getPoolPlayData(mContext, obj, "Standing")
                .observe(viewLifecycleOwner,
                    Observer { list ->
                        setStandingData(list)
                    })
        } else {
            binding.layoutAllEventSpot.visibility = View.VISIBLE
            // The column header depends on the sport. Football, flag football, ultimate, beach
            // ultimate, volleyball, other and basketball use the pd string; soccer and beach
            // soccer use gd; softball and baseball use rd. Any other sport keeps the column's
            // space but hides it with INVISIBLE.
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball || eventSportId == Utils.event_ultimate
                || eventSportId == Utils.event_beach_ultimate || eventSportId == Utils.event_volleyball || eventSportId == Utils.event_other
                || eventSportId == Utils.event_basketball
            ) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text = getContext()!!.resources.getString(R.string.pd)
            } else if (eventSportId == Utils.event_soccer || eventSportId == Utils.event_beachsoccer) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text = getContext()!!.resources.getString(R.string.gd)
            } else if (eventSportId == Utils.event_softball || eventSportId == Utils.event_baseball) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text = getContext()!!.resources.getString(R.string.rd)
            } else {
                binding.tvDifference.visibility = View.INVISIBLE
            }
            val obj = HashMap<String, String>()
            obj.put("divisionid", divisionId)
            viewModel.getAllStandingsApi(mContext, obj, "Standing")
                .observe(viewLifecycleOwner,
                    Observer { list ->
                        setAllStandingData(list)
                    })
        }
    }

    /**
     * Reads the spinner's selected item by name rather than by position, so the lookup in
     * getDivisionId relies on names being unique.
     */
    private fun setSpinnerItemListner() {
        binding.spnStandingsDivision.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    getDivisionId(binding.spnStandingsDivision.selectedItem.toString())
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }


    /**
     * Same empty-list rule as setAdapter: the pool-play adapter is updated even when the list is
     * empty.
     */
    private fun setStandingAdapter(standingList: ArrayList<ScoreboardPoolPlay.DataItem>) {
        binding.recyclerviewStandings.layoutManager = LinearLayoutManager(mContext)
        // The pool-play adapter also lives in the shared view model and is reattached on every
        // load. The false argument is passed unchanged to updatePoolPlayFootballAdapter.
        binding.recyclerviewStandings.adapter = viewModel.poolplayListAdapter
        viewModel.updatePoolPlayFootballAdapter(standingList, eventSportId,false)
    }

    /**
     * The list must be non-null, because the !! throws on null.
     */
    private fun setStandingData(arrayList: ArrayList<ScoreboardPoolPlay.DataItem>?) {
        this.standingList.clear()
        this.standingList.addAll(arrayList!!)
        setStandingAdapter(standingList)
    }

    /**
     * From the schedule screen, this swaps the activity's back icon ivBack for iv_back, hides
     * txtIcon and sets the title. Otherwise it only sets the eventTitle text.
     */
    private fun setToolbar() {
        if (Is_schedule_fragment == true) {
            requireActivity().findViewById<LinearLayout>(com.lanlenor.national.R.id.layout_TitleIcon).visibility =
                View.VISIBLE
            requireActivity().findViewById<TextView>(com.lanlenor.national.R.id.txtTitle).text =
                requireActivity().resources.getString(R.string.standings)
            val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            txtIcon.visibility = View.GONE
            if (Is_schedule_fragment == true) {
                val ivBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
                val iv_back = requireActivity().findViewById<ImageView>(R.id.iv_back)
                ivBack.visibility = View.GONE
                iv_back.visibility = View.VISIBLE

                // Restores the icons before popping, and pops only when the back stack has an
                // entry.
                iv_back.setOnClickListener(View.OnClickListener {
                    ivBack.visibility = View.VISIBLE
                    iv_back.visibility = View.GONE
                    txtIcon.visibility = View.VISIBLE
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                })
            }

        } else {
            requireActivity().findViewById<TextView>(R.id.eventTitle).text =
                requireActivity().resources.getString(R.string.standings)
        }
    }


    /**
     * Sends the current field values, so callers must set SCOREBOARD_TYPE, IS_POOL_PLAY and
     * MY_ViewScore_ScheduleID first.
     */
    private fun startIntentwithPutExtra() {
        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val b = Bundle()
        b.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)
        b.putString("EVENT_ID", eventID)
        b.putString("EVENT_NAME", eventName)
        b.putString("EVENT_SPORT_ID", eventSportId)
        b.putInt("ISPOOLPLAY", IS_POOL_PLAY)
        b.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        b.putString("EVENT_SCORE_TYPE", eventScoreType)
        b.putString("TEAM_ID", teamId)
        b.putString("TEAM_NAME", teamName)
        intent.putExtras(b)
        startActivity(intent)
    }


    /**
     * The sport is checked before the score type. For example, a volleyball event with score type
     * "halves" gets "event_volleyball", while a soccer event with "halves" gets
     * "event_scoretype_halves".
     */
    private fun startNewActivityShowScore() {
        if (eventSportId == Utils.event_beachsoccer) {
            MY_ViewScore_ScheduleID = "event_beachsoccer"
            startIntentwithPutExtra()
        } else if (eventSportId == Utils.event_volleyball) {
            MY_ViewScore_ScheduleID = "event_volleyball"
            startIntentwithPutExtra()
        } else if (eventScoreType == "total") {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
            startIntentwithPutExtra()
        } else if (eventScoreType == "halves") {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
                startIntentwithPutExtra()
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
                startIntentwithPutExtra()
            }
        } else if (eventScoreType == "quater") {
            // A "quater" score type launches only for football or flag football. For any other
            // sport, and for any unmatched score type, no activity is started.
            if ((eventSportId == Utils.event_football) || (eventSportId == Utils.event_flagFootball)) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
                startIntentwithPutExtra()
            }
        }
    }

    /**
     * Uses the same score-type routing as startNewActivityShowScore but without the beach soccer
     * and volleyball checks. A volleyball event with "total", for example, gets
     * "event_scoretype_total".
     */
    private fun startOnlyScoreTypeActivity() {
        if (eventScoreType == "total") {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
            startIntentwithPutExtra()
        } else if (eventScoreType == "halves") {
            if ((eventSportId == Utils.event_football) || (eventSportId == Utils.event_flagFootball)) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
                startIntentwithPutExtra()
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
                startIntentwithPutExtra()
            }
        } else if (eventScoreType == "quater") {
            if ((eventSportId == Utils.event_football) || (eventSportId == Utils.event_flagFootball)) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
                startIntentwithPutExtra()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStandingsFootballBinding.inflate(inflater, container, false)
        viewModel =
            ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        // Unlike viewModel, the ad view model is scoped to this fragment.
        this.viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        // mContext must be set before getDivisionPool and getAds, which pass it to the view
        // models.
        mContext = activity as FragmentActivity
        // getBundleData must run before setToolbar, which reads Is_schedule_fragment, and before
        // MY_SPORTS_TYPE is derived from eventSportId.
        getBundleData()
        setToolbar()
        // For example, softball is grouped with football here, yet setOtherStandingsData would
        // have shown it an rd column.
        MY_SPORTS_TYPE =
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball || eventSportId == Utils.event_softball) {
                "football_standings"
            } else {
                "all_other_standings"
            }
        // initBind runs before the division request, so the tap callbacks are already on the view
        // model when rows appear.
        initBind()
        getDivisionPool()
        // The spinner listener is attached after getDivisionPool starts. The first division is
        // also loaded directly by setData.
        setSpinnerItemListner()
        initClickListner()
        getAds()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the activity's toolbar icons back the way they were when this fragment was opened
        // from the schedule screen, and pops one back-stack entry if there is one and this
        // fragment is not already being removed or having its state saved.
        if (Is_schedule_fragment == true) {
            val ivBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
            val iv_back = requireActivity().findViewById<ImageView>(R.id.iv_back)
            val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            ivBack.visibility = View.VISIBLE
            iv_back.visibility = View.GONE
            txtIcon.visibility = View.VISIBLE

            if (!isRemoving && !requireActivity().supportFragmentManager.isStateSaved &&
                requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
