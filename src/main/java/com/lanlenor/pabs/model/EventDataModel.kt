/*
 * Gson-mapped model of one page of events: the JSON keys are bound to fields by @SerializedName,
 * so the Kotlin property names can differ from the keys (for example, eventDataList reads "data").
 * current_page and next_page_url carry the paging position alongside that page's events.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every parameter is nullable and has a default, so any key missing from the JSON leaves its field
 * null and a no-argument constructor exists.
 */
data class EventDataModel(

    @field:SerializedName("current_page")
    var current_page: String? = null,

    @field:SerializedName("data")
    var eventDataList: MutableList<EventModel>? = null,

    @field:SerializedName("next_page_url")
    var next_page_url: String? = null
) : Serializable {

    /**
     * One event entry; it also implements Serializable so that a list of them can go through Java
     * serialization with its parent.
     */
    data class EventModel(

        @field:SerializedName("favorite")
        var favorite: String? = null,

        @field:SerializedName("eventid")
        var eventid: String? = null,

        @field:SerializedName("eventname")
        var eventname: String? = null,

        @field:SerializedName("startdate")
        var startdate: Date? = null,

        @field:SerializedName("enddate")
        var enddate: Date? = null,

        @field:SerializedName("location")
        var location: String? = null,

        @field:SerializedName("eventImage")
        var eventImage: String? = null,

        @field:SerializedName("city")
        var city: String? = null,

        @field:SerializedName("state")
        var state: String? = null
    ) : ListData(), Serializable
}
