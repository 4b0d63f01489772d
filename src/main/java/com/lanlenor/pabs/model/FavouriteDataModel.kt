/*
 * Describes a paged favourites response parsed from JSON with Gson. The top-level object holds a
 * request echo, a paging envelope, a success flag and a count. The envelope holds the item list.
 * Each @field:SerializedName puts the JSON key on the backing field Gson reads and writes.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

data class FavouriteDataModel(

	@field:SerializedName("request")
	val request: Request,

	@field:SerializedName("data")
	val data: Data,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("count")
	val count: Int = 0
) {

	/**
	 * The item list is nullable, so callers must handle it being absent as well as empty.
	 */
	data class Data(

		@field:SerializedName("path")
		val path: String = "",

		@field:SerializedName("per_page")
		val perPage: Int = 0,

		@field:SerializedName("data")
		val data: List<DataItem>?,

		@field:SerializedName("next_page_url")
		val nextPageUrl: String? = null,

		@field:SerializedName("from")
		val from: Int = 0,

		@field:SerializedName("to")
		val to: Int = 0,

		@field:SerializedName("prev_page_url")
		val prevPageUrl: String? = null,

		@field:SerializedName("current_page")
		val currentPage: Int = 0
	)

	data class Request(

		@field:SerializedName("appid")
		val appid: String = "",

		@field:SerializedName("type")
		val type: String = ""
	)

	/**
	 * Every value, dates and the favorite flag included, is kept as a raw String, so callers parse
	 * any values they need.
	 */
	data class DataItem(

		@field:SerializedName("eventid")
		val eventid: String = "",

		@field:SerializedName("enddate")
		val enddate: String = "",


		@field:SerializedName("eventImage")
		val eventImage: String="",


		@field:SerializedName("city")
		val city: String = "",


		@field:SerializedName("location")
		val location: String = "",


		@field:SerializedName("state")
		val state: String = "",


		@field:SerializedName("startdate")
		val startdate: String = "",


		@field:SerializedName("favorite")
		val favorite: String = "",

		@field:SerializedName("eventname")
		val eventname: String = ""
	)
}
