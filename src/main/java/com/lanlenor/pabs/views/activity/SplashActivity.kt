/*
 * Launch screen that bumps a stored launch counter on creation, asks the backend on every resume
 * whether a newer app version exists, then routes onward or offers an update. onResume calls
 * apiCalling, whose observed response reaches updateResponse. That either calls startNextScreen
 * directly or stores the dialog text in fields and opens versionDialog, whose buttons lead to the
 * store or onward.
 */
package com.lanlenor.pabs.views.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.BuildConfig
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivitySplashBinding
import com.lanlenor.pabs.network.response.UpdateAppVersionResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.WelcomeViewModelFactory
import com.lanlenor.pabs.viewmodels.WelcomeViewModel
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.HashMap

class SplashActivity : AppCompatActivity(), KodeinAware {

    override val kodein by kodein()
    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: WelcomeViewModel
    /**
     * Resolved lazily from the Kodein container the first time onCreate uses it to build the view
     * model.
     */
    private val factory: WelcomeViewModelFactory by instance()

    var versionName: String = ""
    private var apiCount = 0
    private var counter: Int = 0
    /**
     * title, message and forceUpdate are copied from the response by updateResponse and read by
     * versionDialog, so they must be set before the dialog is built.
     */
    var title: String = ""
    var message: String = ""
    var forceUpdate = false

    private fun apiCalling() {
        try {
            // If the lookup fails, versionName keeps its previous value and the request is still
            // sent.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var appId = MyApplication.context.resources.getString(R.string.app_id)
        if (appId.equals(MyApplication.mFirebaseRemoteConfig.getString("androidAppId"))) {
            appId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }
        val params = HashMap<String, String>()
        params["appid"] = appId
        params["devicetype"] = "android"
        params["currentappversion"] = versionName
        // The observer follows this activity's lifecycle, and each response is handed to
        // updateResponse.
        viewModel.updateVersionApi(this, params, "Splash").observe(this, Observer {
            updateResponse(it)
        })
    }

    private fun initData() {
        Utils.defaultEventFlag = false
        // The stored count is read, raised by one and written back, e.g. a stored 4 becomes 5;
        // with nothing stored the default 0 gives 1.
        apiCount = MySharedPref.getInt(this, "sport_api_count", 0)
        counter = apiCount + 1
        MySharedPref.setInt(this, "sport_api_count", counter)
    }

    private fun startNextScreen() {
        // For the four listed flavors a stored activity_type of 1 opens EventMapSingleActivity,
        // and for other flavors HomeActivity. Any other value, including the default 0, opens
        // WelcomeActivity.
        val mainIntent: Intent = if (BuildConfig.Flovor_Type == "winterpark" ||
            BuildConfig.Flovor_Type == "national" ||
            BuildConfig.Flovor_Type == "usbsnc" ||
            BuildConfig.Flovor_Type == "ncrha"
        ) {
            if (MySharedPref.getInt(this@SplashActivity, "activity_type", 0) == 1) {
                Intent(this@SplashActivity, EventMapSingleActivity::class.java)
            } else {
                Intent(this@SplashActivity, WelcomeActivity::class.java)
            }
        } else {
            if (MySharedPref.getInt(this@SplashActivity, "activity_type", 0) == 1) {
                Intent(this@SplashActivity, HomeActivity::class.java)
            } else {
                Intent(this@SplashActivity, WelcomeActivity::class.java)
            }
        }

        startActivity(mainIntent)
        // finish drops the splash from the back stack, and the transition set right after it
        // applies to this switch.
        finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun updateResponse(it: UpdateAppVersionResponse?) {
        // Throws if the response is null.
        title = it!!.title
        message = it.message
        forceUpdate = it.forceupdate

        // Comparing with true treats a null flag as no update.
        if (it.versionupdated == true) {
            versionDialog()
        } else {
            startNextScreen()
        }
    }

    private fun versionDialog() {
        val dialog = Dialog(this)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_version_api)
        val tvDialogTitle = dialog.findViewById<TextView>(R.id.tvVersionUpdateTitle)
        tvDialogTitle.text = title
        val tvMessage = dialog.findViewById<TextView>(R.id.tvVersionDescription)
        tvMessage.text = message
        val tvCancel = dialog.findViewById<TextView>(R.id.tvNotNow)
        val tvUpdate = dialog.findViewById<TextView>(R.id.tvUpdate)
        // A forced update hides Not now, and with setCancelable(false) the only way out is the
        // store button.
        tvCancel.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        tvCancel.text = resources.getString(R.string.not_now)
        tvCancel.setOnClickListener {
            startNextScreen()
            dialog.dismiss()
        }
        tvUpdate.setOnClickListener {
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    ))
            }
            // The splash is not finished here, so on returning, onResume runs the version check
            // again.
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onBackPressed() {
        // do not allow user to go back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the content view is set, since window features cannot be requested
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = ViewModelProvider(this, factory).get(WelcomeViewModel::class.java)
        binding.executePendingBindings()
        initData()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.setScreenTracking(
            this,
            resources.getString(R.string.splash_screen),
            "SplashActivity"
        )
        // Runs on every resume, so the check repeats whenever the activity comes back to the
        // foreground.
        apiCalling()
    }
}
