/*
 * Gson-mapped reply for announcements: a success flag and message around one page of results,
 * whose list and paging details sit in a nested data object.
 */
package com.lanlenor.pabs.network.response

import com.lanlenor.pabs.model.AnnouncementModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AnnouncementResponse(
    var success: Boolean = false,
    val message: String? = null,
    @SerializedName("data")
    val announcementData: AnnouncementData? = null,
) {
    data class AnnouncementData(
        var current_page: Int = 0,
        @SerializedName("data")
        val announcementList: ArrayList<AnnouncementModel>? = null,
        val from: Int = 0,
        val last_page: Int = 0,
        val next_page_url: String? = null,
        val path: String? = null,
        val per_page: String? = null,
        val prev_page_url: String? = null,
        val to: Int = 0,
        val total: Int = 0
    )
}
