/*
 * Orders pool play items by poolname ascending and case-sensitive, so uppercase sorts before
 * lowercase; null values throw.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.ScoreboardPoolPlay

import java.util.Comparator

object SortPoolplayDataComparator : Comparator<ScoreboardPoolPlay.DataItem> {
    override fun compare(
        p0: ScoreboardPoolPlay.DataItem?,
        p1: ScoreboardPoolPlay.DataItem?
    ): Int {
        return p0?.poolname!!.compareTo(p1?.poolname!!)
    }

}
