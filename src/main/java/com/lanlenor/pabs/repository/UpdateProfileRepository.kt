/*
 * Loads and updates the user's profile over the network through enqueued Retrofit calls.
 * getProfileData returns a new LiveData on each call and fills it from the callback. It also keeps
 * the latest successful response in profileList. updateProfile sends the multipart form and
 * reports success only by a toast. Both methods close the progress dialog in every callback, so a
 * dialog shown beforehand is dismissed on success and failure alike.
 */
package com.lanlenor.pabs.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.profile.AddProfileModel
import com.lanlenor.pabs.model.profile.UpdateProfile
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * Holds at most one entry, because each successful profile fetch clears it and then adds the
     * new response.
     */
    val profileList: ArrayList<UpdateProfile>? = ArrayList()
    /**
     * Replaced on each getProfileData call, so a LiveData returned earlier receives no later
     * results.
     */
    var profileResponse: MutableLiveData<UpdateProfile.Data> = MutableLiveData()

    /**
     * Each call returns a fresh LiveData, set on the main thread with value, which Retrofit's
     * Android callbacks allow.
     */
    fun getProfileData(context: Context, token: String, screenName: String): MutableLiveData<UpdateProfile.Data> {
        profileResponse = MutableLiveData()
        api.getProfileData(
            token,
            MyConstants.hashMapApi(context, screenName)
        )
            .enqueue(object : Callback<UpdateProfile?> {
                override fun onFailure(call: Call<UpdateProfile?>, t: Throwable) {
                    Utils.hideProgressDialog()
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<UpdateProfile?>, response: Response<UpdateProfile?>) {
                    // A missing body or a false or null success flag skips both the cached list
                    // and the LiveData update.
                    if (response.body()?.success == true) {
                        val profileObj =  response.body()!!
                        profileList?.apply {
                            clear()
                            add(profileObj)
                        }
                        // Left unset on failure, so observers receive nothing.
                        profileResponse.value = response.body()!!.data
                    }
                    // Runs after the value is set and on every response outcome, so the dialog
                    // closes whether or not data arrived.
                    Utils.hideProgressDialog()
                }
            })
        return profileResponse
    }

    /**
     * Returns nothing, so the caller learns the outcome only through the toast and the dialog
     * closing. Every form field is passed straight through in this fixed order, which must match
     * the parameter order of api.updateProfile.
     */
    fun updateProfile(context: Context,vName: RequestBody?,
                      companyName: RequestBody?, deviceName: RequestBody?,
                      devicedatetime: RequestBody?, devicemodel: RequestBody?,
                      latitude: RequestBody?, longitude: RequestBody?,
                      osversion: RequestBody?, screenName: RequestBody?,
                      appId: RequestBody?, fName: RequestBody?,
                      lName: RequestBody?, phone: RequestBody?,
                      gender: RequestBody?, address: RequestBody?,
                      country: RequestBody?, state: RequestBody?,
                      city: RequestBody?, imageMultipart: List<MultipartBody.Part>,
                      token: String)
    {
        api.updateProfile(token, vName, companyName, deviceName, devicedatetime, devicemodel, latitude,
        longitude, osversion, screenName, appId, fName, lName, phone, gender, address,
        country, state, city, imageMultipart).enqueue(object : Callback<AddProfileModel> {
            override fun onFailure(call: Call<AddProfileModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }
                override fun onResponse(
                    call: Call<AddProfileModel>, response: Response<AddProfileModel>
                ) {
                    Utils.hideProgressDialog()
                    // The success toast needs both an HTTP 2xx status and the body's success flag.
                    // Every other outcome only closes the dialog.
                    if (response.isSuccessful)
                    {
                        if (response.body()!!.success)
                        {
                            Utils.showToast(context.resources.getString(R.string.update_profile_success),context)
                        }
                    }
                }
            })
    }

}
