/*
 * Shows one kind of event list (future, past, favorite or current, chosen by the EVENT_TYPE
 * argument) in a ListView with a Load More footer, swipe refresh and a search box that lives in
 * the host activity. onCreateView inflates the layout. onActivityCreated then, on a fresh start
 * only, reads the arguments, builds the view model and footer, finds the search widgets, shows the
 * passed-in EVENT_DATA (or fetches favorites) and wires the listeners. Every fetch goes through
 * the view model with type, currentPage and the activity context, stores the result in
 * eventDataModel and calls setData, which toggles the footer and empty message and rebuilds the
 * adapter. Paging state is held in totalPage, currentPage and loadedEvents; Load More advances it
 * and swipe refresh resets it.
 */
package com.lanlenor.pabs.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.BuildConfig
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.model.ListData
import com.lanlenor.pabs.model.ListSection
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.EventsViewModelFactory
import com.lanlenor.pabs.viewmodels.EventsViewModel
import com.lanlenor.pabs.views.activity.ViewEventMapActivity
import com.lanlenor.pabs.views.adapter.EventListAdapter

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class EventListFragment : Fragment(), View.OnClickListener, KodeinAware {

    /**
     * Page counter shared by Load More and swipe refresh; refresh puts it back to 1 while also
     * clearing currentPage.
     */
    private var totalPage = 1

    private val factory: EventsViewModelFactory by instance()
    private var dataList = ArrayList<ListData>()
    /**
     * Page number sent with each fetch, as a string. Null asks for the first page and also tells
     * setData not to prepend loadedEvents.
     */
    private var currentPage: String? = null
    override val kodein by kodein()
    /**
     * Read from the TYPE argument and passed unchanged to every view model fetch.
     */
    private var type = "";
    /**
     * Selects which fetch runs: "future", "past", "favorite" or "current". Any other value makes
     * the when blocks fetch nothing.
     */
    private var eventType = "";
    private lateinit var fragmentView: View
    lateinit var viewModel: EventsViewModel
    /**
     * Latest page response. It is null until data arrives and again after a refresh; the search
     * watcher treats null as more data possibly existing and shows Load More.
     */
    private var eventDataModel: EventDataModel? = null
    // The events shown when Load More was tapped; the next page is added after them.
    private var loadedEvents: MutableList<EventDataModel.EventModel>? = null
    private lateinit var eventListAdapter: EventListAdapter
    private lateinit var footerView: View
    private lateinit var ivClose:ImageView
    private lateinit var etSearch:EditText
    lateinit var mcontext: Context

    private fun bindWidgetEvents() {
        // Captured by the text watcher below, which reassigns it to the same footer button before
        // changing its visibility.
        var btnLoadMore = footerView.findViewById(R.id.btnLoadMore) as Button
        btnLoadMore.setOnClickListener(this)

        ivClose.setOnClickListener(this)


        // Requests the first page for the chosen kind, since currentPage is still null. For
        // non-favorite lists the response replaces the EVENT_DATA already shown by setData once
        // the observer delivers it.
        when(eventType){
            "future"->getFutureEvents()
            "past"-> getPastEvents()
            "favorite"-> getFavouriteEvents()
            "current"-> getCurrentEvents()
        }

        val swipe = fragmentView?.findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        swipe.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                val swipe = fragmentView?.findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
                swipe.isRefreshing = true
                etSearch.setText("")
                ivClose.visibility=View.GONE
                // Clearing the model, page and counter makes setData treat the response as page
                // one, so loadedEvents is not prepended even though it keeps its old value.
                eventDataModel = null
                currentPage = null
                totalPage = 1
                when(eventType){
                    "future"->getFutureEvents()
                    "past"-> getPastEvents()
                    "favorite"-> getFavouriteEvents()
                    "current"-> getCurrentEvents()
                }
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // While a query is typed, the Load More footer stays hidden. With an empty
                    // query it is shown only if next_page_url says another page exists, or if no
                    // data has loaded yet.
                    if (s.length>0){
                        ivClose.visibility=View.VISIBLE
                        btnLoadMore.visibility= View.GONE
                    }else{
                        ivClose.visibility=View.GONE
                        if (eventDataModel!=null){
                            if (eventDataModel!!.next_page_url!=null){
                                btnLoadMore =
                                    footerView?.findViewById(R.id.btnLoadMore) as Button
                                btnLoadMore.visibility= View.VISIBLE
                            }else{
                                btnLoadMore =
                                    footerView?.findViewById(R.id.btnLoadMore) as Button
                                btnLoadMore.visibility= View.GONE
                            }
                        }else{
                            btnLoadMore =
                                footerView?.findViewById(R.id.btnLoadMore) as Button
                            btnLoadMore.visibility= View.VISIBLE
                        }
                    }
                    // The adapter filters on every change, including the empty string when the box
                    // is cleared.
                    eventListAdapter.filter(s.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                var handled = false
                // Only the keyboard's search action is consumed. Filtering already happened in
                // onTextChanged, so this just hides the close icon and keyboard; other actions
                // return false and get default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ivClose.visibility=View.GONE
                    // Hide Keyboard
                    val imm = MyApplication.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
                    handled = true
                }
                return handled
            }
        })


        val listview = fragmentView.findViewById<ListView>(R.id.listview)

        listview.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {

                        // Reads the tapped row from the adapter. The analytics bundle uses the
                        // stored user name, or the guest label when none is saved.
                        val eventModel =
                            adapterView!!.getItemAtPosition(position) as EventDataModel.EventModel
                        val b = Bundle()
                        val userName = MySharedPref.getString(MyApplication?.context, "user_name", "")
                        if (TextUtils.isEmpty(userName)) {
                            b.putString(
                                resources.getString(R.string.username_event),
                                resources.getString(
                                    R.string.guest_user
                                )
                            )
                        } else {
                            b.putString(resources.getString(R.string.username_event), userName)
                        }
                        b.putString(resources.getString(R.string.eventname_event), eventModel.eventname)
                        // Logs the analytics event, then opens ViewEventMapActivity with the
                        // event's id under EVENT_ID and slide animations.
                        MyApplication!!.setLogEvent(
                            resources.getString(R.string.event_list_current),
                            b
                        )
                        val bundle = Bundle()
                        bundle.putString("EVENT_ID", eventModel.eventid)
                        val intent = Intent(context, ViewEventMapActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    } catch (e: NullPointerException) {
                    }
                }
            }
    }

    private fun bindWidgetReference() {
        // The search field and close icon are looked up in the host activity rather than in
        // fragmentView, so the activity layout must contain etSearch and img_event_close.
        etSearch=requireActivity().findViewById(R.id.etSearch)
        ivClose=requireActivity().findViewById(R.id.img_event_close)
    }

    private fun getBundleData() {
        // TYPE and EVENT_TYPE must be present, or the !! throws. Every non-favorite type also
        // needs a non-null EVENT_DATA, because the non-nullable cast fails on null.
        if (arguments != null) {
            type = arguments?.getString("TYPE")!!
            eventType= arguments?.getString("EVENT_TYPE")!!
            if(eventType!="favorite")eventDataModel = arguments?.getSerializable("EVENT_DATA") as EventDataModel
        }
    }

    /**
     * Shows a progress dialog, then observes the view model's result with the fragment's view
     * lifecycle. Each emission replaces eventDataModel and redraws through setData. The other
     * three fetchers follow this same pattern.
     */
    private fun getCurrentEvents() = Coroutines.main {
        Utils.showProgressDialog(
            context as Activity,
            resources.getString(R.string.loading)
        )
        viewModel.getCurrentEventData(type, currentPage, mcontext,"EventList")
            .observe(viewLifecycleOwner, Observer { getEventData ->
                eventDataModel = getEventData
                setData()
            })
    }

     /**
      * Favorites get no EVENT_DATA argument, so this fetch is their only data source.
      */
     private fun getFavouriteEvents() = Coroutines.main {
        Utils.showProgressDialog(
            context as Activity,
            resources.getString(R.string.loading)
        )
        viewModel.getFavouriteEventData(type, currentPage, mcontext,"EventList")
            .observe(viewLifecycleOwner, Observer { getEventData ->
                eventDataModel = getEventData
                setData()
            })
    }

     private fun getFutureEvents() = Coroutines.main {
        Utils.showProgressDialog(
            context as Activity,
            resources.getString(R.string.loading)
        )
        viewModel.getFutureEventData(type, currentPage, mcontext, "EventList")
            .observe(viewLifecycleOwner, Observer { getEventData ->
                eventDataModel = getEventData
                setData()
            })
    }

     private fun getPastEvents() = Coroutines.main {
        Utils.showProgressDialog(
            context as Activity,
            resources.getString(R.string.loading)
        )
        viewModel.getPastEventData(type, currentPage, mcontext,"EventList")
            .observe(viewLifecycleOwner, Observer { getEventData ->
                eventDataModel = getEventData
                setData()
            })
    }

    private fun initData() {

        // Built from the injected factory. It must exist before any fetch, so initData runs before
        // setData and bindWidgetEvents.
        viewModel = ViewModelProvider(this, factory).get(EventsViewModel::class.java)

        val swipeRefreshLayout = fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(MyApplication.context, R.color.colorPrimary),
            ContextCompat.getColor(MyApplication.context, R.color.colorPrimary),
            ContextCompat.getColor(MyApplication.context, R.color.light_grey_color),
            ContextCompat.getColor(MyApplication.context, R.color.light_grey_color)
        )

        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The footer holding Load More is inflated once and attached to the ListView here.
        // Adapters set later keep it, and setData and the search watcher toggle its button.
        footerView = layoutInflater.inflate(R.layout.footer, null, false)
        fragmentView?.findViewById<ListView>(R.id.listview)?.addFooterView(footerView)
        fragmentView?.findViewById<ListView>(R.id.listview)?.isTextFilterEnabled = true
    }

    private fun setData() {
        val swipe = fragmentView?.findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        // Refreshing stops on every response. If the response is null, nothing else changes.
        swipe.isRefreshing = false
        if(eventDataModel!=null) {
            // On a Load More response, the earlier events are inserted at index 0 of the new page.
            // For example, 10 loaded events plus a page of 10 give a list of 20, which
            // setDataInRecyclerView then hands to the sort helper.
            if (currentPage != null) loadedEvents?.let { eventDataModel!!.eventDataList?.addAll(0, it) }
            // A null next_page_url marks the last page, so the footer button is hidden.
            if (eventDataModel!!.next_page_url == null) {
                val btnLoadMore = footerView?.findViewById(R.id.btnLoadMore) as Button
                btnLoadMore.visibility = View.GONE
            }else{
                val btnLoadMore = footerView?.findViewById(R.id.btnLoadMore) as Button
                btnLoadMore.visibility = View.VISIBLE
            }
        // An empty list swaps the ListView for the msgCurrentLayout message.
        if (eventDataModel!!.eventDataList!!.isNotEmpty()) {
            fragmentView!!.findViewById<RelativeLayout>(R.id.msgCurrentLayout).visibility = View.GONE
            fragmentView!!.findViewById<ListView>(R.id.listview).visibility = View.VISIBLE
            setDataInRecyclerView()
        } else {
            fragmentView!!.findViewById<RelativeLayout>(R.id.msgCurrentLayout).visibility = View.VISIBLE
            fragmentView!!.findViewById<ListView>(R.id.listview).visibility = View.GONE
        }
        }
    }

    private fun setDataInRecyclerView() {
        // The i9sports flavor shows a flat list sorted by Utils.sortEventName. Other flavors sort
        // with Utils.sortData and add date section headers.
        if(BuildConfig.FLAVOR=="i9sports") {
            val eventDataList = eventDataModel!!.eventDataList!!
            Utils.sortEventName(eventDataList)
            displayData(eventDataModel!!.eventDataList!!)
            // A new adapter over dataList is built on every redraw, so any filter on the previous
            // adapter is dropped. The close-icon handler calls this method to show the full list
            // again.
            eventListAdapter = EventListAdapter(requireContext(), dataList)

            fragmentView?.findViewById<ListView>(R.id.listview)?.adapter = eventListAdapter
        }else {
            val eventDataList = eventDataModel!!.eventDataList!!
            Utils.sortData(eventDataList)
            displaySectionData(eventDataModel!!.eventDataList!!)
            eventListAdapter = EventListAdapter(requireContext(), dataList)

            fragmentView?.findViewById<ListView>(R.id.listview)?.adapter = eventListAdapter
        }
        eventListAdapter?.notifyDataSetChanged()


    }

    fun displayData(event_data: List<EventDataModel.EventModel>){
        // Clears and refills the shared dataList that the adapter reads, so it must be rebuilt
        // before the adapter is created.
        dataList.clear()
        for (i in 0..event_data.size-1) {
            dataList?.add(event_data.get(i))
        }
    }

    // Inserts a section header before the first event of each start date
    fun displaySectionData(event_data: List<EventDataModel.EventModel>){
        dataList.clear()
        // Start dates seen so far, compared as strings. Each date gets only one header, so events
        // with the same date are grouped under it only when they are adjacent. For dates A, B, A
        // the rows are header A, event, header B, event, event.
        val date = ArrayList<String>()
        for (i in 0..event_data.size - 1) {
            val firstletter =event_data.get(i).startdate.toString()
            if (!date.contains(firstletter)) {
                date.add(firstletter)
                var mSection = ListSection()
                mSection.title = event_data.get(i).startdate.toString()
                dataList?.add(mSection)
            }
            dataList?.add(event_data.get(i))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            // Setup runs only on a fresh start; when recreated with saved state, none of these
            // steps run.
            getBundleData()
            initData()
            bindWidgetReference()
            // Non-favorite lists show the EVENT_DATA argument immediately, while favorites have
            // none and start with a fetch. bindWidgetEvents comes last because it reads
            // footerView, etSearch and ivClose, which are set above.
            if(eventType!="favorite")setData()
            else getFavouriteEvents()
            bindWidgetEvents()
        }
    }

    override fun onClick(v: View?) {

        // v must be non-null. Only the close icon and the Load More button are registered with
        // this listener.
        when (v!!.getId()) {
            R.id.img_event_close -> {
                Utils.hideSoftKeyboard(requireActivity())
                ivClose.visibility=View.GONE

                if(context!=null){
                    etSearch.setText("")
                }
               // Rebuilding the adapter shows the unfiltered list again. This is skipped while no
               // data has loaded.
               if (eventDataModel != null) setDataInRecyclerView()

            }
            R.id.btnLoadMore -> {
                // totalPage starts at 1, so the first Load More click requests page "2". It is
                // reset only on swipe refresh; otherwise later clicks keep counting up from
                // the last page loaded.
                currentPage = (++totalPage).toString()
                // The reference is taken before the fetch replaces eventDataModel.
                loadedEvents = eventDataModel?.eventDataList
                when(eventType){
                    "future"->getFutureEvents()
                    "past"-> getPastEvents()
                    "favorite"-> getFavouriteEvents()
                    "current"-> getCurrentEvents()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // The root view is kept in fragmentView because every later lookup goes through it. The
        // host activity is stored in mcontext and passed to each view model fetch.
        fragmentView = inflater.inflate(R.layout.fragment_event_list, container, false)
        mcontext=requireActivity()
        return fragmentView
    }

}
