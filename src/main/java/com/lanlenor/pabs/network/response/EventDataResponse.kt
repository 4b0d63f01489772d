/*
 * Gson-mapped reply carrying one event's data object; every field is nullable, so missing keys
 * leave null.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.EventDataModel
import com.google.gson.annotations.SerializedName

data class EventDataResponse(
    @SerializedName("success")
    var success: Boolean?= null,
    @SerializedName("data")
    var eventDataModel: EventDataModel?= null,
    val message: String?= null
)
