/*
 * Loads event data from the MyApi events endpoint and returns it through LiveData fields that the
 * repository keeps between calls. fetchEventData runs one query, which can be for favorites or
 * paged. fetchEvents sends three queries, for current, future and past events, and joins their
 * results into a single list. Both build a string map of query parameters, send it with the
 * MyConstants.hashMapApi headers and subscribe with RxJava. They return the LiveData right away,
 * before any response arrives, and post values to it later. The suspend wrappers only move this
 * setup onto Dispatchers.IO.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.EventDataResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventsRepository(
    private val api: MyApi
) : SafeApiRequest() {

    /**
     * Each fetchEventData call replaces this with a new instance, so an observer of an earlier
     * instance never gets a later result.
     */
    var eventData: MutableLiveData<EventDataModel> = MutableLiveData()
    /**
     * Unlike eventData, every fetchEvents call reuses this same instance. The subscribe handler
     * reassigns it to what the zip combiner returns, and that is this same object.
     */
    var eventDataList: MutableLiveData<List<EventDataModel>> = MutableLiveData()

    private fun fetchEventData(type: String, eventType: String, currentPage: String?,
                               mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        eventData = MutableLiveData()

        // If the location is null, the !! below throws and the generic catch handles it. These
        // catches only see exceptions thrown while building and subscribing, because request
        // errors go to the Rx error callback.
        try {
            val location =
                Utils.getCurrentLocation(
                    MyApplication.context
                )
            val latitude = location!![0].toString()
            val longitude = location!![1].toString()
            val map: HashMap<String, String> = HashMap()
            map["type"] = eventType
            // eventmethod is sent only when type is neither "events" nor "all_events", ignoring
            // case. For example, "Events" adds nothing, while "online" adds eventmethod=online.
            if (!type.equals("events", ignoreCase = true) && !type.equals("all_events", ignoreCase = true)) {
                map["eventmethod"] = type
            }

            // The stored token is sent only for favorite queries.
            if (eventType == "favorite") {
                val token = MySharedPref.getString(MyApplication.context, "token", "")
                map["token"] = token
            }
            // A non-null page switches on paging with a fixed page length of 25. A null page sends
            // no paging keys.
            if (currentPage != null) {
                map["currentpage"] = currentPage
                map["length"] = 25.toString()
            }

            // The request runs on the io scheduler, and the callbacks run on the main thread,
            // where the dialog and toast are shown.
            api.getEvents(map, MyConstants.hashMapApi(mContext, screenName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response1 ->

                        if (response1.success!!) {
                            Utils.hideProgressDialog()
                            // The caller holds this same instance unless a later call has replaced
                            // the field in the meantime.
                            eventData.postValue(response1.eventDataModel)
                        } else {
                            Utils.hideProgressDialog()
                            Utils.showToast(
                                response1.message!!,
                                MyApplication.context
                            )
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        Utils.hideProgressDialog()
                    }
                )
        } catch (e: NoInternetException) {
            Utils.hideProgressDialog()
            Utils.showToast(MyApplication.context.resources.getString(R.string.no_internet_try_again),
                MyApplication.context
            )
        }catch (e:Exception){
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        // Returned still empty; its value is posted when the response arrives.
        return eventData
    }

    private fun fetchEvents(type: String, eventType: String, mContext: Context, screenName: String): MutableLiveData<List<EventDataModel>> {
        val request1Map: HashMap<String, String> = HashMap()
        val request2Map: HashMap<String, String> = HashMap()
        val request3Map: HashMap<String, String> = HashMap()
        // This method has no try block, so a null location throws out to the caller.
        val location = Utils.getCurrentLocation(MyApplication.context)
        val latitude = java.lang.Double.toString(location!![0])
        val longitude = java.lang.Double.toString(location!![1])

        request1Map["latitude"]= latitude
        request1Map["longitude"]= longitude
        request1Map["userid"]= MySharedPref.getString(MyApplication.context, "user_id", "")
        // The three maps differ mainly in type: current, future or past.
        request1Map["type"]= "current"
        var appId = MyApplication.context.resources.getString(R.string.app_id)
        if(appId.equals(MyApplication.mFirebaseRemoteConfig.getString("androidAppId"))){
            appId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }
        request1Map["appid"]= appId

        request2Map["latitude"]= latitude
        request2Map["longitude"]= longitude
        request2Map["userid"]= MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        request2Map["type"]= "future"
        request2Map["appid"]= appId

        request3Map["latitude"]= latitude
        request3Map["longitude"]= longitude
        request3Map["userid"]= MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        request3Map["type"]= "past"
        request3Map["appid"]= appId
        if (!type.equals("events", ignoreCase = true) && !type.equals("all_events", ignoreCase = true)) {
            request1Map["eventmethod"] = type
            request2Map["eventmethod"] = type
            request3Map["eventmethod"] = type
        }

        val request1: Observable<EventDataResponse> = api.getEvents(request1Map, MyConstants.hashMapApi(mContext, screenName))
        val request2: Observable<EventDataResponse> = api.getEvents(request2Map, MyConstants.hashMapApi(mContext, screenName))
        val request3: Observable<EventDataResponse> =  api.getEvents(request3Map, MyConstants.hashMapApi(mContext, screenName))

        // zip waits for all three responses and then calls the combiner once. If any request
        // fails, the error callback runs and nothing is posted. There is no observeOn here, so the
        // combiner and handlers run on an io thread, which is why postValue is used.
        Observable.zip(
            request1.subscribeOn(Schedulers.io()),
            request2.subscribeOn(Schedulers.io()),
            request3.subscribeOn(Schedulers.io()),
            Function3<EventDataResponse, EventDataResponse,
                    EventDataResponse, MutableLiveData<List<EventDataModel>>> { response1,
                                                                                response2,
                                                                                response3 ->

                        var eventdataList: ArrayList<EventDataModel> = ArrayList()
                        // The order is fixed: index 0 is current, 1 is future and 2 is past. If
                        // any response has a null eventDataModel, this throws and the error
                        // callback runs.
                        eventdataList.add(response1.eventDataModel!!)
                        eventdataList.add(response2.eventDataModel!!)
                        eventdataList.add(response3.eventDataModel!!)
                        eventDataList.postValue(eventdataList)
                        return@Function3 eventDataList
                    }).subscribe(
            { result ->
                eventDataList = result
                Utils.hideProgressDialog()
            },
            { error ->
                error.printStackTrace()
                Utils.hideProgressDialog()
            }
        )

        // Returned before the three responses arrive; callers observe it for the joined list.
        return eventDataList
    }

    /**
     * withContext only moves the request setup off the caller's thread. It returns once the
     * subscription is made, not when the data arrives.
     */
    suspend fun getEventData(type: String, eventType: String, currentPage: String?, mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        return withContext(Dispatchers.IO) {
            fetchEventData(type, eventType, currentPage, mContext, screenName)
        }
    }

    suspend fun getEvents(type: String, eventType: String, mContext: Context, screenName: String): MutableLiveData<List<EventDataModel>> {
        return withContext(Dispatchers.IO) {
            fetchEvents(type, eventType, mContext, screenName)
        }
    }

}
