/*
 * Carries the two request parameters, ispublicside and divisionid, both strings that default to
 * empty.
 */
package com.lanlenor.pabs.model.standings

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("ispublicside") val ispublicside: String = "", @SerializedName(
        "divisionid"
    ) val divisionid: String = ""
)
