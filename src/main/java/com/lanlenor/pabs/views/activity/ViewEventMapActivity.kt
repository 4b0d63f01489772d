/*
 * Runs one event's screen. It reads the event id from the launching intent, fetches that event's
 * details through a view model, and builds a navigation drawer from the server's menu list plus
 * two local entries. Tapping a drawer group swaps fragments in a single container or opens a link.
 * The call order is onCreate, then getBundleData, then initData, then bindWidgetEvents. When
 * details arrive, the observer in getEventDetail calls setDrawer, which builds the drawer header
 * and then calls setDrawerMenuNew to load the map fragment. A repeating alarm that broadcasts to
 * AnnouncementReceiver runs from initData until stopService.
 */
package com.lanlenor.pabs.views.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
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
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.receivers.AnnouncementReceiver
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.SessionManager
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.HomeViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.HomeViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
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

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_view_event_map.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Holds the event data, menu list and derived dates that every drawer action and fragment bundle
 * reads. It is KodeinAware so the two view model factories below can be injected with instance().
 * It is the click listener for ivBack and btnContest.
 */
class ViewEventMapActivity : AppCompatActivity(), KodeinAware, View.OnClickListener {

    /**
     * Nothing in this class assigns this field, so the map fragment made in setDrawerMenuNew gets
     * null arguments.
     */
    private var bundle: Bundle? = null
    /**
     * Star state of the drawer header. It is -1 until setDrawer runs, then 1 for a filled star and
     * 0 for an empty one. The star click handler and setFavourite both toggle it.
     */
    private var _star = -1
    private lateinit var context: Context
    private var count = 0
    /**
     * Stays true for 2000 ms after a first back press. A second press inside that window leaves
     * the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var eventDetailModel: EventDetailModel
    /**
     * Precondition: the launching intent must carry EVENT_ID. initData reads this field right
     * after getBundleData, and it is sent in every fragment bundle and favourite request.
     */
    private lateinit var eventId: String
    private var font: Typeface? = null
    private var contestFont: Typeface? = null
    /**
     * Equals "history_screen" only when the intent passes that value. It makes addTwoMenus add
     * Settings and Back instead of Set default event and Exit to main menu.
     */
    private var history_screen = ""
    private lateinit var viewEventMapAdapter: ViewEventMapAdapter
    private lateinit var viewModelHome: HomeViewModel
    private lateinit var viewModel: ViewEventMapViewModel

    private lateinit var tvEventFavourite: TextView

    private val factoryHome: HomeViewModelFactory by instance()
    private val factory: ViewEventMapViewModelFactory by instance()

    /**
     * Starts empty and is replaced by the first event's ownurls when details arrive.
     */
    private var eventOwnUrlsModel: EventDetailModel.EventOwnUrlsModel =
        EventDetailModel.EventOwnUrlsModel()
    /**
     * Before details arrive it holds only the two local items. Once details arrive, the server's
     * menus replace it and the two local items are appended again. Drawer group positions index
     * into this list.
     */
    private var eventMenuList: ArrayList<EventDetailModel.EventMenuModel> =
        ArrayList<EventDetailModel.EventMenuModel>()
    /**
     * Holds "true", "false" or "" (before details). It is passed to fragments as the PLAY_OFF
     * string, not as a boolean.
     */
    private var isPlayOffCreated = ""

    /**
     * Both dates are filled by setDrawer in MM/dd/yyyy form. They stay "" if formatting fails, and
     * they are passed to fragments as STARTDATE and ENDDATE.
     */
    private var startDate = ""
    private var endDate = ""


    /**
     * Built once in initData. startService and stopService both use this same object, so cancel
     * matches the alarm that was set.
     */
    private var pendingIntent: PendingIntent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means saved fragment state is not restored on
        // recreation. The fragment container is rebuilt from scratch once details load.
        super.onCreate(null)
        setContentView(R.layout.activity_view_event_map)
        context = this
        // Must run before initData, which uses eventId and history_screen.
        getBundleData()
        initData()
        bindWidgetEvents()
    }

    /*
     * get Intent Data
     */
    private fun getBundleData() {
        // This local shadows the activity's intent property, but it holds the same launching
        // intent.
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // The !! throws if extras exist but have no EVENT_ID. If there are no extras at all,
            // eventId stays uninitialized and initData fails when it reads it.
            eventId = extras.getString("EVENT_ID")!!
        }
        // This extra is optional. Without it, history_screen keeps "".
        if (extras?.getString("HISTORY_SCREEN") != null) {
            history_screen = extras.getString("HISTORY_SCREEN")!!
        }
    }

    private fun initData() {
        // Both view models are scoped to this activity. Reading the injected factories here is
        // their first use, so Kodein must already be able to supply them.
        viewModelHome = ViewModelProvider(this, factoryHome).get(HomeViewModel::class.java)
        viewModel = ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        /*
         * Create FontAwesome Object
         */
        font = Typeface.createFromAsset(assets, "fontawesome-webfont.ttf")
        // font is the icon font that draws the header star glyphs. contestFont styles btnContest.
        contestFont = Typeface.createFromAsset(assets, "ContestFont.ttf")
        // Persists the current event id under "event_id" each time the activity is created.
        MySharedPref.setString(this, "event_id", eventId)

        /*
         * Set Static Values
         */
        MyConstants.setToken(MySharedPref.getString(this, "token", ""))
        // Copies the stored session values into MyConstants statics. Each value is "" when nothing
        // is stored.
        MyConstants.setUserId(MySharedPref.getString(this, "user_id", ""))
        MyConstants.setUsername(MySharedPref.getString(this, "user_name", ""))
        // Makes the first setDrawer call open the drawer once. setDrawer then resets this flag to
        // false.
        MyConstants.isDrawerOpen = true
        // The broadcast PendingIntent uses request code 0 and is immutable. The alarm delivers
        // this exact intent to AnnouncementReceiver on each firing.
        val intent = Intent(this, AnnouncementReceiver::class.java)
        pendingIntent = PendingIntent.getBroadcast(
            this,
            0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        /*
         * Start Polling
         */
        startService()

        // Registers the device only while "is_added_device" is false. This method never sets that
        // flag.
        if (!MySharedPref.getBoolean(this, "is_added_device", false)) {
            /*
             * Call Add Device API
             */
            addDevice()
        }
        // Appends the local items now, so the list is not empty before details load. The list is
        // replaced when details arrive.
        addTwoMenus()
        // Starts the fetch whose observer builds the whole drawer and the first fragment.
        getEventDetail()
    }

    /**
     * Resolves the Kodein container from the application, which the factoryHome and factory
     * delegates depend on.
     */
    override val kodein by kodein()

    /*
    * Add Device
    */
    private fun addDevice() = Coroutines.main {
        // Runs on the main dispatcher through Coroutines.main and shows a loading dialog first. It
        // passes the label "EventMap" along with the activity.
        Utils.showProgressDialog(this, resources.getString(R.string.loading))
        viewModelHome.addDevice(this@ViewEventMapActivity, "EventMap")
    }

    /*
    * Get Event detail
    */
    private fun getEventDetail() = Coroutines.main {
        Utils.showProgressDialog(this, resources.getString(R.string.loading))

        // The activity is the lifecycle owner, so this block runs on every emission while the
        // activity is started. An empty list does nothing: no header, menu or map fragment is
        // shown.
        viewModel.getEventDetail(this, eventId, "EventMap").observe(this, Observer {
            if (it.size > 0) {
                eventDetailModel = it[0]
                // Only the first element is used. Its ownurls and menus must be non-null, or the
                // !! throws inside the observer.
                eventOwnUrlsModel = it[0].ownurls!!
                eventMenuList = it[0].menus!!
                // Runs after the server menus replace the list, so the two local items always come
                // last.
                addTwoMenus()

                // Stores the score type so screens outside this activity can read it from
                // preferences.
                MySharedPref.setString(
                    this,
                    "event_score_type",
                    eventDetailModel.scoretype
                )

                /*
                 * Set Event Default Zoom Level
                 */
                val zoomlevel =
                    if (eventDetailModel.defaultzoom != null) eventDetailModel.defaultzoom!!.toInt() else 18
                // A null defaultzoom gives zoom 18. Otherwise the value is converted with toInt,
                // so for example 15 gives 15.
                MySharedPref.setInt(this, "event_map_zoom_level", zoomlevel)

                /*
                 * Set Event Map type
                 */
                val maptype: String = eventDetailModel.maptype!!
                if (maptype.equals(
                        resources.getString(R.string.map),
                        ignoreCase = true
                    )
                ) {
                    MySharedPref.setInt(this, "event_map_type", 1)
                } else if (maptype.equals(resources.getString(R.string.satellite), true)) {
                    MySharedPref.setInt(this, "event_map_type", 2)
                }

                /*
                 * Check PlayOffs Fragment
                 */
                for (i in eventMenuList.indices) {
                    if (eventMenuList[i].menuid.equals("playoffs", ignoreCase = true)) {
                        isPlayOffCreated = "true"
                        break
                    } else {
                        isPlayOffCreated = "false"
                    }
                }

                /*
                 * Check Schedule Score
                 */
                for (j in eventMenuList.indices) {
                    // Uses the same pattern: MyConstants gets true as soon as a "schedulescores"
                    // item is found, and false if none is found.
                    if (eventMenuList[j].menuid.equals("schedulescores", ignoreCase = true)) {
                        MyConstants.setScheduleAvailable(true)
                        break
                    } else {
                        MyConstants.setScheduleAvailable(false)
                    }
                }
                // Called on every non-empty emission, so the header and adapter are rebuilt each
                // time.
                setDrawer()
            }
        })
    }

    /**
     * Builds the two local drawer entries. Their haslink is "0", so loadFragment handles them
     * itself instead of opening a URL. Each call appends two more items without checking whether
     * they are already present.
     */
    private fun addTwoMenus() {
        // Both locals are assigned in each branch before use, so lateinit never throws here.
        lateinit var eventMenuModel3: EventDetailModel.EventMenuModel
        lateinit var eventMenuModel4: EventDetailModel.EventMenuModel
        if (history_screen == "history_screen") {
            eventMenuModel3 = EventDetailModel.EventMenuModel()
            eventMenuModel3.menuname = resources.getString(R.string.settings)
            eventMenuModel3.haslink = "0"
            eventMenuModel3.menuid = "settings"
            eventMenuModel4 = EventDetailModel.EventMenuModel()
            eventMenuModel4.menuname = resources.getString(R.string.back)
            eventMenuModel4.haslink = "0"
            eventMenuModel4.menuid = "back"
        } else {
            eventMenuModel3 = EventDetailModel.EventMenuModel()
            eventMenuModel3.menuname = resources.getString(R.string.set_default_event)
            eventMenuModel3.haslink = "0"
            eventMenuModel3.menuid = "set_default_event"
            eventMenuModel4 = EventDetailModel.EventMenuModel()
            eventMenuModel4.menuname = resources.getString(R.string.exit_to_main_menu)
            eventMenuModel4.haslink = "0"
            eventMenuModel4.menuid = "exit_to_main_menu"
        }
        eventMenuList.add(eventMenuModel3)
        eventMenuList.add(eventMenuModel4)
    }

    /*
     * Set up the contest button and the drawer header
     */
    private fun setDrawer() {
        // Both start as "", so a failed format shows " to " in the header date.
        var dtAfterward = ""
        var dtBefore = ""
        // Any exception in the steps below is printed and swallowed. The drawer can then be left
        // without a header, adapter or map fragment.
        try {
            // Opens the drawer automatically only on the first call after initData.
            if (MyConstants.isDrawerOpen) {
                MyConstants.isDrawerOpen = false
                openDrawer()
            }
            // eventmethod must be non-null. An empty method skips the whole drawer build,
            // including loading the map fragment.
            if (eventDetailModel.eventmethod!!.isNotEmpty()) {
                // flavor is fixed at "national", so the brown contest background is used and the
                // favourite star is hidden below.
                val flavor = "national"
                when {
                    flavor == "winterpark" -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    flavor == "national" -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    flavor == "underthelights" -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    flavor == "proambeachsoccer" -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    flavor == "proamtestapp" -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button_brown)
                    }
                    else -> {
                        btnContest.setBackgroundResource(R.drawable.contest_button)
                    }
                }

                btnContest.setOnClickListener(this)
                btnContest.typeface = contestFont
                // Shows btnContest, labelled with the menu's own name, only if some menu id is
                // "contests" in any case. Otherwise the button is hidden.
                for (i in eventMenuList.indices) {
                    if (eventMenuList[i].menuid.equals("contests", ignoreCase = true)) {
                        btnContest.text = eventMenuList[i].menuname
                        btnContest.visibility = View.VISIBLE
                        break
                    } else {
                        btnContest.visibility = View.GONE
                    }
                }


                // A new header is inflated on each call, with no parent. The tag set below lets
                // the old one be found and removed.
                val parentView = layoutInflater.inflate(R.layout.nav_header, null, false)
                tvEventFavourite = parentView.findViewById(R.id.tvEventFavourite)
                val tvEventName = parentView.findViewById<TextView>(R.id.tvEventName)
                tvEventName.visibility = View.VISIBLE
                parentView.findViewById<TextView>(R.id.tvEventAddress).visibility = View.VISIBLE
                parentView.findViewById<TextView>(R.id.tvEventDate).visibility = View.VISIBLE
                tvEventFavourite.typeface = font
                // The server's favorite flag sets both the glyph and _star, so later clicks toggle
                // from the server's state.
                if (eventDetailModel.favorite) {
                    _star = 1
                    tvEventFavourite.text =
                        resources.getString(R.string.icon_fill_star)
                } else {
                    _star = 0
                    tvEventFavourite.text = resources.getString(R.string.icon_empty_star)
                }

                if (flavor == "winterpark") {
                    tvEventFavourite.visibility = View.GONE
                } else if (flavor == "national") {
                    tvEventFavourite.visibility = View.GONE
                } else if (flavor == "usbsnc") {
                    tvEventFavourite.visibility = View.GONE
                } else {
                    tvEventFavourite.visibility = View.VISIBLE
                }

                // Only a logged-in user (activity_type 1) can toggle the star. The glyph and _star
                // flip before the request is sent, and a shown EventDetailFragment is told about
                // the new state. Both adding and removing call addFavourite with the stored token.
                // Guests are sent to the login screen instead.
                tvEventFavourite.setOnClickListener {
                    val fragment = supportFragmentManager.findFragmentById(
                        R.id.fragment_container_viewmap
                    )
                    if (MySharedPref.getInt(
                            this,
                            "activity_type",
                            0
                        ) == 1
                    ) {
                        /*
                         * Login user
                         */
                        if (_star == 1) {
                            // The smart cast from is makes the explicit casts below redundant, but
                            // harmless.
                            tvEventFavourite.setText(R.string.icon_empty_star)
                            if (fragment is EventDetailFragment) {
                                (fragment as EventDetailFragment).setFavourite(false)
                            }
                            _star = 0
                        } else {
                            tvEventFavourite.setText(R.string.icon_fill_star)
                            if (fragment is EventDetailFragment) {
                                (fragment as EventDetailFragment?)!!.setFavourite(true)
                            }
                            _star = 1
                        }
                        Utils.showProgressDialog(this, resources.getString(R.string.loading))
                        // Each click registers a new observer. Every emission logs the
                        // add-favourite analytics event, even when the star was just cleared.
                        viewModel.addFavourite(
                            this,
                            eventId,
                            MySharedPref.getString(this, "token", ""), "EventMap"
                        ).observe(this, Observer {
                            setAnalyticsEvents(resources.getString(R.string.add_favourite_event))
                        })
                    } else {
                        /*
                         * Guest user
                         */
                        val intent = Intent(this, LoginActivity::class.java)
                        // IS_DIALOG asks LoginActivity to present itself as a dialog, which is
                        // paired with the slide-up animation.
                        intent.putExtra("IS_DIALOG", true)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                    }
                }

                // Uses Locale.US, so digits and separators do not depend on the device language.
                // format accepts a Date or a Number; any other type throws and is caught below.
                @SuppressLint("SimpleDateFormat") val fs = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                tvEventName.text = eventDetailModel.eventname
                Glide.with(this)
                    .load(eventDetailModel.eventlogo)
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.placeholder))
                    .into(parentView.findViewById<ImageView>(R.id.ivEventImage))

                // The tries are nested, so a failed start date skips the end date. A failed end
                // date still keeps the start date.
                try {
                    dtBefore = fs.format(eventDetailModel.startdate!!).toString()
                    try {
                        dtAfterward = fs.format(eventDetailModel.enddate!!).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                /*
                 * Set Event Date
                 */
                parentView.findViewById<TextView>(R.id.tvEventDate).text =
                    "$dtBefore to $dtAfterward"

                // Keeps the formatted strings so loadFragment can pass them as STARTDATE and
                // ENDDATE.
                startDate = dtBefore
                endDate = dtAfterward

                /*
                 * Set Event Address
                 */
                var eventaddress: String? = null
                // eventstate must be non-null. With city X, state Y and country Z: if both state
                // and city are present, the result is "X, Y Z". If the city is empty, it is "Y Z".
                // If the state is empty, it is "X Z". A null city or country is appended as the
                // text "null".
                val address = StringBuilder()
                if (!eventDetailModel.eventstate!!.isEmpty()) {
                    if (!TextUtils.isEmpty(eventDetailModel.eventcity)) {
                        address.append(eventDetailModel.eventcity)
                        address.append(", ")
                        address.append(eventDetailModel.eventstate)
                        address.append(" ")
                        address.append(eventDetailModel.eventcountry)
                        eventaddress = address.toString()
                    } else {
                        address.append(eventDetailModel.eventstate)
                        address.append(" ")
                        address.append(eventDetailModel.eventcountry)
                        eventaddress = address.toString()
                    }
                } else {
                    address.append(eventDetailModel.eventcity)
                    address.append(" ")
                    address.append(eventDetailModel.eventcountry)
                    eventaddress = address.toString()
                }
                parentView.findViewById<TextView>(R.id.tvEventAddress).text = eventaddress
                // The tag is the class's simple name plus "header". It lets the next call find
                // this view and remove it, so only one header stays attached.
                parentView.tag = javaClass.simpleName + "header"
                // findViewWithTag can return null if the existing header has another tag, so
                // removal is guarded.
                if (expandableListView.headerViewsCount > 0) {
                    val viewToRemove: View =
                        expandableListView.findViewWithTag(javaClass.simpleName + "header")
                    if (viewToRemove != null) {
                        expandableListView.removeHeaderView(viewToRemove)
                    }
                }
                // The header is added before setDrawerMenuNew sets a new adapter on the list.
                expandableListView.addHeaderView(parentView)
                // Runs last, after the header is in place. It installs the menu adapter and loads
                // the map as the starting fragment.
                setDrawerMenuNew()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /*
     * set drawer menu item
     */
    private fun setDrawerMenuNew() {
        // A new adapter wraps the current eventMenuList on each drawer rebuild. The drawer
        // listener refreshes it whenever the drawer opens.
        viewEventMapAdapter = ViewEventMapAdapter(this, eventMenuList)
        expandableListView.setAdapter(viewEventMapAdapter)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_viewmap)
        if (fragment != null) {
            // Removes whatever fragment is in the container before adding a new map fragment. This
            // makes repeated rebuilds reset the content to the map.
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        val fragment_map: Fragment = EventMapFragment()
        fragment_map.setArguments(bundle)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.fragment_container_viewmap, fragment_map)
        // commitAllowingStateLoss does not throw if the state is already saved. The transaction
        // can then be lost on recreation.
        transaction.commitAllowingStateLoss()
    }

    private fun bindWidgetEvents() {
        // ivBack and btnContest share this activity's onClick. btnContest is bound in setDrawer,
        // only once details exist.
        ivBack.setOnClickListener(this)

        /**expand main menu clicks  */
        expandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            loadFragment(
                groupPosition
            )
            // Returning false keeps the list's own expand and collapse handling after loadFragment
            // has run.
            false
        }
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // The adapter is refreshed every time the drawer opens, once setDrawer has
                // created it.
                if (::viewEventMapAdapter.isInitialized) {
                    viewEventMapAdapter.notifyDataSetChanged()
                }
                super.onDrawerOpened(drawerView)
            }
        })
    }

    /*
     * load fragment as per the group position
     */
    private fun loadFragment(groupPosition: Int) {
        // Closes the drawer first, so every choice, including the dialog, appears over a closed
        // drawer.
        drawerLayout.closeDrawer(GravityCompat.START)
        // The local ids are matched first, ignoring case. Only other ids reach getMenuFragment.
        if (eventMenuList[groupPosition].menuid.equals(
                "set_default_event",
                ignoreCase = true
            )
        ) {
            setDefaultEventDialog()
        } else if (eventMenuList[groupPosition].menuid.equals(
                "exit_to_main_menu",
                ignoreCase = true
            )
            || eventMenuList[groupPosition].menuid.equals("back", ignoreCase = true)
        ) {
            // Cancels the announcement alarm before finishing. onDestroy cancels it again.
            stopService()
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
        } else {
            // This runs for link items too, because getMenuFragment sets headers and logs
            // analytics. The fragment is only used for non-link items. getMenuFragment never
            // returns null, so the !! does not throw.
            val fragment = getMenuFragment(eventMenuList[groupPosition].menuid, groupPosition)!!
            // Only the exact string "1" opens the menu's URL in EventOwnUrlsActivity. The current
            // fragment and header layouts stay as they were.
            if (eventMenuList[groupPosition].haslink
                == "1"
            ) {
                val intent = Intent(this, EventOwnUrlsActivity::class.java)
                intent.putExtra("URL", eventMenuList[groupPosition].menulink)
                intent.putExtra("EVENT_NAME", eventDetailModel.eventname)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                // A new Bundle for each tap. It shadows the field of the same name.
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
                fragment.arguments = bundle
                // The fragment is shown only if its class differs from the one already shown.
                // Otherwise this new bundle is dropped.
                replaceFragment(fragment)
            }

        }
    }

    /*
     * pick the fragment, header layout and analytics event for a menu id
     */
    fun getMenuFragment(menuId: String?, groupPosition: Int): Fragment? {
        var fragment: Fragment = EventMapFragment()
        setHeaderVisibility(true, false, false, false, groupPosition)
        setAnalyticsEvent(resources.getString(R.string.event_map_event))
        when (menuId) {
            "social_media" -> {
                fragment = SocialFeedsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.social_feeds_event))
            }
            "teams_divisions" -> {
                fragment = DivisionsTeamsFragment()
                setHeaderVisibility(false, false, false, true, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.divisions_teams))
            }
            "gallery" -> {
                fragment = GalleryFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.gallery_event))
            }
            "calendar" -> {
                fragment = CalenderFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.calendar_event))
            }
            "brackets" -> {
                fragment = BracketsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.brackets_event))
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
            "eventmap" -> {
                fragment = EventMapFragment()
                setHeaderVisibility(true, false, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_map_event))
            }
            "announcements" -> {
                fragment = AnnouncementsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.announcements_event))
            }
            "eventdetails" -> {
                fragment = EventDetailFragment()
                setHeaderVisibility(false, true, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_detail_event))
            }
            "localsponsors" -> {
                fragment = LocalSponsorsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.local_sponsor))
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
            "settings" -> {
                fragment = SettingsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.settings_event))
            }
            "myteams" -> {
                // A guest gets the login screen while the returned fragment stays the map.
                // loadFragment then shows the map unless the map is already shown.
                if (MySharedPref.getInt(this, "activity_type", 0) == 1) {
                    fragment = MyTeamsFragment()
                    setHeaderVisibility(false, false, false, true, groupPosition)
                    setAnalyticsEvent(resources.getString(R.string.my_teams_event))
                } else {
                    /*
                     * Guest user
                     */
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("IS_DIALOG", true)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                }
            }
            "playoffs" -> {
                fragment = PlayOffFragment()
                setHeaderVisibility(false, false, false, true, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.playoff))
            }
            "standings" -> {
                // An eventmethod equal to "Tournament" in any case picks the tournament standings.
                // Any other value picks the regular one.
                fragment = if (eventDetailModel.eventmethod.equals("Tournament", ignoreCase = true))
                    StandingsTournamentFragment() else StandingsFragment()
                setHeaderVisibility(false, false, true, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.leaderboard))
            }
            else -> {
                fragment = EventMapFragment()
                setHeaderVisibility(true, false, false, false, groupPosition)
                setAnalyticsEvent(resources.getString(R.string.event_map_event))
            }
        }
        return fragment
    }

    /*
     * show the header layout matching the selected menu, unless it opens a link
     */
    private fun setHeaderVisibility(
        isMap: Boolean,
        isEventDetail: Boolean,
        isTitle: Boolean,
        isTitleWithIcon: Boolean,
        groupPosition: Int
    ) {
        // For link items this skips the header change, so the current header stays under the
        // opened URL activity. Each call site passes exactly one true flag, so one of the four
        // header layouts is visible afterwards.
        if (!eventMenuList[groupPosition].haslink.equals("1")) {
            if (isMap) {
                layout_map.visibility = View.VISIBLE
            } else {
                layout_map.visibility = View.GONE
            }
            if (isEventDetail) {
                layout_eventdetail.visibility = View.VISIBLE
            } else {
                layout_eventdetail.visibility = View.GONE
            }
            if (isTitle) {
                layout_title.visibility = View.VISIBLE
            } else {
                layout_title.visibility = View.GONE
            }
            if (isTitleWithIcon) {
                layout_TitleIcon.visibility = View.VISIBLE
            } else {
                layout_TitleIcon.visibility = View.GONE
            }
        }
    }

    /*
     * replace fragment
     */
    private fun replaceFragment(fragment: Fragment) {
        // A fragment must already be in the container, which setDrawerMenuNew provides. The !!
        // throws before that.
        val fragmentCurrent =
            supportFragmentManager.findFragmentById(R.id.fragment_container_viewmap)!!
        // Compares classes, not instances. For example, tapping Rules while RulesFragment is
        // showing does nothing.
        if (fragmentCurrent.javaClass != fragment.javaClass) {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.replace(R.id.fragment_container_viewmap, fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    fun openDrawer() {
        // The drawer opens only when Utils.isRoute is 0.
        if (Utils.isRoute == 0) {
            drawerLayout.openDrawer(Gravity.LEFT)
        }
    }

    /**
     * set analytics event
     */
    fun setAnalyticsEvent(event: String?) {
        val bundle = Bundle()
        var username = ""
        username = MySharedPref.getString(this, "user_name", "")
        if (TextUtils.isEmpty(username)) {
            username = resources.getString(R.string.guest_user)
        }
        bundle.putString(resources.getString(R.string.username_event), username)
        bundle.putString(resources.getString(R.string.eventname_event), eventDetailModel.eventname)
        MyApplication.setLogEvent(event, bundle)
    }

    /*
     * set analytics event
     */
    private fun setAnalyticsEvents(event: String) {
        // Unlike setAnalyticsEvent, this takes the user name from the first saved login response,
        // and !! requires that entry's user to be non-null. An empty or null name becomes the
        // guest label.
        val bundle = Bundle()
        var username: String? = ""
        if (SessionManager.getList(context, "login_response") != null) {
            username = SessionManager.getList(context, "login_response")?.get(0)?.user!!.username
        }
        if (TextUtils.isEmpty(username)) {
            username = resources.getString(R.string.guest_user)
        }
        bundle.putString(resources.getString(R.string.username_event), username)
        bundle.putString(resources.getString(R.string.eventname_event), eventDetailModel.eventname)
        MyApplication.setLogEvent(event, bundle)
    }

    override fun onClick(v: View?) {
        // Only the two ids below are handled. Clicks from any other view are ignored.
        when (v!!.id) {
            // These ids come from com.lanlenor.national.R and not from the R imported for layouts. The
            // branches match only if those ids are the same.
            com.lanlenor.national.R.id.ivBack -> {
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(ivBack.windowToken, 0)
                drawerLayout.openDrawer(Gravity.LEFT)
            }
            com.lanlenor.national.R.id.btnContest -> {
                /*
                 * if Android Version is Nougat or later
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val intent = Intent(this, ContestsListActivity::class.java)
                    intent.putExtra("EventId", eventId)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.ar_is_not_supported_in_your_device),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Lets code outside this activity set the header star and _star together. It needs
     * tvEventFavourite, which only exists after setDrawer has built the header.
     */
    fun setFavourite(checked: Boolean) {
        if (checked) {
            tvEventFavourite.setText(R.string.icon_fill_star)
            _star = 1
        } else {
            tvEventFavourite.setText(R.string.icon_empty_star)
            _star = 0
        }
    }

    /*
     * Handles backpressed
     */
    override fun onBackPressed() {
        // Closing the drawer does not return, so the same press also arms or completes the
        // double-back exit.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, resources.getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT)
            .show()
        // The Handler uses the main looper here and clears the flag after 2000 ms. For example,
        // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the toast
        // twice.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /*
     * Handling Viewmodel
     */
    override fun onDestroy() {
        (viewModel.eventDetailList.value)?.clear()
        // Clears this activity's view models even when it is destroyed for a configuration change.
        // Both view models are then created anew on recreation.
        viewModelStore.clear()
        // Cancels the alarm before the activity goes away.
        stopService()
        super.onDestroy()
    }

    /*
     * Schedule the repeating announcement broadcast
     */
    fun startService() {
        // This schedules an alarm; no Service is started. Any exception while scheduling is
        // printed and ignored.
        try {
            val manager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            // The alarm fires first at the current time and then repeats about every 1000 ms. It
            // is inexact, so the system may batch or stretch the interval. RTC_WAKEUP lets it wake
            // the device. It keeps firing until stopService runs, which happens when the user
            // leaves through the exit or back menu items or when the activity is destroyed.
            manager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                1000,
                pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Cancel the repeating announcement broadcast
     */
    fun stopService() {
        // Cancelling matches alarms by an equal PendingIntent, so this removes the alarm set by
        // startService. Exceptions are printed and ignored.
        try {
            val alarmManager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Set Dialog for set default event
     */
    private fun setDefaultEventDialog() {
        // The dialog cannot be cancelled, so only the OK text closes it.
        val dialog = Dialog(this, R.style.MyDialogStyle)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
        // The no-title feature must be requested before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_set_default_event)
        dialog.setCancelable(false)

        val tv_heading_msg = dialog.findViewById<TextView>(R.id.dialog_message_one)
        tv_heading_msg.text = resources.getString(R.string.done)

        val tv_msg = dialog.findViewById<TextView>(R.id.dialog_message_two)
        tv_msg.visibility = View.VISIBLE
        tv_msg.text = resources.getString(R.string.event_reset_msg)

        val txtResetEventOk = dialog.findViewById<TextView>(R.id.txtResetEventOk)
        txtResetEventOk.setOnClickListener {
            // Saves this event as "default_event" and raises Utils.defaultEventFlag, so other code
            // can pick up the new default.
            MySharedPref.setString(
                this@ViewEventMapActivity,
                "default_event",
                eventId
            )
            Utils.defaultEventFlag = true
            dialog.dismiss()
        }
        dialog.show()
    }
}
