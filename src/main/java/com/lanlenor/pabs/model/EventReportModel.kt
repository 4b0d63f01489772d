/*
 * Gson-mapped request and response shapes for an event report call.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * request has no default, so it must always be supplied; success and message describe the outcome.
 */
data class EventReportModel(

    @field:SerializedName("request")
    val request: Request,

    @field:SerializedName("success")
    val success: Boolean = false,

    @field:SerializedName("message")
    val message: String? = null

) {

    /**
     * Holds the event, user and token identifiers, each defaulting to a non-null string.
     */
    data class Request(
        @field:SerializedName("eventid")
        val eventid: String = "",

        @field:SerializedName("user_id")
        val userId: String = "",

        @field:SerializedName("token")
        val token: String = ""
    )
}
