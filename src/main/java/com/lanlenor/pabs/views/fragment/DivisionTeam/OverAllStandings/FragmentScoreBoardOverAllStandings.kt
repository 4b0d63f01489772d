/*
 * Shows a division's overall standings and opens a score or schedule screen when a team row or the
 * schedules button is tapped. onCreateView takes the view model from the activity and binds its
 * shared standing adapter. It then reads event and division details from the activity intent and
 * the tab type from the fragment arguments, sets the header columns by sport, and requests
 * standings whose observed result refills the adapter. The activity's refresh icon repeats that
 * request while the view exists. Both tap paths set SCOREBOARD_TYPE and IS_POOL_PLAY before
 * startNewActivityShowScore picks a schedule id and launches a screen if a case matches.
 */
package com.lanlenor.pabs.views.fragment.DivisionTeam.OverAllStandings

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
import com.lanlenor.pabs.databinding.FragmentScoreBoardOverAllStandingsBinding
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData.DataItem
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.utils.Utils.Companion.event_baseball
import com.lanlenor.pabs.utils.Utils.Companion.event_basketball
import com.lanlenor.pabs.utils.Utils.Companion.event_beach_ultimate
import com.lanlenor.pabs.utils.Utils.Companion.event_beachsoccer
import com.lanlenor.pabs.utils.Utils.Companion.event_flagFootball
import com.lanlenor.pabs.utils.Utils.Companion.event_football
import com.lanlenor.pabs.utils.Utils.Companion.event_hockey
import com.lanlenor.pabs.utils.Utils.Companion.event_other
import com.lanlenor.pabs.utils.Utils.Companion.event_soccer
import com.lanlenor.pabs.utils.Utils.Companion.event_softball
import com.lanlenor.pabs.utils.Utils.Companion.event_ultimate
import com.lanlenor.pabs.utils.Utils.Companion.event_volleyball
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class FragmentScoreBoardOverAllStandings : Fragment() , KodeinAware {

    /**
     * Resolved from the Kodein container found by closestKodein and read when onCreateView builds
     * the view model.
     */
    private val factory: ViewEventMapViewModelFactory by instance()
    override val kodein by closestKodein()

    /**
     * Host activity, set in onCreate; it serves as the context for the layout manager, progress
     * dialog, API call and launch intent.
     */
    private lateinit var mContext: Context
    private lateinit var binding: FragmentScoreBoardOverAllStandingsBinding
    private lateinit var viewModel: ViewEventMapViewModel

    var eventId: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var divisionName: String? = null
    var eventScoreType: String? = null
    var MY_ViewScore_ScheduleID: String? = null
    var SCOREBOARD_TYPE: String? = null
    var divisionID: String? = null
    var teamId: String? = null
    var teamName: String? = null
    var hasPool: String? = "5"
    /**
     * Sent as ISPOOLPLAY: each tap handler sets 0 for the beach soccer tab and -1 for any other.
     */
    var IS_POOL_PLAY = -1

    private val standingList = ArrayList<DataItem>()
    private val hockeyStandingList = ArrayList<ScoreboardPoolPlay.DataItem>()

    /**
     * Read from the fragment arguments; the value "event_beachSoccer" switches both tap paths to
     * the beach score types.
     */
    var tabType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentScoreBoardOverAllStandingsBinding.inflate(
            inflater,
            container,
            false
        )

        // Scoped to the activity, so standingAdapter and onScoreStandingClick are shared with
        // anything else using this activity's view model, and the last assignment of the click
        // callback wins.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()

        // Order matters: initBind needs viewModel, and getBundleData must run before
        // setLayoutVisibility and getAllStandingsData because both read eventSportId or
        // divisionID.
        initBind()
        getBundleData()
        setLayoutVisibility()
        getAllStandingsData()
        initClickListner()

        /* Refresh Live Scoring */
        requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon).setOnClickListener{
            // Each tap issues a new request and calls observe again on the LiveData it returns.
            getAllStandingsData()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Clears the listener so the activity's icon stops calling into this fragment once its
        // view is gone; the ?. calls tolerate a detached activity.
        activity?.findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)?.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun initClickListner() {
        binding.btnScoreBoardSchedulesScores.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Button path: the beach soccer tab opens the event-level beach score view, and
                // other tabs open pool play.
                if (tabType == "event_beachSoccer") {
                    SCOREBOARD_TYPE = "beachScoreEvent"
                    IS_POOL_PLAY = 0
                }else{
                    SCOREBOARD_TYPE = "PoolPlay"
                    IS_POOL_PLAY = -1
                }
                startNewActivityShowScore()
            }
        })
    }

    private fun getBundleData() {
        // The !! throws if the activity was started without extras; keys that are missing simply
        // leave the matching field null.
        requireActivity().intent.extras!!.run {
            eventId = getString("EVENT_ID")
            eventName = getString("EVENT_NAME")
            eventSportId = getString("EVENT_SPORT_ID")
            divisionID = getString("DIVISION_ID")
            divisionName = getString("DIVISION_NAME")
            eventScoreType = getString("EVENT_SCORE_TYPE")

        }
        // With no arguments tabType stays null, so both tap paths take their non-beach branch.
        tabType = arguments?.getString("tabType")
    }


   private fun initBind(){

       binding.rvScoreBoardOverallstandings.layoutManager = LinearLayoutManager(mContext)
       binding.rvScoreBoardOverallstandings.adapter = viewModel.standingAdapter
        // The view model calls this with the tapped row; its id and name are kept and later sent
        // as TEAM_ID and TEAM_NAME.
        viewModel.onScoreStandingClick = object : ViewEventMapViewModel.OnScoreSchduleStandingClick {
            override fun onItemClick(
                adapterPosition: Int,
                standingDataList: DataItem
            ) {
                teamId = standingDataList.id.toString()
                teamName = standingDataList.name
                if (tabType == "event_beachSoccer") {
                    SCOREBOARD_TYPE = "beachScoreTeam"
                    IS_POOL_PLAY = 0
                }else{
                    SCOREBOARD_TYPE = "ScheduleList"
                    IS_POOL_PLAY = -1
                }
                startNewActivityShowScore()
            }

        }
   }

    private fun getAllStandingsData() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val values = HashMap<String, String>()
        // toString on a null divisionID sends the text "null" as the division id.
        values["divisionid"] = divisionID.toString()
        values["ispublicside"] = "1"

        // Observed with viewLifecycleOwner, so results that arrive after the view is destroyed are
        // not delivered here.
        viewModel.getAllStandingsApi(mContext, values, "ScoreBoardOverAllStanding")
            .observe(viewLifecycleOwner,
                Observer { list ->
                    setDataInRecyclerView(list)
                }
            )
    }

    private fun setAdapter(standingList: ArrayList<DataItem>) {
        // An empty result skips the update, so the adapter keeps showing the previous rows; for
        // example, a refresh that returns 0 items leaves the old standings on screen.
        if (standingList.size > 0) {
            viewModel.updateStandingAdapter(standingList, eventSportId)
        }
    }

    /**
     * Public entry used by HockeyStandingsObserver; it appends the incoming rows and passes them
     * to the view model's pool-play adapter. The !! throws on a null list.
     */
    fun setDataInHockeyRecyclerView(standingDataList: ArrayList<ScoreboardPoolPlay.DataItem>?) {
        standingList.clear()
        this.hockeyStandingList.addAll(standingDataList!!)
        setHockeyAdapter(hockeyStandingList)
    }

    private fun setHockeyAdapter(standingList: ArrayList<ScoreboardPoolPlay.DataItem>) {
        if (standingList.size > 0) {
            viewModel.updatePoolPlayFootballAdapter(standingList, eventSportId, true)
        }
    }

    /**
     * Refills the existing list in place and then pushes it to the adapter; the !! throws if the
     * observed value is null.
     */
    private fun setDataInRecyclerView(standingDataList: ArrayList<DataItem>?) {
        standingList.clear()
        this.standingList.addAll(standingDataList!!)
        setAdapter(standingList)
    }

    private fun setLayoutVisibility() {
        /* Show Hide Layout */
        if (eventSportId.equals(event_beachsoccer)) {
            binding.layoutBracketplay.visibility = View.VISIBLE
            binding.llMainScoreboard.visibility = View.GONE

            // For beach soccer the difference header takes its label from the first branch that
            // matches, and the soccer/beach soccer branch gives the gd string.
            if (eventSportId.equals(event_football) || eventSportId.equals(event_flagFootball) ||
                eventSportId.equals(event_ultimate) || eventSportId.equals(event_beach_ultimate)
                || eventSportId.equals(event_volleyball)
                || eventSportId.equals(event_other)
                || eventSportId.equals(event_basketball)) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text =  context!!.resources.getString(R.string.pd)
            }else  if (eventSportId.equals(event_soccer) || eventSportId.equals(event_beachsoccer) ) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text =  context!!.resources.getString(R.string.gd)
            } else  if (eventSportId.equals(event_softball) || eventSportId.equals(event_baseball) ) {
                binding.tvDifference.visibility = View.VISIBLE
                binding.tvDifference.text =  context!!.resources.getString(R.string.rd)
            } else {
                binding.tvDifference.visibility = View.INVISIBLE
            }
        }else{
            binding.layoutBracketplay.visibility = View.GONE
            binding.llMainScoreboard.visibility = View.VISIBLE
            // Football and flag football use their own layout and return early, so none of the
            // column labelling below runs for them.
            if (eventSportId.equals(event_football) || eventSportId.equals(event_flagFootball)) {
                binding.layoutFootball.visibility = View.VISIBLE
                binding.layoutOverallStandings.visibility = View.GONE
                return
            } else {
                binding.layoutOverallStandings.visibility = View.VISIBLE
                binding.layoutFootball.visibility = View.GONE
            }
           // Sets the three score-column headers to the points, goals or runs labels that fit the
           // sport.
           if (eventSportId.equals(event_football) || eventSportId.equals(event_flagFootball)
                || eventSportId.equals(event_ultimate)
                || eventSportId.equals(event_beach_ultimate)
                || eventSportId.equals(event_volleyball)
                || eventSportId.equals(event_other)
                || eventSportId.equals(event_basketball)) {
                binding.tvPA.visibility = View.VISIBLE
                binding.tvPF.visibility = View.VISIBLE
                binding.tvPD.visibility = View.VISIBLE

                binding.tvPA.text =  context!!.resources.getString(R.string.pa)
                binding.tvPF.text =  context!!.resources.getString(R.string.pf)
                binding.tvPD.text =  context!!.resources.getString(R.string.pd)

            } else  if (eventSportId.equals(event_soccer) || eventSportId.equals(event_beachsoccer) ) {
                binding.tvPA.visibility = View.VISIBLE
                binding.tvPF.visibility = View.VISIBLE
                binding.tvPD.visibility = View.VISIBLE
                binding.tvPA.text =  context!!.resources.getString(R.string.ga)
                binding.tvPF.text =  context!!.resources.getString(R.string.gf)
                binding.tvPD.text =  context!!.resources.getString(R.string.gd)
            }
            else  if (eventSportId.equals(event_softball) || eventSportId.equals(event_baseball) ) {
                binding.tvPA.visibility = View.VISIBLE
                binding.tvPF.visibility = View.VISIBLE
                binding.tvPD.visibility = View.VISIBLE
                binding.tvPA.text =  context!!.resources.getString(R.string.ra)
                binding.tvPF.text =  context!!.resources.getString(R.string.rf)
                binding.tvPD.text =  context!!.resources.getString(R.string.rd)
            }
            else if(eventSportId.equals(event_hockey)){
                // Hockey hides the overall standings layout as well, leaving both standings
                // layouts hidden and the column headers as they were inflated.
                binding.layoutOverallStandings.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the columns' space so the rest of the header
                // stays aligned.
                binding.tvPA.visibility = View.INVISIBLE
                binding.tvPF.visibility = View.INVISIBLE
                binding.tvPD.visibility = View.INVISIBLE
            }
        }
    }

    private fun startIntentwithPutExtra() {
        // The same activity is launched for every sport. teamId and teamName keep the values from
        // the last row tap, so a later button tap still sends them.
        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)
        bundle.putString("EVENT_ID", eventId)
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("DIVISION_ID", divisionID)
        bundle.putString("DIVISION_NAME", divisionName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putInt("ISPOOLPLAY", IS_POOL_PLAY)
        bundle.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        bundle.putString("TEAM_ID", teamId)
        bundle.putString("TEAM_NAME", teamName)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Sport is checked before score type, so volleyball with "halves" still gets
     * "event_volleyball". For example, hockey with "halves" gives "event_hockey_halves", while
     * soccer with "quater" or any unmatched score type returns, and the tap opens nothing.
     */
    private fun startNewActivityShowScore() {
        /* BEACH SOCCER  */
        if (eventSportId.equals(event_beachsoccer)) {
            MY_ViewScore_ScheduleID = "event_beachsoccer"
        } else if (eventSportId.equals(event_volleyball)) {
            MY_ViewScore_ScheduleID = "event_volleyball"
        } else if (eventScoreType.equals("total")) {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
        } else if (eventScoreType.equals("halves")) {
            if (eventSportId.equals(event_football) || eventSportId.equals(event_flagFootball)) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
            }else if(eventSportId.equals(event_hockey)){
                MY_ViewScore_ScheduleID = "event_hockey_halves"
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
            }
        } else if (eventScoreType.equals("quater")) {
            if (eventSportId.equals(event_football) || eventSportId.equals(event_flagFootball)) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
            } else {
                return
            }
        } else {
            return
        }
        // Reached only after one of the branches above has set MY_ViewScore_ScheduleID.
        startIntentwithPutExtra()
    }

}
