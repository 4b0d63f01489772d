/*
 * Maps a JSON response for Gson: a request object echoing an eventid, a data object of social link
 * strings and a success flag. Each property is bound to its JSON key by @SerializedName.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

data class SocialDataModel(
    @SerializedName("request")
    val request: Request,
    @SerializedName("data")
    val data: SocialData,
    @SerializedName("success")
    val success: Boolean = false
) {
    data class Request(
        @SerializedName("eventid")
        val eventid: String = ""
    )

    /**
     * Holds six strings, a url and an http entry for each of twitter, instagram and facebook, each
     * with an empty-string default in Kotlin.
     */
    data class SocialData(
        @SerializedName("twitterurl")
        val twitterurl: String = "",
        @SerializedName("instagramhttp")
        val instagramhttp: String = "",
        @SerializedName("facebookurl")
        val facebookurl: String = "",
        @SerializedName("instagramurl")
        val instagramurl: String = "",
        @SerializedName("facebookhttp")
        val facebookhttp: String = "",
        @SerializedName("twitterhttp")
        val twitterhttp: String = ""
    )
}
