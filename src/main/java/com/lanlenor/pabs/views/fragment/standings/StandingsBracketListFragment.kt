/*
 * Lists the brackets of one event division and opens follow-up screens from that list. When the
 * view is created, the fragment reads event and division values from its arguments, requests
 * brackets from an activity-scoped view model and installs its click handlers. Each bracket list
 * delivered through LiveData is copied into a local list and handed to the view model's adapter. A
 * bracket tap opens pool-play standings for that bracket, while the schedules button derives a
 * schedule key from sport and score type and opens the schedule screen with every value in a
 * bundle.
 */
package com.lanlenor.pabs.views.fragment.standings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentStandingsBracketListBinding
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import com.lanlenor.pabs.views.activity.standings.StandingsPoolPlayActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class StandingsBracketListFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private lateinit var binding: FragmentStandingsBracketListBinding
    private lateinit var mContext: Context
    private lateinit var viewModel: ViewEventMapViewModel

    private val bracketslist = ArrayList<BracketDataModel.DataItem>()

    var eventID : String? = null
    var eventName : String? = null
    var eventScoreType : String? = null
    var divisionId : String? = null
    var divisionName : String? = null
    var eventSportId : String? = null
    var isPlayOffCreated : String? = null
    var IS_POOL_PLAY = -1
    var MY_ViewScore_ScheduleID : String? = null
    var SCOREBOARD_TYPE : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentStandingsBracketListBinding.inflate(inflater, container, false)

        // Scoped to the activity, so the adapter and the click callback live on an object shared
        // beyond this fragment; each call to initListner replaces ondisplayBracketClick.
        viewModel = ViewModelProvider(requireActivity(),factory).get(ViewEventMapViewModel::class.java)

        // Must run before getBracketsApi, because the request map reads eventID and divisionId; a
        // missing argument stays null and is sent as the text "null" by toString.
        getBundleData()
        getBracketsApi()
        initListner()

        return binding.root
    }

    private fun getBracketsApi() {
        val title = resources.getString(R.string.loading)
        Utils.showProgressDialog(mContext, title)
        val map = HashMap<String, String>()
        map["eventid"] = eventID.toString()
        map["id"] = divisionId.toString()
        map["token"] = MyConstants.token.toString()
        map["type"] = "division"
        map["ispublicside"] = "1"
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // adds a new observer and a new request; each emission goes through setData.
        viewModel.getBrackets(mContext, map, "StandingBracketList")
            .observe(viewLifecycleOwner, Observer {
                setData(it)
            })
    }


    private fun getBundleData() {
        val arguments = arguments
        if (arguments != null){
            eventID = arguments.getString("EVENT_ID")
            eventName = arguments.getString("EVENT_NAME")
            eventSportId = arguments.getString("EVENT_SPORT_ID")
            eventScoreType = arguments.getString("EVENT_SCORE_TYPE")
            divisionId = arguments.getString("DIVISION_ID")
            divisionName = arguments.getString("DIVISION_NAME")
        }
    }

    private fun initListner() {
        viewModel.ondisplayBracketClick = object :
            ViewEventMapViewModel.OnDisplayBracketClick {
            // Forwards the bracket's id with this fragment's event id, sport id and score type;
            // event and division names are not passed.
            override fun onItemClick(adapterPosition: Int, selectedBracket: BracketDataModel.DataItem) {
                val intent = Intent(context, StandingsPoolPlayActivity::class.java)
                intent.putExtra("EVENT_ID", eventID)
                intent.putExtra("BRACKET_ID", selectedBracket.id.toString())
                intent.putExtra("EVENT_SPORT_ID", eventSportId)
                intent.putExtra("EVENT_SCORE_TYPE", eventScoreType)
                startActivity(intent)
                // Called after startActivity so the slide animations apply to this transition.
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // The button fixes the scoreboard type and pool-play flag 0 before the schedule key is
        // chosen, so these bundle values are the same on every tap.
        binding.btnPoolplaySchedulesScores.setOnClickListener {
            SCOREBOARD_TYPE = "beachScoreEvent"
            IS_POOL_PLAY = 0
            startNewActivityShowScore()
        }
    }

    /**
     * Runs on every non-empty result, reattaching the layout manager and adapter before pushing
     * the current list.
     */
    private fun setAdapter() {
        binding.rvScoreboardPoolplay.layoutManager = LinearLayoutManager(mContext)
        binding.rvScoreboardPoolplay.adapter = viewModel.bracketPlayStandingsAdapter
        if (bracketslist !=null)
            viewModel.updateBracketPlayStandingsAdapter(bracketslist)
    }

    /**
     * Replaces the local list with the new result; with a null or empty result the list is left
     * empty and the adapter is not updated. Example: three brackets give size 3, so setAdapter
     * runs.
     */
    private fun setData(bracketlist: ArrayList<BracketDataModel.DataItem>?) {

        bracketslist?.clear()
        if (bracketlist != null) {
            bracketslist.addAll(bracketlist)
        }

        if (bracketslist.size >0)
        setAdapter()
    }


    /**
     * Bundle keys here are what the schedule screen receives; MY_VIEWSCORE_SCHEDULE_ID holds the
     * key set by startNewActivityShowScore.
     */
    private fun startIntentwithPutExtra() {

        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE )
        bundle.putString("EVENT_ID", eventID)
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("DIVISION_ID", divisionId)
        bundle.putString("DIVISION_NAME", divisionName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putInt("ISPOOLPLAY", IS_POOL_PLAY )
        bundle.putString("MY_VIEWSCORE_SCHEDULE_ID" , MY_ViewScore_ScheduleID )
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Sport checks take priority over score type: a beach soccer or volleyball id decides the key
     * whatever the score type. Score types are then compared case-sensitively, and a null score
     * type matches none. Example: a football event with score type "halves" gets
     * event_football_flagfootball_halves, and "Halves" matches nothing.
     */
    private fun startNewActivityShowScore() {
        if (eventSportId == Utils.event_beachsoccer){
            MY_ViewScore_ScheduleID = "event_beachsoccer"
        }else if (eventSportId == Utils.event_volleyball){
            MY_ViewScore_ScheduleID = "event_volleyball"
        }else if (eventScoreType.equals("total", false)){
            MY_ViewScore_ScheduleID = "event_scoretype_total"
        }else if (eventScoreType.equals("halves", false)){
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
            }else{
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
            }
        }else if (eventScoreType.equals("quater", false)){
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
            }else{
                // no schedule view for quarters outside football
                return
            }
        }else{
            // Any other score type opens no screen and leaves MY_ViewScore_ScheduleID at its
            // earlier value.
            return
        }

        startIntentwithPutExtra()
    }
}
