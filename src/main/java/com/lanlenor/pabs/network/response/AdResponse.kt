/*
 * Gson-mapped reply holding a success flag, an optional message and the ads read from the data
 * key.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.AdModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdResponse(
    var success: Boolean = false,
    val message: String? = null,
    @SerializedName("data")
    val adList: ArrayList<AdModel>? = null,
)
