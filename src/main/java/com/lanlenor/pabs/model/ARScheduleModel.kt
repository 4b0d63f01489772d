/*
 * Holds the shape of a schedule response for Gson to map JSON into. A top-level success flag sits
 * next to a nullable list of entries. Each entry is a flat record of team names, ids, images,
 * per-period scores, location and timing fields. Values are taken as they come from the JSON, so
 * almost every value arrives as a nullable string. Callers must convert and null-check these
 * strings themselves.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

data class ARScheduleModel(

	@SerializedName("success")
	val success: Boolean = false,

	@SerializedName("data")
	val data: ArrayList<DataItem>?
) {
	/**
	 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument
	 * constructor, and any key missing from the JSON leaves its property null. Only isschedule, id
	 * and altitude are typed Int?. For these, Gson accepts JSON numbers and numeric strings, and
	 * any other value makes parsing fail. Every other field, scores and coordinates included, is
	 * String?, so a value such as "3" must be parsed by the caller, and a non-numeric string
	 * passes through untouched. Only team1v1 to team1v5 and team2v1 to team2v5 are var, so these
	 * ten can be rewritten after parsing. Because data-class hashCode includes them, changing one
	 * alters the item's hash, and an item already stored in a HashSet or used as a HashMap key
	 * would then no longer be found.
	 */
	data class DataItem(

		@SerializedName("team1point")
		val team1point: String? = null,

		@SerializedName("team2v5")
		var team2v5: String? = null,

		@SerializedName("isschedule")
		val isschedule: Int? = null,

		@SerializedName("team1name")
		val team1name: String? = null,

		@SerializedName("team2v2")
		var team2v2: String? = null,

		@SerializedName("team2v1")
		var team2v1: String? = null,

		@SerializedName("team2v4")
		var team2v4: String? = null,

		@SerializedName("team2v3")
		var team2v3: String? = null,

		@SerializedName("team1h1")
		val team1h1: String? = null,

		@SerializedName("team2name")
		val team2name: String? = null,

		@SerializedName("team1h2")
		val team1h2: String? = null,

		@SerializedName("locks")
		val locks: String? = null,

		@SerializedName("timeupdated")
		val timeupdated: String? = null,

		@SerializedName("side1image")
		val side1image: String? = null,

		@SerializedName("timezoneused")
		val timezoneused: String? = null,

		@SerializedName("id")
		val id: Int? = null,

		@SerializedName("oscoretime")
		val oscoretime: String? = null,

		@SerializedName("team2pkscore")
		val team2pkscore: String? = null,

		@SerializedName("team1pkscore")
		val team1pkscore: String? = null,

		@SerializedName("lat")
		val lat: String? = null,

		@SerializedName("team2q1")
		val team2q1: String? = null,

		@SerializedName("team2q3")
		val team2q3: String? = null,

		@SerializedName("team2q2")
		val team2q2: String? = null,

		@SerializedName("lng")
		val lng: String? = null,

		@SerializedName("winnerteam")
		val winnerteam: String? = null,

		@SerializedName("side2image")
		val side2image: String? = null,

		@SerializedName("scoredate")
		val scoredate: String? = null,

		@SerializedName("scoretime")
		val scoretime: String? = null,

		@SerializedName("team2q4")
		val team2q4: String? = null,

		@SerializedName("bottomimage")
		val bottomimage: String? = null,

		@SerializedName("side4image")
		val side4image: String? = null,

		@SerializedName("team1t")
		val team1t: String? = null,

		@SerializedName("team2t")
		val team2t: String? = null,

		@SerializedName("scoretype")
		val scoretype: String? = null,

		@SerializedName("team2overtimescore")
		val team2overtimescore: String? = null,

		@SerializedName("team1id")
		val team1id: String? = null,

		@SerializedName("divisionid")
		val divisionid: String? = null,

		@SerializedName("team1overtimescore")
		val team1overtimescore: String? = null,

		@SerializedName("status")
		val status: String? = null,

		@SerializedName("poolname")
		val poolname: String? = null,

		@SerializedName("side3image")
		val side3image: String? = null,

		@SerializedName("team1v3")
		var team1v3: String? = null,

		@SerializedName("team1v2")
		var team1v2: String? = null,

		@SerializedName("team1v5")
		var team1v5: String? = null,

		@SerializedName("team1v4")
		var team1v4: String? = null,

		@SerializedName("team2score")
		val team2score: String? = null,

		@SerializedName("team2h2")
		val team2h2: String? = null,

		@SerializedName("team2h1")
		val team2h1: String? = null,

		@SerializedName("poolid")
		val poolid: String? = null,

		@SerializedName("team1v1")
		var team1v1: String? = null,

		@SerializedName("istie")
		val istie: String? = null,

		@SerializedName("team1score")
		val team1score: String? = null,

		@SerializedName("team1image")
		val team1image: String? = null,

		@SerializedName("team1q2")
		val team1q2: String? = null,

		@SerializedName("team1q1")
		val team1q1: String? = null,

		@SerializedName("team1q4")
		val team1q4: String? = null,

		@SerializedName("team1q3")
		val team1q3: String? = null,

		@SerializedName("team2id")
		val team2id: String? = null,

		@SerializedName("matchnumber")
		val matchnumber: String? = null,

		@SerializedName("divisionname")
		val divisionname: String? = null,

		@SerializedName("team2image")
		val team2image: String? = null,

		@SerializedName("team2point")
		val team2point: String? = null,

		@SerializedName("bottomlineimage")
		val bottomlineimage: String? = null,

		@SerializedName("fieldname")
		val fieldname: String? = null,

		@SerializedName("oscoredate")
		val oscoredate: String? = null,

		@SerializedName("locationid")
		val locationid: String? = null,

		@SerializedName("toplineimage")
		val toplineimage: String? = null,

		@SerializedName("looserteam")
		val looserteam: String? = null,

		@SerializedName("altitude")
		val altitude: Int? = null,

		@SerializedName("team1wins")
		val team1wins: String? = null,

		@SerializedName("team2wins")
		val team2wins: String? = null,

		@SerializedName("team1jtscore")
		val team1jtscore: String? = null,

		@SerializedName("team2jtscore")
		val team2jtscore: String? = null
	)
}
