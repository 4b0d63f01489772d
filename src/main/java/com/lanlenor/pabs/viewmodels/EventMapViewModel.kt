/*
 * Forwards field-match lookups and route requests between two coordinates to the repository,
 * keeping each returned LiveData in the matching field.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.model.ScheduleModel
import com.lanlenor.pabs.network.response.GoogleAPIRoutesResponse
import com.lanlenor.pabs.repository.EventMapRepository

class EventMapViewModel(val repository: EventMapRepository) : ViewModel() {
    var fieldMatchList = MutableLiveData<ArrayList<ScheduleModel>>()
    var routeList = MutableLiveData<ArrayList<GoogleAPIRoutesResponse.GoogleAPIRoutesModel>>()

    suspend fun getFieldMatches(
        context: Context, eventId: String, fieldName: String, locationId: String, screenName: String
    ): MutableLiveData<ArrayList<ScheduleModel>> {
        // The repository's LiveData replaces the field instead of feeding into it, so observers
        // must attach to the returned value after each call.
        fieldMatchList = repository.getFieldMatches(context, eventId, fieldName, locationId, screenName)
        return fieldMatchList
    }

    suspend fun getRoute(
        context: Context, sourceLat: Double, sourceLng: Double, destinationLat: Double, destinationLng: Double
    ): MutableLiveData<ArrayList<GoogleAPIRoutesResponse.GoogleAPIRoutesModel>> {
        // Coordinates go in as source then destination, each a latitude and longitude pair;
        // routeList then points to this latest result.
        routeList = repository.getRoute(context, sourceLat, sourceLng, destinationLat, destinationLng)
        return routeList
    }
}
