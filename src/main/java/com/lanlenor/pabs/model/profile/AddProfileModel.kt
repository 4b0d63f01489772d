package com.lanlenor.pabs.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Reply of the profile update call; only the success flag is read.
 */
data class AddProfileModel(
    @SerializedName("success")
    val success: Boolean = false
)
