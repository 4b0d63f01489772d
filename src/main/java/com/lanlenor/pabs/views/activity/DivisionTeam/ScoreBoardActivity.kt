/*
 * Shows a division's scoreboard, choosing between a two-tab layout and a single overall-standings
 * view based on the event extras. onCreate binds the layout and builds the ad view model, then
 * reads the launching intent's extras into fields before the toolbar, ad loading and the layout
 * branch use them. Every standings fragment goes through loadFragment, which replaces the
 * container's content and passes the stored extras along as arguments. The tab listener swaps
 * fragments and recolours the custom tab titles. Ads come through LiveData; type "1" ads are kept
 * as banners, shown one at a time with Glide, and open a web view activity on tap.
 */
package com.lanlenor.pabs.views.activity.DivisionTeam

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityScoreBoardBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.fragment.DivisionTeam.OverAllStandings.FragmentScoreBoardOverAllStandings
import com.lanlenor.pabs.views.fragment.DivisionTeam.PoolPlay.FragmentStandingPoolPlay
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ScoreBoardActivity : AppCompatActivity(), KodeinAware {
    /**
     * Resolved lazily, so factoryAd is only looked up on its first use in onCreate.
     */
    override val kodein by kodein()
    private lateinit var binding: ActivityScoreBoardBinding
    private val factoryAd: AdViewModelFactory by instance<AdViewModelFactory>()
    private lateinit var viewModelAd: AdViewModel
    /**
     * These fields are filled by getBundleData from the intent extras and stay null when an extra
     * is absent.
     */
    var eventId: String? = null
    var eventName: String? = null
    var divisionName: String? = null
    var eventMethod: String? = null
    var eventSportId: String? = null
    var has_pool: String? = null
    var divisionId: String? = null
    var eventScoreType: String? = null
    var tabType: String? = null
    /**
     * Holds the custom tab title views in tab order, because the tab listener picks a title's
     * colour by indexing this list with the tab position.
     */
    private val listTextView = ArrayList<TextView>()
    private val TAG = "ScoreBoard"
    private var bannerImage: ImageView? = null
    /**
     * Index in adBannerList of the banner shown most recently, advanced by loadBanner.
     */
    private var counter = 0
    private var adBannerList: ArrayList<AdModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setToolbar, the tab setup and loadFragment touch the
        // inflated views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_score_board)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        // Must run before setToolbar, which reads divisionName, and before getAds, which sends
        // eventId.
        getBundleData()
        setToolbar()
        initClicklistner()
        getAds()
        // For beach soccer the tabs are always shown, and no pool or league check is made.
        if (eventSportId == Utils.event_beachsoccer) {
            tabType = "event_beachSoccer"
            val textTab1 = resources.getString(R.string.pool_play)
            val textTab2 = resources.getString(R.string.bracket_play)
            addTabs(textTab1, textTab2)
            // The listener is registered only after addTabs has selected the first tab and loaded
            // pool play, so that first selection does not load a fragment twice.
            setUpViewPager()
        } else {
            tabType = "event_ScoreBoard"
            val textTab1 = resources.getString(R.string.pool_play)
            val textTab2 = resources.getString(R.string.overall_standings)
            // Tabs appear only when the division has pools ("1") and the method is not "League".
            // When has_pool is null or any other value, the tab bar is hidden and only overall
            // standings load.
            if (has_pool == "1" && eventMethod != "League") {
                binding.tablayoutScoreboard.visibility = View.VISIBLE
                addTabs(textTab1, textTab2)
                setUpViewPager()
                binding.tablayoutScoreboard.setTabTextColors(ContextCompat.getColor(this, R.color.black_color), ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                binding.tablayoutScoreboard.visibility = View.GONE
                loadFragment(FragmentScoreBoardOverAllStandings())
            }

        }


        // set status bar colour
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
        }
    }


    /**
     * Adds exactly two tabs and gives each one an inflated custom view. It then selects tab 0,
     * colours its title and loads the pool-play fragment directly.
     */
    private fun addTabs(textTab1: String, textTab2: String) {
        binding.tablayoutScoreboard.addTab(binding.tablayoutScoreboard.newTab().setText(textTab1))
        binding.tablayoutScoreboard.addTab(binding.tablayoutScoreboard.newTab().setText(textTab2))

        binding.tablayoutScoreboard.setTabTextColors(ContextCompat.getColor(this, R.color.black_color), ContextCompat.getColor(this, R.color.colorPrimary))
        // set prime color selected tabs text

        // setting custom tabs
        for (i in 0 until binding.tablayoutScoreboard.tabCount) {
            val tab: TabLayout.Tab? = binding.tablayoutScoreboard.getTabAt(i)
            val inflater = LayoutInflater.from(this)
            val tabLayout = inflater.inflate(R.layout.tab_layout, binding.tablayoutScoreboard, false) as RelativeLayout
            val tabTextView = tabLayout.findViewById<View>(R.id.tab_title) as TextView
            tabTextView.isAllCaps = false
            val view_eventdetail = tabLayout.findViewById<View>(R.id.view_eventdetail) as View
            // The first tab hides the view_eventdetail element from its custom layout, and only
            // later tabs show it.
            if (i == 0) {
                view_eventdetail.visibility = View.GONE
            }
            tabTextView.text = tab?.text
            tabTextView.gravity = Gravity.CENTER
            listTextView.add(tabTextView)
            tab?.customView = tabLayout

            // selecting first item by default
            val selectedTab = binding.tablayoutScoreboard.getTabAt(0)
            selectedTab?.select()
            listTextView[0].setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        // Loaded here directly because the tab listener that would otherwise load it is not
        // attached yet.
        loadFragment(FragmentStandingPoolPlay())
    }

    private fun setUpViewPager() {
        // Selecting a tab colours its title with the primary colour and loads that tab's fragment.
        // Deselecting a tab turns its title grey.
        binding.tablayoutScoreboard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentPosition = tab.position
                var fragment: Fragment? = null
                when (currentPosition) {
                    0 -> {
                        listTextView[tab.position].setTextColor(ContextCompat.getColor(this@ScoreBoardActivity, R.color.colorPrimary))
                        fragment = FragmentStandingPoolPlay()
                    }
                    // Position 1 always loads FragmentScoreBoardOverAllStandings, for both tab
                    // types, including the beach-soccer tab labelled bracket play.
                    1 -> {
                        val tab1 = binding.tablayoutScoreboard.getTabAt(1)
                        tab1!!.select()
                        listTextView[tab1.position].setTextColor(ContextCompat.getColor(this@ScoreBoardActivity, R.color.colorPrimary))
                        fragment = FragmentScoreBoardOverAllStandings()
                    }
                    else -> {
                        val tab2 = binding.tablayoutScoreboard.getTabAt(0)
                        tab2!!.select()
                        listTextView[tab2.position].setTextColor(ContextCompat.getColor(this@ScoreBoardActivity, R.color.black_color))
                        fragment = FragmentStandingPoolPlay()
                    }
                }
                loadFragment(fragment)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                listTextView[tab.position].setTextColor(ContextCompat.getColor(this@ScoreBoardActivity, R.color.light_grey_arrow_color))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initClicklistner() {

        // The fade starts on the back icon, but finish() is called straight away, so the screen
        // may close before the fade is seen.
        val alpha: Animation = AnimationUtils.loadAnimation(this@ScoreBoardActivity, R.anim.alpha)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            findViewById<ImageView>(R.id.ivBack).startAnimation(alpha)
            finish()
            // Called right after finish() so the closing transition uses the slide animations.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
        }
    }

    /**
     * Builds a fresh argument bundle from the current fields for each call, then replaces whatever
     * fragment is in the container. A null fragment makes the !! throw a NullPointerException.
     */
    private fun loadFragment(fragment: Fragment?) {
        val bundleRelatedEvents = Bundle()
        bundleRelatedEvents.putString("tabType", tabType)
        bundleRelatedEvents.putString("EVENT_ID", eventId)
        bundleRelatedEvents.putString("EVENT_NAME", eventName)
        bundleRelatedEvents.putString("EVENT_SPORT_ID", eventSportId)
        bundleRelatedEvents.putString("DIVISION_ID", divisionId)
        bundleRelatedEvents.putString("DIVISION_NAME", divisionName)
        bundleRelatedEvents.putString("EVENT_SCORE_TYPE", eventScoreType)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fragment!!.arguments = bundleRelatedEvents
        transaction.replace(R.id.fragment_scoreboard_container, fragment)
        // commit() schedules the transaction asynchronously rather than running it at once.
        transaction.commit()
    }

    /**
     * Shows a loading dialog and observes the ad LiveData tied to this activity's lifecycle. Each
     * emission rebuilds the banner list and advances the displayed banner once.
     */
    private fun getAds()= Coroutines.main {
        Utils.showProgressDialog(this,resources.getString(R.string.loading))
        // If eventId is null, toString() sends the text "null".
        val liveData = viewModelAd.getAds(this@ScoreBoardActivity, eventId.toString(), TAG, false)
        liveData.observe(this, Observer<ArrayList<AdModel>?> { list ->
            if (adBannerList != null) adBannerList.clear()
            try {
                // A null list or a null adtype throws, and the catch swallows it. The banner list
                // is then left partly filled or empty, and loadBanner is skipped for that
                // emission.
                for (i in list!!.indices) {
                    if (list[i].adtype!! == "1") adBannerList.add(list[i])
                }
                loadBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun loadBanner() {
        // A single banner always resets counter to 0 and shows it. An empty list changes nothing,
        // so any earlier banner and click target stay in place.
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList[0].image, adBannerList[counter].adlink)
        } else if (adBannerList.size > 1) {
            // With more than one banner, a full lap wraps here: resetting counter to 0 and
            // showing index 0. For a list of 3, successive calls show indices 1, 2, 0, then
            // 1 again.
            if (adBannerList.size == counter + 1) {
                counter = 0
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            } else {
                // Incremented before indexing, so when counter starts at 0 with several banners,
                // index 1 is shown first.
                counter++
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
        }
    }

    private fun setBanner(image: String?, b: String?) {
        // A missing view leaves the image unloaded, but the click listener below is still set.
        bannerImage = findViewById<ImageView>(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null)
            Glide.with(this).load(image).into(bannerImage!!)

        // Each call replaces the previous listener, so a tap opens the link of the banner shown
        // last.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            val bundle = Bundle()
            // The link travels under the "WEBSITEURL" key, and a null link is passed on as null.
            bundle.putString("WEBSITEURL", b)
            val intent = Intent(this@ScoreBoardActivity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    private fun setToolbar() {
        // Hides the map section of the shared toolbar and shows the title row with the leaderboard
        // title and back arrow.
        findViewById<LinearLayout>(R.id.layout_map).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_TitleIcon).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtTitle).text = resources.getString(R.string.leaderboard)
        findViewById<ImageView>(R.id.ivBack).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_back_arrow))
        // Uses divisionName from the extras, so it is empty if the extra was absent.
        binding.txtDivisionName.text = divisionName
    }

    private fun getBundleData() {
        val mBundle = intent
        // Without extras, every field stays null, so the non-beach-soccer branch shows only
        // overall standings and ads are requested with "null".
        if (mBundle!!.extras != null) {
            eventId = mBundle.extras!!.getString("EVENT_ID")
            eventName = mBundle.extras!!.getString("EVENT_NAME")
            eventMethod = mBundle.extras!!.getString("EVENT_METHOD")
            eventScoreType = mBundle.extras!!.getString("EVENT_SCORE_TYPE")
            eventSportId = mBundle.extras!!.getString("EVENT_SPORT_ID")
            has_pool = mBundle.extras!!.getString("DIVISION_HASPOOL")
            divisionId = mBundle.extras!!.getString("DIVISION_ID")
            divisionName = mBundle.extras!!.getString("DIVISION_NAME")
        }
    }
}
