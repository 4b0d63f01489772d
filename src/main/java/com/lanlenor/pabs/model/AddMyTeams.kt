package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the add, delete and list calls for the user's teams; all three return the current team
 * list under "data". data stays null when the key is missing.
 */
data class AddMyTeams(

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: ArrayList<DataItem>? = null
) {

    /**
     * Every field has a default, so absent keys keep 0 or "". seeding is shown in parentheses
     * after the name only when non-empty.
     */
    data class DataItem(

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("seeding")
        val seeding: String = ""
    )
}
