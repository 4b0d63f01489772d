/*
 * Shows an event's dates as a month grid of seven columns, marking the days in the event's date
 * range, the days with pool-play scores and the days with notes, and lists the notes of a tapped
 * day. onCreateView reads the arguments, installs the day-tap callback, requests notes and
 * pool-play schedules from the view models, and then builds the calendar through setUpCalendar.
 * Each API response refills its date list and posts calendarUpdater, which keeps only the dates in
 * the displayed `month` and hands the day strings to the shared calenderAdapter. The previous and
 * next buttons move `month` and repeat that refresh, and the schedule button opens
 * ViewScheduleBeachSoccerActivity with the event extras.
 */
package com.lanlenor.pabs.views.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentCalenderBinding
import com.lanlenor.pabs.model.CalendarModel.DataItem
import com.lanlenor.pabs.model.CalendarModel.NotesItem
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ScheduleScoreViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel.OnCalenderDateClick
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CalenderFragment : Fragment(), KodeinAware {
    private lateinit var binding: FragmentCalenderBinding
    private lateinit var mContext: Context
    private lateinit var viewModel: ViewEventMapViewModel
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val schedulefactory: ScheduleScoreViewModelFactory by instance()
    /**
     * Raw notes response, replaced as a whole by setNotesList and searched by displayNotes for the
     * tapped day.
     */
    var calendarNotesList: ArrayList<DataItem> = ArrayList()
    var allScoreScheduleList: java.util.ArrayList<ScheduleScoreModel.DataItem> = ArrayList()
    /**
     * Every day from STARTDATE to ENDDATE as "MM/dd/yyyy" strings, built by getDateList in
     * setUpCalendar.
     */
    var listEventDate = ArrayList<String>()
    private var eventTitle: TextView? = null
    /**
     * The score dates of the pool-play schedule, rebuilt on each schedule response.
     */
    var scheduleScoreDateList = java.util.ArrayList<String>()
    /**
     * The displayed month; it is null until setUpCalendar runs, and every date filter reads its
     * MONTH and YEAR.
     */
    var month: Calendar? = null
    /**
     * Sent as ISPOOLPLAY; nothing in this class changes it from -1.
     */
    var IS_POOL_PLAY = -1
    private var eventId: String? = null
    private var eventName: String? = null
    private var eventSportId: String? = null
    private var eventScoreType: String? = null
    private lateinit var scheduleviewModel: ScheduleScoreViewModel
    var MY_ViewScore_ScheduleID: String? = null
    var SCOREBOARD_TYPE: String? = null
    var noteList = ArrayList<String>()
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * The tapped day, sent as EVENT_DATE; it stays null until a day is tapped.
     */
    private var selectedDate: String? = null

    var gridLayoutManager: GridLayoutManager? = null

    /**
     * Collects the notes of every DataItem whose "M/d/yyyy"-style date falls on the displayed
     * month and year and on the tapped day, which must be zero-padded to match, e.g. "03/07/2024"
     * matches selectDate "07" while March 2024 is shown.
     */
    private fun displayNotes(selectDate: String) {
        val notesItemList = ArrayList<NotesItem>()
        for (i in calendarNotesList.indices) {
            val notes = calendarNotesList[i]
            val date: List<String> = notes.date.split("/")
            val dateMonth = date[0].toInt()
            val day = date[1]
            val year = date[2].toInt()
            // Calendar.MONTH is zero-based, so one is added to compare it with the month part of
            // the string.
            val currentMonth: Int = month!!.get(Calendar.MONTH) + 1
            if (currentMonth == dateMonth) {
                if (year == month!!.get(Calendar.YEAR)) {
                    if (day.equals(selectDate)) {
                        // The month is written without padding here, e.g. "3/07/2024"; onItemClick
                        // overwrites this right after with getSelectedDate.
                        selectedDate = "$dateMonth" + "/" + "$day" + "/" + "$year"
                        notesItemList.addAll(calendarNotesList[i].notes!!)
                    }
                }
            }
        }
        // A day without notes empties the list.
        binding.rvCalendarNotes.adapter = viewModel.calendarEventNotesAdapter
        viewModel.updateCalendarNotes(notesItemList)
    }

    /**
     * Must run before the API calls and setUpCalendar, which read eventId, startDate and endDate.
     */
    private fun getBundleData() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            eventId = bundle!!.getString("EVENT_ID")
            eventName = bundle!!.getString("EVENT_NAME")
            eventSportId = bundle!!.getString("EVENT_SPORT_ID")
            eventScoreType = bundle!!.getString("EVENT_SCORE_TYPE")
            startDate = bundle!!.getString("STARTDATE")
            endDate = bundle!!.getString("ENDDATE")
        }
    }

    /**
     * Observes the calendar notes for eventId on the view lifecycle and passes each emitted list
     * to setNotesList.
     */
    private fun getCalenderApiData() {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val map = HashMap<String, String>()
        map["eventid"] = eventId.toString()
        viewModel.getCalenderData(mContext!!, map, "Calendar")!!
            .observe(viewLifecycleOwner, object : Observer<ArrayList<DataItem>> {
                override fun onChanged(notesList: ArrayList<DataItem>) {
                    setNotesList(notesList)
                }
            })
    }

    /**
     * get date list between start date to end date
     */

    private fun getDateList(str_date: String, end_date: String): ArrayList<String> {
        // Walks from the start date to the end date in steps of 86,400,000 ms, both ends included,
        // and formats each step back to "MM/dd/yyyy". For example, "03/01/2024" to "03/03/2024"
        // gives three strings.
        val dates = ArrayList<Date>()
        val datesInString = ArrayList<String>()
        val formatter: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        var startDate: Date? = null
        var endDate: Date? = null
        // If either date fails to parse, the exception is caught and the list is returned empty,
        // so no event days are marked. A null argument turned into "null" by toString ends the
        // same way.
        try {
            startDate = formatter.parse(str_date)
            endDate = formatter.parse(end_date)
            val interval: Long = 1 * 1000 * 60 * 60 * 24
            var curTime: Long = startDate!!.time
            while (curTime <= endDate!!.time) {
                dates.add(Date(curTime))
                curTime += interval
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        for (i in 0 until dates.size) {
            val lDate = dates[i]
            val ds = formatter.format(lDate)
            datesInString.add(ds)
        }
        return datesInString
    }

    //**getPoolplayScheduleApiData
    private fun getPoolplayScheduleApiData() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val map = HashMap<String, String>()
        map["eventid"] = eventId.toString()
        map["ispublicside"] = "1"
        map["timezone_offset_minutes"] = Utils.getTimeZoneOffsetInMinutes().toString()
        scheduleviewModel.scoreBoardPoolplay(
            mContext!!,
            map,
            "Calendar"
        )?.observe(viewLifecycleOwner,
            object : Observer<java.util.ArrayList<ScheduleScoreModel.DataItem>> {
                override fun onChanged(scheduleList: java.util.ArrayList<ScheduleScoreModel.DataItem>) {
                    setscheduleData(scheduleList)
                }
            })

        // The calendar is built right after the request is made. Responses that arrive later
        // refresh it through calendarUpdater.
        setUpCalendar()
    }

    /**
     * Created in setCalendarAdapter; until then the `handler?.post` calls in the response handlers
     * post nothing.
     */
    var handler: Handler? = null

    //**setOnClickListener
    private fun initClickListner() {
        binding.btnCalendarViewschedules.setOnClickListener {
            SCOREBOARD_TYPE = "Calendar"
            startNewActivityShowScore()
        }
    }

    //**init
    private fun initData() {
        // The schedule button is shown only when MyConstants.isScheduleAvailable() is true.
        binding.btnCalendarViewschedules.visibility =
            if (MyConstants.isScheduleAvailable()) View.VISIBLE else View.GONE
        // The callback is attached to the activity-scoped view model, so the adapter can report a
        // tapped day back to this fragment.
        viewModel.oncalenderDateClick = object : OnCalenderDateClick {

            override fun onItemClick(selectDate: String) {
                val title = binding.title.text.toString()
                // Saves the current "MMMM - yyyy" title under "selected_month" before the
                // selection is applied.
                MySharedPref.setString(mContext, "selected_month", title)
                //**pad a single-digit day with a leading zero
                val totalSelectedDate: String =
                    if (selectDate.length == 1) {
                        "0$selectDate"
                    } else {
                        selectDate
                    }
                //** show the notes of the selected day
                displayNotes(totalSelectedDate)
                //** get calender selected date
                selectedDate = getSelectedDate(totalSelectedDate)
                //**selecteddate and selectedmonth set on adapter
                viewModel!!.calenderAdapter.setSelectedDate(totalSelectedDate, title)
                viewModel!!.calenderAdapter.setSelectedMonth(title)
                //**notify calender adapter list
                viewModel!!.calenderAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds the three day lists for the displayed month from listEventDate,
     * scheduleScoreDateList and noteList. Each kept date adds its day part as written, e.g. "07",
     * so dates from other months or years are dropped.
     */
    var calendarUpdater: Runnable = object : Runnable {
        override fun run() {
            // The lists are cleared first so that days from the previous month or response do not
            // remain marked.
            items.clear()
            itemsSchedule.clear()
            itemsNotes.clear()
            for (i in listEventDate.indices) {
                val dateStr = listEventDate[i]
                val date: List<String> = dateStr.split("/")
                val dateMonth = date[0].toInt()
                val day = date[1]
                val year = date[2].toInt()
                val currentMonth: Int = month!!.get(Calendar.MONTH) + 1
                if (currentMonth == dateMonth) {
                    if (year == month!!.get(Calendar.YEAR)) {
                        items.add(day)
                    }
                }
            }
            for (i in scheduleScoreDateList.indices) {
                val dateStr = scheduleScoreDateList[i]
                val date: List<String> = dateStr.split("/")
                val dateMonth = date[0].toInt()
                val day = date[1]
                val year = date[2].toInt()
                val currentMonth: Int = month!!.get(Calendar.MONTH) + 1
                if (currentMonth == dateMonth) {
                    if (year == month!!.get(Calendar.YEAR)) {
                        itemsSchedule.add(day)
                    }
                }
            }
            for (i in noteList.indices) {
                val dateStr = noteList[i]
                val date: List<String> = dateStr.split("/")
                val dateMonth = date[0].toInt()
                val day = date[1]
                val year = date[2].toInt()
                val currentMonth: Int = month!!.get(Calendar.MONTH) + 1
                if (currentMonth == dateMonth) {
                    if (year == month!!.get(Calendar.YEAR)) {
                        itemsNotes.add(day)
                    }
                }
            }
            viewModel!!.calenderAdapter.setEvent(items)
            viewModel!!.calenderAdapter.setSchedule(itemsSchedule)
            viewModel!!.calenderAdapter.setNotes(itemsNotes)
            // A single full refresh after all three setters, so the grid redraws once with the
            // event, schedule and note marks together.
            viewModel!!.calenderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Recomputes the grid days for the new `month`, posts the marker update and sets the title.
     * The title is set synchronously so that the button listeners can read it back right after.
     */
    private fun refreshCalendar() {
        viewModel!!.calenderAdapter.refreshDays()
        viewModel!!.calenderAdapter.notifyDataSetChanged()
        handler?.post(calendarUpdater) // generate some calendar items
        // Formats the title as the month name, a dash and the year, e.g. "March - 2024".
        binding.title.text = android.text.format.DateFormat.format("MMMM - yyyy", month)
    }

    //**setCalenderAdapter
    private fun setCalendarAdapter() {
        // Seven columns, one for each weekday.
        gridLayoutManager = GridLayoutManager(mContext, 7, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewGrid.layoutManager = gridLayoutManager
        binding.recyclerviewGrid.adapter = viewModel!!.calenderAdapter
        viewModel.setcalenderAdapter(month)
        handler = Handler()
        // The first marker pass runs after the adapter has been given `month`.
        handler!!.post(calendarUpdater) // generate some calendar items

        binding.previous.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // In January, `month` moves to December of the previous year, on day 1.
                if (month!!.get(Calendar.MONTH) ==
                    month!!.getActualMinimum(Calendar.MONTH)
                ) {
                    month!!.set(
                        (month!!
                            .get(Calendar.YEAR) - 1),
                        month!!.getActualMaximum(Calendar.MONTH),
                        1
                    )
                } else {
                    // The day is set to 1 before the month is stepped. Otherwise a day such as 31
                    // would roll over in a lenient Calendar, e.g. March 31 minus one month would
                    // land in early March.
                    month!!.set(Calendar.DAY_OF_MONTH, 1)
                    month!!.set(
                        Calendar.MONTH,
                        month!![Calendar.MONTH] - 1
                    )
                }
                refreshCalendar()
                val title = binding.title.text.toString()
                // Reads the title that refreshCalendar has just written and passes it as the
                // adapter's selected month.
                viewModel!!.calenderAdapter.setSelectedMonth(title)
            }
        })
        binding.next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // In December, `month` moves to January of the next year, on day 1.
                if (month!!.get(Calendar.MONTH) ==
                    month!!.getActualMaximum(Calendar.MONTH)
                ) {
                    month!!.set(
                        (month!!
                            .get(Calendar.YEAR) + 1),
                        month!!.getActualMinimum(Calendar.MONTH),
                        1
                    )
                } else {
                    // Setting the day to 1 first has the same purpose as in the previous-month
                    // branch, e.g. January 31 plus one month stays in February.
                    month!!.set(Calendar.DAY_OF_MONTH, 1)
                    month!!.set(
                        Calendar.MONTH,
                        month!![Calendar.MONTH] + 1
                    )
                }
                refreshCalendar()
                val title = binding.title.text.toString()
                viewModel!!.calenderAdapter.setSelectedMonth(title)
            }
        })
    }

    //**set month title on calender
    private fun setMonthTitle() {
        var spDate = ""
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            // Normalises the current date from Utils into "yyyy-MM-dd", e.g. "2024-03-07", which
            // is then split into year, month and day.
            spDate = dateFormat.format(dateFormat.parse(Utils.getCurrentDateTime()!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val date: List<String> = spDate.split("-")
        if (month != null) {
            // One is subtracted from the month because Calendar months are zero-based, so "03"
            // becomes 2, which is March.
            month!!.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
        }
        binding.title.text = android.text.format.DateFormat.format("MMMM - yyyy", month)
    }

    //**setnote list to show notes on current month
    private fun setNotesList(notesList: ArrayList<DataItem>?) {
        if (!calendarNotesList!!.isEmpty()) {
            calendarNotesList!!.clear()
        }
        calendarNotesList!!.addAll(notesList!!)
        if (calendarNotesList!!.size > 0) {
            for (i in 0 until calendarNotesList!!.size) {
                noteList.add(calendarNotesList!!.get(i).date)
            }
        }
        handler?.post(calendarUpdater)
    }

    //** set toolbar title
    private fun setToolbar() {
        eventTitle = requireActivity().findViewById(R.id.eventTitle)
        eventTitle!!.text = requireActivity().resources.getString(R.string.calendar)
    }

    private var items = ArrayList<String>()
    private var itemsSchedule = ArrayList<String>()
    private var itemsNotes = ArrayList<String>()

    //**setUpCalendar
    private fun setUpCalendar() {
        // Both ends are read from the arguments. A missing value becomes the string "null" and
        // gives an empty range.
        listEventDate = getDateList(startDate.toString(), endDate.toString())
        // Starts from the current time, then setMonthTitle moves it to the date from Utils before
        // the adapter is given it.
        month = Calendar.getInstance() // creates calendar
        setMonthTitle()
        setCalendarAdapter()
    }

    //**selectedData of pool play schedules
    private fun setscheduleData(schedulelist: java.util.ArrayList<ScheduleScoreModel.DataItem>?) {
        if (!allScoreScheduleList.isEmpty()) {
            allScoreScheduleList.clear()
        }
        allScoreScheduleList.addAll(schedulelist!!)
        if (!scheduleScoreDateList.isEmpty()) {
            scheduleScoreDateList.clear()
        }
        for (i in allScoreScheduleList.indices) {
            val event = allScoreScheduleList[i]
            scheduleScoreDateList.add(event.scoredate)
        }
        Utils.removeDuplicateDate(scheduleScoreDateList)
        handler?.post(calendarUpdater)
    }

    //**start the schedule activity with the event extras
    private fun startIntentwithPutExtra() {
        val activityIntent = Intent(mContext, ViewScheduleBeachSoccerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("SCOREBOARD_TYPE", SCOREBOARD_TYPE)
        bundle.putString("EVENT_ID", eventId)
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putInt("ISPOOLPLAY", IS_POOL_PLAY)
        bundle.putString("MY_VIEWSCORE_SCHEDULE_ID", MY_ViewScore_ScheduleID)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        bundle.putString("EVENT_DATE", selectedDate)
        bundle.putString("SCORE_TYPE_VOLLEYBALL", eventScoreType)
        activityIntent.putExtras(bundle)
        startActivity(activityIntent)
    }

    //**startNewActivityShowScore
    private fun startNewActivityShowScore() {
        if (eventSportId == Utils.event_beachsoccer) {
            MY_ViewScore_ScheduleID = "event_beachsoccer"
            startIntentwithPutExtra()
        } else if (eventSportId == Utils.event_volleyball) {
            MY_ViewScore_ScheduleID = "event_volleyball"
            startIntentwithPutExtra()
        } else if (eventScoreType.equals("total")) {
            MY_ViewScore_ScheduleID = "event_scoretype_total"
            startIntentwithPutExtra()
        } else if (eventScoreType.equals("halves")) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_halves"
                startIntentwithPutExtra()
            } else {
                MY_ViewScore_ScheduleID = "event_scoretype_halves"
                startIntentwithPutExtra()
            }
        } else if (eventScoreType.equals("quater")) {
            if (eventSportId == Utils.event_football || eventSportId == Utils.event_flagFootball) {
                MY_ViewScore_ScheduleID = "event_football_flagfootball_quarter"
                startIntentwithPutExtra()
            }
        }
    }

    /**
     * Searches only the event date range, not the notes or schedules, for the tapped day in the
     * shown month. It pads a one-digit month, so March 7, 2024 gives "03/07/2024", and it returns
     * "" when there is no match.
     */
    fun getSelectedDate(selectedDate: String): String? {
        var date: List<String>?
        var totalDate = ""
        for (i in listEventDate!!.indices) {
            val dateStr = listEventDate!!.get(i)
            date = dateStr.split("/")
            val dateMonth = date[0].toInt()
            val day = date[1]
            val year = date[2].toInt()
            val currentMonth: Int = month!!.get(Calendar.MONTH) + 1
            if (currentMonth == dateMonth) {
                if (year == month!!.get(Calendar.YEAR)) {
                    if (day.equals(selectedDate)) {
                        if (dateMonth.toString().length == 1) {
                            totalDate = "0$dateMonth/$day/$year"
                        } else {
                            totalDate = "$dateMonth/$day/$year"
                        }
                    }
                }
            }
        }
        return totalDate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is kept as the context, and onCreateView uses it for the dialogs and
        // requests, so it must be set first.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalenderBinding.inflate(inflater, container, false)
        // Activity scope lets this fragment share calenderAdapter and the day-tap callback with
        // other users of the same activity, while scheduleviewModel below belongs to this fragment
        // alone.
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            ViewEventMapViewModel::class.java
        )
        scheduleviewModel = ViewModelProvider(
            this,
            schedulefactory
        ).get(ScheduleScoreViewModel::class.java)
        binding.executePendingBindings()
        // The order matters. Arguments come first for the ids and dates, the tap callback comes
        // before the grid exists, and the pool-play call ends by building the calendar.
        getBundleData()
        setToolbar()
        initData()
        getCalenderApiData()
        getPoolplayScheduleApiData()
        initClickListner()
        return binding.root
    }

    //**screen tracking for this screen
    override fun onResume() {
        super.onResume()
        // Reports the screen under the calendar screen name followed by the event name.
        MyApplication.setScreenTracking(
            activity,
            resources.getString(R.string.calendar_screen) + eventName,
            "CalenderFragment"
        )
    }
}
