/*
 * Gives the schedule-and-score screens three LiveData sources and a set of list adapters. Each
 * scoreBoard method passes the context, request parameters and screen name straight to
 * ScheduleScoreRepository and returns its LiveData unchanged. The adapters are built once, with
 * this view model as their argument, and kept as fields, so screens reuse the same instances for
 * as long as the view model lives. updatemapBeachSoccerAdapter is the only method here that pushes
 * data into one of them.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.repository.ScheduleScoreRepository
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreBeachSoccerAdapter
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreBeachSoccerInnerAdapter
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreFootballHalvesInnerAdapter
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreHockeyHalvesInnerAdapter
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreTotalTypeInnerAdapter
import com.lanlenor.pabs.views.adapter.ViewScheduleScore.ScheduleScoreVolleyBallInnerAdapter

import java.util.ArrayList
import java.util.HashMap

class ScheduleScoreViewModel(val repository: ScheduleScoreRepository) : ViewModel() {

    /**
     * No request is built here; the params map is passed on as given, so its keys are set entirely
     * by the caller.
     */
    fun scoreBoardBeachScoreTeam(mContext: Context, params: HashMap<String, String>, screenName: String):
            MutableLiveData<ArrayList<ScheduleScoreModel.DataItem>> {
                return repository.scoreBoardBeachScoreTeam(mContext, params, screenName)
    }
    fun scoreBoardOverAllStanding(mContext: Context, params: HashMap<String, String>, screenName: String):
            MutableLiveData<ArrayList<ScheduleScoreModel.DataItem>> {
        return repository.scoreBoardOverAllStanding(mContext, params, screenName)
    }
    fun scoreBoardPoolplay(mContext: Context, params: HashMap<String, String>, screenName: String):
            MutableLiveData<ArrayList<ScheduleScoreModel.DataItem>> {
        return repository.scoreBoardPoolplay(mContext, params, screenName)
    }

    /**
     * Created during construction, after repository is assigned, because property initializers run
     * in declaration order.
     */
    val beachSoccerListAdapter = ScheduleScoreBeachSoccerAdapter(this)
    val beachSoccerInnerListAdapter =
        ScheduleScoreBeachSoccerInnerAdapter(this)

    /**
     * Forwards all five values unchanged to beachSoccerListAdapter.setmapData; the map holds a
     * list of score items under each String key.
     */
    fun updatemapBeachSoccerAdapter(
        scoremap: HashMap<String, ArrayList<ScheduleScoreModel.DataItem>>,
        scoreBoardType: String?,
        dataType: String,
        myViewscoreScheduleId: String?,
        eventScoreType: String?
    ) {

        beachSoccerListAdapter.setmapData(
            scoremap,
            scoreBoardType,
            dataType,
            myViewscoreScheduleId,
            eventScoreType
        )
    }

    /**
     * These inner adapters are built when the view model is created, whether or not a given screen
     * ever shows them.
     */
    val volleyBallIInnerListAdapter =
        ScheduleScoreVolleyBallInnerAdapter(this)
    val totaltypeInnerListAdapter =
        ScheduleScoreTotalTypeInnerAdapter(this)
    val footballhalvesInnerListAdapter =
        ScheduleScoreFootballHalvesInnerAdapter(this)
    val hockeyhalvesInnerListAdapter =
        ScheduleScoreHockeyHalvesInnerAdapter(this)


}
