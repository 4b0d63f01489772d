package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * One announcement, parsed by Gson from the paged announcement list or rebuilt from a stored row.
 * Every parameter has a default, so the no-arg constructor exists for both uses.
 */
data class AnnouncementModel(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("eventid")
    var eventid: String? = null,

    @SerializedName("announcement")
    var announcement: String? = null,

    @SerializedName("date_time")
    var date_time: String? = null
)
