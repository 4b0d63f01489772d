/*
 * Sorts schedule items by field name so that names with leading digits come out in numeric order.
 * The field's pattern matches only a leading digit run. The numbers decide the order only when
 * both names start with digits and those numbers differ. In every other case plain string
 * comparison of the whole name decides.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel

import java.util.Comparator
import java.util.regex.Pattern

// Orders by the leading number of the field name, then by the whole name
public class SortDataFieldComparator : Comparator<ScheduleScoreModel.DataItem> {
    val p: Pattern = Pattern.compile("^\\d+")
    override fun compare(object1: ScheduleScoreModel.DataItem, object2: ScheduleScoreModel.DataItem): Int {
        var retVal = 0;
        var m = p.matcher(object1.fieldname)
        if (m.find()) {
            // For example "2B" against "10A": 2 < 10 gives a negative result, where a string
            // comparison would put "10A" first. A digit run too long for Int throws
            // NumberFormatException.
            val firstNo = m.group().toInt()
            m = p.matcher(object2.fieldname)
            // If object2 has no leading digits, retVal stays 0 and the whole-name comparison below
            // decides.
            if (m.find()) retVal = firstNo.compareTo(m.group().toInt())
        }
        if (retVal != 0) return retVal
        return object1.fieldname.compareTo(object2.fieldname)
    }
}
