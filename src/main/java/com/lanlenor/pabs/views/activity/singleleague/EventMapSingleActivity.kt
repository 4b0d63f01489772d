/*
 * Shows one event's screen: a left drawer, backed by an ExpandableListView over eventMenuList, and
 * a fragment container that starts with the event map. Start-up is a chain of calls. initData
 * copies session values and calls getEvent. Its favourite-event result goes to setData, which
 * picks eventId, schedules the announcement alarm, may register the device and calls
 * getEventDetail. That call fills eventDetailModel and the menu list, stores map and score
 * settings, and setDrawer builds the header, adapter and first map fragment. A drawer tap goes
 * through loadFragment, which either opens another activity or swaps in the fragment chosen by
 * getMenuFragment; eventDetailModel is lateinit, so these paths assume the detail has already
 * arrived.
 */
package com.lanlenor.pabs.views.activity.singleleague

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.model.EventDetailModel.EventMenuModel
import com.lanlenor.pabs.model.EventDetailModel.EventOwnUrlsModel
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.receivers.AnnouncementReceiver
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.SessionManager
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.FavouriteViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.HomeViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.FavourietViewModel
import com.lanlenor.pabs.viewmodels.HomeViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventOwnUrlsActivity
import com.lanlenor.pabs.views.activity.WelcomeActivity
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.lanlenor.pabs.views.adapter.ViewEventMapAdapter
import com.lanlenor.pabs.views.fragment.AnnouncementsFragment
import com.lanlenor.pabs.views.fragment.CalenderFragment
import com.lanlenor.pabs.views.fragment.DivisionTeam.DivisionsTeamsFragment
import com.lanlenor.pabs.views.fragment.EventDetailFragment
import com.lanlenor.pabs.views.fragment.EventMapFragment
import com.lanlenor.pabs.views.fragment.GalleryFragment
import com.lanlenor.pabs.views.fragment.LocalSponsorsFragment
import com.lanlenor.pabs.views.fragment.MyTeamsFragment
import com.lanlenor.pabs.views.fragment.NewsFragment
import com.lanlenor.pabs.views.fragment.PlayOffFragment
import com.lanlenor.pabs.views.fragment.RulesFragment
import com.lanlenor.pabs.views.fragment.WeatherFragment
import com.lanlenor.pabs.views.fragment.schedulescores.BracketsFragment
import com.lanlenor.pabs.views.fragment.schedulescores.ScheduleScoreFragment
import com.lanlenor.pabs.views.fragment.setting.SettingsFragment
import com.lanlenor.pabs.views.fragment.socialmedia.SocialFeedsFragment
import com.lanlenor.pabs.views.fragment.standings.StandingsFragment
import com.lanlenor.pabs.views.fragment.standings.StandingsTournamentFragment
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.ResponseBody

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Kodein supplies the three view-model factories through `by instance()`, and the activity itself
 * is the click listener for the back icon.
 */
class EventMapSingleActivity : AppCompatActivity() , KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    private var contestFont: Typeface? = null
    private var font: Typeface? = null
    /**
     * Set by the first back press and cleared by a Handler 2000 ms later, so only a second press
     * inside that window reaches super.onBackPressed.
     */
    private var doubleBackToExitPressedOnce = false
    private var bundle: Bundle? = null
    /**
     * Stays empty until setData finds a favourite event; after that it keys the detail fetch, the
     * favourite toggle, the history screen and every fragment Bundle.
     */
    private var eventId = ""
    /**
     * Null until setData builds the broadcast to AnnouncementReceiver; onResume restarts the alarm
     * only once this is set, and onStop cancels it.
     */
    private var pendingIntent: PendingIntent? = null
    private lateinit var context: Context
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelHome: HomeViewModel
    private val factoryHome: HomeViewModelFactory by instance()
    private val factory: ViewEventMapViewModelFactory by instance()
    private lateinit var eventDetailModel: EventDetailModel
    private var eventOwnUrlsModel = EventOwnUrlsModel()
    private lateinit var viewModelevent: FavourietViewModel
    private val factoryevent: FavouriteViewModelFactory by instance()
    private lateinit var tvEventFavourite: TextView
    /**
     * Drawer rows shared with ViewEventMapAdapter: the server's menus followed by the entries from
     * addThreeMenus. loadFragment and setHeaderVisibility use a tapped group position as an index
     * into this list.
     */
    private var eventMenuList = ArrayList<EventMenuModel>()
    /**
     * Kept as the text "true" or "false" rather than a Boolean, because it is handed to fragments
     * unchanged under the PLAY_OFF key.
     */
    private var isPlayOffCreated = ""
    /**
     * -1 until the header is built, then 1 for a filled star and 0 for an empty one; the click
     * listener flips it together with the icon.
     */
    private var _star = -1
    /**
     * Start and end dates as MM/dd/yyyy text, written by setDrawer and passed to fragments as
     * STARTDATE and ENDDATE; they stay empty if formatting fails.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Rebuilt on every setDrawerMenuNew call so that it always wraps the current eventMenuList.
     */
    private lateinit var viewEventMapAdapter: ViewEventMapAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        setContentView(R.layout.activity_view_event_map)
        context = this@EventMapSingleActivity

        // initData starts the asynchronous loading chain, and bindWidgetEvents only attaches
        // listeners. A drawer tap can therefore arrive before the menu list and event detail are
        // filled.
        initData()
        bindWidgetEvents()

        // Firebase sign-in runs on its own, apart from event loading; its outcome is only recorded
        // under the "is_firebase_auth" preference.
        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuthenticate(firebaseAuth)

    }


    private fun bindWidgetEvents() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupClickListener(
            object : ExpandableListView.OnGroupClickListener {
                override fun onGroupClick(
                    parent: ExpandableListView?,
                    v: View?,
                    groupPosition: Int,
                    id: Long
                ): Boolean {
                    // Returning false lets ExpandableListView still expand or collapse the group
                    // after loadFragment has acted on the tap.
                    loadFragment(groupPosition)
                    return false
                }
            })
    }

    // creates the view models, loads the fonts and stored session values, then fetches the favourite event
    private fun initData() {
        viewModelHome = ViewModelProvider(this, factoryHome).get(HomeViewModel::class.java)
        viewModel = ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        viewModelevent =
            ViewModelProvider(this, factoryevent).get(FavourietViewModel::class.java)
        font = Typeface.createFromAsset(assets, "fontawesome-webfont.ttf")
        contestFont = Typeface.createFromAsset(assets, "ContestFont.ttf")

        // getString falls back to "" for each missing key, so a signed-out user leaves empty
        // token, user id and name in MyConstants.
        MyConstants.token = MySharedPref.getString(this, "token", "")
        MyConstants.userId = MySharedPref.getString(this, "user_id", "")
        MyConstants.username = MySharedPref.getString(this, "user_name", "")
        // Arms the one-time drawer opening: the first setDrawer call sees true, resets it to false
        // and opens the drawer, and later detail refreshes do not reopen it.
        MyConstants.isDrawerOpen = true
        getEvent()

    }

    /**
     * Closes the drawer first, then branches on the tapped menu id, compared case-insensitively.
     * History, sign in and sign out lead to other activities. Any other id goes to getMenuFragment
     * and then either opens a linked page or replaces the fragment.
     */
    private fun loadFragment(groupPosition: Int) {
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        // The "history" entry comes from addThreeMenus. Before HistoryActivity opens, the header
        // is set to show the map layout.
        if (eventMenuList[groupPosition].menuid.equals("history", true)) {
            setAnalyticsEvent(resources.getString(R.string.history_event))
            setHeaderVisibility(true, false, false, false, groupPosition)
            openHistoryActivity()
        } else if (eventMenuList[groupPosition].menuid.equals("signin", true)) {
            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TOP plus finish() removes this screen, so backing out of the
            // login screen does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_in_right
            )
        } else if (eventMenuList[groupPosition].menuid.equals("signout", true)) {
            setAnalyticsEvent(resources.getString(R.string.logout))
            // Values that must survive sign-out are read before sharedPrefClear wipes everything.
            // remember_login defaults to 1, so the credentials are kept unless 0 was stored.
            val rememberLogin = MySharedPref.getInt(this, "remember_login", 1)
            val userName = MySharedPref.getString(this, "user_name", "")
            val password = MySharedPref.getString(this, "password", "")
            val deviceToken = MySharedPref.getString(MyApplication.context, "device_token", "")
            MySharedPref.sharedPrefClear(context)
            // The device token is restored every time. User name and password are restored only
            // when remember_login was 1, e.g. 0 drops them and the next login starts blank.
            MySharedPref.setString(this, "device_token", deviceToken)
            if (rememberLogin == 1) {
                MySharedPref.setInt(this, "remember_login", 1)
                MySharedPref.setString(this, "user_name", userName)
                MySharedPref.setString(this, "password", password)
            }
            // activity_type 0 marks the signed-out state that addThreeMenus and the favourite and
            // my-teams checks test against; 1 means signed in.
            MySharedPref.setInt(this, "activity_type", 0)
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_in_right
            )
        } else {
            // getMenuFragment is called before the link check, so its analytics event is logged
            // even for linked menus. setHeaderVisibility skips its own work when haslink is "1".
            val replacingFragment = getMenuFragment(eventMenuList[groupPosition].menuid, groupPosition)
            // A menu with haslink "1" opens its menulink in EventOwnUrlsActivity instead of
            // loading a fragment, e.g. an external page the event defines.
            if (eventMenuList[groupPosition].haslink.equals("1", true)) {
                val intent = Intent(this, EventOwnUrlsActivity::class.java)
                intent.putExtra("URL", eventMenuList[groupPosition].menulink)
                intent.putExtra("EVENT_NAME", eventDetailModel.eventname)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            } else {
                // Every fragment gets the same argument set, whichever fragment it is, built from
                // eventDetailModel and the dates that setDrawer stored.
                val bundle = Bundle()
                bundle.putString("EVENT_ID", eventId)
                bundle.putString("EVENT_NAME", eventDetailModel.eventname)
                bundle.putString("EVENT_SPORT_ID", eventDetailModel.eventsportid)
                bundle.putString("EVENT_METHOD", eventDetailModel.eventmethod)
                bundle.putString("EVENT_SCORE_TYPE", eventDetailModel.scoretype)
                bundle.putString("STARTDATE", startDate)
                bundle.putString("ENDDATE", endDate)
                bundle.putString("PLAY_OFF", isPlayOffCreated)
                bundle.putString("RULES", eventDetailModel.rules)

                // getMenuFragment starts from EventMapFragment and assigns a fragment in every
                // branch, so the `!!` holds. replaceFragment may still discard it if the same
                // class is already showing.
                replacingFragment!!.arguments = bundle
                replaceFragment(replacingFragment)
            }
        }
    }

    private fun getEvent(){
        // The favourite lookup is for the "event" type from resources, and its results are tagged
        // with this screen's name.
        val eventType = resources.getString(R.string.type_event)
        var appId = MyApplication.context.resources.getString(R.string.app_id)
        val infoAppId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        if (appId == infoAppId){
            appId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }
        // Each emission of this LiveData reaches setData, which reruns the alarm setup, the device
        // check and getEventDetail. Repeated emissions therefore rebuild the drawer each time.
        viewModelevent.getFavouriteEvent(this, appId, eventType,"EventMapSingle").observe(this,
            object : Observer<ArrayList<FavouriteDataModel>?> {
                override fun onChanged(isEventList: ArrayList<FavouriteDataModel>?) {
                    setData(isEventList)
                }
            })
    }

    // fetches the event detail, stores its map and score settings, builds the menu list and sets up the drawer
    private fun getEventDetail() = Coroutines.main {
        // The progress dialog is shown here, and this function does not dismiss it.
        Utils.showProgressDialog(
            this,
            this.resources.getString(R.string.loading)
        )
        viewModel?.let {
            it.getEventDetail(this@EventMapSingleActivity, eventId,"EventMapSingle")
                .observe(this, object : Observer<ArrayList<EventDetailModel>> {
                    override fun onChanged(eventlist: ArrayList<EventDetailModel>) {
                        // An empty result leaves the drawer and all stored settings as they were;
                        // only the first element of the list is used as the event.
                        if (eventlist != null && eventlist.size > 0) {
                            // Clearing before addAll keeps repeated emissions from duplicating
                            // rows, and addThreeMenus then appends its fixed entries after the
                            // server menus.
                            eventMenuList.clear()
                            eventDetailModel = eventlist[0]!!
                            eventOwnUrlsModel = eventlist[0]!!.ownurls!!
                            eventMenuList.addAll(eventlist[0]!!.menus!!)
                            addThreeMenus()
                            MySharedPref.setString(this@EventMapSingleActivity, "event_score_type", eventDetailModel.scoretype)
                            // A missing zoom falls back to 18; a server value such as 15 is stored
                            // as 15 under "event_map_zoom_level" for the map fragment to read.
                            val eventzoom = if (eventDetailModel.defaultzoom != null) {
                                eventDetailModel.defaultzoom!!.toInt()
                            } else {
                                18
                            }
                            MySharedPref.setInt(this@EventMapSingleActivity, "event_map_zoom_level", eventzoom)
                            val mapType = eventDetailModel.maptype!!
                            // The map type is matched case-insensitively against resource strings:
                            // map stores 1 and satellite stores 2. Any other value writes nothing,
                            // so an earlier stored type stays.
                            if (mapType.equals(resources.getString(R.string.map), true)) {
                                MySharedPref.setInt(this@EventMapSingleActivity, "event_map_type", 1)
                            } else if (mapType.equals(
                                    resources.getString(R.string.satellite),
                                    true
                                )){
                                MySharedPref.setInt(this@EventMapSingleActivity, "event_map_type", 2)
                            }

                            // The loop ends with "true" as soon as any menu id is "playoffs", and
                            // otherwise with "false". The list always holds at least the two
                            // addThreeMenus entries, so the loop runs at least once.
                            for (i in eventMenuList.indices) {
                                if (eventMenuList[i].menuid.equals("playoffs", true)) {
                                    isPlayOffCreated = "true"
                                    break
                                } else {
                                    isPlayOffCreated = "false"
                                }
                            }
                            // The same scan for "schedulescores" sets the global
                            // MyConstants.isScheduleAvailable flag instead of a field.
                            for (i in eventMenuList.indices) {
                                if (eventMenuList[i].menuid.equals("schedulescores", true)) {
                                    MyConstants.isScheduleAvailable = true
                                    break
                                } else MyConstants.isScheduleAvailable = false
                            }
                            setDrawer()
                        }
                    }
                })
        }

    }

    /**
     * Wrapped in one try block, so an exception anywhere, such as a `!!` on a null field, leaves
     * the header and adapter half built and is only printed.
     */
    private fun setDrawer() {
        try {
            if (MyConstants.isDrawerOpen) {
                MyConstants.isDrawerOpen = false
                openDrawer()
            }
            // An empty eventmethod skips all drawer setup, including the adapter and the initial
            // map fragment.
            if (eventDetailModel.eventmethod!!.isNotEmpty()) {
                when ("leagueb") {
                    "leaguea",
                    "leagueb",
                    "leaguec",
                    "leagued",
                    "leaguee" -> {
                        findViewById<Button>(R.id.btnContest).setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    else -> {
                        findViewById<Button>(R.id.btnContest).setBackgroundResource(R.drawable.contest_button)
                    }
                }
                findViewById<Button>(R.id.btnContest).setOnClickListener(this)
                findViewById<Button>(R.id.btnContest).typeface = contestFont

                // The contest button is shown with that menu's name if any menu id is "contests",
                // and hidden otherwise.
                for (i in eventMenuList.indices) {
                    if (eventMenuList[i].menuid.equals("contests", true)) {
                        findViewById<Button>(R.id.btnContest).text = eventMenuList[i].menuname
                        findViewById<Button>(R.id.btnContest).visibility = View.VISIBLE
                        break
                    } else {
                        findViewById<Button>(R.id.btnContest).visibility = View.GONE
                    }
                }

                // A fresh header is inflated on every call. The tag set below lets the next call
                // find and remove the old one.
                val customView = layoutInflater.inflate(R.layout.nav_header, null, false)
                tvEventFavourite = customView
                    .findViewById(R.id.tvEventFavourite)
                val tvEventName: TextView = customView.findViewById(R.id.tvEventName)
                tvEventName.visibility = View.VISIBLE
                val tvAddress: TextView = customView.findViewById(R.id.tvEventAddress)
                tvAddress.visibility = View.VISIBLE
                val tvDates: TextView = customView.findViewById(R.id.tvEventDate)
                tvDates.visibility = View.VISIBLE
                tvEventFavourite.typeface = font
                // The star icon and _star both start from the server's favourite flag, and from
                // then on only the click listener changes them.
                if (eventDetailModel.favorite) {
                    _star = 1
                    tvEventFavourite.text = resources.getString(R.string.icon_fill_star)
                } else {
                    _star = 0
                    tvEventFavourite.text = resources.getString(R.string.icon_empty_star)
                }
                when ("leagueb") {
                    "leaguea",
                    "leagueb",
                    "leaguef",
                    "leagueg" -> {
                        tvEventFavourite.visibility = View.GONE
                    }
                    else -> tvEventFavourite.visibility = View.VISIBLE
                }
                tvEventFavourite.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only signed-in users (activity_type 1) can toggle the favourite. The
                        // icon and _star flip at once, before the server answers.
                        if (MySharedPref.getInt(this@EventMapSingleActivity, "activity_type", 0)
                            == 1
                        ) {
                            if (_star == 1) {
                                tvEventFavourite.setText(R.string.icon_empty_star)
                                _star = 0
                            } else {
                                tvEventFavourite.setText(R.string.icon_fill_star)
                                _star = 1
                            }
                            Utils.showProgressDialog(
                                this@EventMapSingleActivity,
                                this@EventMapSingleActivity.resources
                                    .getString(R.string.loading)
                            )
                            // The request uses the stored token. Each response the observer
                            // receives logs the add-favourite analytics event through
                            // setAnalyticsEvents.
                            viewModel.addFavourite(
                                this@EventMapSingleActivity,
                                eventId,
                                MySharedPref.getString(this@EventMapSingleActivity, "token", "")
                            ,"EventMapSingle").observe(this@EventMapSingleActivity,object :
                                Observer<ArrayList<ResponseBody>?>{
                                override fun onChanged(t: ArrayList<ResponseBody>?) {
                                    val eventName = resources.getString(R.string.add_favourite_event)
                                    setAnalyticsEvents(eventName)
                                }
                            })
                        } else {
                            // Signed-out users get LoginActivity shown as a dialog (IS_DIALOG),
                            // with slide-up and slide-down transitions.
                            val intent =
                                Intent(
                                    this@EventMapSingleActivity,
                                    LoginActivity::class.java
                                )
                            intent.putExtra("IS_DIALOG", true)
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_up_dialog,
                                R.anim.slide_down_dialog
                            )
                        }
                    }
                })
                // A US locale keeps the digits and separators fixed whatever the device language:
                // two-digit month, two-digit day, four-digit year.
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                tvEventName.text = eventDetailModel.eventname
                Glide.with(this@EventMapSingleActivity)
                    .load(eventDetailModel.eventlogo)
                    .placeholder(
                        ContextCompat.getDrawable(
                            this@EventMapSingleActivity,
                            R.drawable.placeholder
                        )
                    )
                    .circleCrop()
                    .into(customView.findViewById(R.id.ivEventImage))
                var date = ""
                var edate =""
                // The start date is assigned before the end date is formatted. If only the end
                // fails, the result is "<start> to " and endDate stays empty.
                try {
                    date = sdf.format(eventDetailModel.startdate!!)
                    edate = sdf.format(eventDetailModel.enddate!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val eventDate = "$date to $edate"
                tvDates.text = eventDate
                startDate = date
                endDate = edate

                val eventAddress: String
                // State and city both set gives "city, state country". State without city gives
                // "state country". An empty state gives "city country".
                eventAddress = if (eventDetailModel.eventstate!!.isNotEmpty()) {
                    if (!eventDetailModel.eventcity.isNullOrEmpty()) {
                        "${eventDetailModel.eventcity}, ${eventDetailModel.eventstate} ${eventDetailModel.eventcountry}"
                    } else "${eventDetailModel.eventstate} ${eventDetailModel.eventcountry}"
                } else "${eventDetailModel.eventcity} ${eventDetailModel.eventcountry}"

                tvAddress.text = eventAddress

                // The tag is the class's simple name plus "header", which the next call uses with
                // findViewWithTag to remove this header.
                customView.tag = this@EventMapSingleActivity.javaClass.simpleName + "header"

                val header =
                    findViewById<ExpandableListView>(R.id.expandableListView)
                // The old header is removed before the new one is added, so repeated detail
                // emissions do not stack headers above the menu.
                if (header.headerViewsCount > 0) {
                    val headerView: View =
                        findViewById<ExpandableListView>(R.id.expandableListView)
                            .findViewWithTag(this@EventMapSingleActivity.javaClass.simpleName + "header")
                    if (headerView != null) findViewById<ExpandableListView>(R.id.expandableListView).removeHeaderView(
                        headerView
                    )
                }
                findViewById<ExpandableListView>(R.id.expandableListView).addHeaderView(customView)
                setDrawerMenuNew()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * Attaches a new adapter over eventMenuList, removes whatever fragment is in the container and
     * puts in a fresh EventMapFragment. Every detail refresh therefore resets the content to the
     * map.
     */
    private fun setDrawerMenuNew() {
        viewEventMapAdapter =
            ViewEventMapAdapter(
                this,
                eventMenuList
            )
        findViewById<ExpandableListView>(R.id.expandableListView).setAdapter(viewEventMapAdapter)
        val frag = supportFragmentManager.findFragmentById(R.id.fragment_container_viewmap)
        if (frag != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(frag).commit()
        }
        val replacingFragment = EventMapFragment()
        replacingFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_viewmap, replacingFragment)
        // commitAllowingStateLoss keeps the commit from throwing when this runs from an
        // asynchronous callback after the activity state has been saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Sets which of the four header layouts is shown (map, event detail, plain title, title with
     * icon) according to the flags passed.
     */
    private fun setHeaderVisibility(
        isMap: Boolean,
        isEventDetail: Boolean,
        isTitle: Boolean,
        isTitleWithIcon: Boolean,
        groupPosition: Int
    ) {
        // A linked menu (haslink "1") opens another activity, so the header here is left as it
        // was.
        if (eventMenuList[groupPosition].haslink != "1") {
            if (isMap) findViewById<LinearLayout>(R.id.layout_map).visibility = View.VISIBLE else findViewById<LinearLayout>(
                R.id.layout_map
            ).visibility = View.GONE
            if (isEventDetail) findViewById<RelativeLayout>(R.id.layout_eventdetail).visibility =
                View.VISIBLE else findViewById<RelativeLayout>(R.id.layout_eventdetail).visibility =
                View.GONE
            if (isTitle) findViewById<RelativeLayout>(R.id.layout_title).visibility =
                View.VISIBLE else findViewById<RelativeLayout>(R.id.layout_title).visibility =
                View.GONE
            if (isTitleWithIcon) findViewById<LinearLayout>(R.id.layout_TitleIcon).visibility =
                View.VISIBLE else findViewById<LinearLayout>(R.id.layout_TitleIcon).visibility =
                View.GONE
        }
    }

    /**
     * Maps a menu id to a new fragment. As side effects, it sets the header layout and logs the
     * menu's analytics event. Matching here is case-sensitive, unlike loadFragment's, and any
     * unknown id falls back to the event map.
     */
    fun getMenuFragment(menuId: String?, groupPosition: Int): Fragment? {

        var fragment: Fragment = EventMapFragment()
        when (menuId) {
            "eventmap" -> {
                fragment = EventMapFragment()
                setHeaderVisibility(true, false, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_map_event))
            }
            "eventdetails" -> {
                fragment = EventDetailFragment()
                setHeaderVisibility(false, true, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_detail_event))
            }
            "announcements" -> {
                fragment = AnnouncementsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.announcements_event))
            }
            "calendar" -> {
                fragment = CalenderFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.calendar_event))
            }

            "gallery" -> {
                fragment = GalleryFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.gallery_event))
            }
            "localsponsors" -> {
                fragment = LocalSponsorsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.local_sponsor))
            }
            "news" -> {
                fragment = NewsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.news_event))
            }
            "rules" -> {
                fragment = RulesFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.rules_event))
            }
            "social_media" -> {
                fragment = SocialFeedsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.social_feeds_event))
            }

            "standings" -> {

                // The standings view depends on the event method: "Tournament", in any case, picks
                // the tournament fragment and everything else the regular one.
                fragment = if (eventDetailModel.eventmethod.equals("Tournament", true)) {
                    StandingsTournamentFragment()
                } else {
                    StandingsFragment()
                }
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.standings_event))
            }

            "brackets" -> {
                fragment = BracketsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.brackets_event))
            }
            "schedulescores" -> {
                fragment = ScheduleScoreFragment()
                setHeaderVisibility(false, false, false, true, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.schedules_scores))
            }
            "weather" -> {
                fragment = WeatherFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.weather_event))
            }
            "teams_divisions" -> {
                fragment = DivisionsTeamsFragment()
                setHeaderVisibility(false, false, false, true, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.divisions_teams))
            }
            "settings" -> {
                fragment = SettingsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.settings_event))
            }
            "myteams" -> {
                // Signed-out users get a dialog instead. fragment stays the default
                // EventMapFragment, and no header change or analytics event happens.
                if (MySharedPref.getInt(this, "activity_type", 0) == 1) {
                    fragment = MyTeamsFragment()
                    setHeaderVisibility(false, false, false, true, groupPosition)
                    setAnalyticsEvent(resources.getString(R.string.my_teams_event))
                } else {
                    Utils.dialogMyTeams(this)
                }
            }
            "playoffs" -> {
                fragment = PlayOffFragment()
                setHeaderVisibility(false, false, false, true, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.playoff))
            }
            else -> {
                fragment = EventMapFragment()
                setHeaderVisibility(true, false, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_map_event))
            }
        }

        return fragment
    }

    /**
     * Replaces the container's fragment only when the class differs. For example, tapping "rules"
     * while RulesFragment is showing does nothing, and the new arguments are dropped.
     */
    private fun replaceFragment(fragment: Fragment) {

        // The `!!` relies on setDrawerMenuNew having already put a fragment in the container.
        val loadingFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_viewmap)!!
        if (loadingFragment.javaClass != fragment.javaClass) {
            val transaction = supportFragmentManager.beginTransaction()

            transaction.replace(R.id.fragment_container_viewmap, fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // The repeating announcement alarm is cancelled while the screen is not visible, and
        // onResume starts it again.
        stopService()
    }

    //    function to open the DrawerLayout navigation ui
    @SuppressLint("RtlHardcoded")
    fun openDrawer() {
        // The drawer opens only while Utils.isRoute is 0.
        if (Utils.isRoute == 0) {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.LEFT)
        }
    }

    // signs in to Firebase with the app's account and stores whether it succeeded
    private fun firebaseAuthenticate(firebaseAuth: FirebaseAuth) {
        // Both credentials are read from string resources rather than user input.
        val email = resources.getString(R.string.firebase_auth_email)
        val password = resources.getString(R.string.firebase_auth_password)
        firebaseAuth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = firebaseAuth.currentUser
                    MySharedPref.setBoolean( this@EventMapSingleActivity,
                        "is_firebase_auth",
                        true
                    )
                } else {
                    MySharedPref.setBoolean( this@EventMapSingleActivity,
                        "is_firebase_auth",
                        false
                    )
                }
            }
    }

    override fun onClick(v: View?) {
        // Only the back icon has a branch here. It hides the soft keyboard first, then opens the
        // drawer from the left.
        when (v!!.id) {

            R.id.ivBack -> {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(findViewById<ImageView>(R.id.ivBack).windowToken, 0)
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.LEFT)
            }
        }
    }

    private fun openHistoryActivity() {
        val intent  =  Intent(this,
            HistoryActivity::class.java)
        // HistoryActivity receives only the event id, under the same EVENT_ID key the fragments
        // use.
        intent.putExtra("EVENT_ID",eventId)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_in_right
        )
    }

    override fun onBackPressed() {
        // An open drawer is closed, and the same press still goes on to the double-press check.
        // The first press closes the drawer and shows the toast, and a second press within 2000 ms
        // exits.
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.LEFT)
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(
            this,
            resources.getString(R.string.please_click_back_again_to_exit),
            Toast.LENGTH_SHORT
        ).show()
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    // logs an analytics event with the user name and the event name
    fun setAnalyticsEvent(event : String?){
        val bundle = Bundle()
        var userName = MySharedPref.getString( this, "user_name", "")
        // A missing or empty stored name is logged as the guest-user string, so every event
        // carries a user name.
        if (TextUtils.isEmpty(userName)) {
            userName = resources.getString(R.string.guest_user)
        }
        bundle.putString(resources.getString(R.string.username_event), userName)
        // This reads the lateinit eventDetailModel, so it must only run once the event detail has
        // loaded.
        bundle.putString(resources.getString(R.string.eventname_event), eventDetailModel.eventname)
        MyApplication.setLogEvent(event,bundle)
    }

    override fun onDestroy() {
        // The view model's detail list is reset and the store is cleared before super.onDestroy.
        viewModel.eventDetailList.value = null
        viewModelStore.clear()
        super.onDestroy()
    }

    private fun stopService() {
        try { //Get the Alarm Service.
            val am =
                getSystemService(Context.ALARM_SERVICE) as AlarmManager //Cancel the persistent alarm.
            // Cancelling matches the alarm set by startService, because both calls use the same
            // pendingIntent field.
            am.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends the app's own menu entries after the server menus. Signed out (activity_type 0)
     * gives history and sign in. Signed in (1) gives history, settings and sign out. Any other
     * value gives history and sign out.
     */
    private fun addThreeMenus() {

        val eventMenuModel = EventMenuModel()
        eventMenuModel.menuname = resources.getString(R.string.history)
        eventMenuModel.haslink = "0"
        eventMenuModel.menuid = "history"
        eventMenuList.add(eventMenuModel)

        if (MySharedPref.getInt(this, "activity_type", 0) ==1) {
            val eventMenuModel1 = EventMenuModel()
            eventMenuModel1.menuname = resources.getString(R.string.settings)
            eventMenuModel1.haslink = "0"
            eventMenuModel1.menuid = "settings"
            eventMenuList.add(eventMenuModel1)
        }

        val eventMenuModel2 = EventMenuModel()
        if (MySharedPref.getInt(this, "activity_type", 0) ==0) {
            eventMenuModel2.menuname = resources.getString(R.string.sign_in)
            eventMenuModel2.haslink = "0"
            eventMenuModel2.menuid = "signin"
        } else {
            eventMenuModel2.menuname = resources.getString(R.string.sign_out)
            eventMenuModel2.haslink = "0"
            eventMenuModel2.menuid = "signout"
        }
        eventMenuList.add(eventMenuModel2)
    }

    /**
     * Schedules an inexact RTC_WAKEUP repeating alarm that starts now with a 1000 ms interval and
     * fires the AnnouncementReceiver broadcast. Being inexact, it lets the system shift and batch
     * deliveries.
     */
    private fun startService() {
        try { //Get the AlarmManager Service
            val am =
                getSystemService(Context.ALARM_SERVICE) as AlarmManager
            //Set Repeating
            am.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                (1000).toLong(), pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // registers this device through the home view model
    private fun addDevice() = Coroutines.main {
        // The progress dialog is shown before the device registration request, which runs only
        // while the "is_added_device" preference is false.
        Utils.showProgressDialog(
            this,
            this.resources.getString(R.string.loading)
        )
        viewModelHome.addDevice(this@EventMapSingleActivity, "EventMapSingle")
    }

    override fun onResume() {

        super.onResume()
        // The alarm is rescheduled only after setData has created the pending intent; before the
        // first favourite result arrives there is nothing to start.
        if (pendingIntent != null) startService()
    }

    /**
     * Unlike setAnalyticsEvent, this takes the user name from the first entry of the stored
     * "login_response" list, and falls back to the guest string when no name is found.
     */
    private fun setAnalyticsEvents(event : String){
        val bundle = Bundle()
        var userName: String? = null
        val loginResponse = SessionManager.getList(context, "login_response")
        if (loginResponse != null){
            val list = SessionManager.getList(context, "login_response")
            var userDetail : LoginUserModel.User? = null
            if (list != null) {
                val userModel = list[0]
                //  login response of user
                if (userModel != null) {
                    userDetail = userModel.user
                }
            }
            userName =
                userDetail!!.username
        }
        if (TextUtils.isEmpty(userName)) {
            userName = resources.getString(R.string.guest_user)
        }
        bundle.putString(resources.getString(R.string.username_event), userName)
        bundle.putString(resources.getString(R.string.eventname_event), eventDetailModel.eventname)
        MyApplication.setLogEvent(event,bundle)
    }

    /**
     * Gathers the inner data items of every favourite entry into one list, and the first item's
     * eventid becomes the current event. With no items, eventId keeps its previous value, which
     * starts as "".
     */
    private fun setData(list: ArrayList<FavouriteDataModel>?) {
        val eventList = ArrayList<FavouriteDataModel>()
        val eventNewList = java.util.ArrayList<FavouriteDataModel.DataItem>()
        eventList.clear()
        if (list != null) {
            eventList.addAll(list)
        }
        for (i in eventList.indices) {
            val dataModel = eventList[i].data
            val favouriteEventData = dataModel.data
            if (favouriteEventData != null) {
                eventNewList.addAll(favouriteEventData)
            }
        }
        if (eventNewList.size > 0) {
            eventId = eventNewList[0].eventid
            // The chosen id is also saved under "event_id" in shared preferences.
            MySharedPref.setString( this, "event_id", eventId )
        }
        // The same context, request code 0 and target intent each time make Android return a
        // matching PendingIntent. Scheduling it again therefore replaces the earlier alarm instead
        // of adding a second one.
        pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, AnnouncementReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        startService()

        if (!MySharedPref.getBoolean(  this,
                "is_added_device",
                false
            )
        ) {
            // Device registration happens only while the "is_added_device" preference is false.
            addDevice()
        }
        // The detail fetch runs on every call, even when no favourite event was found and eventId
        // is still empty.
        getEventDetail()

    }

    private fun setDefaultEventDialog(){
        val dialog = Dialog(this, R.style.MyDialogStyle)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_set_default_event)
        dialog.setCancelable(false)
        (dialog.findViewById(R.id.dialog_message_one) as TextView).text = resources.getString(R.string.done)
        (dialog.findViewById(R.id.dialog_message_two) as TextView).visibility = View.VISIBLE
        (dialog.findViewById(R.id.dialog_message_two) as TextView).text = resources.getString(R.string.event_reset_msg)
        (dialog.findViewById(R.id.txtResetEventOk) as TextView).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MySharedPref.setString( this@EventMapSingleActivity, "default_event", eventId)
                    Utils.defaultEventFlag = true
                    dialog.dismiss()
                }
            })
        dialog.show()
    }
}
