/*
 * Holds a Gson-mapped gallery response: the echoed request parameters, a success flag and a list
 * of image items, with each field bound to its JSON key by @SerializedName.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class GalleryDataModel(
    @SerializedName("request")
    val request: Request,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("galleryimages")
    val galleryimages: ArrayList<GalleryimagesItem>?
) {
    data class Request(
        @SerializedName("eventid")
        val eventid: String = "",
        @SerializedName("latitude")
        val latitude: String = "",
        @SerializedName("userid")
        val userid: String = "",
        @SerializedName("longitude")
        val longitude: String = ""
    )

    /**
     * Serializable, so each item can be written through Java serialization; both fields default to
     * empty strings.
     */
    data class GalleryimagesItem(
        @SerializedName("images")
        val images: String = "",
        @SerializedName("galleryid")
        val galleryid: String = ""
    ) :Serializable
}
