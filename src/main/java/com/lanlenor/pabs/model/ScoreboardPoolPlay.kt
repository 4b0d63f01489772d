/*
 * Models a pool-play scoreboard reply for Gson to fill from JSON, with each property bound by
 * SerializedName to the key it names. The top level holds the request parameters, a success flag,
 * a message and a nullable list of pool entries. Each pool entry holds nullable lists of match
 * results and team standings. Nearly every value stays a string, so callers parse numbers and
 * flags themselves.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * Because request and data have no defaults, Kotlin generates no no-arg constructor here, so Gson
 * builds this object without running the constructor. A key missing from the JSON then leaves its
 * property at the JVM default (null, or false for success) instead of the declared default, even
 * for non-null types. The data list can also arrive as null.
 */
data class ScoreboardPoolPlay(@SerializedName("request")
                              val request: Request,
                              @SerializedName("data")
                              val data: ArrayList<DataItem>?,
                              @SerializedName("success")
                              val success: Boolean = false,
                              @SerializedName("message")
                              val message: String = "") {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson starts from
     * these empty strings. A key absent from the JSON keeps its empty string. Coordinates and ids
     * stay strings.
     */
    data class Request(@SerializedName("ispublicside")
                       val ispublicside: String = "",
                       @SerializedName("latitude")
                       val latitude: String = "",
                       @SerializedName("divisionid")
                       val divisionid: String = "",
                       @SerializedName("userid")
                       val userid: String = "",
                       @SerializedName("longitude")
                       val longitude: String = "")

    /**
     * Like the outer class, score and teams lack defaults, so Gson skips the constructor. Absent
     * string keys stay null rather than empty, and both lists may be null.
     */
    data class DataItem(@SerializedName("division")
                        val division: String = "",
                        @SerializedName("poolname")
                        val poolname: String = "",
                        @SerializedName("score")
                        val score: List<ScoreItem>?,
                        @SerializedName("teams")
                        val teams: List<TeamsItem>?,
                        @SerializedName("id")
                        val id: Int = 0,
                        @SerializedName("seednumber")
                        val seednumber: String = "")

    /**
     * All parameters default, so absent keys keep these values. Gson matches keys
     * case-sensitively, so the JSON keys "T" and "t" fill the two separate properties t1 and t.
     * Only id, overtimelosses and paneltyminutes are typed as Int; every other statistic comes in
     * as a string.
     */
    data class TeamsItem(

            @SerializedName("q1")
            val q1: String = "",
            @SerializedName("paneltykick")
            val paneltykick: String = "",
            @SerializedName("q2")
            val q2: String = "",
            @SerializedName("q3")
            val q3: String = "",
            @SerializedName("goalfor")
            val goalfor: String = "",
            @SerializedName("ps")
            val ps: String = "",
            @SerializedName("q4")
            val q4: String = "",
            @SerializedName("goaldifference")
            val goaldifference: String = "",
            @SerializedName("L")
            val l: String = "",
            @SerializedName("imagecloud")
            val imagecloud: String = "",
            @SerializedName("points")
            val points: String = "",
            @SerializedName("T")
            val t1: String = "",
            @SerializedName("t")
            val t: String = "",
            @SerializedName("totalmatches")
            val totalmatches: String = "",
            @SerializedName("seeding")
            val seeding: String = "",
            @SerializedName("W")
            val w: String = "",
            @SerializedName("imageurl")
            val imageurl: String = "",
            @SerializedName("percentage")
            val percentage: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("overtime")
            val overtime: String = "",
            @SerializedName("rank")
            val rank: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("goalagainst")
            val goalagainst: String = "",
            @SerializedName("status")
            val status: String = "",
            @SerializedName("overtimelosses")
            val overtimelosses: Int = 0,
            @SerializedName("paneltyminutes")
            val paneltyminutes: Int = 0)

    /**
     * One match result between two named teams, with regular, overtime and penalty-kick scores
     * kept as strings. All parameters default, so missing keys stay empty. The JSON key
     * team1overtimescore fills the property teamOvertimescore, so code reading team one's overtime
     * score must use that name.
     */
    data class ScoreItem(
            @SerializedName("team1point")
            val team1Point: String = "",
            @SerializedName("team1name")
            val team1Name: String = "",
            @SerializedName("winnerteam")
            val winnerteam: String = "",
            @SerializedName("team2score")
            val team2Score: String = "",
            @SerializedName("team2name")
            val team2Name: String = "",
            @SerializedName("team2point")
            val team2Point: String = "",
            @SerializedName("scoredate")
            val scoredate: String = "",
            @SerializedName("scoretime")
            val scoretime: String = "",
            @SerializedName("timeupdated")
            val timeupdated: String = "",
            @SerializedName("fieldname")
            val fieldname: String = "",
            @SerializedName("sortdate")
            val sortdate: String = "",
            @SerializedName("scoretype")
            val scoretype: String = "",
            @SerializedName("team2overtimescore")
            val team2Overtimescore: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("istie")
            val istie: String = "",
            @SerializedName("team1overtimescore")
            val teamOvertimescore: String = "",
            @SerializedName("looserteam")
            val looserteam: String = "",
            @SerializedName("team2pkscore")
            val team2Pkscore: String = "",
            @SerializedName("team1score")
            val team1Score: String = "",
            @SerializedName("team1pkscore")
            val team1Pkscore: String = "",
            @SerializedName("status")
            val status: String = ""
    )
}
