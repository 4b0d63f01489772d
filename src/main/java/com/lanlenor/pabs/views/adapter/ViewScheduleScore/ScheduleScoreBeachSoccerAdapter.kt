/*
 * Shows score schedules as a list of titled groups, each with its own inner list of games. The
 * caller passes a map from group title to games through setmapData, along with a schedule id, a
 * score-board type, a sort type and an event score type. That call replaces the shared state and
 * makes RecyclerView rebind every row. On each bind the map keys are sorted and the key at the row
 * position becomes the title. The schedule id then picks which of seven sections of the row layout
 * is visible, and the row's games are sorted and handed to an inner adapter chosen by the same id.
 */
package com.lanlenor.pabs.views.adapter.ViewScheduleScore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemScheduleBeachSoccerHeaderBinding
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel

class ScheduleScoreBeachSoccerAdapter(
    private val viewModel: ScheduleScoreViewModel
) :
    RecyclerView.Adapter<ScheduleScoreBeachSoccerAdapter.MyViewHolder>() {
    /**
     * Keeps the data-binding object so each bind can reach every section of the row layout
     * directly.
     */
    class MyViewHolder(var binding: ItemScheduleBeachSoccerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Passed unchanged to whichever inner adapter a row uses.
     */
    var scoreBoardType: String? = null
    /**
     * Only read for the volleyball and quarter cases: it decides two column visibilities and is
     * also passed to the volleyball inner adapter.
     */
    var eventScoreType: String? = null
    /**
     * Rebuilt from the map keys on every bind, so its contents between binds do not matter.
     */
    private var listofItem: ArrayList<String> = ArrayList()
    /**
     * Key is the group title shown at the top of a row; the row count equals the number of keys,
     * so it is zero until setmapData supplies a map.
     */
    var scoreDatalist: HashMap<String, ArrayList<ScheduleScoreModel.DataItem>> = HashMap()
    /**
     * Selects both the visible section and the inner adapter; only seven exact values are
     * recognised, and any other value, null included, leaves a row without a title or inner
     * adapter.
     */
    var my_viewScore_ScheduleId: String? = null
    /**
     * Holds the game list of the row bound most recently.
     */
    private var allscoreSchedulelist: ArrayList<ScheduleScoreModel.DataItem> = ArrayList()
    /**
     * Chooses the extra sort applied to each row's games; see setInnerAdapter.
     */
    var dataType: String = ""
    /**
     * Every row inflates the same layout holding all seven sections, and layoutVisibility later
     * hides all but one. The parent is given only for layout parameters, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemScheduleBeachSoccerHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_schedule_beach_soccer_header,
            parent,
            false
        )
        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return scoreDatalist.size
    }

    /**
     * Keys are sorted as plain strings, so rows are in lexicographic order: keys "B", "A" and "10"
     * give row 0 "10", row 1 "A", row 2 "B". The sort runs again on every bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context = holder.itemView.context

        listofItem.clear()
        listofItem = ArrayList(scoreDatalist.keys)
        val keySetSorted = listofItem.sorted()

        // The position comes from getItemCount, which equals the map size, so it is within the
        // sorted key list whenever the list is not empty.
        if (keySetSorted.isNotEmpty()) {
            val keyTitle = keySetSorted[position]
            layoutVisibility(holder, context, keyTitle)
            // The key was taken from the map itself, so the lookup finds a list, and that list is
            // the same object the map holds.
            allscoreSchedulelist = scoreDatalist[keyTitle]!!
            setInnerAdapter(holder, context, scoreDatalist[keyTitle]!!)
        }
    }

    /**
     * Makes exactly one of the seven sections visible and writes the group title into that
     * section's header. For an unknown schedule id it returns before changing anything, so a
     * recycled row keeps whatever the previous bind set.
     */
    private fun layoutVisibility(
        holder: MyViewHolder,
        context: Context,
        keyTitle: String
    ) {
        var itemTitleTextView: TextView
        if (my_viewScore_ScheduleId.equals("event_beachsoccer")) {
            holder.binding.llMainBeachsoccer.visibility = View.VISIBLE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE
            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            itemTitleTextView = holder.binding.txtScoreboardHeader

        } else if (my_viewScore_ScheduleId.equals("event_volleyball")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.VISIBLE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE
            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            // A value of "3games" in any letter case hides tvSFour and tvSFive; any other value,
            // including null, shows them again, which is needed because views are recycled between
            // rows.
            if (eventScoreType.equals("3games", true)) {
                holder.binding.tvSFour.visibility = View.GONE
                holder.binding.tvSFive.visibility = View.GONE
            } else {
                holder.binding.tvSFour.visibility = View.VISIBLE
                holder.binding.tvSFive.visibility = View.VISIBLE
            }
            itemTitleTextView = holder.binding.volleyballScoreboardHeader
        } else if (my_viewScore_ScheduleId.equals("event_scoretype_total")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.VISIBLE
            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            itemTitleTextView = holder.binding.scoretypeTotalHeader
        } else if (my_viewScore_ScheduleId.equals("event_football_flagfootball_halves")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE

            holder.binding.llMainHalvesHeader.visibility = View.VISIBLE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            itemTitleTextView = holder.binding.footballHalvesScoreboardHeader
        } else if (my_viewScore_ScheduleId.equals("event_scoretype_halves")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE

            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.VISIBLE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            itemTitleTextView = holder.binding.halvesScoreboardHeader


        } else if (my_viewScore_ScheduleId.equals("event_football_flagfootball_quarter")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE

            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE

            holder.binding.llMainEventQuarter.visibility = View.VISIBLE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.GONE
            itemTitleTextView = holder.binding.eventQuarterScoreboardHeader
        } else if (my_viewScore_ScheduleId.equals("event_hockey_halves")) {
            holder.binding.llMainBeachsoccer.visibility = View.GONE
            holder.binding.llMainVolleyball.visibility = View.GONE
            holder.binding.llMainEventScoretypeTotal.visibility = View.GONE

            holder.binding.llMainHalvesHeader.visibility = View.GONE
            holder.binding.llMainHalvesScoreboard.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainEventQuarter.visibility = View.GONE
            holder.binding.llMainHalvesHockeyHeader.visibility = View.VISIBLE
            itemTitleTextView = holder.binding.hockeyHalvesScoreboardHeader
        } else return
        // Reached only when one of the seven ids matched, so the header chosen above is always
        // assigned.
        itemTitleTextView.text = keyTitle
    }

    /**
     * First sorts the row's games, then attaches a fresh LinearLayoutManager and the inner adapter
     * that matches the schedule id, and hands it the games.
     */
    private fun setInnerAdapter(
        holder: MyViewHolder,
        context: Context, scoreSchedulelist: ArrayList<ScheduleScoreModel.DataItem>
    ) {

        // Utils.sortAllDataList runs on every list. Then "Field", "Division" or "Team" each add
        // one more Utils call, while "Time" or any other value gets only this first one.
        Utils.sortAllDataList(scoreSchedulelist)
        if (dataType != "Time") {
            when (dataType) {
                "Field" -> {
                    Utils.sortDataField(scoreSchedulelist)
                }
                "Division" -> {
                    Utils.sortDataDivision(scoreSchedulelist)
                }
                "Team" -> {
                    Utils.sortDataTeam(scoreSchedulelist)
                }
            }
        }

        // Each row gets its own set of inner adapters: rows sharing one would all show the games of
        // the row bound last.
        val viewModel = ScheduleScoreViewModel(viewModel.repository)
        // From here on viewModel is the local one built just above on the repository of the
        // constructor's view model, not the constructor's own.
        if (my_viewScore_ScheduleId == "event_beachsoccer") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.beachSoccerInnerListAdapter
            viewModel.beachSoccerInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType
            )
        } else if (my_viewScore_ScheduleId == "event_volleyball") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.volleyBallIInnerListAdapter
            viewModel.volleyBallIInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType, eventScoreType
            )
        } else if (my_viewScore_ScheduleId == "event_scoretype_total") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.totaltypeInnerListAdapter
            viewModel.totaltypeInnerListAdapter.setData(scoreSchedulelist, scoreBoardType)
        } else if (my_viewScore_ScheduleId == "event_football_flagfootball_halves") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.footballhalvesInnerListAdapter
            // The schedule id is passed so this inner adapter receives which of the two halves
            // kinds it is showing, since "event_scoretype_halves" uses the same adapter below.
            viewModel.footballhalvesInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType,
                my_viewScore_ScheduleId!!
            )
        } else if (my_viewScore_ScheduleId == "event_scoretype_halves") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.footballhalvesInnerListAdapter
            viewModel.footballhalvesInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType,
                my_viewScore_ScheduleId!!
            )


        } else if (my_viewScore_ScheduleId == "event_football_flagfootball_quarter") {
            // Quarter scores are shown with the volleyball inner list
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            // The same inner adapter as volleyball, fed with eventScoreType as well.
            holder.binding.rvInnerScoreschedule.adapter = viewModel.volleyBallIInnerListAdapter
            viewModel.volleyBallIInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType, eventScoreType
            )
        } else if (my_viewScore_ScheduleId == "event_hockey_halves") {
            holder.binding.rvInnerScoreschedule.layoutManager = LinearLayoutManager(context)
            holder.binding.rvInnerScoreschedule.adapter = viewModel.hockeyhalvesInnerListAdapter
            // The id matched a literal above, so the non-null assertion cannot fail here.
            viewModel.hockeyhalvesInnerListAdapter.setData(
                scoreSchedulelist,
                scoreBoardType,
                my_viewScore_ScheduleId!!
            )
        } else return
    }

    /**
     * Replaces all display state in one call and then rebinds every row. Call it before the list
     * can show anything. The map is stored by reference, so later changes the caller makes to it
     * appear on the next bind without another call.
     */
    fun setmapData(
        scoremap: HashMap<String, ArrayList<ScheduleScoreModel.DataItem>>,
        scoreboardType: String?,
        data_Type: String,
        myViewscoreScheduleId: String?,
        eventscoreType: String?
    ) {
        scoreBoardType = scoreboardType
        eventScoreType = eventscoreType
        this.my_viewScore_ScheduleId = myViewscoreScheduleId
        dataType = data_Type

        if (scoremap.isEmpty()) {
            scoreDatalist = HashMap()
        }
        scoreDatalist = scoremap
        // Rebinds everything because the keys, their order and the active section may all have
        // changed together.
        notifyDataSetChanged()
    }


}
