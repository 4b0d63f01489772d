/*
 * Holds one scheduled game's record as a single value: teams, field, pool, division, scores and
 * status, mostly as nullable strings, plus two Date fields and lists of referees and scorekeepers.
 * Every property has a default, so a record can be built with no arguments or filled in by name,
 * and Serializable lets a whole record be passed as one object.
 */
package com.lanlenor.pabs.model

import java.io.Serializable
import java.util.Date

/**
 * Equality, hashCode and copy cover every constructor property, id included. Changing the mutable
 * id therefore changes equals and hashCode, so keep it fixed while an instance is in a hash-based
 * set or map. Java serialization of an instance succeeds only if the referee and scorekeeper
 * element types are also serializable.
 */
data class ScheduleModel(
    var id: Int = 0,
    val scoredate: String? = null,
    val fieldname: String? = null,
    val team1id: String? = null,
    val team2id: String? = null,
    val scoretime: String? = null,
    val team1name: String? = null,
    val team1score: String? = null,
    val team2name: String? = null,
    val team2score: String? = null,
    val status: String? = null,
    val poolid: String? = null,
    val poolname: String? = null,
    val divisionid: String? = null,
    val divisionname: String? = null,
    val dtScoreDate: Date? = null,
    val timegrpGmtstart: String? = null,
    val dateTime: Date? = null,
    val team1overtimescore: String? = null,
    val team2overtimescore: String? = null,
    val team1pkscore: String? = null,
    val team2pkscore: String? = null,
    val team1point: String? = null,
    val team2point: String? = null,
    val type: String? = null,
    val timeupdated: String? = null,
    val scoretype: String? = null,
    val matchnumber: String? = null,
    val team1q1: String? = null,
    val team1q2: String? = null,
    val team1q3: String? = null,
    val team1q4: String? = null,
    val team1t: String? = null,
    val team2q1: String? = null,
    val team2q2: String? = null,
    val team2q3: String? = null,
    val team2q4: String? = null,
    val team2t: String? = null,
    val locks: String? = null,
    val team1image: String? = null,
    val team2image: String? = null,
    val team1v1: String? = null,
    val team1v2: String? = null,
    val team1v3: String? = null,
    val team1v4: String? = null,
    val team1v5: String? = null,
    val team2v1: String? = null,
    val team2v2: String? = null,
    val team2v3: String? = null,
    val team2v4: String? = null,
    val team2v5: String? = null,
    val team1h1: String? = null,
    val team1h2: String? = null,
    val team2h1: String? = null,
    val team2h2: String? = null,
    val team1wins: String? = null,
    val team2wins: String? = null,
    val referee: ArrayList<EditScoreRefereeModel> = arrayListOf(),
    val scorekeeper: ArrayList<EditScoreScoreKeeperModel> = arrayListOf()

) : ListData(), Serializable
