/*
 * Holds a bracket's settings plus a success flag and message, filled from JSON by Gson, which
 * matches each property to the key in its @SerializedName annotation.
 */
package com.lanlenor.pabs.model.Brackets

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson can use it,
 * leaving keys absent from the JSON at "", false or 0.
 */
data class VIEWSCHEDULE(
    @SerializedName("bracketType")
    val bracketType: String = "",
    @SerializedName("no_of_games")
    val noOfGames: String = "",
    @SerializedName("match_3rd_place")
    val matchRdPlace: String = "",
    @SerializedName("roundrobin_subtype")
    val roundrobinSubtype: String = "",
    @SerializedName("bracket_name")
    val bracketName: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("module_url")
    val moduleUrl: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("rr_iterations")
    val rrIterations: String = "",
    @SerializedName("is_publish")
    val isPublish: String = ""
)
