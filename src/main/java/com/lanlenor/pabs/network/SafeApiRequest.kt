/*
 * Runs a suspending Retrofit call and returns its body on success; otherwise it builds a message
 * from the error JSON and the HTTP code, then throws ApiException.
 */
package com.lanlenor.pabs.network

import com.lanlenor.pabs.utils.ApiException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            val error = response.errorBody()?.string()
            val message = StringBuilder()
            error?.let {
                try {
                    // For {"message":"Bad token"} with code 401 the text is "Bad token\nError
                    // Code: 401"; when the JSON cannot be parsed it is "\nError Code: 401".
                    message.append(JSONObject(it).getString("message"))
                } catch (e: JSONException) {
                }
                message.append("\n")
            }
            message.append("Error Code: ${response.code()}")
            throw ApiException(message.toString())

        }
    }
}
