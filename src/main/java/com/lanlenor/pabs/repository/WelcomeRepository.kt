/*
 * Fetches sports, number pins, symbol pins and app-version data from MyApi and publishes each
 * result into a LiveData field that the repository keeps for its whole life. Each fetch method
 * starts an asynchronous Retrofit call with enqueue and returns its LiveData at once; the value
 * arrives later through postValue in the callback. The suspend wrappers only move building and
 * enqueueing the call onto Dispatchers.IO. In the three fetch paths, a 401 reply clears the stored
 * login and restarts at LoginActivity, and every HTTP reply or network failure hides the shared
 * progress dialog.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.FiledNumbers.NumbersPinData
import com.lanlenor.pabs.model.SportModel
import com.lanlenor.pabs.model.Symbol.SymbolPinData
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.NumberPinsResponse
import com.lanlenor.pabs.network.response.SportResponse
import com.lanlenor.pabs.network.response.SymbolPinsResponse
import com.lanlenor.pabs.network.response.UpdateAppVersionResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.views.activity.authentification.LoginActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Request headers come from MyConstants.hashMapApi, built from the caller's context and screen
 * name, so the backend can see which screen made each call.
 */
class WelcomeRepository(private val api: MyApi): SafeApiRequest() {
    /**
     * Each field is created once and returned again on every call, so an observer from an earlier
     * call also receives the values posted by later calls of the same kind.
     */
    private var sportList = MutableLiveData<ArrayList<SportModel>>()
    private var appversiondata = MutableLiveData<UpdateAppVersionResponse>()
    private var symbolPinsData = MutableLiveData<SymbolPinData>()
    private var numberPinsData = MutableLiveData<NumbersPinData>()

    /**
     * Sends a body of "type" = "number" plus the headers, and returns numberPinsData before the
     * server answers, holding whatever value it had before.
     */
    private fun fetchNumber(context: Context, screenName: String): MutableLiveData<NumbersPinData> {
        try {
            api.getNumberPins(
                HashMap<String, String>().apply {
                    put("type", "number")
                },
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<NumberPinsResponse> {

                override fun onResponse(
                    call: Call<NumberPinsResponse>,
                    response: Response<NumberPinsResponse>
                ) {
                    if (response.isSuccessful) {
                        // When success is false nothing is posted and no message is shown, so
                        // observers see no change at all.
                        if (response.body()!!.success) {
                            // postValue is used because it may be called from any thread;
                            // observers get the value on the main thread, and if several values
                            // are posted before it dispatches, only the last one reaches them.
                            numberPinsData.postValue(response.body()!!.data)
                        }
                    } else if (response.code() == 401) {
                        // Session expired: clear the stored login and return to the login screen
                        MySharedPref.setIsLogin(false)
                        MySharedPref.sharedPrefClear(MyApplication.context)
                        val intent = Intent(MyApplication.context, LoginActivity::class.java)
                        // The application context is not an Activity, so NEW_TASK is needed to
                        // start one from it; CLEAR_TASK removes the existing activities so Back
                        // cannot return to a screen that needs a login.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        MyApplication.context.startActivity(intent)
                    }
                    // Reached for every HTTP reply, whether successful or an error such as 500, so
                    // the dialog closes even when no data is posted.
                    Utils.hideProgressDialog()
                }

                override fun onFailure(call: Call<NumberPinsResponse>, t: Throwable) {
                    t.printStackTrace()
                    Utils.hideProgressDialog()
                }

            })
        } catch (e: NoInternetException) {
            // This branch shows a toast but does not hide the progress dialog, unlike the generic
            // exception branch below.
            Utils.showToast(
                MyApplication.context.resources.getString(R.string.no_internet_try_again),
                MyApplication.context
            )
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }

        return numberPinsData
    }

    /**
     * Unlike the pin fetches, this call sends no "type" body, only the headers.
     */
    private fun fetchSports(context: Context, screenName: String): MutableLiveData<ArrayList<SportModel>> {
        try {
            api.getSports(MyConstants.hashMapApi(context, screenName)).enqueue(object : Callback<SportResponse> {

                override fun onResponse(
                    call: Call<SportResponse>,
                    response: Response<SportResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            sportList.postValue(response.body()!!.sportList)
                        } else {
                            // The sports call is the only fetch that shows the server's own
                            // message when success is false.
                            Utils.showToast(response.body()!!.message, MyApplication.context)
                        }
                    } else if (response.code() == 401) {
                        // Session expired: clear the stored login and return to the login screen
                        MySharedPref.setIsLogin(false)
                        MySharedPref.sharedPrefClear(MyApplication.context)
                        val intent = Intent(MyApplication.context, LoginActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        MyApplication.context.startActivity(intent)
                    }
                    Utils.hideProgressDialog()
                }

                override fun onFailure(call: Call<SportResponse>, t: Throwable) {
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

        return sportList
    }

    /**
     * The same request shape as fetchNumber, but with "type" = "symbol" and the result taken from
     * the response's data field.
     */
    private fun fetchSymbol(context: Context, screenName: String): MutableLiveData<SymbolPinData> {
        try {
            api.getSymbolPins(
                HashMap<String, String>().apply {
                    put("type", "symbol")
                },
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<SymbolPinsResponse> {

                override fun onResponse(
                    call: Call<SymbolPinsResponse>,
                    response: Response<SymbolPinsResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            symbolPinsData.postValue(response.body()!!.data)
                        }
                    } else if (response.code() == 401) {
                        // Session expired: clear the stored login and return to the login screen
                        MySharedPref.setIsLogin(false)
                        MySharedPref.sharedPrefClear(MyApplication.context)
                        val intent = Intent(MyApplication.context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        MyApplication.context.startActivity(intent)
                    }
                    Utils.hideProgressDialog()
                }

                override fun onFailure(call: Call<SymbolPinsResponse>, t: Throwable) {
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

        return symbolPinsData
    }

    suspend fun getNumber(context: Context, screenName: String): MutableLiveData<NumbersPinData> {
        // withContext returns once the call is enqueued; callers must observe the returned
        // LiveData to get the result, because it is usually still empty when this returns.
        return withContext(Dispatchers.IO) { fetchNumber(context, screenName) }
    }

    suspend fun getSports(context: Context, screenName: String): MutableLiveData<ArrayList<SportModel>> {
        return withContext(Dispatchers.IO) { fetchSports(context, screenName) }
    }

    suspend fun getSymbol(context: Context, screenName: String): MutableLiveData<SymbolPinData> {
        return withContext(Dispatchers.IO) { fetchSymbol(context, screenName) }
    }

    /**
     * This method is not suspend, so it runs on the caller's thread, and the caller builds the
     * whole params map; toasts here use the passed context rather than the application context.
     */
    fun updateVersionApi(conttext: Context, params: HashMap<String, String>, screenName: String): MutableLiveData<UpdateAppVersionResponse> {
        try {
            api.updateVersionApi(params, MyConstants.hashMapApi(conttext, screenName)).enqueue(object : Callback<UpdateAppVersionResponse> {

                override fun onResponse(
                    call: Call<UpdateAppVersionResponse>,
                    response: Response<UpdateAppVersionResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            // Posts the whole response body, not a nested data field, so observers
                            // can read success and any other top-level values.
                            appversiondata.postValue(response.body())
                        } else Utils.showToast(
                            conttext.resources.getString(R.string.something_went_wrong),
                            conttext
                        )
                    }
                }

                // Network failures are ignored here: no toast, no log and no dialog change.
                // Non-2xx replies, including 401, are also not handled, so appversiondata keeps
                // its previous value.
                override fun onFailure(call: Call<UpdateAppVersionResponse>, t: Throwable) {
                }
            })
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context.resources.getString(R.string.no_internet_try_again),MyApplication.context)
        } catch (e: Exception) {
            // Hides a progress dialog even though no code in this method shows one.
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        // The same instance is returned on every call, so callers that observe it more than once
        // get each posted value in every observer.
        return appversiondata
    }
}
