/*
 * Orders schedule items by divisionname ascending and case-sensitive; a null item or null
 * divisionname throws NullPointerException.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel

import java.util.Comparator

object SortDataDivisionComparator : Comparator<ScheduleScoreModel.DataItem> {
    override fun compare(p0: ScheduleScoreModel.DataItem?, p1: ScheduleScoreModel.DataItem?): Int {
        return p0?.divisionname!!.compareTo(p1?.divisionname!!)
    }

}
