/*
 * Backs the login and sign-up screens. The validation methods check the typed fields and show a
 * toast for the first problem they find. The API methods hand requests to LoginRepository and
 * return its LiveData for the screen to observe. Sign-up turns every form field into a plain-text
 * request body, adds device, app-version, location and push-token details, and can attach a
 * profile picture as a multipart part held in imageMultipart. The API methods do no checking of
 * their own, so screens are expected to call the matching validation method first.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Patterns
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.model.profile.UserModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.repository.LoginRepository
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.views.activity.WelcomeActivity

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every network call on these screens goes through the single LoginRepository; imageMultipart is
 * the only other state the view model keeps.
 */
class LoginViewModel(val repository: LoginRepository) : ViewModel() {
    /**
     * Cleared at the start of each sign-up call, so only that call's profile picture is sent.
     */
    val imageMultipart: ArrayList<MultipartBody.Part> = ArrayList()


    /**
     * Builds each sign-up field as a text/plain RequestBody and passes them, together with the
     * picture parts, to getSignUpResponse; the returned LiveData is whatever the repository hands
     * back.
     */
    fun signUpApiCall(
        context: Context,
        userName: String,
        emailID: String,
        passWord: String,
        imageUri: File?,
        screenname: String
    ): MutableLiveData<ArrayList<UserModel.User>> {
        // Stays null if the package lookup fails, and version!! below then throws, so without a
        // version name the sign-up call stops before any request is made.
        var version: String? = null
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val sdkVersion: Int = Build.VERSION.SDK_INT
        // Takes the name of the public VERSION_CODES field at position SDK_INT; that name is sent
        // as sdkVersionName, beside the plain number sent as sdkVersionCode.
        val sdkName: String = Build.VERSION_CODES::class.java.fields[sdkVersion].name

        // The !! means a null location throws before any request is built; index 0 is sent as
        // latitude and index 1 as longitude.
        val currentLocation: DoubleArray = Utils.getCurrentLocation(context)!!
        val lat = java.lang.String.valueOf(currentLocation[0])
        val long = java.lang.String.valueOf(currentLocation[1])
        val appVersion =
            version!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val systemVersion =
            Build.BRAND.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceModelName = Build.MODEL.toRequestBody("text/plain".toMediaTypeOrNull())
        val dateTime =
            Utils.getCurrentDateTime()!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val sdkVersionName = sdkName.toRequestBody("text/plain".toMediaTypeOrNull())
        val latitude = lat.toRequestBody("text/plain".toMediaTypeOrNull())
        val longitude = long.toRequestBody("text/plain".toMediaTypeOrNull())
        val sdkVersionCode =
            Build.VERSION.SDK_INT.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val screenNameValue =
            screenname.toRequestBody("text/plain".toMediaTypeOrNull())

        var appId: String = MyApplication.context.resources.getString(R.string.app_id)
        if (appId.equals(MyApplication.mFirebaseRemoteConfig.getString("androidAppId"))) {
            appId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }
        val appIdValue = appId.toRequestBody("text/plain".toMediaTypeOrNull())

        // The name is trimmed and lower-cased before sending, so " Player01 " goes out as
        // "player01"; email and password are sent exactly as typed.
        val nameValue = userName.trim().toLowerCase().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        val emailValue = emailID.toRequestBody("text/plain".toMediaTypeOrNull())
        val passwordValue =
            passWord.toRequestBody("text/plain".toMediaTypeOrNull())
        val platformName = "android".toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        // Reads the stored push token; when none was saved, the default given here is sent in its
        // place.
        val pushNotificationToken: String = MySharedPref.getString(
            context,
            "device_token",
            ""
        )
        val pushNotificationTokenvalue =
            pushNotificationToken.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceID = Utils.getDeviceUniqueId(context).toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        // With no file the profile_pic part is skipped, and the list is sent empty.
        imageMultipart.clear()
        if (imageUri != null) {
            val requestFileFooter: RequestBody =
                imageUri.asRequestBody("image/*".toMediaTypeOrNull())
            val profilePicPart: MultipartBody.Part =
                MultipartBody.Part.createFormData("profile_pic", imageUri.name, requestFileFooter)
            imageMultipart.add(profilePicPart)
        }
        // Sixteen text parts, all RequestBody, come first, followed by the picture list; in this
        // call their position is the only thing that tells them apart.
        return repository.getSignUpResponse(
            appVersion,
            systemVersion,
            deviceModelName,
            dateTime,
            sdkVersionName,
            latitude,
            longitude,
            sdkVersionCode,
            screenNameValue,
            appIdValue,
            nameValue,
            emailValue,
            passwordValue,
            deviceID,
            pushNotificationTokenvalue,
            platformName,
            imageMultipart
        )
    }

    /**
     * Only the raw inputs are passed here; unlike sign-up, building the request is left entirely
     * to the repository.
     */
    fun LoginApiCall(
        context: Context, userName: String, passWord: String, screenName: String
    ): MutableLiveData<ArrayList<LoginUserModel>> {

        return repository.getLoginResponse(context, userName, passWord, screenName)
    }

    /**
     * Every Facebook field is nullable and is passed through as is, so a missing name, ID or email
     * reaches the repository unchanged.
     */
    fun FacebookLoginApi(
        context: Context, firstName: String?, lastName: String?, facebookID: String?,
        email: String?
    ): MutableLiveData<ArrayList<UserModel>> {
        return repository.getFacebookApiResponse(
            context, firstName, lastName, facebookID, email
        )
    }

    /**
     * Builds a named form part. With an empty path the part gets an empty file name; otherwise the
     * name is the path's last segment, so "/a/b/pic.jpg" gives "pic.jpg".
     */
    private fun prepareFilePart(partName: String, filePath: String): MultipartBody.Part {
        var requestFile: RequestBody
        var fileName = ""
        if (filePath == "") {
            requestFile = filePath.toRequestBody("image/*".toMediaTypeOrNull())
        } else {
            val file = File(filePath)
            requestFile = filePath.toRequestBody(
                "image/*".toMediaTypeOrNull()
            )
            fileName = file.name
        }
        return MultipartBody.Part.createFormData(partName, fileName, requestFile)
    }

    /**
     * Returns nothing, so the caller gets no result from this method; any feedback has to come
     * from the repository.
     */
    fun ForgetPasswordApi(context: Context, emailID: String, screenName: String) {
        repository.getForgotResponse(context, emailID, screenName)
    }

    /**
     * User name and password validation
     */
    fun checkLoginValidation(context: Context, userName: String, passWord: String): Boolean {
        // The username is checked before the password, so if both are empty only the username
        // toast appears.
        if (!TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(passWord)) {
                return true
            } else {
                Utils.showToast(
                    context.resources.getString(R.string.please_enter_password),
                    context
                )
                return false
            }
        } else {
            Utils.showToast(
                context.resources.getString(R.string.please_enter_username),
                context
            )
            return false
        }
    }

    fun checkSignUpValidation(
        context: Context,
        userName: String,
        emailID: String,
        pwd: String,
        confirm_pwd: String,
        check_terms: Boolean
    ): Boolean {
        // Checks run in a fixed order, and only the first failure is toasted: username too short,
        // bad characters, too long, then email present, email format, password length, confirm
        // field, terms, and finally whether the passwords match.
        val alphabetNumberRegex = "[a-zA-Z0-9]+"
        if (!TextUtils.isEmpty(userName)) {
            // For example, "ab12" has 4 characters and shows the too-short toast. Like the next
            // two branches, this one does not return, so control falls through to the final return
            // false.
            if (userName.isNotEmpty() && userName.length < 6) {
                Utils.showToast(
                    context.resources.getString(R.string.username_is_sort),
                    context
                )
            } else if (!userName.matches(alphabetNumberRegex.toRegex()) || userName.contains(" ")) {

                Utils.showToast(
                    context.resources.getString(R.string.invalid_username),
                    context
                )
            } else if (userName.length > 20) {
                Utils.showToast(
                    context.resources.getString(R.string.username_to_long),
                    context
                )

            } else if (!TextUtils.isEmpty(emailID)) {
                // The email format is checked with the platform's built-in pattern, and only after
                // the username has passed all three of its checks.
                if (android.util.Patterns.EMAIL_ADDRESS.matcher(emailID).matches()) {
                    // Five characters is the minimum: "abcd" fails here and "abcde" passes.
                    if (!TextUtils.isEmpty(pwd) && pwd.length >= 5) {
                        if (!TextUtils.isEmpty(confirm_pwd)) {
                            if (check_terms) {
                                // The passwords are compared last, so a mismatch is reported only
                                // after the terms box is ticked.
                                return if (pwd == confirm_pwd) {
                                    true
                                } else {
                                    Utils.showToast(
                                        context.resources.getString(R.string.password_not_match),
                                        context
                                    )
                                    false
                                }
                            } else {
                                Utils.showToast(
                                    context.resources.getString(R.string.please_agree_terms_condition),
                                    context
                                )
                                return false
                            }
                        } else {
                            Utils.showToast(
                                context.resources.getString(R.string.please_enter_confirm_password),
                                context
                            )
                            return false
                        }
                    } else {
                        Utils.showToast(
                            context.resources.getString(R.string.please_enter_password_length),
                            context
                        )
                        return false
                    }
                } else {
                    Utils.showToast(
                        context.resources.getString(R.string.please_enter_valid_email),
                        context
                    )
                    return false
                }
            } else {
                Utils.showToast(
                    context.resources.getString(R.string.please_enter_email),
                    context
                )
                return false
            }
        } else {
            Utils.showToast(
                context.resources.getString(R.string.please_enter_username),
                context
            )
            return false
        }
        // Reached only from the three username branches above, which show their toast but do not
        // return.
        return false
    }

    fun onBackButtonClick(view: View) {
        val intent = Intent(view.context, WelcomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK ends every activity in the current task and starts
        // WelcomeActivity as its only one, so pressing back there cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        view.context.startActivity(intent)

    }

}
