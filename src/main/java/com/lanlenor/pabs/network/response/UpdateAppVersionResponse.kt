/*
 * Holds the parsed reply to an app-version check: Gson maps each lowercase JSON key onto a
 * property, and the nested Request carries the app id, current app version and device type strings
 * found under the "request" key.
 */
package com.lanlenor.pabs.network.response

import com.google.gson.annotations.SerializedName

data class UpdateAppVersionResponse(
    @SerializedName("request")
    val request: Request,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("versionupdated")
    val versionupdated: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("forceupdate")
    val forceupdate: Boolean = false
) {
    data class Request(
        @SerializedName("appid")
        val appid: String = "",
        @SerializedName("currentappversion")
        val currentappversion: String = "",
        @SerializedName("devicetype")
        val devicetype: String = ""
    )
}
