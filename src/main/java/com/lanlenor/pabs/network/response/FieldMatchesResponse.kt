/*
 * Holds a parsed match-list reply: a success flag, an optional message, and schedules read from
 * the JSON "data" key.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.ScheduleModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FieldMatchesResponse(
    var success: Boolean = false,
    val message: String? = null,
    @SerializedName("data") val fieldMatchList: ArrayList<ScheduleModel>? = null,
)
