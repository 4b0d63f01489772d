/*
 * Gson-mapped response listing sponsor categories, each an id and name with creation and update
 * timestamps kept as strings.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * data is nullable with no default, so callers must handle a null list.
 */
data class EventSponsorModel(

    @field:SerializedName("data")
    val data: ArrayList<DataItem>?,

    @field:SerializedName("success")
    val success: Boolean = false
) {

    /**
     * Every field has a non-null default, including id at zero.
     */
    data class DataItem(

        @field:SerializedName("catname")
        val catname: String = "",

        @field:SerializedName("updated_at")
        val updatedAt: String = "",

        @field:SerializedName("created_at")
        val createdAt: String = "",

        @field:SerializedName("id")
        val id: Int = 0
    )
}
