/*
 * Gson-mapped reply to adding a device: a success flag and a message.
 */
package com.lanlenor.pabs.network.response

import com.google.gson.annotations.SerializedName

data class AddDeviceResponse(
    @SerializedName("success")
    var success: Boolean,
    var message: String
)
