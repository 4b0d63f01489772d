/*
 * Shows the user's favourite events as a list grouped under date headers, with search,
 * pull-to-refresh and a tap that opens ViewEventMapActivity. onCreate sets up the binding and the
 * EventsViewModel, then wires the toolbar and refresh, starts the first load and attaches the
 * listeners, in that order. Each emission from the view model's LiveData replaces eventDataModel,
 * and setData then rebuilds dataListt through displaySectionData. A new EventListAdapter is then
 * built on that list, and search text is forwarded to its filter.
 */
package com.lanlenor.pabs.views.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityFavouriteBinding
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.model.ListData
import com.lanlenor.pabs.model.ListSection
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.EventsViewModelFactory
import com.lanlenor.pabs.viewmodels.EventsViewModel
import com.lanlenor.pabs.viewmodels.FavourietViewModel
import com.lanlenor.pabs.views.activity.ViewEventMapActivity
import com.lanlenor.pabs.views.adapter.EventListAdapter

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class FavouriteActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private lateinit var eventListAdapter: EventListAdapter
    lateinit var favViewModel: EventsViewModel
    /**
     * Resolved from Kodein on first access, which is the ViewModelProvider call in onCreate.
     */
    private val factory: EventsViewModelFactory by instance()
    private lateinit var viewModel: FavourietViewModel
    private lateinit var binding: ActivityFavouriteBinding
    val favouritelist = ArrayList<FavouriteDataModel>()
    private var eventDataModel: EventDataModel?=null
    /**
     * Mixed list handed to the adapter: ListSection headers sit between the EventModel rows they
     * introduce.
     */
    private var dataListt = ArrayList<ListData>()
    val datalist = java.util.ArrayList<FavouriteDataModel.DataItem?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite)
        // ViewModelProvider returns the same EventsViewModel for this activity across
        // configuration changes instead of building a new one.
        favViewModel = ViewModelProvider(this, factory).get(EventsViewModel::class.java)
        binding.executePendingBindings()
        Utils.hideSoftKeyboard(this)
        setToolbar()
        initData()
        getFavouriteEvents()
        setItemClickListner()
    }
    /**
     * Called on first load and on every pull-to-refresh; the observer is bound to this activity's
     * lifecycle, and every emission it receives overwrites eventDataModel and rebuilds the whole
     * list.
     */
    private fun getFavouriteEvents() = Coroutines.main {
        Utils.showProgressDialog(this@FavouriteActivity, resources.getString(R.string.loading))
        val response = favViewModel.getFavouriteEventData("all_events","1",this,"Favorite")
        response.observe(this, androidx.lifecycle.Observer {
            eventDataModel = it
            setData()
        })
    }

    private fun initData() {
        binding.swifeRefreshFavouriteEvents.setColorSchemeColors(
            ContextCompat.getColor(MyApplication.context, R.color.colorPrimary),
            ContextCompat.getColor(MyApplication.context, R.color.colorPrimary),
            ContextCompat.getColor(MyApplication.context, R.color.colorPrimary),
            ContextCompat.getColor(MyApplication.context, R.color.light_grey_color)
        )
        // The spinner set here is turned off in setData once new data arrives.
        binding.swifeRefreshFavouriteEvents.setOnRefreshListener {
            binding.swifeRefreshFavouriteEvents.isRefreshing = true
            getFavouriteEvents()
        }
    }

    private fun setData() {
        favouritelist.clear()
        // Clears the pull-to-refresh spinner whichever path started the load.
        binding.swifeRefreshFavouriteEvents.isRefreshing = false
        setDataInRecyclerView()
    }

    private fun setDataInRecyclerView() {
        // Sorting must come first because displaySectionData adds a header only the first time a
        // date string appears, so rows with the same date have to be next to each other.
        Utils.sortData(eventDataModel!!.eventDataList!!)
        displaySectionData(eventDataModel!!.eventDataList!!)
        // A fresh adapter is built on every load, so the search listener always filters the latest
        // data.
        eventListAdapter = EventListAdapter(this, dataListt)
        binding.rvFavouriteEvents.adapter = eventListAdapter
        eventListAdapter.notifyDataSetChanged()

    }

    private fun setItemClickListner() {
        binding.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Filters on every keystroke; before the first load eventListAdapter is still
            // uninitialized, and the resulting exception is caught below.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    eventListAdapter.filter(s.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Only the search action is consumed (true) after hiding the keyboard; any other action
        // returns false so default handling runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    MyApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                ); // hide keyboard

                return@setOnEditorActionListener true
            }
            false
        }
        binding.rvFavouriteEvents.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                try {
                    // Section headers are not EventModel, so the safe cast makes taps on them
                    // return without doing anything.
                    val eventModel: EventDataModel.EventModel =
                        parent.getItemAtPosition(position) as? EventDataModel.EventModel ?: return@OnItemClickListener
                    val paramss = Bundle()
                    var userName = MySharedPref.getString(MyApplication.context, "user_name", "")
                    // A missing or empty stored name falls back to the guest label.
                    if (TextUtils.isEmpty(userName)) userName = resources.getString(R.string.guest_user)
                    paramss.putString(
                        resources.getString(R.string.username_event),
                        userName
                    )
                    paramss.putString(
                        resources.getString(R.string.eventname_event),
                        eventModel.eventname
                    )
                    MyApplication.setLogEvent(resources.getString(R.string.event_list_current), paramss)
                    val bundle = Bundle()
                    // The event id is the only extra passed to the map screen.
                    bundle.putString("EVENT_ID", eventModel.eventid)
                    val intent = Intent(this@FavouriteActivity, ViewEventMapActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
    }

    private fun setToolbar() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.alpha)
        binding.toolbar.findViewById<ImageView>(R.id.backimageView).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_action_back_arrow
            )
        )
        // Plays the fade on the back icon, then closes this screen with the left-slide transition.
        binding.toolbar.findViewById<ImageView>(R.id.backimageView).setOnClickListener {
            binding.toolbar.findViewById<ImageView>(R.id.backimageView).startAnimation(animation)
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
        }
    }

    /**
     * Builds dataListt from an ordered event list by adding a ListSection before the first event
     * of each new startdate string. For dates A, A, B the result is header A, event1, event2,
     * header B, event3. For unsorted dates A, B, A the third event lands under header B, because A
     * has already been seen.
     */
    fun displaySectionData(event_data: List<EventDataModel.EventModel>) {
        dataListt.clear()
        // Holds every date string already given a header; contains is a linear scan, so the cost
        // grows with the square of the list size.
        var week = ArrayList<String>()
        for (i in event_data.indices) {
            val groupName: String = event_data[i].startdate.toString()
            if (!week.contains(groupName)) {
                week.add(groupName)
                val dd: ListSection = ListSection()
                dd.title = event_data[i].startdate.toString()
                dataListt.add(dd)
            }
            dataListt.add(event_data[i])
        }
    }
}
