/*
 * Orders schedule items by team1name alphabetically, ignoring case; a null item or null name
 * throws NullPointerException.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel

import java.util.Comparator

object SortDataTeamComparator : Comparator<ScheduleScoreModel.DataItem> {
    override fun compare(p0: ScheduleScoreModel.DataItem?, p1: ScheduleScoreModel.DataItem?): Int {
        return p0?.team1name!!.compareTo(p1?.team1name!!, true)
    }
}
