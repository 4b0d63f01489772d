/*
 * Forwards each emitted pool-play standings list to the fragment's setDataInHockeyRecyclerView,
 * which passes it to the view model's pool-play adapter.
 */
package com.lanlenor.pabs.views.fragment.DivisionTeam.OverAllStandings

import androidx.lifecycle.Observer
import com.lanlenor.pabs.model.ScoreboardPoolPlay

class HockeyStandingsObserver(private val fragment: FragmentScoreBoardOverAllStandings) :
    Observer<ArrayList<ScoreboardPoolPlay.DataItem>> {
    override fun onChanged(list: ArrayList<ScoreboardPoolPlay.DataItem>) {
        fragment.setDataInHockeyRecyclerView(list)
    }
}
