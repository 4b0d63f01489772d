/*
 * Holds a parsed sport-list reply: sports read from the JSON "data" key, plus a success flag and a
 * message.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.SportModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SportResponse(

    @SerializedName("data") val sportList: ArrayList<SportModel>? = null,
    @SerializedName("success") var success: Boolean,
    var message: String,
)
