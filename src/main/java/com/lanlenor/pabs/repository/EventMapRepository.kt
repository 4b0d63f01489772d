/*
 * Fetches a field's match schedule and a driving route over Retrofit and publishes each result
 * through a LiveData held by the repository. Each public suspend function moves to the IO
 * dispatcher, builds a query map and enqueues an asynchronous call. It then returns the LiveData
 * at once, before any response arrives. The callback later fills that LiveData with postValue, so
 * observers see data only when the call completes. Both callbacks hide the progress dialog whether
 * the call succeeds or fails. The two LiveData fields are shared by every call, so each new
 * response replaces the previous value.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.ScheduleModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.FieldMatchesResponse
import com.lanlenor.pabs.network.response.GoogleAPIRoutesResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventMapRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * Callers observe this field. Every successful HTTP response for field matches replaces its
     * value, and a server-side failure replaces it with an empty list.
     */
    var fieldMatchList = MutableLiveData<ArrayList<ScheduleModel>>()
    var routeList = MutableLiveData<ArrayList<GoogleAPIRoutesResponse.GoogleAPIRoutesModel>>()

    suspend fun getFieldMatches(
        context: Context,
        eventId: String,
        fieldName: String,
        locationId: String,
        screenName: String
    ) = withContext(Dispatchers.IO) {
        fetchFieldMatches(context, eventId, fieldName, locationId, screenName)
    }

    private fun fetchFieldMatches(
        context: Context,
        eventId: String,
        fieldName: String,
        locationId: String,
        screenName: String
    ): MutableLiveData<ArrayList<ScheduleModel>> {

        try {
            // A null location throws here. The generic catch below handles it by hiding the
            // dialog, and no request is sent.
            val currentLocation = Utils.getCurrentLocation(context)!!
            val latitude = currentLocation[0].toString()
            val longitude = currentLocation[1].toString()

            var fieldMatchesList = ArrayList<ScheduleModel>()

            val params: MutableMap<String, String> =
                HashMap()

            params["fieldnumber"] = fieldName
            params["locationid"] = locationId
            params["ispublicside"] = "1"
            // The offset is sent as a string of whole minutes, alongside the fixed public-side
            // flag.
            params["timezone_offset_minutes"] = Utils.getTimeZoneOffsetInMinutes().toString()

            api.getFieldMatches(params, MyConstants.hashMapApi(context, screenName)).enqueue(object:
                Callback<FieldMatchesResponse> {
                override fun onFailure(call: Call<FieldMatchesResponse>, t: Throwable) {
                    t.printStackTrace()
                    Utils.hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<FieldMatchesResponse>,
                    response: Response<FieldMatchesResponse>
                ) {
                    // Clearing first means that when the server reports failure, the list posted
                    // below is empty.
                    fieldMatchesList.clear()

                    // A non-2xx status posts nothing, so observers keep whatever value they last
                    // saw.
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            fieldMatchesList = response.body()!!.fieldMatchList!!
                            fieldMatchList.postValue(fieldMatchesList)
                        } else {
                            // An empty list is posted first, then the server's message is shown as
                            // a toast.
                            fieldMatchList.postValue(fieldMatchesList)
                            Utils.showToast(
                                response.body()!!.message,
                                MyApplication.context
                            )
                        }
                    }

                    Utils.hideProgressDialog()
                }

            })
        } catch (e: NoInternetException) {
            Utils.showToast(
                MyApplication.context.resources.getString(R.string.no_internet_try_again),
                MyApplication.context
            )
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }

        // This is returned before the callback runs, so at return time it still holds the previous
        // result.
        return fieldMatchList
    }


    suspend fun getRoute(
        context: Context,
        sourceLat: Double,
        sourceLng: Double,
        destinationLat: Double,
        destinationLng: Double
    ) = withContext(Dispatchers.IO) {
        fetchRoute(context, sourceLat, sourceLng, destinationLat, destinationLng)
    }

    private fun fetchRoute(
        context: Context,
        sourceLat: Double,
        sourceLng: Double,
        destinationLat: Double,
        destinationLng: Double
    ): MutableLiveData<ArrayList<GoogleAPIRoutesResponse.GoogleAPIRoutesModel>> {

        try {
            val params: MutableMap<String, String> =
                HashMap()

            // Each point is joined as "lat,lng". For example, 12.5 and 77.25 give "12.5,77.25".
            params["origin"] = "$sourceLat,$sourceLng"
            params["destination"] = "$destinationLat,$destinationLng"
            params["mode"] = "DRIVING"
            // The route key is read from remote config under "google_route" on every call.
            params["key"] = MyApplication.mFirebaseRemoteConfig.getString("google_route")

            api.getRoute(params, MyConstants.hashMapApi(context, "Route")).enqueue(object: Callback<GoogleAPIRoutesResponse>{
                override fun onFailure(call: Call<GoogleAPIRoutesResponse>, t: Throwable) {
                    t.printStackTrace()
                    Utils.hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<GoogleAPIRoutesResponse>,
                    response: Response<GoogleAPIRoutesResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only the routes list is posted. A non-2xx status leaves the previous
                        // value in place.
                        routeList.postValue(response.body()!!.routes!!)
                    }
                    Utils.hideProgressDialog()
                }

            })
        } catch (e: NoInternetException) {
            // A missing connection detected while building or enqueuing the call ends here with a
            // toast, and no request is made.
            Utils.showToast(
                MyApplication.context.resources.getString(R.string.no_internet_try_again),
                MyApplication.context
            )
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }

        return routeList
    }

}
