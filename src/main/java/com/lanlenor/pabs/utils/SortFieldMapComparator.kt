/*
 * Sorts map points by pinname so that names with leading digits come out in numeric order, for
 * example "2" before "10". Numbers decide the order only when both names start with digits and
 * those numbers differ. Otherwise plain string comparison of the whole pinname decides. A null
 * point or null pinname throws NullPointerException.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.EventDetailModel

import java.util.Comparator
import java.util.regex.Pattern

// Orders by the leading number of the pin name, then by the whole name
public class SortFieldMapComparator : Comparator<EventDetailModel.EventPointsModel> {
    val p: Pattern = Pattern.compile("^\\d+")
    override fun compare(
        p0: EventDetailModel.EventPointsModel?,
        p1: EventDetailModel.EventPointsModel?
    ): Int {
        var retVal = 0;
        var m = p.matcher(p0?.pinname!!)
        if (m.find()) {
            // A leading digit run too long for Int makes toInt throw NumberFormatException.
            val firstNo = m.group().toInt()
            m = p.matcher(p1?.pinname!!)
            // If p1 has no leading digits, retVal stays 0 and the string comparison below decides.
            if (m.find()) retVal = firstNo.compareTo(m.group().toInt())
        }
        if (retVal != 0) return retVal
        return p0?.pinname!!.compareTo(p1?.pinname!!)
    }
}
