/*
 * Describes the JSON response of a standings request for a bracket, mapped by Gson through the
 * @SerializedName keys. It holds the request parameters as returned, one row per entry in the
 * standings list, and a success flag with a message. Instances are immutable values, and nothing
 * here sorts, computes or validates the rows.
 */
package com.lanlenor.pabs.model.Brackets

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Outer response envelope. Request and data have no defaults, so building it in code requires
 * both, while success and message default to false and an empty string.
 */
data class StandingBracketData(
    @SerializedName("request")
    val request: Request ,
    @SerializedName("data")
    val data: ArrayList<DataItem> ,
    @SerializedName("success")
    val success: Boolean = false ,
    @SerializedName("message")
    val message: String = ""
) {
    /**
     * Request parameters as the response carries them. All are strings, including latitude and
     * longitude, and only userid and token may be null.
     */
    data class Request(
        @SerializedName("ispublicside")
        val ispublicside: String = "" ,
        @SerializedName("latitude")
        val latitude: String = "" ,
        @SerializedName("bracketid")
        val bracketid: String = "" ,
        @SerializedName("userid")
        val userid: String? = null ,
        @SerializedName("longitude")
        val longitude: String = "" ,
        @SerializedName("token")
        val token: String? = null
    )

    /**
     * One standings row. Keys "T" and "t" differ only in case and map to separate properties:
     * t_caps is a string and t is an int, so renaming either key would bind the wrong value. "W"
     * and "L" likewise map to w and l.
     */
    data class DataItem(
        @SerializedName("q1")
        val q1: Int = 0 ,
        @SerializedName("poolname")
        val poolname: String = "" ,
        @SerializedName("paneltykick")
        val paneltykick: Int = 0 ,
        @SerializedName("q2")
        val q2: Int = 0 ,
        @SerializedName("q3")
        val q3: Int = 0 ,
        @SerializedName("goalfor")
        val goalfor: Int = 0 ,
        @SerializedName("q4")
        val q4: Int = 0 ,
        @SerializedName("goaldifference")
        val goaldifference: Int = 0 ,
        @SerializedName("L")
        val l: Int = 0 ,
        @SerializedName("headtohead")
        val headtohead: String = "" ,
        @SerializedName("finalseeding")
        val finalseeding: String = "" ,
        @SerializedName("imagecloud")
        val imagecloud: String = "" ,
        @SerializedName("points")
        val points: Int = 0 ,
        @SerializedName("T")
        val t_caps: String = "" ,
        @SerializedName("t")
        val t: Int = 0,
        @SerializedName("seeding")
        val seeding: String = "" ,
        @SerializedName("W")
        val w: Int = 0 ,
        @SerializedName("imageurl")
        val imageurl: String = "" ,
        @SerializedName("percentage")
        val percentage: String = "" ,
        @SerializedName("name")
        val name: String = "" ,
        @SerializedName("overtime")
        val overtime: Int = 0 ,
        @SerializedName("id")
        val id: Int = 0 ,
        @SerializedName("goalagainst")
        val goalagainst: Int = 0 ,
        @SerializedName("total_matches")
        val totalMatches: Int = 0
    )
}
