/*
 * Holds the shape of a JSON news response, with Gson annotations naming each JSON key. The
 * top-level object wraps three parts: an echo of the request parameters, a page of results with
 * its paging fields, and a success flag. The nested classes only hold data and have no behaviour.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsDataModel(
    @SerializedName("request")
    val request: Request,
    @SerializedName("data")
    val data: Data,
    @SerializedName("success")
    val success: Boolean = false
) {
    /**
     * Every parameter here is a String, including ones such as page and length, so callers must
     * parse them before doing any arithmetic with them.
     */
    data class Request(
        @SerializedName("eventid") val eventid: String = "",
        @SerializedName("device_width") val deviceWidth: String = "",
        @SerializedName("latitude") val latitude: String = "",
        @SerializedName("length") val length: String = "",
        @SerializedName("page") val page: String = "",
        @SerializedName("userid") val userid: String = "",
        @SerializedName("longitude") val longitude: String = ""
    )


    /**
     * Paging fields for one page of results; the item list is nullable, so callers must handle
     * null as well as an empty list.
     */
    data class Data(
        @SerializedName("path") val path: String = "",
        @SerializedName("per_page") val perPage: String = "",
        @SerializedName("total") val total: Int = 0,
        @SerializedName("data") val data: ArrayList<DataItem>?,
        @SerializedName("last_page") val lastPage: Int = 0,
        @SerializedName("next_page_url") val nextPageUrl: String? = null,
        @SerializedName("from") val from: Int = 0,
        @SerializedName("to") val to: Int = 0,
        @SerializedName("prev_page_url") val prevPageUrl: String? = null,
        @SerializedName("current_page") val currentPage: Int = 0
    )

    /**
     * Only this class implements Serializable, so single items can go through Java serialization
     * while the wrapper and its other nested classes cannot.
     */
    data class DataItem(
        @SerializedName("image_thumbnail_url") val imageThumbnailUrl: String = "",
        @SerializedName("devicewidth") val devicewidth: String = "",
        @SerializedName("posted_hr_date") val postedHrDate: String = "",
        @SerializedName("is_published") val isPublished: String = "",
        @SerializedName("postdate") val postdate: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("srnum") val srnum: String = "",
        @SerializedName("imagecloud") val imagecloud: String = "",
        @SerializedName("image_large_url") val imageLargeUrl: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("post_body") val postBody: String = "",
        @SerializedName("image_medium_url") val imageMediumUrl: String = "",
        @SerializedName("posted_at") val postedAt: String = "",
        @SerializedName("slug") val slug: String = "",
        @SerializedName("post_body_limited") val postBodyLimited: String = "",
        @SerializedName("username") val username: String = ""
    ):Serializable
}
