/*
 * Sends a delete-account request and reports the result through a LiveData and a toast. On a
 * success flag the response body is placed in a reused one-element list, and that list is set on
 * loginResponse with setValue, which must happen on the main thread. The body's message is toasted
 * when it is non-empty; otherwise the dialog is hidden and the callback returns early. An HTTP
 * error status shows a toast only for 404.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanlenor.pabs.R
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.usc.module.model.bean.DeleteAccount
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountRepository(private val api: MyApi) : SafeApiRequest() {
    /**
     * This one list is cleared and refilled on each success, so loginResponse always holds the
     * same reference.
     */
    val userLoginList = ArrayList<DeleteAccount>()

    var loginResponse: MutableLiveData<ArrayList<DeleteAccount>> = MutableLiveData()

    fun getDeleteAccountResponse(context: Context, screenName: String): MutableLiveData<ArrayList<DeleteAccount>> {

        try {
            val response = api.deleteAccount(MyConstants.hashMapApi(context,screenName))
            response!!.enqueue(object : Callback<DeleteAccount> {
                override fun onFailure(call: Call<DeleteAccount>, t: Throwable) {
                    Utils.hideProgressDialog()
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<DeleteAccount>, response: Response<DeleteAccount>) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            userLoginList.clear()
                            userLoginList.add(response.body()!!)
                            loginResponse.value = userLoginList
                        // On success with an empty message, the dialog is hidden and no toast is
                        // shown.
                        if (TextUtils.isEmpty(response.body()!!.message)){
                            Utils.hideProgressDialog()
                            return
                        }
                        } else {
                            // When the success flag is false, loginResponse is not updated, but a
                            // non-empty message still reaches the toast below.
                            if (TextUtils.isEmpty(response.body()!!.message)){
                                Utils.hideProgressDialog()
                                return
                            }
                        }
                        var msg = response.body()!!.message
                        Utils.showToast(msg,MyApplication.context);
                    } else {

                        // Error codes other than 404 show nothing and only close the dialog.
                        if (response.code() == 404) {
                            var msg = response.message()
                            Utils.showToast(msg,MyApplication.context);
                        }
                    }
                    Utils.hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context.getResources().getString(R.string.no_internet_try_again),MyApplication.context);
            // The toast is shown first and then the dialog is hidden, so no request is left
            // pending.
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        // Returned as soon as the call is enqueued, before any response.
        return loginResponse
    }
}
