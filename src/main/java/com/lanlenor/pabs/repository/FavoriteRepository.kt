/*
 * Fetches the user's favorite events through a Retrofit callback and publishes them in one
 * LiveData that the repository keeps. The query carries the requested type and the stored token.
 * The call is enqueued and the LiveData is returned right away. It is filled when a successful
 * response arrives, and every path hides the progress dialog.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteRepository(private val api: MyApi) : SafeApiRequest() {
    /**
     * Cleared and refilled on each successful response, so it holds at most one element: the body
     * of the latest success.
     */
    val favouritelist: ArrayList<FavouriteDataModel> = ArrayList()
    /**
     * Every call returns and posts to this same instance.
     */
    var mutableFavResponse: MutableLiveData<ArrayList<FavouriteDataModel>> = MutableLiveData()

    /**
     * A failed or unsuccessful response posts nothing, so observers keep the last list that was
     * posted.
     */
    fun getFavouriteEventApi(context: Context, appId: String, type: String, screenName: String): MutableLiveData<ArrayList<FavouriteDataModel>> {

        val map: HashMap<String, String> = HashMap()
        val location = Utils.getCurrentLocation(context)
        val latitude = java.lang.Double.toString(location!![0])
        val longitude = java.lang.Double.toString(location!![1])
        map["type"] = type
        val token = MySharedPref.getString(MyApplication.context, "token", "")
        map["token"] = token

        try {
            api.getFavouriteEventApi(map, MyConstants.hashMapApi(context, screenName))
                .enqueue(object : Callback<FavouriteDataModel> {
                    override fun onResponse(call: Call<FavouriteDataModel>, response: Response<FavouriteDataModel>) {
                        // A null body, or a success flag that is false or null, skips posting.
                        if (response.body()?.success == true) {
                            favouritelist.clear()
                            // The whole response object becomes the single list element.
                            response.body()?.let { favouritelist.add(it) }
                            mutableFavResponse.postValue(favouritelist)
                        }

                        Utils.hideProgressDialog()
                    }

                    override fun onFailure(call: Call<FavouriteDataModel>, t: Throwable) {
                        Utils.hideProgressDialog()
                    }
                })
        } catch (e: NoInternetException) {
            // Reached only for exceptions thrown while creating or enqueuing the call; failures
            // during the request come through onFailure.
            Utils.showToast(
                MyApplication.context.resources.getString(R.string.no_internet_try_again),
                MyApplication.context
            )
            Utils.hideProgressDialog()
        }catch (e:Exception){
            Utils.hideProgressDialog()
            e.printStackTrace()
        }

        return mutableFavResponse
    }

}
