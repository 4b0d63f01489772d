/*
 * Describes one sport for Gson: id, name, colour and image strings, plus an optional list of sizes
 * read from the "sizes" key.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * sportSizeList stays null unless a list is passed in or set later, so readers must null-check it.
 */
data class SportModel(
    @SerializedName("sportid")
    var sportid: String,
    @SerializedName("sportname")
    var sportname: String,
    @SerializedName("sportcolor")
    var sportcolor: String,
    @SerializedName("sportimage")
    var sportimage: String,
    @SerializedName("sizes")
    var sportSizeList: ArrayList<SportSizeModel>? = null

) {
    /**
     * One entry of the sizes list, pairing a size with its displaysize string and a user_id.
     */
    data class SportSizeModel(
        @SerializedName("sizeid")
        var sizeid: String,
        @SerializedName("size")
        var size: String,
        @SerializedName("displaysize")
        var displaysize: String,
        @SerializedName("user_id")
        var user_id: String
    )
}
