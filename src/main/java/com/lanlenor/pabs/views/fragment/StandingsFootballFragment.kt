/*
 * Shows football standings for the divisions of one event. When the view is created, the fragment
 * reads the event arguments and loads the event's divisions through the activity-scoped view
 * model. It fills a division spinner with their names and then waits for a selection. Each
 * selection sends one of two standings requests, chosen by the division's pool flag. The result
 * replaces the rows of the single RecyclerView, which switches between the standings adapter and
 * the pool-play adapter that the view model holds.
 */
package com.lanlenor.pabs.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentStandingsFootballBinding
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.util.HashMap

class StandingsFootballFragment: Fragment(), KodeinAware {
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    /**
     * setData rebuilds divisionDatalist and divisionNamelist together, so spinner position i
     * always names divisionDatalist[i]. The selection listener depends on this match.
     */
    private var divisionDatalist = ArrayList<DivisionTeamsModel.DataItem>()
    private var divisionNamelist = ArrayList<String>()

    private lateinit var binding: FragmentStandingsFootballBinding
    private lateinit var mContext: Context
    /**
     * allStandingList holds rows for divisions without pools, and standingList holds pool-play
     * rows. Each list is cleared before it is refilled, so rows from another division never
     * remain.
     */
    private val allStandingList = ArrayList<ScoreBoardStandingData.DataItem>()
    private val standingList = ArrayList<ScoreboardPoolPlay.DataItem>()

    /**
     * getBundleData fills these values. They stay null when there is no arguments bundle or when a
     * key is missing.
     */
    var eventMethod: String? = null
    var eventName: String? = null
    var eventID: String? = null
    var eventSportId: String? = null
    var eventScoreType: String? = null
    var isPlayOffCreated: String? = null

    private fun getBundleData() {
        if (arguments != null) {
            eventID = arguments?.getString("EVENT_ID")
            eventName = arguments!!.getString("EVENT_NAME")
            eventSportId = arguments!!.getString("EVENT_SPORT_ID")
            eventMethod = arguments!!.getString("EVENT_METHOD")
            eventScoreType = arguments!!.getString("EVENT_SCORE_TYPE")
            isPlayOffCreated = arguments!!.getString("PLAY_OFF")
        }

    }

    /**
     * Scans every division and compares names exactly. If several divisions share a name, the last
     * match wins. If no name matches, the result is the empty string. For example, with names
     * [U10, U12], the name U12 gives the id of item 1.
     */
    private fun getDivisionId(divisionName: String): String {
        var divsionId = ""
        for (i in 0 until divisionNamelist.size) {
            if (divisionDatalist.get(i).name.equals(divisionName)) {
                divsionId = divisionDatalist.get(i).id.toString()
            }
        }
        return divsionId
    }

    private fun initBind() {
        // Registers a click handler on the shared view model whose body does nothing. Row clicks
        // in the standings list therefore have no effect here.
        viewModel.onScoreStandingClick = object : ViewEventMapViewModel.OnScoreSchduleStandingClick {
            override fun onItemClick(
                adapterPosition: Int,
                standingDataList: ScoreBoardStandingData.DataItem
            ) {

            }

        }
    }

    private fun getDivisionPool() {
        val map: HashMap<String, String> = HashMap()
        map["eventid"] = "" + eventID
        // The observer is bound to viewLifecycleOwner, so results stop arriving once this
        // fragment's view is destroyed.
        viewModel.getDivisionPool(mContext, map, "StandingFootBall")
            .observe(viewLifecycleOwner, Observer {
                setData(it)
            })


    }

    /**
     * A null list is treated as empty. With no divisions, the spinner adapter is not replaced, so
     * no selection event follows.
     */
    private fun setData(list: ArrayList<DivisionTeamsModel.DataItem>?) {
        divisionDatalist.clear()
        divisionNamelist.clear()

        if (list != null) {
            divisionDatalist.addAll(list)
        }

        if (divisionDatalist.size > 0) {
            for (i in 0 until divisionDatalist.size) {
                divisionNamelist.add(divisionDatalist.get(i).name)
            }
            val arrayAdapter =
                ArrayAdapter(mContext, R.layout.spinner_item, R.id.txtSpinner, divisionNamelist)
            binding.spnStandingsDivision.adapter = arrayAdapter
        }
    }

    /**
     * When the division's hasPool is "0" (ignoring case), full standings are requested and
     * layoutFootball is shown. Any other value requests pool-play standings with leaguehaspool=1
     * and hides layoutFootball. Every selection observes a newly returned LiveData.
     */
    private fun setSpinnerItemListner() {
        binding.spnStandingsDivision.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes divisionDatalist directly, while the id is looked up by
                    // the selected name. Both rely on the two lists having the same order.
                    val hasPool = divisionDatalist.get(position).hasPool
                    val did = getDivisionId(binding.spnStandingsDivision.selectedItem.toString())
                    if (hasPool.equals("0", true)) {
                        binding.layoutFootball.visibility = View.VISIBLE
                        val mapData: HashMap<String, String> = HashMap()
                        mapData["divisionid"] = did
                        mapData["ispublicside"] = "1"
                        viewModel.getAllStandingsApi(mContext, mapData, "StandingFootball")
                            .observe(viewLifecycleOwner, Observer {
                                setAllStandingData(it)
                            })

                    } else {
                        binding.layoutFootball.visibility = View.GONE
                        val mapData: HashMap<String, String> = HashMap()
                        mapData["divisionid"] = did
                        mapData["ispublicside"] = "1"
                        mapData["leaguehaspool"] = "1"
                        viewModel.getStandingsApi(mContext, mapData, "ScoreBoardOverAllStanding")
                            .observe(viewLifecycleOwner, Observer {
                                setStandingData(it)
                            })

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }

    /**
     * A null result throws at the non-null assertion rather than clearing the table.
     */
    private fun setAllStandingData(standingDataList: ArrayList<ScoreBoardStandingData.DataItem>?) {
        allStandingList.clear()
        allStandingList.addAll(standingDataList!!)
        setAdapter(allStandingList)

    }

    private fun setAdapter(allStandingList: ArrayList<ScoreBoardStandingData.DataItem>) {
        // A new layout manager is set on each update, which resets the scroll position to the top.
        binding.recyclerviewStandings.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewStandings.adapter = viewModel.standingAdapter
        // The adapter is updated even when the list is empty, so it never keeps another
        // division's rows.
        viewModel.updateStandingAdapter(allStandingList, eventSportId)

    }

    /**
     * As in setAllStandingData, a null result throws at the assertion.
     */
    private fun setStandingData(arrayList: java.util.ArrayList<ScoreboardPoolPlay.DataItem>?) {
        standingList.clear()
        standingList.addAll(arrayList!!)
        setStandingAdapter(standingList)

    }

    private fun setStandingAdapter(standingList: ArrayList<ScoreboardPoolPlay.DataItem>) {
        binding.recyclerviewStandings.layoutManager = LinearLayoutManager(mContext)
        // Swapping the adapter on the shared RecyclerView lets one view show either kind of
        // standings.
        binding.recyclerviewStandings.adapter = viewModel.poolplayListAdapter
        // The pool-play adapter is updated even when the list is empty, as in setAdapter.
        viewModel.updatePoolPlayFootballAdapter(standingList, eventSportId, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before any helper below touches binding.
        binding = FragmentStandingsFootballBinding.inflate(inflater, container, false)
        // This view model is scoped to the activity, so other fragments of the same activity get
        // the same instance and its adapters. The ad view model below is scoped to this fragment
        // only.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        // mContext is set here because getDivisionPool, setData and the listener all use it.
        mContext = activity as FragmentActivity
        // getBundleData must run before getDivisionPool, because the division request sends
        // eventID.
        getBundleData()
        initBind()
        getDivisionPool()
        // The listener is attached after the division request starts. Selections only arrive once
        // setData installs an adapter.
        setSpinnerItemListner()


        return binding.root

    }

}
