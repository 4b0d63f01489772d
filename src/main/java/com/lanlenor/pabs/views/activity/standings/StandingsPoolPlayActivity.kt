/*
 * Shows the pool-play standings for one bracket and opens a team's score schedule when a row is
 * tapped. onCreate reads the launching intent's extras, sets up the toolbar and the record column
 * label, requests standings through the view model, and registers a row click handler. Each
 * response replaces the activity's list and is handed to the view model's adapter. A row click
 * stores the team and a fixed scoreboard type, picks a schedule id from the sport and score type,
 * and starts the schedule screen with all values in one bundle.
 */
package com.lanlenor.pabs.views.activity.standings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityStandingsPoolPlayBinding
import com.lanlenor.pabs.model.Brackets.StandingBracketData.DataItem
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.ArrayList
import java.util.HashMap

class StandingsPoolPlayActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var binding: ActivityStandingsPoolPlayBinding
    private lateinit var mContext: Context
    /**
     * The four event and bracket values are filled only from the intent extras in getBundleData
     * and stay null when absent.
     */
    var eventId: String? = null
    var eventSportId: String? = null
    var eventScoreType: String? = null
    var bracketId: String? = null
    var teamId: String? = null
    var teamName: String? = null
    /**
     * These three and teamId and teamName stay at their defaults until a row is clicked.
     */
    var SCOREBOARD_TYPE: String? = null
    var MY_ViewScore_ScheduleID: String? = null
    /**
     * Starts at -1 and becomes 0 on a row click, then goes out as the ISPOOLPLAY extra.
     */
    var IS_POOL_PLAY: Int = -1

    /**
     * Cleared and refilled on every response, so the adapter never shows rows from an older
     * response.
     */
    private var bracketPoolplaylist = ArrayList<DataItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standings_pool_play)
        viewModel = ViewModelProvider(this,factory).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()
        mContext = this@StandingsPoolPlayActivity
        // The token must be loaded before getApidata, which sends MyConstants.token; a missing
        // preference gives an empty token.
        MyConstants.token = MySharedPref.getString(mContext, "token", "")

        // getBundleData must run first, because initData reads eventSportId and getApidata reads
        // bracketId.
        getBundleData()
        setToolbar()
        initData()
        getApidata()
        setClickListner()
    }

    /**
     * Runs from onCreate and again from the toolbar refresh icon; each run shows a progress dialog
     * and observes the LiveData that call returns, calling setData on each emission.
     */
    private fun getApidata() {
        Utils.showProgressDialog(this, resources.getString(R.string.loading))
        val mParams = HashMap<String, String>()
        // A null bracketId is sent as the text "null", because toString on a null String? gives
        // that text.
        mParams["bracketid"] = bracketId.toString()
        mParams["ispublicside"] = "1"

        viewModel.getBracketStandingApi(
            mContext,
            mParams,
            MyConstants.token.toString(), "StandingPoolPlay"
        ).observe(this, Observer {
            setData(it)
        })
    }
    private fun getBundleData() {
        if (intent.extras != null) {
            val extras: Bundle = intent.extras!!
            eventId = extras.getString("EVENT_ID")
            bracketId = extras.getString("BRACKET_ID")
            eventSportId = extras.getString("EVENT_SPORT_ID")
            eventScoreType = extras.getString("EVENT_SCORE_TYPE")

        }
    }

    private fun initData() {
        // Beach soccer shows a win-loss header; every other sport uses the record string resource.
        if(eventSportId == Utils.event_beachsoccer){binding.txtScoreboardWlt.text = "W - L" }
        else{binding.txtScoreboardWlt.text = resources.getString(R.string.record)}
    }

    private fun setAdapter(bracketPoolplaylist: ArrayList<DataItem>?) {
        binding.rvStandingsPoolplay.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvStandingsPoolplay.adapter = viewModel.standingsPoolplayAdapter
        // The non-null assertion holds here, since setData always passes the non-null field list.
        viewModel.updateStandingPoolplayAdapter(bracketPoolplaylist!!)
    }

    private fun setClickListner() {
        viewModel.onstandingPoolplayClick = object : ViewEventMapViewModel.OnStandingPoolplayClick {
            override fun onItemClick(selectedViewItem: DataItem) {

                MyConstants.isScheduleAvailable()
                SCOREBOARD_TYPE = "beachScoreBracketTeam"
                IS_POOL_PLAY = 0
                teamId = selectedViewItem.id.toString()
                teamName = selectedViewItem.name

                startNewActivityShowScore()
            }
        }
    }

    private fun setData(bracketlist: ArrayList<DataItem>?) {
        // A null response leaves the list empty, so the adapter is still set and shows no rows.
        bracketPoolplaylist.clear()
        if (bracketlist != null) {
            bracketPoolplaylist.addAll(bracketlist)
        }
        setAdapter(bracketPoolplaylist)
    }

    private fun setToolbar() {
        findViewById<LinearLayout>(R.id.layout_map).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_TitleIcon).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtTitle).text = resources.getString(R.string.standings)

        findViewById<ImageView>(R.id.ivBack)
            .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_back_arrow))

        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.alpha)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(View.OnClickListener {
            findViewById<ImageView>(R.id.ivBack).startAnimation(animation)
            // finish comes before the slide transition, which then applies to this activity's
            // exit.
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
        })

        // The refresh icon repeats the standings request with the same parameters.
        findViewById<ImageView>(R.id.txtIcon).setOnClickListener {
            getApidata() }
    }

    /**
     * Sport is tested before score type, so beach soccer or volleyball wins whatever the score
     * type is. For example, football with "halves" gives event_football_flagfootball_halves. With
     * "quater", any sport other than football or flag football returns without navigating, as does
     * any unmatched or null score type, since equals on null gives false.
     */
    private fun startNewActivityShowScore() {
        if (eventSportId == Utils.event_beachsoccer) {
            MY_ViewScore_ScheduleID = "event_beachsoccer"
        } else if (eventSportId == Utils.event_volleyball) {
            MY_ViewScore_ScheduleID = "event_volleyball"
        } else if (eventScoreType.equals("total")) {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
        } else if (eventScoreType.equals("halves")) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
            }
        } else if (eventScoreType.equals("quater")) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID =
                    "event_football_flagfootball_quarter"
            } else {
                return
            }
        } else {
            return
        }
        startIntentwithPutExtra()
    }

    private fun startIntentwithPutExtra() {
        // Every value goes under a fixed key; team id, name, scoreboard type and pool-play flag
        // come from the last row click, the rest from this activity's own extras.
        val intent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)
        bundle.putString("EVENT_ID", eventId)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putInt("ISPOOLPLAY", IS_POOL_PLAY)
        bundle.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        bundle.putString("TEAM_ID", teamId)
        bundle.putString("TEAM_NAME", teamName)
        bundle.putString("BRACKET_ID", bracketId)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
