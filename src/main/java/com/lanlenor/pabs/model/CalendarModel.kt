/*
 * Describes a calendar response decoded with Gson: the echoed request, a nullable list of dated
 * entries each holding nullable notes, plus a success flag and message.
 */
package com.lanlenor.pabs.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class CalendarModel(

	@field:SerializedName("request")
	val request: Request,

	@field:SerializedName("data")
	val data: ArrayList<DataItem>?,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("message")
	val message: String = ""
) {
	data class Request(

		@field:SerializedName("eventid")
		val eventid: String = "",

		@field:SerializedName("latitude")
		val latitude: String = "",

		@field:SerializedName("userid")
		val userid: String = "",

		@field:SerializedName("longitude")
		val longitude: String = ""
	)

	/**
	 * The notes list is nullable, so an entry may arrive without notes and readers must null-check
	 * it.
	 */
	data class DataItem(

		@field:SerializedName("date")
		val date: String = "",

		@field:SerializedName("eventid")
		val eventid: String = "",

		@field:SerializedName("notes")
		val notes: ArrayList<NotesItem>?,

		@field:SerializedName("odate")
		val odate: String = "",

		@field:SerializedName("id")
		val id: Int = 0
	)

	data class NotesItem(

		@field:SerializedName("note")
		val note: String = "",

		@field:SerializedName("calendarid")
		val calendarid: String = "",

		@field:SerializedName("id")
		val id: Int = 0
	)
}
