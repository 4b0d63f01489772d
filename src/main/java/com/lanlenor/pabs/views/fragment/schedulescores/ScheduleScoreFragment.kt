/*
 * Shows an event's schedule and scores in a list split into sections by time, field, division or
 * team, with a search box that narrows the list by team name. On start it reads the event details
 * from the arguments, picks a score layout key from the sport and score type, and asks the view
 * model for pool-play rows. Each result replaces allScoreScheduleList and is regrouped into
 * scoremap by the chosen data type. The fragment edits scoremap in place and then notifies the
 * view model's adapter, while storeAllScoremaplist keeps the last full grouping so search can
 * restore it. The chosen data type is saved in shared preferences under score_data_type.
 */
package com.lanlenor.pabs.views.fragment.schedulescores

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentScheduleScoreBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel.DataItem
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ScheduleScoreViewModelFactory
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel
import com.lanlenor.pabs.views.fragment.PlayOffFragment
import com.lanlenor.pabs.views.fragment.standings.StandingsFragment
import com.lanlenor.pabs.views.fragment.standings.StandingsTournamentFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Gets its view model factory from Kodein. The view model owns the list adapter, and this fragment
 * fills the map that the adapter shows.
 */
class ScheduleScoreFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private val factory: ScheduleScoreViewModelFactory by instance()
    private lateinit var viewModel: ScheduleScoreViewModel

    private lateinit var binding:FragmentScheduleScoreBinding
    private lateinit var mContext:Context
    var eventID:String? = null
    var eventName:String? = null
    var eventSportId:String? = null
    var eventMethod:String? = null
    var eventScoreType:String? = null
    var play_off:String? = null
    var isPlayOff:String? = null
    var dataType:String? = null
    var MY_ViewScore_ScheduleID: String? = null
    var scoreBoardType:String? = null
    /**
     * Holds the last rows received from the server. Every regrouping starts from this list.
     */
    var allScoreScheduleList = ArrayList<DataItem>()
    /**
     * Scratch list for the section that divideDataSection is building. Once it is stored in
     * scoremap, it is that section's list.
     */
    private var sortedList = ArrayList<DataItem>()
    /**
     * Holds the last value parsed in divideDataSection, which overwrites it for each row.
     */
    var strDateTime: Date? = null
    /**
     * Parses a row's date and time, joined by a space, in 12-hour form with an AM/PM marker. The
     * US locale makes the marker parse the same whatever the device language.
     */
    private val formate: DateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm aa",Locale.US)
    private val dateFormate: DateFormat = SimpleDateFormat("MM/dd/yyyy",Locale.US)
    var stDate: Date? = null
    /**
     * Maps a section name to its rows. It is changed in place and then the adapter is notified; no
     * new map is passed for these changes.
     */
    private var scoremap= HashMap<String,ArrayList<DataItem>>()
    /**
     * Snapshot of scoremap taken in updateAdapter. Search and the close icon copy it back to undo
     * filtering. putAll copies only the map entries, so the lists inside are the same objects as
     * in scoremap.
     */
    private var storeAllScoremaplist= HashMap<String,ArrayList<DataItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used for shared preferences, dialogs and toasts. requireActivity throws if the fragment
        // is not attached.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this,factory).get(ScheduleScoreViewModel::class.java)
        // A missing or empty saved choice falls back to Time.
        dataType = if(MySharedPref.getString(mContext,"score_data_type","") == ""){"Time"}else{MySharedPref.getString(mContext,"score_data_type","")}
        binding.executePendingBindings()

        // Order matters here. The bundle fields feed setToolbar, initBind and setSportIdEvent.
        // initBind must also set the adapter before getScheduleScoreData runs, because its
        // updateAdapter reads adapter!! and would throw without one.
        getBundleData()
        setToolbar()
        initBind()
        setSportIdEvent()
        getScheduleScoreData()
        initClickListner()
        filterDataWithSearch()
    }

    /**
     * With no arguments, every event field stays null.
     */
    private fun  getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            eventID = bundle.getString("EVENT_ID")
            eventName = requireArguments().getString("EVENT_NAME")
            eventSportId  = requireArguments().getString("EVENT_SPORT_ID")
            eventMethod  = requireArguments().getString("EVENT_METHOD")
            eventScoreType = requireArguments().getString("EVENT_SCORE_TYPE")
            play_off = requireArguments().getString("PLAY_OFF")
            isPlayOff = requireArguments().getString("ISPLAYOFF")
        }
    }
    private fun initClickListner() {
        // All four layouts follow the same steps: clear the search when the type actually changes,
        // save the choice, move the radio icon and regroup the rows. Clearing the text fires
        // onTextChanged with empty text, which restores the full grouping before the regroup.
        binding.layoutTime.setOnClickListener {
            if (dataType != "Time") binding.etScoreSearch.setText("")
            dataType = "Time"
            MySharedPref.setString(mContext,"score_data_type",dataType)
            selectedDataType(dataType!!)
            setDataWithDataType()
        }
        binding.layoutField.setOnClickListener {
            if (dataType != "Field") binding.etScoreSearch.setText("")
            dataType = "Field"
            MySharedPref.setString(mContext,"score_data_type",dataType)
            selectedDataType(dataType!!)
            setDataWithDataType()
        }
        binding.layoutDivision.setOnClickListener {
            if (dataType != "Division") binding.etScoreSearch.setText("")
            dataType = "Division"
            MySharedPref.setString(mContext,"score_data_type",dataType)
            selectedDataType(dataType!!)
            setDataWithDataType()
        }
        binding.layoutTeam.setOnClickListener {
            if(dataType!="Team") binding.etScoreSearch.setText("")
            dataType = "Team"
            MySharedPref.setString(mContext,"score_data_type",dataType)
            selectedDataType(dataType!!)
            setDataWithDataType()
        }
        // Both buttons open the next screen through replaceFragment, which passes the event fields
        // on.
        binding.btnPlayOffs.setOnClickListener {replaceFragment(PlayOffFragment())}
        // A method equal to "Tournament", ignoring case, opens the tournament standings. A null
        // method opens StandingsFragment.
        binding.btnLeaderboard.setOnClickListener {
            replaceFragment(
                if(eventMethod.equals("Tournament", true))
                    StandingsTournamentFragment()
                else StandingsFragment()
            )

        }

        binding.etScoreSearch.setOnClickListener {
            binding.imgScoreClose.visibility=View.VISIBLE
        }
        // setText("") already restores scoremap through onTextChanged, so the putAll and notify
        // below repeat that step.
        binding.imgScoreClose.setOnClickListener {
            binding.imgScoreClose.visibility=View.GONE
            binding.etScoreSearch.setText("")
            scoremap.putAll(storeAllScoremaplist)
            viewModel.beachSoccerListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing until rows have arrived, so an empty list never replaces the shown sections
     * here.
     */
    private fun setDataWithDataType() {
        val list = listOf("Team","Time","Field","Division")
        if (dataType in list && allScoreScheduleList.size > 0) {
            divideDataSection(allScoreScheduleList)
        }
    }

    // Picks the score layout key from the event's sport and score type
    private fun setSportIdEvent(){
        // The first matching branch wins, so beach soccer and volleyball get their own key
        // whatever the score type. For "quater", only football and flag football set a key. Other
        // sports leave MY_ViewScore_ScheduleID as it was, which is null on the first call.
        when {
            eventSportId == Utils.event_beachsoccer -> {MY_ViewScore_ScheduleID ="event_beachsoccer" }

            eventSportId == Utils.event_volleyball -> {MY_ViewScore_ScheduleID ="event_volleyball" }

            eventScoreType.equals("total", true) -> {MY_ViewScore_ScheduleID ="event_scoretype_total" }

            eventScoreType.equals("halves", true) ->{
                when (eventSportId) {
                    Utils.event_football, Utils.event_flagFootball -> {MY_ViewScore_ScheduleID ="event_football_flagfootball_halves"}
                    Utils.event_hockey -> {MY_ViewScore_ScheduleID ="event_hockey_halves"}
                    else -> {MY_ViewScore_ScheduleID ="event_scoretype_halves" }
                }

            }
            eventScoreType.equals("quater", true) -> {
                when (eventSportId) {
                    Utils.event_football, Utils.event_flagFootball -> {MY_ViewScore_ScheduleID ="event_football_flagfootball_quarter"}
                }
            }
        }
    }

    private fun setToolbar() {
        // TextUtils.isEmpty also covers null. Without a play_off value, the activity's toolbar is
        // left unchanged.
        if(play_off == "" || TextUtils.isEmpty(play_off)) return
        (requireActivity().findViewById<LinearLayout>(com.lanlenor.national.R.id.layout_TitleIcon)).visibility = View.VISIBLE
        (requireActivity().findViewById<RelativeLayout>(com.lanlenor.national.R.id.layout_title)).visibility = View.GONE
        // Turns the toolbar icon into a refresh button. Tapping it plays the alpha animation and
        // fetches the scores again.
        val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
        txtIcon.setImageResource(R.drawable.ic_action_refresh)
        txtIcon.visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(com.lanlenor.national.R.id.txtTitle).text = eventName
        val animHide = AnimationUtils.loadAnimation(mContext, R.anim.alpha)
        txtIcon.setOnClickListener {
            txtIcon.startAnimation(animHide)
            getScheduleScoreData()
        }
    }

    private fun getScheduleScoreData() {
        scoreBoardType = "PoolPlay"
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))


        // Request parameters: the event id, a public-side flag and the value from
        // Utils.getTimeZoneOffsetInMinutes.
        val hashMap = HashMap<String,String>()
        hashMap["eventid"] = eventID.toString()
        hashMap["ispublicside"] = "1"
        hashMap["timezone_offset_minutes"] = Utils.getTimeZoneOffsetInMinutes().toString()

        // Shows the current grouping right away, before the request returns.
        updateAdapter(scoremap, dataType.toString(), MY_ViewScore_ScheduleID)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each result
        // clears the old rows and sections before setData rebuilds them.
        viewModel.scoreBoardPoolplay(mContext,hashMap,"ScheduleScore").observe(viewLifecycleOwner,Observer{
            allScoreScheduleList.clear()
            scoremap.clear()
            setData(it)
            // setData does nothing for an empty non-null list, so this call is what clears the
            // shown sections when the server returns no rows. A null result is treated the same
            // way.
            if(it.isNullOrEmpty()) updateAdapter(scoremap, dataType.toString(), MY_ViewScore_ScheduleID)
        })
    }

    /**
     * Marks the chosen type's icon and resets the other three. A type outside the four changes no
     * icon.
     */
    private fun selectedDataType(dataType: String) {
        when (dataType) {
            "Team" -> {
                binding.imgTime.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgField.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgDivision.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgTeam.setImageResource(R.drawable.ic_action_selected_radio)
            }
            "Time" -> {
                binding.imgTime.setImageResource(R.drawable.ic_action_selected_radio)
                binding.imgField.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgDivision.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgTeam.setImageResource(R.drawable.ic_action_outerradiobtn)
            }
            "Field" -> {
                binding.imgTime.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgField.setImageResource(R.drawable.ic_action_selected_radio)
                binding.imgDivision.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgTeam.setImageResource(R.drawable.ic_action_outerradiobtn)
            }
            "Division" -> {
                binding.imgTime.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgField.setImageResource(R.drawable.ic_action_outerradiobtn)
                binding.imgDivision.setImageResource(R.drawable.ic_action_selected_radio)
                binding.imgTeam.setImageResource(R.drawable.ic_action_outerradiobtn)
            }
        }
    }

    /**
     * For a null list, the rows are cleared and setDataWithDataType skips regrouping. The caller's
     * updateAdapter then empties the display.
     */
    private fun setData(scorelist:ArrayList<DataItem>?) {
        allScoreScheduleList.clear()
        when{
            scorelist == null -> {
                allScoreScheduleList.clear()
                selectedDataType(dataType!!)
                setDataWithDataType()
                viewModel.beachSoccerListAdapter.notifyDataSetChanged()
            }
            // The rows are added to this fragment's own list, which the next result clears again.
            scorelist.isNotEmpty() -> {
                allScoreScheduleList.addAll(scorelist)
                viewModel.beachSoccerListAdapter.notifyDataSetChanged()
                selectedDataType(dataType!!)
                setDataWithDataType()
            }
        }



    }


    // Groups the scores into sections keyed by the selected data type
    private fun divideDataSection(allScoreScheduleList: ArrayList<DataItem>) {
        // Starts from empty, so each call rebuilds every section from the full list.
        sortedList.clear()
        scoremap.clear()
        var section=""
        for (i in allScoreScheduleList.indices) {
            // The play-offs' schedule (ISPLAYOFF "1") lists only the play-off games.
            if (isPlayOff == "1" && allScoreScheduleList[i].isplayoff != "1") continue
            // If dataType is none of the four, section keeps its last value. Such rows then go
            // under the previous key, or under "" for the first row.
            when(dataType){
                "Team" -> if(!(isPlayOff=="1" && allScoreScheduleList[i].isplayoff!="1")){
                    section = allScoreScheduleList[i].team1name}
                "Time" -> if(!(isPlayOff=="1" && allScoreScheduleList[i].isplayoff!="1")){
                    section = allScoreScheduleList[i].scoredate}
                "Field" -> if(!(isPlayOff=="1" && allScoreScheduleList[i].isplayoff!="1")){
                    section = allScoreScheduleList[i].fieldname}
                "Division" -> if(!(isPlayOff=="1" && allScoreScheduleList[i].isplayoff!="1")){
                    section = allScoreScheduleList[i].divisionname}
            }

            // Gives each row sortable dates. dtScoreDate comes from the date alone. dateTime comes
            // from the date plus the time, or from the date alone when scoretime is empty. If
            // parsing fails, the stack trace is printed, the row keeps the dates it already had,
            // and grouping continues.
            try {
                stDate = dateFormate.parse(allScoreScheduleList[i].scoredate)
                allScoreScheduleList[i].dateTime =if(allScoreScheduleList[i].scoretime.isNotEmpty()) {
                    strDateTime = formate.parse(allScoreScheduleList[i].scoredate+" "+allScoreScheduleList[i].scoretime)
                    strDateTime
                } else {
                    stDate
                }
                allScoreScheduleList[i].dtScoreDate=stDate
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A new key gets a fresh list, and rows keep their input order within a section.
            // Example, grouping by Field: rows A on Field 1, B on Field 2 and C on Field 1 give
            // Field 1 [A, C] and Field 2 [B].
            if (!scoremap.containsKey(section)) {
                // The first section reuses the cleared sortedList. Each later section gets a new
                // list, so no two sections share one.
                if(!sortedList.isEmpty()) sortedList = ArrayList()
                val item = allScoreScheduleList[i]
                if(isPlayOff=="1"){
                    if(item.isplayoff=="1"){

                    }
                }
                sortedList.add(item)
                scoremap[section] = sortedList
            } else {
                val item = allScoreScheduleList[i]
                scoremap[section]?.add(item)
            }
        }
        updateAdapter(scoremap, dataType.toString(), MY_ViewScore_ScheduleID)
    }
    /**
     * The play-offs button is hidden in both branches of the first when. The second when runs last
     * and alone decides the leaderboard button, which shows unless ISPLAYOFF is "1".
     */
    private fun initBind() {
        when{
            play_off == "true" -> {
                binding.btnPlayOffs.visibility = View.GONE
                binding.btnLeaderboard.visibility = View.VISIBLE
            }
            else -> {
                binding.btnPlayOffs.visibility = View.GONE
                binding.btnLeaderboard.visibility = View.GONE
            }
        }
        when{
            isPlayOff == "1" -> binding.btnLeaderboard.visibility = View.GONE
            else -> binding.btnLeaderboard.visibility = View.VISIBLE
        }
        binding.rvScoreBoardViewSchedulecore.layoutManager = LinearLayoutManager(mContext)
        binding.rvScoreBoardViewSchedulecore.adapter = viewModel.beachSoccerListAdapter
    }


    /**
     * Saves the full grouping for search to restore, then hands the map to the view model with the
     * fixed "PoolPlay" board type and the layout key. The scroll reads adapter!!, so initBind must
     * run first. With 12 items it scrolls to position 11.
     */
    private fun  updateAdapter(scoremap: HashMap<String, ArrayList<DataItem>>, dataType: String, myViewscoreScheduleId: String?) {
        storeAllScoremaplist.clear()
        storeAllScoremaplist.putAll(scoremap)
        viewModel.updatemapBeachSoccerAdapter(scoremap,"PoolPlay",dataType,myViewscoreScheduleId,eventScoreType)
        binding.rvScoreBoardViewSchedulecore.scrollToPosition(binding.rvScoreBoardViewSchedulecore.adapter!!.itemCount-1)
    }

    /**
     * Passes on only the id, name, sport and score type, plus a Schedule_Fragment flag. The method
     * and play-off values are not passed. addToBackStack lets Back return to this screen.
     */
    private fun replaceFragment(fragment: Fragment){
        val bundle = Bundle()
        bundle.putString("EVENT_ID", eventID)
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        bundle.putBoolean("Schedule_Fragment", true)
        fragment.arguments = bundle

        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container_viewmap, fragment)
        fragmentTransaction.addToBackStack("ScheduleScoreFragment")
        fragmentTransaction.commit()
    }
    private fun filterDataWithSearch() {
        binding.etScoreSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each non-empty change first restores the full grouping and then filters it, so the
            // search always runs over all sections. Deleting letters therefore widens the result
            // again instead of narrowing an already filtered map.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(TextUtils.isEmpty(s)){
                    scoremap.putAll(storeAllScoremaplist)
                    viewModel.beachSoccerListAdapter.notifyDataSetChanged()
                }
                else {
                    scoremap.clear()
                    scoremap.putAll(storeAllScoremaplist)
                    filterList(s.toString())
                }
            }
            override fun afterTextChanged(s: Editable?) {}

        })

        // The search key only hides the close icon and the keyboard, since filtering already
        // happened as the text changed. Returning true marks the action as handled.
        binding.etScoreSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.imgScoreClose.visibility = View.GONE
                val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v?.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
    }
    /**
     * Keeps the rows whose team1name or team2name contains the text, ignoring case. A null team
     * name throws at the !!. Example: "eag" matches a row whose team2name is "Eagles", so that
     * section remains with just that row. Sections with no match are dropped.
     */
    private fun filterList(searchText:String) {
        val map =HashMap<String,ArrayList<DataItem>>()
        // This list is reset for every section key, so each section keeps only its own matches.
        var oList =ArrayList<DataItem>()
        for(k in scoremap.keys)
        {
            oList = ArrayList()
            val ar = scoremap[k]
            for(i in ar!!.indices)
            {
                if(ar[i].team1name!!.lowercase(Locale.getDefault())
                        .contains(searchText.lowercase(Locale.getDefault())) ||
                    ar[i].team2name!!.lowercase(Locale.getDefault())
                        .contains(searchText.lowercase(Locale.getDefault()))){
                    // Skips a row that is already taken, judged by DataItem equality.
                    if(!oList.contains(ar[i])) {
                        oList.add(ar[i])
                    }
                }
            }
            if(oList.size>0)
            {
                // Every key with matches keeps its own list of matches.
                map[k]=oList
            }
        }
        // Discards recycled row views so that none built for the old sections is reused.
        scoremap.clear()
        binding.rvScoreBoardViewSchedulecore.recycledViewPool.clear()
        scoremap.putAll(map)
        viewModel.beachSoccerListAdapter.notifyDataSetChanged()
        // An empty result leaves the list blank and shows a no-data toast.
        if(scoremap.size==0){
            Utils.showToast(resources.getString(R.string.no_data_found),mContext)
        }
    }
}
