/*
 * Orders events by startdate descending by comparing p1 against p0; a null item or null startdate
 * throws.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.EventDataModel

import java.util.Comparator

object SortDataComparator : Comparator<EventDataModel.EventModel> {
    override fun compare(p0: EventDataModel.EventModel?, p1: EventDataModel.EventModel?): Int {
        return p1?.startdate!!.compareTo(p0?.startdate!!)
    }

}
