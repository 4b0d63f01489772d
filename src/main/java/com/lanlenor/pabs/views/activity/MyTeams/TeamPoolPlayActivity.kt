/*
 * Shows the teams of one division in a list, lets the user add a team to their own teams, and
 * shows a rotating banner ad above the list. onCreate reads the saved login values and the intent
 * extras, sets up the toolbar and registers click callbacks on the shared view model. It then
 * starts the team request and the ad request. Each request returns LiveData whose observer copies
 * the result into a list held here and hands it to an adapter owned by the view model, or shows a
 * no-teams dialog when the result is empty. A click on a team in either adapter ends in
 * addTeamApiCall.
 */
package com.lanlenor.pabs.views.activity.MyTeams

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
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
import com.lanlenor.pabs.databinding.ActivityTeamPoolPlayBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.model.TeamByDivisionData
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.bumptech.glide.Glide

import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Both view model factories come from Kodein through lazy delegates, so they are first read in
 * onCreate, when the view models are built.
 */
class TeamPoolPlayActivity : AppCompatActivity(), KodeinAware {
    private lateinit var binding: ActivityTeamPoolPlayBinding
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var mContext: Context
    private val factory: ViewEventMapViewModelFactory by instance()
    override val kodein: Kodein by kodein()
    private var bannerImage: ImageView? = null
    /**
     * Each list stays one instance for the activity's life and is cleared and refilled on every
     * result rather than replaced.
     */
    private var teambydivisionlist = arrayListOf<TeamByDivisionData.DataItem>()
    private val poolPlayList = arrayListOf<ScoreboardPoolPlay.DataItem>()
    private lateinit var viewModelAd: AdViewModel
    private val factoryAd: AdViewModelFactory by instance()
    /**
     * Passed to getAds together with the event id on every ad request.
     */
    private val TAG = "Division"
    private var adBannerList = ArrayList<AdModel>()
    var eventId: String? = null
    var eventName: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    var eventSportId: String? = null
    var divisionId: String? = null
    var divisionName: String? = null
    /**
     * Decides which of the two requests getTeamListApiData makes.
     */
    var has_pool: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_pool_play)
        viewModel = ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        mContext = this
        //use to set color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }

        // These values are copied into MyConstants before any request starts, because
        // addTeamApiCall reads userId and token from there. A missing key falls back to an empty
        // string.
        MyConstants.token = MySharedPref.getString(this, "token", "")
        MyConstants.userId = MySharedPref.getString(this, "user_id", "")
        MyConstants.username = MySharedPref.getString(this, "user_name", "")
        // getBundleData must run first: setToolbar shows divisionName, getTeamListApiData needs
        // has_pool and divisionId, and getAds needs eventId.
        getBundleData()
        setToolbar()
        initBind()
        getTeamListApiData()
        getAds()

    }

    private fun getAds() = Coroutines.main {
        Utils.showProgressDialog(
            this,
            this.resources.getString(R.string.loading)
        )
        viewModelAd.getAds(mContext, eventId.toString(), TAG, false).observe(this, object : Observer<ArrayList<AdModel>> {
            override fun onChanged(adList: ArrayList<AdModel>) {
                if (adBannerList != null) {
                    adBannerList.clear()
                }
                // Any exception while filtering or inside loadBanner is only printed, so the
                // screen keeps running without a new banner.
                try {
                    val adCount: Int = adList!!.size
                    for (i in 0 until adCount) {
                        val adtype: String = adList[i].adtype
                        // Only entries whose adtype equals "1" are kept; an ad list with types 1,
                        // 2, 1 leaves two banners.
                        if (adtype == "1") {
                            adBannerList.add(adList[i])
                        }
                    }
                    // Runs once per emission, and counter keeps its value between emissions, so
                    // each new ad list moves the banner one step further.
                    loadBanner()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun getBundleData() {
        val bundle = intent.extras
        if (bundle != null) {
            eventId = bundle.getString("EVENT_ID")
            eventName = bundle.getString("EVENT_NAME")
            eventMethod = bundle.getString("EVENT_METHOD")
            eventScoreType = bundle.getString("EVENT_SCORE_TYPE")
            eventSportId = bundle.getString("EVENT_SPORT_ID")
            divisionId = bundle.getString("DIVISION_ID")
            divisionName = bundle.getString("DIVISION_NAME")
            // has_pool is set here rather than read from the extras, so whenever extras exist the
            // team-by-division branch runs. Without extras it stays null, the when below matches
            // no branch and no list is requested.
            has_pool = "0"
        }
    }

    private fun getTeamListApiData() {
        // The branches call different view model methods and fill different lists and adapters;
        // the "1" branch also sends ispublicside=1.
        when (has_pool) {
            "0" -> {
                Utils.showProgressDialog(this, this.resources.getString(R.string.loading))
                val params = HashMap<String,String>()
                params["divisionid"] = divisionId.toString()
                // LiveData calls this observer on each emission while the activity is at least
                // started, and it stops when the activity is destroyed.
                viewModel.getTeamsByDivision(mContext, params, "TeamPoolPlay")
                    .observe(this, object : Observer<ArrayList<TeamByDivisionData.DataItem>> {
                        override fun onChanged(totalPoolPlaySchedule: ArrayList<TeamByDivisionData.DataItem>) {
                            setTeamData(totalPoolPlaySchedule)
                        }
                    })
            }

            "1" -> {
                Utils.showProgressDialog(this, this.resources.getString(R.string.loading))
                val params = HashMap<String,String>()
                params["divisionid"] = divisionId.toString()
                params["ispublicside"] = "1"
                viewModel.getPoolPlayData(mContext, params, "TeamPoolPlay")
                    .observe(this, object : Observer<ArrayList<ScoreboardPoolPlay.DataItem>> {
                        override fun onChanged(totalPoolPlaySchedule: java.util.ArrayList<ScoreboardPoolPlay.DataItem>) {
                            setPoolplayData(totalPoolPlaySchedule)

                        }
                    })
            }
        }
    }

    //add team to my team for pool play
    private fun addTeamApiCall(team_id: Int) {
        // Sends the logged-in user, the current event, the chosen team and the token as string
        // parameters.
        Utils.showProgressDialog(mContext, this.resources.getString(R.string.loading))
        val params = HashMap<String,String>()
        params["userId"] = MyConstants.userId.toString()
        params["eventId"] = eventId.toString()
        params["teamId"] = team_id.toString()
        params["token"] = MyConstants.token.toString()
        viewModel.addSelectedTeamApi(mContext, params, "TeamPoolPlay")

    }

    private fun initBind() {
        // Both callbacks are set before the list requests start in onCreate, so they are in place
        // before any list can be shown. Each one reduces the clicked item to its id.
        viewModel.onScoreSchduleClick = object :
            ViewEventMapViewModel.OnScoreSchduleItemClick {
            override fun onItemClick(
                adapterPosition: Int,
                selectedteamDataList: ScoreboardPoolPlay.TeamsItem
            ) {
                val team_id: Int = selectedteamDataList.id
                addTeamApiCall(team_id)
            }
        }
        viewModel.onMyTeamsClick = object : ViewEventMapViewModel.OnMyTeamsPoolplayClick{
            override fun onItemClick(adapterPosition: Int, teamData: TeamByDivisionData.DataItem) {
                val team_id: Int = teamData.id
                addTeamApiCall(team_id)
            }

        }
    }

    /**
     * Each call shows one banner and moves counter. With 3 banners starting at counter 0, calls
     * show index 1, then 2, then index 0 while counter goes back to 0.
     */
    private fun loadBanner() {
        var image = ""
        var url = ""
        // With exactly one banner, counter is reset to 0, so that banner is shown on every call.
        if (adBannerList.size == 1) {
            counter = 0 //0th off the arraylist will be loaded
            image = adBannerList.get(counter).image
            url = adBannerList.get(counter).adlink
        } else if (adBannerList.size > 1) {
            // counter has reached the last index, so the first entry is shown and counter wraps
            // to 0 instead of stepping past the end.
            if (adBannerList.size == counter + 1) {
                image = adBannerList.get(0).image
                url = adBannerList.get(0).adlink
                counter = 0
                setBanner(image, url)
                return
            }
            else{
                // ++counter advances before the read, so index 0 is only reached through the wrap
                // branch above.
                image = adBannerList.get(++counter).image
                url = adBannerList.get(counter).adlink
            }
        } else {
            // On an empty list the method returns without calling setBanner, so the previous image
            // and click target stay in place.
            return
        }
        setBanner(image, url)
    }


    /**
     * Starts at 0 and persists across ad emissions; only loadBanner changes it.
     */
    private var counter = 0

    private fun setBanner(image: String?, b: String) {
        // The image is loaded only when the view is found in the current layout.
        bannerImage = findViewById<ImageView>(R.id.imgBannerAd)
        if (bannerImage != null) {
            Glide.with(mContext)
                .load(image)
                .into(bannerImage!!)
        }
        // Each call replaces the click listener, so a tap opens the link of the banner now shown,
        // passed as WEBSITEURL to the web view activity.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener(View.OnClickListener { v ->
            val bundle: Bundle = Bundle()
            bundle.putString("WEBSITEURL", b)
            val intent = Intent(mContext, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        })
    }


    private fun setPoolPlayAdapter() {
        // A new LinearLayoutManager is attached each time a non-empty result arrives.
        binding.rvTeamPoolPlay.layoutManager = LinearLayoutManager(mContext)
        binding.rvTeamPoolPlay.adapter = viewModel.teamsPoolplayAdapter
        // The list is handed over only after the adapter is attached to the RecyclerView.
        viewModel.teamsPoolplayAdapter(poolPlayList)
    }

    private fun setPoolplayData(poolList: ArrayList<ScoreboardPoolPlay.DataItem>?) {
        poolPlayList.clear()
        poolPlayList.addAll(poolList!!)
        // A non-empty result fills the list; an empty one only shows the no-teams dialog and
        // leaves the RecyclerView as it was.
        if (poolPlayList.size > 0) {
            setPoolPlayAdapter()
        } else {
            //empty list
            Utils.dialogMessage(this, this.resources.getString(R.string.no_teams))
        }
    }

    private fun setTeamAdapter() {
        binding.rvTeamPoolPlay.layoutManager = LinearLayoutManager(mContext)
        binding.rvTeamPoolPlay.adapter = viewModel.teamsByDivisionAdapter
        viewModel.teamsAdapter(teambydivisionlist)
    }

    private fun setTeamData(teamDataList: java.util.ArrayList<TeamByDivisionData.DataItem>?) {
            // Follows the same clear, refill and empty check as setPoolplayData, for the
            // team-by-division result.
            teambydivisionlist?.clear()
            teambydivisionlist?.addAll(teamDataList!!)
            if (teambydivisionlist.size > 0) {
                setTeamAdapter()
            } else {
                //empty list
                Utils.dialogMessage(this, this.resources.getString(R.string.no_teams))
            }

    }


    private fun setToolbar() {
        //hide the map layout
        findViewById<LinearLayout>(R.id.layout_map).visibility = View.GONE
        // Shows the title row and hides the separate icon, so the division name and the back arrow
        // are the only toolbar items shown.
        findViewById<LinearLayout>(R.id.layout_TitleIcon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.txtIcon).visibility = View.GONE
        findViewById<ImageView>(R.id.ivBack).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_back_arrow))
        findViewById<TextView>(R.id.txtTitle).text=divisionName
        // The animation is loaded once here and reused on every back tap.
        val b: Animation = AnimationUtils.loadAnimation(this, R.anim.alpha)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.ivBack).startAnimation(b)
                // finish comes first; the transition set right after it applies to the closing of
                // this activity.
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
            }
        })
    }
}
