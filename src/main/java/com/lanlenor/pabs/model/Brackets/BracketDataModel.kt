package com.lanlenor.pabs.model.Brackets

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Bracket list of a division. data is nullable: success with a missing or empty list is treated as
 * "no brackets".
 */
data class BracketDataModel(

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: ArrayList<DataItem>? = null
) {

    /**
     * isPublish is the string flag of the "is_publish" key, "1" when published, as in
     * ViewBracketsModel.
     */
    data class DataItem(

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("is_publish")
        val isPublish: String = ""
    )
}
