/*
 * Gson maps a divisions response for an event into these classes: the top-level model holds the
 * request that echoes the event id, a success flag, an integer pool-play flag and a nullable list
 * of divisions. Each division holds its own list of pools.
 */
package com.lanlenor.pabs.model.DivisionTeam

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DivisionTeamsModel(

	@field:SerializedName("request")
	val request: Request,

	@field:SerializedName("data")
	val data: ArrayList<DataItem>?,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("haspoolplaybracket")
	val haspoolplaybracket: Int = 0
) {

	class DataItem {
		@field:SerializedName("has_pool")
		val hasPool: String = ""

		@field:SerializedName("name")
		val name: String = ""

		@field:SerializedName("created_at")
		val createdAt: String = ""

		@field:SerializedName("pools")
		val pools: ArrayList<PoolsItem> = ArrayList()

		@field:SerializedName("id")
		var id: Int = 0
			/**
			 * With a private setter, only Gson's reflection fills this value, and other Kotlin
			 * code can read it but not reassign it.
			 */
			private set

		@field:SerializedName("srnum")
		val srnum: String = ""

		@field:SerializedName("lastemptypoolcount")
		var lastemptypoolcount: Int = 0
			private set

		@field:SerializedName("lastemptycount")
		var lastemptycount: Int = 0
			private set

		data class PoolsItem(
			@field:SerializedName("name")
			val name: String = "",

			@field:SerializedName("id")
			val id: Int = 0,

			val type: String = "")
	}

	data class Request(

		@field:SerializedName("eventid")
		val eventid: String = ""
	)
}
