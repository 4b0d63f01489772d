package com.lanlenor.pabs.utils

import java.util.Comparator
import java.util.regex.Pattern

// Orders by the leading number of the string, then by the whole string
public class SortDataFieldMapComparator : Comparator<String> {
    val p: Pattern = Pattern.compile("^\\d+")
    override fun compare(p0: String?, p1: String?): Int {
        var retVal = 0;
        // Leading digits compare numerically, then the whole strings compare. A null string
        // throws, and so do leading numbers beyond Int range.
        var m = p.matcher(p0!!)
        if (m.find()) {
            val firstNo = m.group().toInt()
            m = p.matcher(p1!!)
            if (m.find()) retVal = firstNo.compareTo(m.group().toInt())
        }
        if (retVal != 0) return retVal
        return p0.compareTo(p1!!)
    }
}
