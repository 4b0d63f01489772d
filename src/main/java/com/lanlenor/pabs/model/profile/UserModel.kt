package com.lanlenor.pabs.model.profile

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of the sign-up, forgot-password and Facebook calls. Every parameter has a default, so Gson
 * uses the no-arg constructor and a missing "data" stays an empty list; an explicit JSON null still
 * makes it null.
 */
data class UserModel(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: ArrayList<DataItem> = ArrayList()
) {
    /**
     * One element of "data". If its "user" key is missing, the default empty User is kept, and its
     * username reads as null.
     */
    data class DataItem(
        @SerializedName("user")
        val user: User = User()
    )

    data class User(
        @SerializedName("username")
        val username: String? = null
    )
}
