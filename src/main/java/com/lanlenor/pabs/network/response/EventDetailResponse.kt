/*
 * Gson-mapped reply holding a list of event details under the data key, with a success flag and
 * message.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.EventDetailModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EventDetailResponse(
    @SerializedName("data")

    var eventDetailList: ArrayList<EventDetailModel>? = ArrayList(),
    val success: Boolean? = null,
    var message: String
)
