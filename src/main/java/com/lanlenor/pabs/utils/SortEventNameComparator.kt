/*
 * Orders events by eventname ignoring case, so "apple" precedes "Banana"; a null item or null name
 * throws.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.EventDataModel

import java.util.Comparator

object SortEventNameComparator : Comparator<EventDataModel.EventModel> {
    override fun compare(p0: EventDataModel.EventModel?, p1: EventDataModel.EventModel?): Int {
        return p0?.eventname!!.compareTo(p1?.eventname!!, true)
    }

}
