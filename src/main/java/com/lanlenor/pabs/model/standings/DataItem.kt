/*
 * Holds one standings row decoded by Gson. Each SerializedName maps a JSON key onto a property, so
 * the upper-case keys L, T and W land in lower-case properties and total_matches lands in
 * totalMatches.
 */
package com.lanlenor.pabs.model.standings

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep those defaults. Most counters are Int, but t, seeding and percentage
 * are strings.
 */
data class DataItem(

    @SerializedName("poolname") val poolname: String = "",
    @SerializedName("paneltykick") val paneltykick: Int = 0,
    @SerializedName("goalfor") val goalfor: Int = 0,
    @SerializedName("goaldifference") val goaldifference: Int = 0,
    @SerializedName("L") val l: Int = 0,
    @SerializedName("headtohead") val headtohead: String = "",
    @SerializedName("srnum") val srnum: Int = 0,
    @SerializedName("finalseeding") val finalseeding: String = "",
    @SerializedName("imagecloud") val imagecloud: String = "",
    @SerializedName("points") val points: Int = 0,
    @SerializedName("T") val t: String = "",
    @SerializedName("seeding") val seeding: String = "",
    @SerializedName("W") val w: Int = 0,
    @SerializedName("imageurl") val imageurl: String = "",
    @SerializedName("percentage") val percentage: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("overtime") val overtime: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("goalagainst") val goalagainst: Int = 0,
    @SerializedName("total_matches") val totalMatches: Int = 0,
)
