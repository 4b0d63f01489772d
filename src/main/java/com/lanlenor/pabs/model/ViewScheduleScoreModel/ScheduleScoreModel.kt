/*
 * Describes, for Gson, the JSON reply to a schedule and score request. The top-level object holds
 * the request parameters, a success flag, a message and a nullable list of match rows. Gson fills
 * each property by reflection under its @SerializedName key, so Kotlin names that differ in case
 * from the keys do not affect parsing. The nested classes only hold values; nothing here fetches,
 * checks or transforms the data.
 */
package com.lanlenor.pabs.model.ViewScheduleScoreModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Because request has no default, Kotlin generates no no-argument constructor for this class, so
 * Gson allocates it without running the constructor. A missing "success" key then stays false, and
 * a missing "message" key leaves null despite the non-null type. data is nullable, so a reply
 * without a list must be checked before iterating.
 */
data class ScheduleScoreModel(
    @SerializedName("request") val request: Request,
    @SerializedName("data") val data:  ArrayList<DataItem>?,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String = ""
) {
    /**
     * Every parameter has a default, which gives the JVM class a no-argument constructor, so Gson
     * starts from these defaults and overwrites only the keys present in the JSON. An explicit
     * JSON null still lands as null in the non-null String fields. Scores, ids and flags are all
     * kept as strings, except id, which is an Int that stays 0 when absent. dateTime and
     * dtScoreDate have no key mapping, so they stay null unless the JSON has keys with exactly
     * those names; being var, they can be set after parsing. Like the var point fields, they count
     * in equals and hashCode.
     */
    data class DataItem(
        @SerializedName("isplayoff") val isplayoff: String = "",
        @SerializedName("team1point") var team1point: String = "",
        @SerializedName("team2v5") val team2v5: String = "",
        @SerializedName("team2wins") val team2wins: String = "",
        @SerializedName("team1name") val team1name: String = "",
        @SerializedName("team2v2") val team2v2: String = "",
        @SerializedName("team2v1") val team2v1: String = "",
        @SerializedName("team2v4") val team2v4: String = "",
        @SerializedName("team2v3") val team2v3: String = "",
        @SerializedName("team1h1") val team1h1: String = "",
        @SerializedName("team2name") val team2name: String = "",
        @SerializedName("team1h2") val team1h2: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("locks") val locks: String = "",
        @SerializedName("timeupdated") val timeupdated: String = "",
        @SerializedName("timezoneused") val timezoneused: String = "",
        @SerializedName("brkttype") val brkttype: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("oscoretime") val oscoretime: String = "",
        @SerializedName("team2pkscore") val team2pkscore: String = "",
        @SerializedName("team1pkscore") val team1pkscore: String = "",
        @SerializedName("team2q1") val team2q1: String = "",
        @SerializedName("noofteams") val noofteams: String = "",
        @SerializedName("team2q3") val team2q3: String = "",
        @SerializedName("team2q2") val team2q2: String = "",
        @SerializedName("winnerteam") val winnerteam: String = "",
        @SerializedName("scoredate") val scoredate: String = "",
        @SerializedName("scoretime") val scoretime: String = "",
        @SerializedName("team2q4") val team2q4: String = "",
        @SerializedName("team1t") val team1t: String = "",
        @SerializedName("team2t") val team2t: String = "",
        @SerializedName("scoretype") val scoretype: String = "",
        @SerializedName("team2overtimescore") val team2overtimescore: String = "",
        @SerializedName("teamseditable") val teamseditable: String = "",
        @SerializedName("team1id") val team1id: String = "",
        @SerializedName("divisionid") val divisionid: String = "",
        @SerializedName("team1overtimescore") val team1Overtimescore: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("poolname") val poolname: String = "",
        @SerializedName("team1v3") val team1v3: String = "",
        @SerializedName("team1v2") val team1v2: String = "",
        @SerializedName("team1v5") val team1v5: String = "",
        @SerializedName("team1v4") val team1v4: String = "",
        @SerializedName("team2score") val team2score: String = "",
        @SerializedName("team2h2") val team2h2: String = "",
        @SerializedName("team2h1") val team2h1: String = "",
        @SerializedName("srnum") val srnum: String = "",
        @SerializedName("bracketdesc") val bracketdesc: String = "",
        @SerializedName("poolid") val poolid: String = "",
        @SerializedName("team1v1") val team1V1: String = "",
        @SerializedName("istie") val istie: String = "",
        @SerializedName("team1score") val team1score: String = "",
        @SerializedName("team1image") val team1image: String = "",
        @SerializedName("team1q2") val team1q2: String = "",
        @SerializedName("team1q1") val team1q1: String = "",
        @SerializedName("teamsort") val teamsort: String = "",
        @SerializedName("team1q4") val team1q4: String = "",
        @SerializedName("team1q3") val team1q3: String = "",
        @SerializedName("team2id") val team2Id: String = "",
        @SerializedName("matchnumber") val matchnumber: String = "",
        @SerializedName("divisionname") val divisionname: String = "",
        @SerializedName("team2point") var team2Point: String = "",
        @SerializedName("team2image") val team2Image: String = "",
        @SerializedName("fieldname") val fieldname: String = "",
        @SerializedName("team1wins") val team1Wins: String = "",
        @SerializedName("oscoredate") val oscoredate: String = "",
        @SerializedName("locationid") val locationid: String = "",
        @SerializedName("publish") val publish: String = "",
        @SerializedName("looserteam") val looserteam: String = "",
        @SerializedName("team1paneltyminutes") val team1paneltyminutes: String = "",
        @SerializedName("team2paneltyminutes") val team2paneltyminutes: String = "",
        var dateTime: Date? = null,
        var dtScoreDate: Date? = null,
        @SerializedName("seed") val seed: String? = null,
        @SerializedName("timegrp_gmtstart") val timegrpGmtstart: String? = null
    )

    /**
     * All three values default to empty strings, and the offset in minutes is kept as a string
     * too. Because every parameter has a default, absent keys keep these defaults.
     */
    data class Request(
        @SerializedName("ispublicside") val ispublicside: String = "",
        @SerializedName("eventid") val eventid: String = "",
        @SerializedName("timezone_offset_minutes") val timezoneOffsetMinutes: String = ""
    )
}
