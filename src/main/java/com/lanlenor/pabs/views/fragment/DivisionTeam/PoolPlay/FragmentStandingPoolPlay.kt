/*
 * Shows pool-play standings for one division and opens a score or schedule screen from them.
 * onCreateView reads the argument bundle, attaches the RecyclerView to the adapter held by the
 * activity-scoped ViewModel, shows the header layout for the sport, and then requests the pool
 * data. Results are sorted and handed back to the ViewModel to refresh that adapter. A team row
 * click (only when schedules are available) or the schedule button sets SCOREBOARD_TYPE and
 * IS_POOL_PLAY, then startNewActivityShowScore chooses a schedule id and launches the score
 * activity with these fields.
 */
package com.lanlenor.pabs.views.fragment.DivisionTeam.PoolPlay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentStandingPoolPlayBinding
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class FragmentStandingPoolPlay : Fragment(), KodeinAware {

    /**
     * These fields are filled from the arguments in getBundleData and passed on unchanged in the
     * launch bundle.
     */
    var divisionID: String? = null
    var divisionName: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventScoreType: String? = null
    var tabType: String? = null

    /**
     * Sent as the "ISPOOLPLAY" extra. It is 1 for the beach soccer tab and -1 otherwise, and is
     * set again before every launch.
     */
    var IS_POOL_PLAY = -1
    /**
     * Holds the latest sorted result and is cleared and refilled on each fetch.
     */
    private val poolPlayList = ArrayList<ScoreboardPoolPlay.DataItem>()
    private lateinit var binding: FragmentStandingPoolPlayBinding
    private lateinit var mContext: Context
    private lateinit var viewModel: ViewEventMapViewModel
    /**
     * Kodein resolves this lazily from the container found through the kodein property below.
     */
    private val factory: ViewEventMapViewModelFactory by instance()
    override val kodein: Kodein by closestKodein()

    /**
     * Written by startNewActivityShowScore just before each launch.
     */
    var MY_ViewScore_ScheduleID:String?=null
    var SCOREBOARD_TYPE: String?=null
    var hasPool: String?=null

    /**
     * Only team row clicks set these. The schedule button keeps whatever a previous row click
     * stored.
     */
    var teamId:String?=null
    var teamName:String?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity serves as the context for the progress dialog, the layout manager and
        // the launch intent.
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStandingPoolPlayBinding.inflate(inflater, container, false)
        // Scoped to the activity, so any fragment of the same activity that asks for this
        // ViewModel class gets this instance and its adapter.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()
        // The order matters: the bundle has to be read before setTeamLayoutTitle and
        // getPoolPlaydata read eventSportId and divisionID.
        getBundleData()
        initBind()
        setTeamLayoutTitle()
        getPoolPlaydata()
        initClickListner()


        // The reload icon belongs to the activity layout. Each tap runs the fetch again.
        val reloadButton = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)

        reloadButton.setOnClickListener { v ->
            getPoolPlaydata()
        }
        return binding.root
    }

    private fun getBundleData() {
        // Arguments are required, so the fragment fails here if it was created without them.
        val bundle = this.arguments!!
        eventId = bundle.getString("EVENT_ID")
        eventName = bundle.getString("EVENT_NAME")
        eventSportId = bundle.getString("EVENT_SPORT_ID")
        divisionID = bundle.getString("DIVISION_ID")
        divisionName = bundle.getString("DIVISION_NAME")
        eventScoreType = bundle.getString("EVENT_SCORE_TYPE")
        tabType = bundle.getString("tabType")
    }


    private fun getPoolPlaydata() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val params = HashMap<String, String>()

        // If DIVISION_ID is missing, it is sent as the text "null".
        params["divisionid"] = this.divisionID.toString()
        params["ispublicside"] = "1"


        // The observer is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        viewModel.getPoolPlayData(mContext, params, "StandingPoolPlay").observe(viewLifecycleOwner, Observer
        {
            setDataInRecyclerView(it)
        })
    }

    private fun initBind() {
        binding.recyclerviewPoolplay.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewPoolplay.adapter = viewModel.poolplayListAdapter
        // The row-click callback is installed only when schedules are available.
        if (MyConstants.isScheduleAvailable()) {
            viewModel.onScoreSchduleClick = object : ViewEventMapViewModel.OnScoreSchduleItemClick {
                override fun onItemClick(
                    adapterPosition: Int,
                    selectedteamDataList: ScoreboardPoolPlay.TeamsItem
                ) {
                    teamId = selectedteamDataList.id.toString()
                    teamName = selectedteamDataList.name

                    // For example, tab "event_beachSoccer" gives "beachScoreTeam" with
                    // IS_POOL_PLAY 1. Any other tab gives "ScheduleList" with -1.
                    if (tabType == "event_beachSoccer") {
                        SCOREBOARD_TYPE = "beachScoreTeam"
                        IS_POOL_PLAY = 1

                    } else {
                        SCOREBOARD_TYPE = "ScheduleList";
                        IS_POOL_PLAY = -1
                    }

                    startNewActivityShowScore()
                }


            }
        }
    }


    private fun initClickListner() {

        binding.btnScoreBoardSchedulesScores.setOnClickListener { v ->

            if (tabType == "event_beachSoccer") {
                SCOREBOARD_TYPE = "beachScoreEvent"
                IS_POOL_PLAY=1

            }else{
                SCOREBOARD_TYPE = "PoolPlay";
                IS_POOL_PLAY=-1
            }

            startNewActivityShowScore()
        }


    }


    private fun setAdapter(poolPlayList: ArrayList<ScoreboardPoolPlay.DataItem>) {
        // An empty result does not update the adapter, so the list keeps showing its previous
        // data.
        if (poolPlayList.size > 0) {
            viewModel.updatePoolPlayFootballAdapter(poolPlayList, eventSportId, false)
        }
    }


    private fun setDataInRecyclerView(poolList: ArrayList<ScoreboardPoolPlay.DataItem>?) {
        if (poolList != null) {
            // Sorts the list in place before it is copied into poolPlayList.
            Utils.sortPoolplayData(poolList)
        }

        poolPlayList.clear()
        poolPlayList.addAll(poolList!!)
        setAdapter(poolPlayList)
    }



    private fun setTeamLayoutTitle() {
        // The overall-standings layout is hidden in every branch. Beach soccer and soccer each
        // show their own header, and other sports show none.
        if (eventSportId == Utils.event_beachsoccer) {
            binding.layoutBaechsoccer.visibility = View.VISIBLE
            binding.layoutOverallStandings.visibility = View.GONE
            binding.layoutSoccer.visibility = View.GONE
        } else if (eventSportId == Utils.event_soccer) {
            binding.layoutBaechsoccer.visibility = View.GONE
            binding.layoutOverallStandings.visibility = View.GONE
            binding.layoutSoccer.visibility = View.VISIBLE
        } else {
            binding.layoutBaechsoccer.visibility = View.GONE
            binding.layoutOverallStandings.visibility = View.GONE
            binding.layoutSoccer.visibility = View.GONE
        }

    }

    private fun startIntentwithPutExtra() {
        // Every score screen is this activity. SCOREBOARD_TYPE, ISPOOLPLAY and
        // MY_VIEWSCORE_SCHEDULE_ID tell it what to display.
        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val b = Bundle()
        b.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)
        b.putString("EVENT_ID", eventId)
        b.putString("EVENT_NAME", eventName)
        b.putString("DIVISION_ID", divisionID)
        b.putString("DIVISION_NAME", divisionName)
        b.putString("EVENT_SPORT_ID", eventSportId)
        b.putInt("ISPOOLPLAY", IS_POOL_PLAY)
        b.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        b.putString("EVENT_SCORE_TYPE", eventScoreType)
        b.putString("TEAM_ID", teamId)
        b.putString("TEAM_NAME", teamName)

        intent.putExtras(b)
        startActivity(intent)

    }



    // Picks the score screen layout for the sport and score type; nothing opens if none fits.
    private fun startNewActivityShowScore(){

        // The sport is checked before the score type, so beach soccer or volleyball wins over any
        // score type. The score-type comparisons are case-sensitive. Examples: football with
        // "halves" gives "event_football_flagfootball_halves", and hockey with "halves" gives
        // "event_hockey_halves". Hockey with "quater" returns without launching.
        if (eventSportId == Utils.event_beachsoccer) {
            MY_ViewScore_ScheduleID = "event_beachsoccer"
        } else if (eventSportId == Utils.event_volleyball) {
            MY_ViewScore_ScheduleID = "event_volleyball"
        } else if (eventScoreType.equals("total", ignoreCase = false)) {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
        } else if (eventScoreType.equals("halves", ignoreCase = false)) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
            } else if (eventSportId == Utils.event_hockey) {
                MY_ViewScore_ScheduleID = "event_hockey_halves"
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
            }
        } else if (eventScoreType.equals("quater", ignoreCase = false)) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
            } else {
                return
            }
        } else {
            return
        }
        startIntentwithPutExtra()


    }


}
