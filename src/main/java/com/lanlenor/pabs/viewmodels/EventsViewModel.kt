/*
 * Fetches event lists and per-category event data from an EventsRepository as LiveData for
 * screens. Each suspend getter replaces its field with the LiveData the repository returns and
 * hands back that same object, so a caller should observe the returned instance rather than one
 * read from the field before the call.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.repository.EventsRepository

class EventsViewModel(val repository: EventsRepository) : ViewModel() {

    /**
     * These initial empty instances are swapped out by the matching getter, not posted into.
     */
    var currentEventData = MutableLiveData<EventDataModel>()
    var futureEventData = MutableLiveData<EventDataModel>()
    var pastEventData = MutableLiveData<EventDataModel>()
    var favouriteEventData = MutableLiveData<EventDataModel>()

    var eventDataList = MutableLiveData<List<EventDataModel>>()

    suspend fun getEvents(type: String, mContext: Context, screenName: String): MutableLiveData<List<EventDataModel>> {
        eventDataList = repository.getEvents(type, "", mContext, screenName)
        return eventDataList
    }
    suspend fun getCurrentEventData(type: String, currentPage : String?,mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        // The fixed string "current" picks the category; the sibling getters pass "future", "past"
        // and "favorite" and are otherwise identical.
        currentEventData = repository.getEventData(type, "current", currentPage, mContext, screenName)
        return currentEventData
    }
    suspend fun getFutureEventData(type: String, currentPage : String?,mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        futureEventData = repository.getEventData(type, "future", currentPage, mContext, screenName)
        return futureEventData
    }
    suspend fun getPastEventData(type: String, currentPage : String?,mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        pastEventData = repository.getEventData(type, "past", currentPage, mContext, screenName)
        return pastEventData
    }
    suspend fun getFavouriteEventData(type: String, currentPage : String?,mContext: Context, screenName: String): MutableLiveData<EventDataModel> {
        favouriteEventData = repository.getEventData(type, "favorite", currentPage, mContext, screenName)
        return favouriteEventData
    }

}
