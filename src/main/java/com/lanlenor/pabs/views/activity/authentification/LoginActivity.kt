/*
 * Drives the sign-in screen. It binds a LoginViewModel built by a Kodein-injected factory, refills
 * remembered credentials from shared preferences, and sets click handlers for close, sign-up,
 * sign-in and a forgot-password dialog. On sign-in the view model validates both fields, the
 * remember-me choice is written to preferences, and the LiveData returned by the login call feeds
 * storeData. storeData saves the token, the user id and the whole response list, then
 * startNewActivity picks the next screen by build flavor and clears the task. The IS_DIALOG intent
 * extra swaps the close and back icons, picks the exit animation and is passed on to sign-up.
 */
package com.lanlenor.pabs.views.activity.authentification

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.BuildConfig
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityLoginBinding
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.model.profile.UserModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.SessionManager
import com.lanlenor.pabs.utils.Utils.Companion.isValidEmail
import com.lanlenor.pabs.utils.Utils.Companion.showProgressDialog
import com.lanlenor.pabs.utils.Utils.Companion.showToast
import com.lanlenor.pabs.viewmodelfactory.LoginViewModelFactory
import com.lanlenor.pabs.viewmodels.LoginViewModel
import com.lanlenor.pabs.views.activity.HomeActivity
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.android.synthetic.main.activity_login.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LoginActivity : AppCompatActivity(), KodeinAware {

    /**
     * True while the forgot-password dialog is open. A ripple click while it is true only resets
     * it and opens no second dialog.
     */
    var is_dialogshow = false
    /**
     * Copied from the launching intent in onCreate. It stays false when the extra is absent.
     */
    private var IS_DIALOG: Boolean = false

    var facebookID: String? = null
    var email: String? = null
    var first_name: String? = null
    var last_name: String? = null


    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate when
     * the ViewModelProvider is built.
     */
    private val factory: LoginViewModelFactory by instance<LoginViewModelFactory>()


    private lateinit var viewModel: LoginViewModel
    private lateinit var activityLoginBinding: ActivityLoginBinding

    /**
     * Holds the latest login response. storeData replaces its contents and reads only element 0.
     */
    var loginUserList: ArrayList<LoginUserModel> = arrayListOf()
    var fbUserList: ArrayList<UserModel> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        activityLoginBinding.viewModel = viewModel
        // Applies the view model to the layout now rather than on the next frame, before the
        // listeners and saved text are set below.
        activityLoginBinding.executePendingBindings()

        // Only the "narcha" flavor swaps in the auth_bg background; every other flavor keeps the
        // layout's own.
        if (BuildConfig.FLAVOR.equals("narcha")) activityLoginBinding.loginMainRL.setBackgroundDrawable(resources.getDrawable(R.drawable.auth_bg))

        if (intent.getBooleanExtra("IS_DIALOG", false)) {

            IS_DIALOG = intent.getBooleanExtra("IS_DIALOG", false)
        }

        getFbKeyHash(applicationContext.packageName)
        // In dialog mode the close icon replaces the back icon, and its handler exits with the
        // slide-down animation.
        if (IS_DIALOG) {
            activityLoginBinding.closeimageViewLogin.visibility = View.VISIBLE
            activityLoginBinding.backimageViewLogin.visibility = View.GONE

        }
        onClickListner()

        // remember_login is 1 only after a sign-in that passed validation with remember-me ticked,
        // so the fields are refilled with the strings saved then.
        if(MySharedPref.getInt(this, "remember_login", 0)==1){
            checkBox_remember_me.isChecked = true
            activityLoginBinding.etLoginUserName.setText(MySharedPref.getString(this, "user_name", "ab"))
            activityLoginBinding.etLoginPassword.setText(MySharedPref.getString(this, "password", "123"))

        }


    }


    private fun onClickListner() {
        activityLoginBinding.closeimageViewLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
                if (IS_DIALOG) {

                    // Called after finish so the custom slide animation replaces the default exit
                    // transition.
                    overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                }
            }

        })
        activityLoginBinding.txtLoginSignUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =
                    Intent(this@LoginActivity, SignUpActivity::class.java)
                // Forwards dialog mode so the sign-up screen receives the same flag.
                intent.putExtra("IS_DIALOG", IS_DIALOG)
                startActivity(intent)
                // Finishing here removes the login screen from the back stack while sign-up is
                // shown.
                finish()
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

            }
        })

        activityLoginBinding.btnLoginSignIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing below runs unless the view model accepts both fields.
                if (viewModel.checkLoginValidation(
                        this@LoginActivity,
                        activityLoginBinding.etLoginUserName.text.toString(),
                        activityLoginBinding.etLoginPassword.text.toString()
                    )
                ) {
                    // Preferences are written before the API call, so the remember-me choice is
                    // saved even when the login request fails.
                    if(checkBox_remember_me.isChecked){
                        MySharedPref.setInt(this@LoginActivity, "remember_login", 1)
                        MySharedPref.setString(this@LoginActivity, "user_name", etLoginUserName.text.toString())
                        MySharedPref.setString(this@LoginActivity, "password", etLoginPassword.text.toString())

                    } else {
                        // Unticking clears the flag and both saved strings, so the next onCreate
                        // refills nothing.
                        MySharedPref.setInt(this@LoginActivity, "remember_login", 0)
                        MySharedPref.setString(this@LoginActivity, "user_name", "")
                        MySharedPref.setString(this@LoginActivity, "password", "")
                    }
                    showProgressDialog(this@LoginActivity, resources.getString(R.string.loading))

                    viewModel.LoginApiCall(
                        context = this@LoginActivity,
                        userName = etLoginUserName.text.toString(),
                        passWord = etLoginPassword.text.toString(),
                        screenName = "Login"
                    ).observe(this@LoginActivity, object : Observer<ArrayList<LoginUserModel>> {
                        // Runs on each emission of the returned LiveData while this activity is at
                        // least started. Each emission stores the list and starts navigation.
                        override fun onChanged(loginList: ArrayList<LoginUserModel>) {
                            MySharedPref.setInt(this@LoginActivity, "activity_type", 1)
                            storeData(loginList)


                        }
                    })


                }

            }
        })



        activityLoginBinding.ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is cleared here as well, so after a stale true value the following
                // click opens the dialog.
                if (is_dialogshow) {
                    is_dialogshow = false
                    return
                }
                showAlertDialog(this@LoginActivity)
            }

        })

    }

    /**
     * Builds the forgot-password dialog from dialog_custom. Send validates the email, starts the
     * request and closes the dialog; Cancel only closes it. Both paths reset is_dialogshow.
     */
    private fun showAlertDialog(d: Context) {
        is_dialogshow = true
        val builder = AlertDialog.Builder(d, R.style.MyAlertDialogStyle)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.dialog_custom, null)

        builder.setView(dialogLayout)
        val c = builder.create()
        val email = dialogLayout.findViewById<EditText>(R.id.edt_email)
        dialogLayout.findViewById<TextView>(R.id.btnsend).setOnClickListener {

            // Empty or malformed input only shows a toast and leaves the dialog open.
            if (!isValidEmail(email.text) || email.text.length <= 0) {
                showToast(d.resources.getString(R.string.please_enter_valid_email), d)
            } else {

                showProgressDialog(this@LoginActivity, resources.getString(R.string.loading))
                // The call's result is not observed here. The dialog is dismissed right after the
                // request starts.
                viewModel.ForgetPasswordApi(
                    context = this@LoginActivity,
                    emailID = email.text.toString(),
                    screenName = "Login"
                )
                is_dialogshow = false
                c.dismiss()
            }
        }
        dialogLayout.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            is_dialogshow = false
            c.dismiss()
        }
        c.show()
    }


    private fun startNewActivity() {
        // The flavors winterpark, national, usbsnc and ncrha open EventMapSingleActivity; any
        // other flavor opens HomeActivity. For example, the "narcha" flavor falls through all four
        // checks to HomeActivity.
        startActivity(
            Intent(
                this, if (BuildConfig.FLAVOR.equals("winterpark")) {
                    EventMapSingleActivity::class.java
                } else {
                    if (BuildConfig.FLAVOR.equals("national")) {
                        EventMapSingleActivity::class.java
                    } else {
                        if (BuildConfig.FLAVOR.equals("usbsnc")) {
                            EventMapSingleActivity::class.java
                        } else {
                            if (BuildConfig.FLAVOR.equals("ncrha")) {
                                EventMapSingleActivity::class.java
                            } else {
                                HomeActivity::class.java
                            }
                        }
                    }
                }
            )
        )
        // Finishes this activity and every activity below it in the same task, so back cannot
        // return to the login flow.
        ActivityCompat.finishAffinity(this)
    }

    /**
     * With a null list nothing is saved, but startNewActivity still runs.
     */
    private fun storeData(loginList: ArrayList<LoginUserModel>?) {

        if (loginList != null) {
            // Cleared first so repeated LiveData emissions replace the list instead of appending
            // to it.
            if (loginUserList.size > 0) {
                loginUserList.clear()
            }
            loginUserList.addAll(loginList)
            // Token and user id come from the first entry only; the user id is stored as its
            // string form.
            MySharedPref.setString(
                this@LoginActivity,
                "token",
                loginUserList[0].token
            )
            MySharedPref.setString(
                this@LoginActivity,
                "user_id",
                loginUserList[0].user.userId.toString()
            )
            // The whole list is saved under login_response through SessionManager.
            SessionManager.setList(
                this@LoginActivity,
                "login_response",
                loginUserList
            )

            val mFirebaseAnalytics =
                MyApplication.firebaseAnalytics
            // The ?. operator skips setUserId when the analytics instance is null.
            mFirebaseAnalytics?.setUserId(loginUserList[0].user.username)
            val loginEvent = Bundle()
            loginEvent.putString(
                resources.getString(R.string.username_event),
                loginUserList[0].user.username
            )
            // The login event carries the username under the key taken from the username_event
            // string resource.
            MyApplication.setLogEvent("login", loginEvent);

        }
        startNewActivity()
    }

    fun getFbKeyHash(packageName: String?) {
        try {
            val info: PackageInfo? =
                packageName?.let {
                    packageManager.getPackageInfo(
                        it,
                        PackageManager.GET_SIGNATURES
                    )
                }
            for (signature: Signature in info!!.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }
}
