/*
 * Mirrors VIEWSCHEDULE key for key and type for type, so Gson fills either class from the same
 * JSON object through the @SerializedName keys.
 */
package com.lanlenor.pabs.model.Brackets

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so any key missing from the JSON keeps "", false or 0 rather than
 * null.
 */
data class ViewBracketsModel(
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
