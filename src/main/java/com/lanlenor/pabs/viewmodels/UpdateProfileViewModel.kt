/*
 * Builds a multipart profile-update request and hands it to the repository, and fetches profile
 * data for a screen. Both public methods read the "token" key from MySharedPref, defaulting to "".
 * updateUserProfile turns each user-entered field into a text/plain body. It also sends device and
 * app details: version name, brand, model, current date-time, SDK name and level, latitude and
 * longitude, screen name and app id. It optionally puts an image part into the shared
 * imageMultipart list, then passes everything with the token to repository.updateProfile in one
 * call.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.profile.UpdateProfile
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.repository.UpdateProfileRepository
import com.lanlenor.pabs.utils.Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateProfileViewModel(val repository: UpdateProfileRepository) : ViewModel() {
    /**
     * Held for the life of the ViewModel and cleared at the start of each update, so it holds at
     * most the "profile_pic" part of the current call.
     */
    val imageMultipart = ArrayList<MultipartBody.Part>()
    private fun prepareFilePart(partName: String, filePath: String): MultipartBody.Part {
        var fileName = ""
        val file: RequestBody
        if (filePath == "") {
            file = filePath.toRequestBody("image/*".toMediaTypeOrNull())
        } else {
            val file1 = File(filePath)
            file = filePath.toRequestBody("image/*".toMediaTypeOrNull())
            fileName = file1.name

        }
        return MultipartBody.Part.createFormData(partName, fileName, file)
    }

    /**
     * Returns the repository's LiveData as is; the token is read again on every call, so a token
     * stored after login is used without recreating the ViewModel.
     */
    fun getProfileData(context: Context, screenName: String): MutableLiveData<UpdateProfile.Data> {
        return repository.getProfileData(
            context,
            MySharedPref.getString(context, "token", ""),
            screenName
        )
    }

    fun updateUserProfile(
        context: Context,
        fName: String,
        lName: String,
        phone: String,
        gender: String,
        address: String,
        country: String,
        state: String,
        city: String,
        imageUri: File?,
        screenname: String
    ) {
        val fNameBody: RequestBody =
            fName.toRequestBody("text/plain".toMediaTypeOrNull())
        val lNameBody: RequestBody =
            lName.toRequestBody("text/plain".toMediaTypeOrNull())
        val phoneBody: RequestBody =
            phone.toRequestBody("text/plain".toMediaTypeOrNull())
        val genderBody: RequestBody = gender.toRequestBody("text/plain".toMediaTypeOrNull())
        val addressBody: RequestBody =
            address.toRequestBody("text/plain".toMediaTypeOrNull())
        val countryBody: RequestBody =
            country.toRequestBody("text/plain".toMediaTypeOrNull())
        val stateBody: RequestBody =
            state.toRequestBody("text/plain".toMediaTypeOrNull())
        val cityBody: RequestBody =
            city.toRequestBody("text/plain".toMediaTypeOrNull())
        // The token goes to the repository as a plain string, unlike every other field, which is
        // sent as a RequestBody.
        val token = MySharedPref.getString(context, "token", "")

        // With no image, no image part is sent.
        imageMultipart.clear()
        if (imageUri != null) {
            var fileBody = imageUri.asRequestBody("image/*".toMediaTypeOrNull())

            val image = MultipartBody.Part.createFormData(
                "profile_pic", imageUri.name, fileBody
            )
            imageMultipart.add(image)
        }

        // versionName stays null if the package lookup throws; the exception is only printed.
        var versionName: String? = null
        try {
            versionName = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val location = Utils.getCurrentLocation(context)!!

        // Index 0 is sent as latitude and index 1 as longitude, each as its toString text, so 12.5
        // becomes "12.5".
        val latitude = location[0].toString()
        val longitude = location[1].toString()

        val appVersion = versionName!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceBrand = Build.BRAND.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceModel = Build.MODEL.toRequestBody("text/plain".toMediaTypeOrNull())
        val dateTime =
            Utils.getCurrentDateTime()!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // Name of the running SDK level, looked up by index among the VERSION_CODES fields
        val sdkVersionName =
            Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].getName()
                .toRequestBody("text/plain".toMediaTypeOrNull())

        val latBody = latitude.toRequestBody("text/plain".toMediaTypeOrNull())
        val longBody = longitude.toRequestBody("text/plain".toMediaTypeOrNull())
        // The numeric level, for example 33, is sent as text alongside the level name above.
        val sdkVersionCode =
            Build.VERSION.SDK_INT.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val myScreeName = screenname.toRequestBody("text/plain".toMediaTypeOrNull())
        var app: String = MyApplication.context.resources.getString(R.string.app_id)
        if (app == MyApplication.mFirebaseRemoteConfig.getString(
                "androidAppId"
            )
        ) {
            app = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }
        val appType = app.toRequestBody("text/plain".toMediaTypeOrNull())
        // Arguments must keep the order of repository.updateProfile's parameters. Nearly all of
        // them share the type RequestBody, so swapping two still compiles and sends values under
        // the wrong fields.
        repository.updateProfile(
            context,
            appVersion,
            deviceBrand,
            deviceModel,
            dateTime,
            sdkVersionName,
            latBody,
            longBody,
            sdkVersionCode,
            myScreeName,
            appType,
            fNameBody,
            lNameBody,
            phoneBody,
            genderBody,
            addressBody,
            countryBody,
            stateBody,
            cityBody,
            imageMultipart,
            token
        )
    }
}
