/*
 * Fetches three kinds of score-board lists over the network and publishes each result into one
 * shared LiveData that every method returns. Each method reads the device location, builds extra
 * request values with MyConstants.hashMapApi from the screen name, enqueues an asynchronous
 * Retrofit call and returns at once, so the returned LiveData is filled later by the callback. All
 * three methods write to mutableScorelist, so an observer of one call also sees results from the
 * others, and the latest posted response wins. A NoInternetException is reported by a toast
 * instead of being rethrown.
 */
package com.lanlenor.pabs.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel.DataItem
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScheduleScoreRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * Created once per repository and never replaced, so repeated calls hand back the same
     * instance. The callbacks use postValue, which may be called from any thread.
     */
    var mutableScorelist: MutableLiveData<ArrayList<DataItem>> = MutableLiveData()
    /**
     * Adds the user id stored under MyConstants.USER_ID to params as "userid" before sending,
     * which changes the caller's map. A successful body posts its data; any other response posts
     * an empty list and shows the server message when a body exists.
     */
    fun scoreBoardBeachScoreTeam(
        context: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<DataItem>> {
        try {
            // If the location is null, the !! throws, and the general catch below handles it, so
            // no request is sent and the LiveData is returned unchanged.
            val locationGPS = Utils.getCurrentLocation(context)!!
            val latitude = locationGPS[0].toString()
            val longitude = locationGPS[1].toString()
            val userId = MySharedPref.getString(MyApplication.context, MyConstants.USER_ID, "")
            params["userid"] = userId
            api.scoreBoardBeachScoreTeam(
                        params,
                        MyConstants.hashMapApi(context, screenName)
                    ).enqueue(object :
                        Callback<ScheduleScoreModel> {
                        override fun onFailure(call: Call<ScheduleScoreModel>, t: Throwable) {
                            Utils.hideProgressDialog()
                        }

                        override fun onResponse(
                            call: Call<ScheduleScoreModel>,
                            response: Response<ScheduleScoreModel>
                        ) {
                            Utils.hideProgressDialog()
                            // Comparing with true sends a missing body or a null flag to the else
                            // branch.
                            if (response?.body()?.success == true) {
                                mutableScorelist.postValue(response.body()!!.data)

                            } else {
                                // Posting an empty list clears rows left from an earlier call for
                                // every observer.
                                val list = ArrayList<DataItem>()
                                mutableScorelist.postValue(list)
                                // An HTTP error response has no parsed body here, so it clears the
                                // list without showing a toast.
                                response.body()?.let { Utils.showToast(it.message, context) }
                            }
                        }

                    })
        } catch (e: NoInternetException) {
            Utils.showToast(
                context.resources.getString(R.string.no_internet_try_again), context
            )
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        return mutableScorelist
    }

    /**
     * Sends params as given, without adding the user id.
     */
    fun scoreBoardOverAllStanding(
        context: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<DataItem>> {
        try {
            val locationGPS = Utils.getCurrentLocation(context)!!
            val latitude = locationGPS[0].toString()
            val longitude = locationGPS[1].toString()
            api.scoreBoardOverAllStanding(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<ScheduleScoreModel> {
                override fun onFailure(call: Call<ScheduleScoreModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }
                override fun onResponse(
                    call: Call<ScheduleScoreModel>,
                    response: Response<ScheduleScoreModel>
                ) {
                    Utils.hideProgressDialog()
                    // Only a successful response posts. Otherwise nothing is posted, and observers
                    // keep the list shown before.
                    if (response.body()?.success == true) {
                        mutableScorelist.postValue(response.body()!!.data)
                    }
                }

            })
        } catch (e: NoInternetException) {
            Utils.showToast(
                context.resources.getString(R.string.no_internet_try_again), context
            )
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        return mutableScorelist
    }

    /**
     * Unlike the other two methods, this one opens the loading dialog itself before the request,
     * and its callbacks close it.
     */
    fun scoreBoardPoolplay(
        context: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<DataItem>> {
        try {
            Utils.showProgressDialog(context, context.resources.getString(R.string.loading))
            val locationGPS = Utils.getCurrentLocation(context)!!
            val latitude = locationGPS[0].toString()
            val longitude = locationGPS[1].toString()
            api.getScoreBoardPoolplay(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<ScheduleScoreModel> {
                override fun onFailure(call: Call<ScheduleScoreModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<ScheduleScoreModel>,
                    response: Response<ScheduleScoreModel>
                ) {
                    Utils.hideProgressDialog()
                    if (response?.body()?.success == true) {
                        mutableScorelist.postValue(response.body()!!.data)
                    } else {
                        val list = ArrayList<DataItem>()
                        mutableScorelist.postValue(list)
                        response.body()?.let { Utils.showToast(it.message, context) }
                    }
                }

            })
        } catch (e: NoInternetException) {
            Utils.showToast(
                context.resources.getString(R.string.no_internet_try_again), context
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mutableScorelist
    }
}
