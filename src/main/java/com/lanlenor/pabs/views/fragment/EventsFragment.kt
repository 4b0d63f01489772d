/*
 * Shows a four-tab event screen: a star tab for favorites and tabs for current, upcoming and past
 * events, each opening an EventListFragment in event_container. onActivityCreated runs a fixed
 * sequence: it reads the "type" argument, builds the view model and icon font, creates the tab
 * views, wires the selection listener, sizes the tabs and then asks the view model for events. The
 * loaded LiveData fills three cached EventDataModel fields, which the selection listener later
 * packs into each list fragment's arguments. A lifecycle owner driven from the fragment's own
 * callbacks scopes that LiveData observer to the current view.
 */
package com.lanlenor.pabs.views.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.EventsViewModelFactory
import com.lanlenor.pabs.viewmodels.EventsViewModel
import com.lanlenor.pabs.views.activity.ViewEventMapActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_events.view.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Hosts the tabbed event lists and gets its view model factory from Kodein through KodeinAware.
 */
class EventsFragment : Fragment(), KodeinAware {
    private lateinit var type: String
    private lateinit var viewModel: EventsViewModel
    /**
     * Filled from response items 0, 1 and 2 in getEvents and null until the first delivery, so
     * tabs 1 to 3 selected before then pass a null EVENT_DATA.
     */
    private var currentEventDataModel: EventDataModel? = null
    private var futureEventDataModel: EventDataModel? = null
    private var pastEventDataModel: EventDataModel? = null
    private lateinit var fragmentView: View
    private lateinit var font: Typeface
    private lateinit var mContext: Context

    /**
     * Separate lifecycle for the inflated view: created in onCreateView, moved through start,
     * resume, pause and stop by the matching fragment callbacks, then destroyed and cleared in
     * onDestroyView.
     */
    private var viewLifecycleOwner: ViewLifecycleOwner? = null

    override val kodein by kodein()
    private val factory: EventsViewModelFactory by instance()
    /**
     * Tab title views in tab order, so each index equals a tab position; the selection listener
     * recolours entries by that index.
     */
    private val textViewList = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for getEvents and setData, which use it for the progress dialog, the view model
        // call and shared preferences.
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentView = inflater.inflate(R.layout.fragment_events, container, false)
        // A recreated view gets new tabs, so the old TextViews are dropped to keep indexes aligned
        // with the new tab positions.
        textViewList.clear()

        // CREATED is not enough for LiveData to deliver; observers only become active once onStart
        // moves this owner to STARTED.
        viewLifecycleOwner = ViewLifecycleOwner()
        viewLifecycleOwner!!.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        return fragmentView
    }


    /**
     * Order matters: type must be read before any request uses it, font must exist before addTabs
     * styles the star, and textViewList must be filled before the listener indexes it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getBundleData()
        initData()
        addTabs()
        setUpViewPager()
        setTabWidth()
        getEvents()
    }

    /**
     * Tab 0 is added with empty text; its custom view shows the star glyph from the icon font
     * instead.
     */
    private fun addTabs() {
        fragmentView.tablayout_event.addTab(fragmentView.tablayout_event.newTab().setText(""))

        fragmentView.tablayout_event.addTab(
            fragmentView.tablayout_event.newTab().setText(context!!.resources.getString(R.string.current))
        )
        fragmentView.tablayout_event.addTab(
            fragmentView.tablayout_event.newTab().setText(context!!.resources.getString(R.string.upcoming))
        )
        fragmentView.tablayout_event.addTab(
            fragmentView.tablayout_event.newTab().setText(context!!.resources.getString(R.string.past))
        )

        // Each tab gets a custom view inflated from tab_layout; its title starts grey and only
        // turns colorPrimary when selected.
        for (i in 0 until fragmentView.tablayout_event.tabCount) {
            val tab = fragmentView.tablayout_event.getTabAt(i)!!
            val relativeLayout = LayoutInflater.from(context).inflate(R.layout.tab_layout, fragmentView.tablayout_event, false) as RelativeLayout
            val tabTextView = relativeLayout.findViewById<TextView>(R.id.tab_title)

            val view = relativeLayout.findViewById<View>(R.id.view_eventdetail)

            // For the star tab the view_eventdetail view is hidden and the title uses the icon
            // font; the text tabs copy the tab's own text.
            if (i == 0) {
                view.visibility = View.GONE
                tabTextView.typeface = font
                tabTextView.setTextColor(ContextCompat.getColor(context!!, R.color.light_grey_arrow_color))
                tabTextView.text = resources.getString(R.string.icon_fill_star)
            } else {
                tabTextView.text = tab.text
                tabTextView.setTextColor(ContextCompat.getColor(context!!, R.color.light_grey_arrow_color))
            }

            tabTextView.gravity = Gravity.CENTER

            textViewList.add(tabTextView)
            tab.customView = relativeLayout
        }
    }

    /**
     * No pager is involved: each selection builds a fresh EventListFragment and swaps it into
     * event_container.
     */
    private fun setUpViewPager() {
        fragmentView.tablayout_event.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var bundle = Bundle()
                val eventListFragment: EventListFragment

                // Position maps to the list shown: 0 favorites, 1 current, 2 future, 3 past.
                when (tab!!.position) {
                    0 -> {
                        textViewList[tab.position].typeface = font
                        textViewList[tab.position].text = context!!.resources.getString(R.string.icon_fill_star)
                        textViewList[tab.position].setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))

                        // The favorites list gets only TYPE and EVENT_TYPE, with no cached
                        // EVENT_DATA.
                        bundle.putString("TYPE", type)
                        bundle.putString("EVENT_TYPE", "favorite")
                        eventListFragment = EventListFragment()
                    }

                    1 -> {
                        fragmentView.tablayout_event.getTabAt(1)!!.select()
                        textViewList[1].setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))

                        bundle.putSerializable("EVENT_DATA", currentEventDataModel)
                        bundle.putString("EVENT_TYPE", "current")
                        bundle.putString("TYPE", type)

                        eventListFragment = EventListFragment()
                    }

                    2 -> {
                        fragmentView.tablayout_event.getTabAt(2)!!.select()
                        textViewList[2].setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))

                        bundle.putSerializable("EVENT_DATA", futureEventDataModel)
                        bundle.putString("EVENT_TYPE", "future")
                        bundle.putString("TYPE", type)

                        eventListFragment = EventListFragment()

                    }

                    3 -> {
                        fragmentView.tablayout_event.getTabAt(3)!!.select()
                        textViewList[3].setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                        bundle.putSerializable("EVENT_DATA", pastEventDataModel)
                        bundle.putString("EVENT_TYPE", "past")
                        bundle.putString("TYPE", type)
                        eventListFragment = EventListFragment()
                    }

                    else -> {
                        fragmentView.tablayout_event.getTabAt(3)!!.select()
                        textViewList[3].setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))

                        bundle.putSerializable("EVENT_DATA", pastEventDataModel)
                        bundle.putString("TYPE", type)
                        eventListFragment = EventListFragment()
                    }
                }
                // replace removes the previous list fragment, so only the selected tab's list is
                // attached at a time.
                eventListFragment.arguments = bundle
                loadFragment(eventListFragment)
            }

            // Resets the leaving tab's title to grey; for the star tab the glyph and icon font are
            // reapplied as well.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab!!.position == 0) {
                    textViewList[tab.position].typeface = font
                    textViewList[tab.position].text = context!!.resources.getString(R.string.icon_fill_star)
                    textViewList[tab.position].setTextColor(ContextCompat.getColor(context!!, R.color.light_grey_arrow_color))
                } else {
                    textViewList[tab.position].setTextColor(ContextCompat.getColor(context!!, R.color.light_grey_arrow_color))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * type is only assigned when arguments exist; it is forwarded to the view model request and to
     * every list fragment.
     */
    private fun getBundleData() {
        if (arguments != null) {
            type = arguments!!.getString("type")!!
        }
    }

    /**
     * The factory comes from Kodein, so the view model is built with whatever it injects; the font
     * asset supplies the star glyph.
     */
    private fun initData() {
        viewModel = ViewModelProvider(this, factory).get(EventsViewModel::class.java)
        font = Typeface.createFromAsset(context!!.assets, "fontawesome-webfont.ttf")
    }

    /**
     * Uses the child fragment manager, so the list fragments live inside this fragment and go away
     * with it.
     */
    private fun loadFragment(fragment: EventListFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.event_container, fragment)
        transaction.commit()
    }

    private fun getViewLifeCycleOwner(): ViewLifecycleOwner? {
        return viewLifecycleOwner
    }

    /**
     * Inside Coroutines.main it shows a loading dialog, then observes the view model's events with
     * the custom owner; if onDestroyView has already cleared the owner, nothing is observed.
     */
    private fun getEvents() = Coroutines.main {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        getViewLifeCycleOwner()?.let { owner ->
            viewModel.getEvents(type, mContext, "Event").observe(owner, Observer { response ->
                response?.let {
                    // The response list is read by position: 0 current, 1 future, 2 past; a list
                    // with fewer than three items throws here.
                    currentEventDataModel = response[0]
                    futureEventDataModel = response[1]
                    pastEventDataModel = response[2]

                    setData()
                }
            })
        }
    }

    /**
     * Selects the first non-empty list in the order current, future, past, which loads it through
     * onTabSelected unless that tab is already selected; if all three are empty, no tab is
     * selected here.
     */
    private fun setData() {
        if (currentEventDataModel!!.eventDataList!!.isNotEmpty()) {
            fragmentView.tablayout_event.getTabAt(1)!!.select()
        } else if (futureEventDataModel!!.eventDataList!!.isNotEmpty()) {
            fragmentView.tablayout_event.getTabAt(2)!!.select()
        } else if (pastEventDataModel!!.eventDataList!!.isNotEmpty()) {
            fragmentView.tablayout_event.getTabAt(3)!!.select()
        }

        // The flag is set before launching, so a stored default event opens ViewEventMapActivity
        // with its id only while the flag is false, even if the observer fires again.
        if (!Utils.defaultEventFlag) {
            val default = MySharedPref.getString(mContext, "default_event", "")
            if (default.isNotEmpty()) {
                Utils.defaultEventFlag = true
                val intent = Intent(activity, ViewEventMapActivity::class.java)
                intent.putExtra("EVENT_ID", MySharedPref.getString(mContext, "default_event", ""))
                startActivity(intent)
                if (activity != null) {
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        }
    }


    /**
     * Example: deviceWidth 1080 gives width 918, so each text tab gets 306 px and the star tab
     * 1080 - 918 = 162 px; with width 850, each text tab gets 283 and 1 px is left over.
     */
    private fun setTabWidth() {
        val width: Int
        val width1: Int
        val width2: Int
        val width3: Int

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels
        width = (.85f * deviceWidth).toInt()

        // The three text tabs share 85% of the screen; the favorite tab gets the rest
        width1 = width / 3
        width2 = width / 3
        width3 = width / 3


        // Handler() binds to the calling thread's looper. After 400 ms, child 0 of the TabLayout
        // is read as the tab strip holding one LinearLayout per tab in tab order; any other
        // structure makes the casts throw.
        val handler = Handler()
        handler.postDelayed({
            val mFavoritView = (fragmentView.tablayout_event.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
            val favoritLinearLayout = mFavoritView.layoutParams as LinearLayout.LayoutParams
            // The star tab takes the 15% the text tabs leave, and its padding is removed so the
            // glyph fits that width.
            favoritLinearLayout.width = deviceWidth - width
            mFavoritView.setPadding(0, 0, 0, 0)
            mFavoritView.layoutParams = favoritLinearLayout


            val mCurrentView = (fragmentView.tablayout_event.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
            val currentLinearLayout = mCurrentView.layoutParams as LinearLayout.LayoutParams
            currentLinearLayout.width = width1
            mCurrentView.layoutParams = currentLinearLayout

            val mUpcomingView = (fragmentView.tablayout_event.getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout
            val upcomingLinearLayout = mUpcomingView.layoutParams as LinearLayout.LayoutParams
            upcomingLinearLayout.width = width2
            mUpcomingView.layoutParams = upcomingLinearLayout

            val mPastView = (fragmentView.tablayout_event.getChildAt(0) as LinearLayout).getChildAt(3) as LinearLayout
            val pastLinearLayout = mPastView.layoutParams as LinearLayout.LayoutParams
            pastLinearLayout.width = width3
            mPastView.layoutParams = pastLinearLayout

            fragmentView.tablayout_event.invalidate()
        }, 400)
    }

    /**
     * ON_DESTROY removes the LiveData observer registered in getEvents; clearing the field makes
     * the later pause and stop callbacks skip the owner.
     */
    override fun onDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner!!.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            viewLifecycleOwner = null
        }
        super.onDestroyView()
    }

    /**
     * A minimal LifecycleOwner whose state changes only through the enclosing fragment's
     * handleLifecycleEvent calls.
     */
    class ViewLifecycleOwner : LifecycleOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: LifecycleRegistry
            get() = lifecycleRegistry
    }

    /**
     * Pause and stop are dispatched before the super call and start and resume after it, so this
     * owner's state follows the fragment's.
     */
    override fun onPause() {
        viewLifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        viewLifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        viewLifecycleOwner?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }
}
