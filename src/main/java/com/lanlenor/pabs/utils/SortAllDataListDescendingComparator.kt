/*
 * Orders schedules newest first by parsing the joined scoredate and scoretime with
 * Utils.simpleDateFormat.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ScheduleModel

import java.util.Comparator

object SortAllDataListDescendingComparator : Comparator<ScheduleModel> {
    override fun compare(p0: ScheduleModel?, p1: ScheduleModel?): Int {
        // p1 goes on the left to reverse the order; a joined string that does not match the format
        // makes parse throw ParseException.
        val lhsDateTime = p1!!.scoredate + " " + p1.scoretime
        val rhsDateTime = p0!!.scoredate + " " + p0.scoretime
        val firstDate = Utils.simpleDateFormat.parse(lhsDateTime)!!
        val secondDate = Utils.simpleDateFormat.parse(rhsDateTime)!!

        return firstDate.compareTo(secondDate)
    }
}
