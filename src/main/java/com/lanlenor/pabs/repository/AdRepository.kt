/*
 * Sends ad and AR-schedule requests through the API and publishes the results through two LiveData
 * fields that the repository keeps. Each method enqueues an asynchronous Retrofit call and returns
 * its LiveData at once. The value is set later with postValue, and only when the HTTP call
 * succeeds and the body's success flag is true. getAds runs fetchAds on the IO dispatcher, while
 * getScheduleList runs on the caller's thread. Both read the current location first, and any
 * exception during setup ends in a catch block before a request is sent.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.ARScheduleModel
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.AdResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdRepository(private val api: MyApi) : SafeApiRequest() {
    /**
     * The same instance is returned by every getAds call, so an observer attached after an earlier
     * call also receives later results.
     */
    var adList: MutableLiveData<ArrayList<AdModel>> = MutableLiveData()
    /**
     * Shared across getScheduleList calls in the same way as adList; a failed or unsuccessful
     * response leaves its previous value in place.
     */
    var arSchedule: MutableLiveData<ArrayList<ARScheduleModel.DataItem>> = MutableLiveData()

    private fun fetchAds( context: Context, eventId: String, screenName: String, isShow: Boolean): MutableLiveData<ArrayList<AdModel>> {
        try {
            // Location is looked up, but the coordinates are not sent with the request
            val location = Utils.getCurrentLocationWithDialog(context, isShow)
            // A null location throws here, and the general Exception handler catches it, so no
            // request is made.
            val latitude = location!![0].toString()
            val longitude = location[1].toString()
            // The headers come from MyConstants.hashMapApi for the given screen name, and a fixed
            // versioned media-type string is passed as the third argument.
            api.getAds(
                HashMap<String, String>().apply {
                    // The request body carries the phone's current date-time under "phonedate"
                    // and the id asked for (a category, or the event for all) under "catid"; a
                    // null from getCurrentDateTime throws before the call is enqueued.
                    this["phonedate"] = Utils.getCurrentDateTime()!!
                    this["catid"] = eventId
                }, MyConstants.hashMapApi(context,screenName),  "application/x.ew.v2.0.8+json").apply {
                enqueue(object : Callback<AdResponse> {
                    override fun onFailure(call: Call<AdResponse>, t: Throwable) {
                        t.printStackTrace()
                        // The progress dialog is hidden on network failure, and adList keeps
                        // whatever value it had.
                        Utils.hideProgressDialog()
                    }

                    override fun onResponse(call: Call<AdResponse>, response: Response<AdResponse>) {
                        if (response.isSuccessful) {
                            response.body()!!.let {
                                if (it.success) {
                                    // postValue is used because it can be called from any thread,
                                    // unlike setting value directly.
                                    adList.postValue(response.body()!!.adList)
                                }
                            }
                        } else {
                            response.code()
                        }
                        // Runs after both the successful and the error-status branches, so the
                        // dialog closes once any HTTP response arrives.
                        Utils.hideProgressDialog()
                    }
                })
            }
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context.getResources().getString(R.string.no_internet_try_again),MyApplication.context);
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        // Returns before the callback runs, so the LiveData may still hold an older value or none.
        return adList
    }


    /**
     * The suspension covers only the location lookup and enqueueing; it resumes without waiting
     * for the ads to arrive.
     */
    suspend fun getAds(context: Context, eventId: String, screenName: String,  isShow:Boolean): MutableLiveData<ArrayList<AdModel>> {
        return withContext(Dispatchers.IO) {
            fetchAds(context, eventId,screenName, isShow)
        }
    }

    fun getScheduleList( context: Context, params: HashMap<String, String>, screenName: String): MutableLiveData<ArrayList<ARScheduleModel.DataItem>> {
        try {
            // Location is looked up, but the coordinates are not sent with the request
            val location = Utils.getCurrentLocation(context)
            val latitude = location!![0].toString()
            val longitude = location[1].toString()
            // The caller's params map is sent unchanged as the request data.
            api.getScheduleList(params, MyConstants.hashMapApi(context,screenName),  "application/x.ew.v2.0.8+json").apply {
                enqueue(object : Callback<ARScheduleModel> {
                    override fun onFailure(call: Call<ARScheduleModel>, t: Throwable) {
                    }
                    override fun onResponse(call: Call<ARScheduleModel>, response: Response<ARScheduleModel>) {
                        if (response.isSuccessful) {
                            response.body()!!.let {
                                if (it.success) {
                                    arSchedule.postValue(response.body()!!.data)
                                }
                            }
                        } else {
                            response.code()
                        }
                    }
                })
            }
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context.getResources().getString(R.string.no_internet_try_again),MyApplication.context);
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        return arSchedule
    }
}
