/*
 * Holds the parsed JSON reply for a teams-by-division request: the echoed request, a success flag
 * and a list of team records, each bound to its JSON key by @SerializedName.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

data class TeamByDivisionData(
    @SerializedName("request")
    val request: Request,
    @SerializedName("data")
    val data: ArrayList<DataItem>?,
    @SerializedName("success")
    val success: Boolean = false
) {
    data class Request(
        @SerializedName("divisionid")
        val divisionid: String = ""
    )

    /**
     * Every field has a default, so Kotlin adds a no-argument constructor and Gson keeps these
     * defaults for keys missing from a team's JSON.
     */
    data class DataItem(
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("captain")
        val captain: String = "",
        @SerializedName("srnum")
        val srnum: String = "",
        @SerializedName("teamtype")
        val teamtype: String = "",
        @SerializedName("finalseeding")
        val finalseeding: String = "",
        @SerializedName("imagecloud")
        val imagecloud: String = "",
        @SerializedName("seeding")
        val seeding: String = "",
        @SerializedName("imageurl")
        val imageurl: String = "",
        @SerializedName("publish")
        val publish: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("poolid")
        val poolid: String = "",
        @SerializedName("rank")
        val rank: String = "",
        @SerializedName("location")
        val location: String = "",
        @SerializedName("id")
        val id: Int = 0
    )
}
