/*
 * Maps a login payload in JSON to Kotlin objects through Gson, where each @SerializedName gives
 * the exact JSON key for a property so Kotlin names can differ from snake_case keys. The top-level
 * model holds a nested Request with the submitted credentials, device and location data, a nested
 * User account record, and the success flag, token and optional message. No methods act on the
 * data; the classes only carry values that other code reads.
 */
package com.lanlenor.pabs.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The request and user parameters have no defaults, so constructing this class in Kotlin requires
 * both, while success, token and message fall back to false, an empty string and null.
 */
data class LoginUserModel(
	@SerializedName("request")
	val request: Request,
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("user")
	val user: User,
	@SerializedName("token")
	val token: String = "",
	@SerializedName("message")
	val message: String? = null
) {
	/**
	 * Every parameter has a default, so Kotlin generates a no-argument constructor, and a
	 * deserializer that uses it leaves absent keys at these defaults; userid is the only value
	 * that may be null, and latitude and longitude are kept as strings, not numbers.
	 */
	data class Request(
		@SerializedName("password")
		val password: String = "",
		@SerializedName("keychain")
		val keychain: String = "",
		@SerializedName("device_token")
		val deviceToken: String = "",
		@SerializedName("appid")
		val appid: String = "",
		@SerializedName("latitude")
		val latitude: String = "",
		@SerializedName("device_type")
		val deviceType: String = "",
		@SerializedName("userid")
		val userid: String? = null,
		@SerializedName("email")
		val email: String = "",
		@SerializedName("longitude")
		val longitude: String = ""
	)

	/**
	 * Dates such as created_at and trial_ends_at stay unparsed strings; id is the only numeric
	 * field and defaults to 0, and fields without null allowed default to empty strings.
	 */
	data class User(
		@SerializedName("recruiterid")
		val recruiterid: String? = null,
		@SerializedName("birthdate")
		val birthdate: String? = null,
		@SerializedName("role")
		val role: String = "",
		@SerializedName("gender")
		val gender: String? = null,
		@SerializedName("created_at")
		val createdAt: String = "",
		@SerializedName("device_type")
		val deviceType: String = "",
		@SerializedName("usercountry")
		val usercountry: String? = null,
		@SerializedName("lname")
		val lname: String? = null,
		@SerializedName("usercity")
		val usercity: String? = null,
		@SerializedName("keychain")
		val keychain: String = "",
		@SerializedName("isDeleted")
		val isDeleted: String = "",
		@SerializedName("updated_at")
		val updatedAt: String = "",
		@SerializedName("contact_no")
		val contactNo: String? = null,
		@SerializedName("card_last_four")
		val cardLastFour: String? = null,
		@SerializedName("card_brand")
		val cardBrand: String? = null,
		@SerializedName("id")
		val id: Int = 0,
		@SerializedName("remember_token")
		val rememberToken: String? = null,
		@SerializedName("pass_token")
		val passToken: String? = null,
		@SerializedName("email")
		val email: String = "",
		@SerializedName("stripe_id")
		val stripeId: String? = null,
		@SerializedName("fname")
		val fname: String? = null,
		@SerializedName("tokenCode")
		val tokenCode: String = "",
		@SerializedName("reset_token")
		val resetToken: String = "",
		@SerializedName("lastlocation")
		val lastlocation: String = "",
		@SerializedName("address")
		val address: String? = null,
		@SerializedName("profile_piccloud")
		val profilePiccloud: String = "",
		@SerializedName("last_login")
		val lastLogin: String = "",
		@SerializedName("profile_pic")
		val profilePic: String = "",
		@SerializedName("apple_id")
		val appleId: String = "",
		@SerializedName("history")
		val history: String? = null,
		@SerializedName("usr_labelid")
		val usrLabelid: String? = null,
		@SerializedName("version")
		val version: String = "",
		@SerializedName("facebook_id")
		val facebookId: String? = null,
		@SerializedName("userstate")
		val userstate: String? = null,
		@SerializedName("user_id")
		val userId: String = "",
		@SerializedName("phone")
		val phone: String? = null,
		@SerializedName("device_token")
		val deviceToken: String? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("trial_ends_at")
		val trialEndsAt: String? = null,
		@SerializedName("username")
		val username: String = "",
		@SerializedName("status")
		val status: String = ""
	)
}
