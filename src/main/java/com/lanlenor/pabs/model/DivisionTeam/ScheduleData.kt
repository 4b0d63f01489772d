/*
 * Models a JSON response with Gson: a Request of two string values, a nullable list of DataItem
 * rows, and a success flag with a message. Each @SerializedName gives the JSON key for its
 * property, so a Kotlin name can differ from its key, as with total_matches to totalMatches and L,
 * T, W to l, t, w.
 */
package com.lanlenor.pabs.model.DivisionTeam

import com.google.gson.annotations.SerializedName

data class ScheduleData(
    @SerializedName("request")
    val request: Request,
    @SerializedName("data")
    val `data`: ArrayList<DataItem>?,
    @SerializedName("success")
    val success: Boolean=false,
    @SerializedName("message")
    val message: String=""
) {
    /**
     * Both values are held as strings, including divisionid, so any numeric use needs parsing.
     */
    data class Request(
        @SerializedName("ispublicside")
        val ispublicside: String="",
        @SerializedName("divisionid")
        val divisionid: String=""
    )


    /**
     * Defaults of 0 and "" apply when an instance is built in Kotlin with arguments left out.
     */
    data class DataItem(
        @SerializedName("poolname")
        val poolname: String="",
        @SerializedName("paneltykick")
        val paneltykick: Int=0,
        @SerializedName("goalfor")
        val goalfor: Int=0,
        @SerializedName("goaldifference")
        val goaldifference: Int=0,
        @SerializedName("L")
        val l: Int=0,
        @SerializedName("headtohead")
        val headtohead: String="",
        @SerializedName("srnum")
        val srnum: Int=0,
        @SerializedName("finalseeding")
        val finalseeding: String="",
        @SerializedName("imagecloud")
        val imagecloud: String="",
        @SerializedName("points")
        val points: Int=0,
        @SerializedName("T")
        val t: String="",
        @SerializedName("seeding")
        val seeding: String="",
        @SerializedName("W")
        val w: Int=0,
        @SerializedName("imageurl")
        val imageurl: String="",
        @SerializedName("percentage")
        val percentage: String="",
        @SerializedName("name")
        val name: String="",
        @SerializedName("overtime")
        val overtime: Int=0,
        @SerializedName("id")
        val id: Int=0,
        @SerializedName("goalagainst")
        val goalagainst: Int=0,
        @SerializedName("total_matches")
        val totalMatches: Int=0
    )
}
