/*
 * Fetches ads and schedule lists through the repository as LiveData, keeping the most recent
 * result of each in a public field.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.model.ARScheduleModel
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.repository.AdRepository

class AdViewModel(val repository: AdRepository) : ViewModel() {
    var adList = MutableLiveData<ArrayList<AdModel>>()
    var arSchedule = MutableLiveData<ArrayList<ARScheduleModel.DataItem>>()

    suspend fun getAds(
        context: Context, eventId: String, screenName: String, isShow: Boolean
    ): MutableLiveData<ArrayList<AdModel>> {
        // The field is replaced with the repository's LiveData rather than updated, so callers
        // must observe the returned object; observers of the earlier adList keep the old instance.
        adList = repository.getAds(context, eventId, screenName, isShow)
        return adList
    }

    fun getScheduleList(
        context: Context, params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<ARScheduleModel.DataItem>> {
        arSchedule = repository.getScheduleList(context, params, screenName)
        return arSchedule
    }
}
