/*
 * Registers the current device with the server through an asynchronous Retrofit call and records
 * the result in shared preferences. The suspend addDevice moves to the IO dispatcher and calls the
 * private helper. The helper reads the location, resolves the Android version name and enqueues
 * the request. Its callback handles success, a server-reported failure, a 401 logout and a
 * transport failure.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.AddDeviceResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import java.lang.reflect.Field
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository(private val api: MyApi) : SafeApiRequest() {


    private fun addDeviceToServer(context: Context, screenName: String) {
        val locArray = Utils.getCurrentLocationWithDialog(context, true)
        // The !! throws before the try block when no location array comes back, so that exception
        // propagates out of addDevice.
        val deviceLat = locArray!![0].toString()
        val deviceLng = locArray[1].toString()

        // Resolve the name of the running Android version
        var androidOSVersion = ""
        val fields =
            Build.VERSION_CODES::class.java.fields
        val codeNames = ArrayList<Field>()
        for (field in fields) {
            // For static fields the object argument is ignored, so this compares each
            // VERSION_CODES constant with the running SDK level.
            if (field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                codeNames.add(field)
            }
        }
        // When several constants match, the last one in reflection order wins; when none match,
        // the name stays empty.
        for (version in codeNames) {
            androidOSVersion = version.name
        }

        // Only exceptions thrown while building or enqueuing the call reach these handlers;
        // asynchronous errors arrive in onFailure.
        try {
            val call = api.addDevice(HashMap<String, String>().apply {
                put("eventid", "")
            },
                MyConstants.hashMapApi(context, screenName)
            )

            // enqueue returns at once, so addDevice completes before any response arrives.
            call.enqueue(object : Callback<AddDeviceResponse> {
                override fun onResponse(
                    call: Call<AddDeviceResponse>,
                    response: Response<AddDeviceResponse>
                ) {

                    if (response.isSuccessful) {
                        // A successful response with a null body throws here.
                        if (response.body()!!.success) {
                            MySharedPref.setBoolean(MyApplication.context, "is_added_device", true)
                        } else {
                            Utils.showToast(response.body()!!.message, MyApplication.context)
                        }
                    } else {
                        // Error codes other than 401 are ignored apart from hiding the dialog. A
                        // 401 logs the user out and clears preferences. It then opens
                        // LoginActivity in a fresh task, which needs FLAG_ACTIVITY_NEW_TASK
                        // because it starts from the application context.
                        if (response.code() == 401) {
                            MySharedPref.setIsLogin(false)
                            MySharedPref.sharedPrefClear(MyApplication.context)
                            val intent = Intent(MyApplication.context, LoginActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            MyApplication.context.startActivity(intent)
                        }
                    }
                    Utils.hideProgressDialog()
                }

                override fun onFailure(call: Call<AddDeviceResponse>, t: Throwable) {
                    t.printStackTrace()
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
    }

    suspend fun addDevice(c: Context, d: String) = withContext(Dispatchers.IO) { addDeviceToServer(c, d) }

}
