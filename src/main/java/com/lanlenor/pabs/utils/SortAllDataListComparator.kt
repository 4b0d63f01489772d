/*
 * Orders schedule items by dateTime ascending. Ties are broken by field name read as a number
 * after any "_white" suffix is removed.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel

import java.util.Comparator

object SortAllDataListComparator : Comparator<ScheduleScoreModel.DataItem> {
    override fun compare(p0: ScheduleScoreModel.DataItem?, p1: ScheduleScoreModel.DataItem?): Int {
        // Throws NullPointerException if either item or either dateTime is null.
        var result = p0?.dateTime?.compareTo(p1?.dateTime!!)!!
        if (result == 0) {
            // Same date and time: order by field number unless either field is "-"
            if (!(p0?.fieldname.equals("-", true) || p1?.fieldname.equals(
                    "-",
                    true
                ))
            ) {
                // For example "3_white" against "12" compares 3 with 12, so "3_white" sorts first;
                // a name that is still not a number after stripping throws NumberFormatException.
                result = p0?.fieldname?.replace("_white", "")?.toInt()
                    ?.compareTo(p1?.fieldname?.replace("_white", "")!!.toInt())!!
            }
        }
        return result
    }

}
