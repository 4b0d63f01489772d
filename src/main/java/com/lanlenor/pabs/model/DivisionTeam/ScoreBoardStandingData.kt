/*
 * Models a division standings response read by Gson through its SerializedName keys: the echoed
 * request, a nullable list of per-team rows, a success flag, a message and a list of debug
 * strings.
 */
package com.lanlenor.pabs.model.DivisionTeam

import com.google.gson.annotations.SerializedName

/**
 * The "debug" key fills data1. Because request and data1 have no defaults, the class has no no-arg
 * constructor, so Gson builds it without Kotlin defaults and an absent success or message stays
 * false or null.
 */
data class ScoreBoardStandingData(
    @SerializedName("request")
    val request: Request,
    @SerializedName("data")
    val `data`: ArrayList<DataItem>?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("debug")
    val data1: ArrayList<String>
) {
    /**
     * Every value, latitude and longitude included, is kept as a string.
     */
    data class Request(
        @SerializedName("ispublicside")
        val ispublicside: String = "",
        @SerializedName("latitude")
        val latitude: String = "",
        @SerializedName("divisionid")
        val divisionid: String = "",
        @SerializedName("userid")
        val userid: String = "",
        @SerializedName("longitude")
        val longitude: String = ""
    )

    /**
     * All properties have defaults, so Gson uses the generated no-arg constructor and absent keys
     * keep these values. Keys are case-sensitive: "T" fills the string t_caps and "t" fills the
     * integer t.
     */
    data class DataItem(
        @SerializedName("q1")
        val q1: Int = 0,
        @SerializedName("paneltykick")
        val paneltykick: Int = 0,
        @SerializedName("poolname")
        val poolname: String = "",
        @SerializedName("q2")
        val q2: Int = 0,
        @SerializedName("q3")
        val q3: Int = 0,
        @SerializedName("goalfor")
        val goalfor: Int = 0,
        @SerializedName("q4")
        val q4: Int = 0,
        @SerializedName("goaldifference")
        val goaldifference: Int = 0,
        @SerializedName("L")
        val l: Int = 0,
        @SerializedName("headtohead")
        val headtohead: String = "",
        @SerializedName("srnum")
        val srnum: Int = 0,
        @SerializedName("finalseeding")
        val finalseeding: String = "",
        @SerializedName("points")
        val points: Int = 0,
        @SerializedName("T")
        val t_caps: String = "",
        @SerializedName("t")
        val t: Int = 0,
        @SerializedName("seeding")
        val seeding: String = "",
        @SerializedName("W")
        val w: Int = 0,
        @SerializedName("percentage")
        val percentage: String = "",
        @SerializedName("imageurl")
        val imageurl: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("overtime")
        val overtime: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("goalagainst")
        val goalagainst: Int = 0,
        @SerializedName("total_matches")
        val totalMatches: Int = 0
    )
}
