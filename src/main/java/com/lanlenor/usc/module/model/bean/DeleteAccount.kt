package com.lanlenor.usc.module.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of the delete-account call. Both fields are nullable: a missing "success" stays null, and
 * an empty or missing message means no toast is shown.
 */
data class DeleteAccount(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
