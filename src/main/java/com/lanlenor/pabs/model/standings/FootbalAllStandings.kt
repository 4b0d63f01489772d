/*
 * Wraps a standings response: the request fields, a nullable list of DataItem rows, a success flag
 * and a message.
 */
package com.lanlenor.pabs.model.standings

import com.google.gson.annotations.SerializedName

data class FootbalAllStandings(

    @SerializedName("request") val request: Request,
    @SerializedName("data") val data: List<DataItem>?,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String = "",
)
