/*
 * Describes a JSON payload for a profile update, mapped by Gson through the SerializedName keys: a
 * request part holding a token, a data part with the user's profile fields, and a success flag
 * with a message.
 */
package com.lanlenor.pabs.model.profile

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, request and data must be passed, while success defaults to false and
 * message to an empty string.
 */
data class UpdateProfile(
        @SerializedName("request")
        val request: ProfileRequest,
        @SerializedName("data")
        val data: Data,
        @SerializedName("success")
        val success: Boolean = false,
        @SerializedName("message")
        val message: String = ""
) {
        /**
         * Carries only the token sent with the request.
         */
        data class ProfileRequest(
                @SerializedName("token")
                val token: String = ""
        )

        /**
         * Profile fields, each tied to its JSON key; contactNo and profilePic map to snake_case
         * keys, and birthdate alone is nullable, defaulting to null rather than an empty string.
         */
        data class Data(
                @SerializedName("userstate")
                val userstate: String = "",
                @SerializedName("fname")
                val fname: String = "",
                @SerializedName("lname")
                val lname: String = "",
                @SerializedName("usercity")
                val usercity: String = "",
                @SerializedName("address")
                val address: String = "",
                @SerializedName("birthdate")
                val birthdate: String? = null,
                @SerializedName("gender")
                val gender: String = "",
                @SerializedName("contact_no")
                val contactNo: String = "",
                @SerializedName("profile_pic")
                val profilePic: String = "",
                @SerializedName("usercountry")
                val usercountry: String = "",
                @SerializedName("email")
                val email: String = "",
                @SerializedName("username")
                val username: String = ""
        )
}
