/*
 * Hands favourite-event requests to a FavoriteRepository and owns the list adapter that shows
 * them, so screens push fetched items into the adapter through setAdapterData.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.repository.FavoriteRepository
import com.lanlenor.pabs.views.adapter.setting.FavouriteListAdapter

class FavourietViewModel(val repository: FavoriteRepository) : ViewModel(){

    /**
     * The adapter is built with this view model as its argument, so it receives a reference back
     * to this view model.
     */
    var favouriteListAdapter: FavouriteListAdapter = FavouriteListAdapter(this)

    fun getFavouriteEvent(context: Context,appId :String,type: String,screenName: String):MutableLiveData<ArrayList<FavouriteDataModel>>{
        return  repository.getFavouriteEventApi(context,appId,type,screenName)
    }

    fun setAdapterData(datalist : ArrayList<FavouriteDataModel.DataItem>){
        favouriteListAdapter.setData(datalist)
    }
    interface  OnAdapterClick{
        fun onItemClick(eventId: String)
    }
    /**
     * Null until a screen assigns a listener.
     */
    var onadapterClick: OnAdapterClick? = null
}
