package com.lanlenor.pabs.views.activity.ViewScheduleScore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityViewScheduleBeachSoccerBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel.DataItem
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ScheduleScoreViewModelFactory
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.ArrayList
import java.util.HashMap

/**
 * The games of a team, a division, a bracket or a calendar day, as SCOREBOARD_TYPE says:
 * ScheduleList, beachScoreTeam and beachScoreBracketTeam ask the team's schedule (v2/team/schedule),
 * beachScoreEvent the division's beach soccer games (v2/championscore/get/championmatches),
 * PoolPlay and Calendar the event's matches (v2/score/matchesbyevent). They are listed under their
 * dates with the adapters of the schedule screen, whose layout MY_VIEWSCORE_SCHEDULE_ID picks.
 */
class ViewScheduleBeachSoccerActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private val factory: ScheduleScoreViewModelFactory by instance()
    private lateinit var viewModel: ScheduleScoreViewModel
    private lateinit var binding: ActivityViewScheduleBeachSoccerBinding
    var SCOREBOARD_TYPE: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var divisionId: String? = null
    var divisionName: String? = null
    var teamId: String? = null
    var teamName: String? = null
    var bracketId: String? = null
    var eventDate: String? = null
    var eventScoreType: String? = null
    var MY_ViewScore_ScheduleID: String? = null
    var IS_POOL_PLAY: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_schedule_beach_soccer)
        viewModel = ViewModelProvider(this, factory).get(ScheduleScoreViewModel::class.java)
        binding.executePendingBindings()

        // The extras are read first because the title and the request parameters both come from
        // them.
        getBundleData()
        initBind()
        getScheduleData()
    }

    private fun getBundleData() {
        val extras = intent.extras ?: return
        SCOREBOARD_TYPE = extras.getString("SCOREBOARD_TYPE")
        eventId = extras.getString("EVENT_ID")
        eventName = extras.getString("EVENT_NAME")
        divisionId = extras.getString("DIVISION_ID")
        divisionName = extras.getString("DIVISION_NAME")
        teamId = extras.getString("TEAM_ID")
        teamName = extras.getString("TEAM_NAME")
        bracketId = extras.getString("BRACKET_ID")
        eventDate = extras.getString("EVENT_DATE")
        eventScoreType = extras.getString("EVENT_SCORE_TYPE")
        MY_ViewScore_ScheduleID = extras.getString("MY_VIEWSCORE_SCHEDULE_ID")
        // 1 pool play, 0 the bracket (championship) games, -1 all of them.
        IS_POOL_PLAY = extras.getInt("ISPOOLPLAY", -1)
    }

    /**
     * These three types share one request, the team's schedule.
     */
    private fun isTeamSchedule() =
        SCOREBOARD_TYPE == "ScheduleList" || SCOREBOARD_TYPE == "beachScoreTeam" || SCOREBOARD_TYPE == "beachScoreBracketTeam"

    private fun initBind() {
        // Team types show the team's name and Calendar its date. Any other type shows the
        // division's name, or the event's name when there is no division.
        binding.txtScheduleTitle.text = when {
            isTeamSchedule() -> teamName
            SCOREBOARD_TYPE == "Calendar" -> eventDate
            else -> divisionName ?: eventName
        }
        binding.rvScheduleBeachSoccer.layoutManager = LinearLayoutManager(this)
        binding.rvScheduleBeachSoccer.adapter = viewModel.beachSoccerListAdapter
    }

    private fun getScheduleData() {
        Utils.showProgressDialog(this, resources.getString(R.string.loading))
        val params = HashMap<String, String>()
        params["eventid"] = eventId.toString()
        params["ispublicside"] = "1"
        params["timezone_offset_minutes"] = Utils.getTimeZoneOffsetInMinutes().toString()
        // divisionid is sent only when DIVISION_ID was passed.
        divisionId?.let { params["divisionid"] = it }

        // SCOREBOARD_TYPE picks the request. Any other type, null included, gets the event's
        // matches.
        val scoreList = when {
            isTeamSchedule() -> {
                params["teamid"] = teamId.toString()
                bracketId?.let { params["bracketid"] = it }
                // ispoolplay is -1 when ISPOOLPLAY was not passed, which asks for all the games.
                params["ispoolplay"] = IS_POOL_PLAY.toString()
                viewModel.scoreBoardBeachScoreTeam(this, params, "ViewScheduleBeachSoccer")
            }
            SCOREBOARD_TYPE == "beachScoreEvent" -> {
                params["ispoolplay"] = IS_POOL_PLAY.toString()
                viewModel.scoreBoardOverAllStanding(this, params, "ViewScheduleBeachSoccer")
            }
            else -> viewModel.scoreBoardPoolplay(this, params, "ViewScheduleBeachSoccer")
        }
        // The repository keeps one LiveData for all its requests, so the list it already holds is
        // an earlier screen's answer: it is skipped, and only this request's answer is shown.
        val earlierList = scoreList.value
        // The test is identity, not equality, so an answer whose content equals the earlier list
        // is still shown.
        scoreList.observe(this, Observer { if (it !== earlierList) setData(it) })
    }

    private fun setData(scorelist: ArrayList<DataItem>?) {
        // Grouped under their dates, as the schedule screen's "Time" grouping; the calendar keeps
        // only the games of its day.
        val scoremap = HashMap<String, ArrayList<DataItem>>()
        // The date filter applies whenever EVENT_DATE was passed, whatever the type. A null list
        // leaves the map empty, which empties the adapter.
        scorelist?.filter { eventDate == null || it.scoredate == eventDate }
            ?.forEach { scoremap.getOrPut(it.scoredate) { ArrayList() }.add(it) }
        // The HashMap keeps no order of dates. Games dated A, B, A give the keys A (two games) and
        // B (one game).
        viewModel.updatemapBeachSoccerAdapter(scoremap, SCOREBOARD_TYPE, "Time", MY_ViewScore_ScheduleID, eventScoreType)
    }
}
