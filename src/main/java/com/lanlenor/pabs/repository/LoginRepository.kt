/*
 * Sends forgot-password, Facebook, login and sign-up requests through MyApi as asynchronous
 * Retrofit calls, and returns LiveData that the callbacks fill later. Each method enqueues its
 * call and returns at once, so callers must observe the returned LiveData rather than read it
 * straight away. Callbacks store response bodies in shared list fields, post those lists, show
 * server messages as toasts and hide the progress dialog. The methods keep different lifetimes:
 * login makes a new LiveData per call, sign-up reuses one field, and Facebook results pile up
 * across calls.
 */
package com.lanlenor.pabs.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.model.profile.UserModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository(
    private val api: MyApi
) : SafeApiRequest() {

    /**
     * Returned by getSignUpResponse on every call; the same instance is reused, so observers stay
     * attached across sign-ups.
     */
    var fieldSignUpResponse = MutableLiveData<ArrayList<UserModel.User>>()
    /**
     * Holds at most one user, because the sign-up callback clears it before each add.
     */
    val userdataList: ArrayList<UserModel.User>? = ArrayList()


    /**
     * Cleared on each successful login, so the posted list carries only the latest LoginUserModel.
     */
    val userLoginList = ArrayList<LoginUserModel>()
    var loginResponse: MutableLiveData<ArrayList<LoginUserModel>> = MutableLiveData()

    /**
     * Never cleared, so each non-null Facebook response is appended; after two successful calls
     * the posted list has two entries.
     */
    val facebookList = ArrayList<UserModel>()
    var facebookResponse: MutableLiveData<ArrayList<UserModel>> = MutableLiveData()

    /**
     * Returns nothing, so the only visible result is the server message shown as a toast.
     */
    fun getForgotResponse(context: Context, emailID: String, screenName: String) {
        // Stays empty if the package lookup throws NameNotFoundException.
        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val map = HashMap<String, String>()
        // Needs a non-null array with at least two entries; this runs outside the try below, so a
        // null location throws before any request is made.
        val cuuentLocation: DoubleArray? = Utils.getCurrentLocation(context)
        val longt = cuuentLocation!![0].toString()
        val latt = cuuentLocation[1].toString()
        // Name of the Android version the device runs
        val fields = Build.VERSION_CODES::class.java.fields
        var codeName = ""
        // Static fields ignore the instance passed to getInt, so each VERSION_CODES constant is
        // compared with SDK_INT; if several match, forEach leaves codeName set to the last one.
        fields.filter { it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
            .forEach { codeName = it.name }

        map.put("email", emailID)
        // The user id is sent as an empty string.
        map.put("userid", "");

        try {
            // Only exceptions thrown while building or enqueueing the call reach the catch blocks
            // below; errors in the callbacks are not caught there.
            api.getForgetApi(map, MyConstants.hashMapApi(context, screenName)).enqueue(object : Callback<UserModel> {
                // A network failure hides the dialog without telling the user anything.
                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }

                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    // A null body shows no toast, and the dialog is still hidden.
                    response.body()?.let { Utils.showToast(it.message, MyApplication.context) }
                    Utils.hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            Utils.hideProgressDialog()
            Utils.showToast(MyApplication.context!!.resources.getString(R.string.no_internet_try_again), MyApplication.context)
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
    }

    /**
     * Returns the shared facebookResponse right away; its value arrives later through postValue.
     */
    fun getFacebookApiResponse(context: Context, firstName: String?, lastName: String?, facebookID: String?, email: String?):
            MutableLiveData<ArrayList<UserModel>> {
        val map = HashMap<String, String>()
        val cuuentLocation: DoubleArray? = Utils.getCurrentLocation(context)
        val longt = cuuentLocation!![0].toString()
        val latt = cuuentLocation[1].toString()

        // Null arguments are left out of the map rather than sent as empty values.
        if (firstName != null)
            map["fname"] = firstName
        if (lastName != null)
            map["lname"] = lastName
        if (facebookID != null)
            map["fb_id"] = facebookID
        if (email != null)
            map["email"] = email

        // Index 0 of the location array is sent under "latitude" and index 1 under "longitude".
        map["latitude"] = longt
        map["longitude"] = latt
        // Falls back to an empty string when no user id is stored.
        val uId: String = MySharedPref.getString(MyApplication.context, "user_id", "")
        map["userid"] = uId


        try {
            api.getFacebookResponse(map).enqueue(object : Callback<UserModel> {
                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }

                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    // With a null body the list is still posted unchanged, so observers fire
                    // without any new entry.
                    if (response.body() != null)
                        facebookList.add(response.body()!!)
                    facebookResponse.postValue(facebookList)
                    Utils.hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context!!.resources.getString(R.string.no_internet_try_again), MyApplication.context)
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        return facebookResponse
    }


    fun getLoginResponse(context: Context, userName: String, passWord: String, screenName: String):
            MutableLiveData<ArrayList<LoginUserModel>> {
        // A fresh LiveData per call means observers of an earlier login get nothing from this one.
        loginResponse = MutableLiveData()
        try {
            val map = HashMap<String, String>()
            val cuuentLocation: DoubleArray? = Utils.getCurrentLocation(context)
            val longt: String = cuuentLocation!![0].toString()
            val latt: String = cuuentLocation[1].toString()

            map["email"] = userName
            map["password"] = passWord
            api.getLoginResponse(map, MyConstants.hashMapApi(context, screenName)).enqueue(object : Callback<LoginUserModel> {
                override fun onFailure(call: Call<LoginUserModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<LoginUserModel>, response: Response<LoginUserModel>)
                {
                    if (response.isSuccessful) {
                        // A successful HTTP status with success false shows the server message as
                        // a toast, but only when that message is non-empty.
                        if (response.body()?.success!!) {
                            val loginResponseData = response.body()!!
                            userLoginList.clear()
                            userLoginList.add(loginResponseData)
                            // Uses setValue, which must run on the main thread; Retrofit on
                            // Android delivers enqueue callbacks there.
                            loginResponse.value = userLoginList
                        } else {
                            val loginResponseData = response.body()!!
                            if (!TextUtils.isEmpty(loginResponseData.message))
                                Utils.showToast(loginResponseData.message, MyApplication.context)

                        }
                    } else {
                        // Only a 404 shows its HTTP reason phrase; other error codes just hide the
                        // dialog.
                        if (response.code() == 404) {
                            val errorString = response.message()
                            Utils.showToast(errorString, MyApplication.context)
                        }

                    }
                    Utils.hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context!!.resources.getString(R.string.no_internet_try_again), MyApplication.context)
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        return loginResponse
    }

    /**
     * Passes every multipart field straight to the API, with an empty string as the final
     * argument, and returns the shared fieldSignUpResponse.
     */
    fun getSignUpResponse(
        vName: RequestBody?,
        companyName: RequestBody?,
        deviceName: RequestBody?,
        devicedatetime: RequestBody?,
        devicemodel: RequestBody?,
        latitude: RequestBody?,
        longitude: RequestBody?,
        osversion: RequestBody?,
        screenName: RequestBody?,
        appId: RequestBody?,
        userName: RequestBody?,
        emailID: RequestBody?,
        passWord: RequestBody?,
        keyChain: RequestBody?,
        devicetoken: RequestBody?,
        deviceType: RequestBody?,
        imageMultipart: List<MultipartBody.Part>
    ):
            MutableLiveData<ArrayList<UserModel.User>> {
        try {
            val map = HashMap<String, String>()

            api.getSignUpResponse(
                vName,
                companyName,
                deviceName,
                devicedatetime,
                devicemodel,
                latitude,
                longitude,
                osversion,
                screenName,
                appId,
                userName,
                emailID,
                passWord,
                keyChain,
                devicetoken,
                deviceType,
                imageMultipart,
                ""
            )

                .enqueue(object : Callback<UserModel> {
                    override fun onFailure(call: Call<UserModel>, t: Throwable) {
                        Utils.hideProgressDialog()
                        t.printStackTrace()
                    }

                    override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                        // Any exception here, including one from a null body, is swallowed so that
                        // the dialog is still hidden below.
                        try {
                            if (response.body()!!.success) {
                                var count = response.body()!!.data.size
                                var j = 0
                                // For each data entry the list is cleared, filled with that user
                                // and posted, and a toast is shown. With three entries the user
                                // sees three toasts, and the list ends up holding the third user.
                                // Because postValue can merge posts that come before the main
                                // thread runs, observers may see only that last state.
                                while (j < count) {
                                    val user = response.body()!!.data[j].user
                                    userdataList?.clear()
                                    userdataList?.add(user)
                                    fieldSignUpResponse.postValue(userdataList)
                                    Utils.showToast(response.body()!!.message, MyApplication.context)
                                    j++
                                }
                            } else {
                                Utils.showToast(response.body()!!.message, MyApplication.context)
                            }
                        } catch (e: Exception) {

                        }

                        Utils.hideProgressDialog()
                    }
                })


        } catch (e: NoInternetException) {
            Utils.showToast(MyApplication.context!!.resources.getString(R.string.no_internet_try_again), MyApplication.context)
            Utils.hideProgressDialog()
        } catch (e: Exception) {
            Utils.hideProgressDialog()
            e.printStackTrace()
        }
        // Returns the same LiveData on every call, before the request has finished.
        return fieldSignUpResponse
    }

}
