/*
 * Hosts the main screen of the app: a navigation drawer whose entries swap fragments into one
 * container and retitle the toolbar. On creation it loads the saved session values into
 * MyConstants, registers the device once through HomeViewModel, shows a default event list chosen
 * by build flavor, then checks the launch intent for a deep link to an event. The shared
 * "activity_type" preference (1 meaning signed in) drives both the drawer's sign-in/sign-out label
 * and where the sign-out entry leads. Back presses close the drawer first and otherwise ask before
 * leaving, since fragments are swapped without a back stack.
 */
package com.lanlenor.pabs.views.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.BuildConfig
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.HomeViewModelFactory
import com.lanlenor.pabs.viewmodels.HomeViewModel
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.lanlenor.pabs.views.fragment.EventsFragment
import com.lanlenor.pabs.views.fragment.about.AboutUsChicagoFragment
import com.lanlenor.pabs.views.fragment.about.AboutUsFragment
import com.lanlenor.pabs.views.fragment.setting.SettingsFragment
import com.google.firebase.auth.FirebaseAuth

import kotlinx.android.synthetic.main.activity_home.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class HomeActivity : AppCompatActivity(), KodeinAware, View.OnClickListener {
     override val kodein by kodein()
    /**
     * Set in initData before addDevice can run, because addDevice calls into it.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Resolved lazily from the Kodein container bound to this activity, then handed to
     * ViewModelProvider.
     */
    private val factory: HomeViewModelFactory by instance()
    lateinit var loginUserModel: LoginUserModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // initData must come before getDataIntent so the default event list is already committed
        // when a deep link opens an event screen on top of it.
        initData()
        bindWidgetEvents()
        getDataIntent()
        val auth = FirebaseAuth.getInstance()
        // The sign-in result arrives asynchronously; onCreate does not wait for it.
        firebaseAuthenticate(auth)
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is sent on every resume, not just on first creation.
        MyApplication.setScreenTracking(this, resources.getString(R.string.home_screen), "HomeActivity")
    }

    private fun initData() {
        viewModel =
             ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        // These globals are refreshed from preferences each time the activity is created; a
        // missing key yields an empty string.
        MyConstants.token = MySharedPref.getString(this, "token", "")
        MyConstants.userId = MySharedPref.getString(this, "user_id", "")
        MyConstants.username = MySharedPref.getString(this, "user_name", "")
        // Registration happens only while this flag is false, and the flag defaults to false when
        // it was never written.
        val isAddedDevice = MySharedPref.getBoolean(this, "is_added_device", false)
        if (!isAddedDevice) {
            addDevice()
        }
        // A value of 1 means a signed-in user, so the drawer offers sign-out; any other value,
        // including the default 0, offers sign-in.
        if (MySharedPref.getInt(this, "activity_type", 0) == 1) {
            txtDrawerSignIn.text = resources.getString(R.string.signout)
            imgSignOut.setImageResource(R.drawable.ic_action_signout)
        } else {
            txtDrawerSignIn.text = resources.getString(R.string.signin_text)
            imgSignOut.setImageResource(R.drawable.ic_action_signin)
        }
        // The same four flavors are tested again below; they swap in a different drawer menu.
        if (BuildConfig.FLAVOR == "chicago" || BuildConfig.FLAVOR == "winterpark" || BuildConfig.FLAVOR == "national" || BuildConfig.FLAVOR == "usbsnc") {
            layoutMenuChicago.visibility = View.VISIBLE
            layoutMenuProAm.visibility = View.GONE
        }
        backimageView.setImageResource(R.drawable.ic_action_slidemenu)
        if (BuildConfig.FLAVOR == "underthelights") {
            imgHeaderView.setImageDrawable(resources.getDrawable(R.drawable.ic_logo_proam))
        }

        // Those four flavors open on the "all_events" list, every other flavor on "events",
        // matching the relativeAllEvents and relativeEvents drawer entries.
        if (BuildConfig.FLAVOR == "chicago" || BuildConfig.FLAVOR == "winterpark" || BuildConfig.FLAVOR == "national" || BuildConfig.FLAVOR == "usbsnc") {
            layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            toolbar_title.visibility = View.VISIBLE
            toolbar_title.text = resources.getString(R.string.events)
            toolbar_title_chicago.visibility = View.GONE
            val bundle = Bundle()
            bundle.putString("type", "all_events")
            val fragment = EventsFragment()
            fragment.arguments = bundle
            replaceFragment(fragment)
        } else {
            toolbar_title_chicago.visibility = View.GONE
            toolbar_title.visibility = View.VISIBLE
            toolbar_title.text = resources.getString(R.string.events)
            val bundle = Bundle()
            bundle.putString("type", "events")
            val fragment = EventsFragment()
            fragment.arguments = bundle
            replaceFragment(fragment)
        }
    }

    /**
     * Runs through Coroutines.main so the progress dialog can be shown from this thread before the
     * view model call; the dialog is only closed here by onDestroy.
     */
    private fun addDevice() = Coroutines.main {
        Utils.showProgressDialog(this, resources.getString(R.string.loading))
        viewModel.addDevice(this, resources.getString(R.string.home_screen))
    }

    private fun bindWidgetEvents() {
        // Every listener goes to this activity, and onClick tells them apart by view id.
        backimageView.setOnClickListener(this)
        relativeSignout.setOnClickListener(this)
        relativeAboutus.setOnClickListener(this)
        relativeSettings.setOnClickListener(this)
        relativeEvents.setOnClickListener(this)
        relativeAllEvents.setOnClickListener(this)
        relativeLeagues.setOnClickListener(this)
        relativeOtherEvents.setOnClickListener(this)
        relativeTournaments.setOnClickListener(this)
        imgHeaderView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Branches that pick a fragment leave it and its arguments in these two variables for the
        // shared commit at the end; branches that finish their work themselves return early.
        var fragment : Fragment? = null
        var bundle : Bundle? = null
        // A null view throws here.
        when (v!!.id) {
            R.id.backimageView -> {
                Utils.hideSoftKeyboard(this)
                // Opening the drawer returns at once because no fragment is replaced.
                drawerlayout.openDrawer(Gravity.LEFT)
                return
            }
            R.id.relativeEvents -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.events)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                bundle.putString("type", "events")
                fragment = EventsFragment()
            }
            R.id.relativeAllEvents -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.events)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                bundle.putString("type", "all_events")
                fragment = EventsFragment()
            }
            // This branch commits its fragment itself and returns, so the about fragments get no
            // arguments bundle.
            R.id.relativeAboutus -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(Color.BLACK)
                // Of the four flavors, only chicago gets its own title; the other three show the
                // app name.
                if(BuildConfig.FLAVOR == "chicago" || BuildConfig.FLAVOR == "winterpark" || BuildConfig.FLAVOR == "national" || BuildConfig.FLAVOR == "usbsnc") {
                    toolbar_title.visibility = View.GONE
                    toolbar_title_chicago.visibility = View.VISIBLE
                    if(BuildConfig.FLAVOR == "chicago") {
                        toolbar_title_chicago.text = resources.getString(R.string.chicago_park)
                    } else {
                        toolbar_title_chicago.text = resources.getString(R.string.app_name)
                    }
                    fragment = AboutUsChicagoFragment()
                } else {
                    toolbar_title.visibility = View.GONE
                    toolbar_title_chicago.visibility = View.GONE
                    toolbar_title.text = ""
                    fragment = AboutUsFragment()
                }
                replaceFragment(fragment!!)
                return
            }
            R.id.relativeSettings -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.settings)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                // SettingsFragment receives the screen type under "ScreenType", not the "type" key
                // the event lists use.
                bundle.putString("ScreenType", "HomeActivity")
                fragment = SettingsFragment()
            }
            R.id.imgHeaderView -> {
                drawerlayout.closeDrawers()
                return
            }
            R.id.relativeLeagues -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.events)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                bundle.putString("type", "league")
                fragment = EventsFragment()
            }
            R.id.relativeOtherEvents -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.events)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                bundle.putString("type", "other")
                fragment = EventsFragment()
            }
            R.id.relativeTournaments -> {
                drawerlayout.closeDrawers()
                layout_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                toolbar_title.visibility = View.VISIBLE
                toolbar_title.text = resources.getString(R.string.events)
                toolbar_title_chicago.visibility = View.GONE

                bundle = Bundle()
                bundle.putString("type", "tournament")
                fragment = EventsFragment()
            }
            // With activity_type 1 the logout is logged and the user goes to WelcomeActivity;
            // otherwise the entry acts as sign-in and opens LoginActivity.
            R.id.relativeSignout->{
                val myIntent : Intent
                if (MySharedPref.getInt(this, "activity_type", 0) == 1) {
                    // This local bundle shadows the outer one and only carries the analytics
                    // parameters.
                    val bundle = Bundle()
                    bundle.putString(resources.getString(R.string.username_event), MyConstants.username)
                    MyApplication.setLogEvent(resources.getString(R.string.logout), bundle)

                    myIntent = Intent(this, WelcomeActivity::class.java)
                } else {
                    myIntent = Intent(this, LoginActivity::class.java)
                }
                // Reset to 0 on both paths, so the next HomeActivity shows the sign-in label.
                MySharedPref.setInt(this, "activity_type", 0)
                // CLEAR_TOP with NEW_TASK, followed by finish, keeps this screen from lingering
                // under the new one.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(myIntent)
                finish()
                MySharedPref.setIsLogin(false)
                return
            }
            else -> return
        }

        // Fragments such as EventsFragment read their "type" from these arguments.
        fragment!!.arguments = bundle
        replaceFragment(fragment)
    }

    override fun onBackPressed() {
        // An open drawer takes the first back press; with it closed, back never pops fragments
        // because replaceFragment adds nothing to the back stack.
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawers()
        } else {
            dialogExit()
        }
    }

    private fun dialogExit() {
        // Reuses the layout of the delete-brackets dialog and overwrites its three texts for the
        // exit prompt.
        val dialog = Dialog(this, R.style.MyDialogStyle)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_rounded_white)
        dialog.setContentView(R.layout.dialog_delete_brackets)

        val txtDialogBrackets = dialog.findViewById(R.id.txtDialogBrackets) as TextView
        val txtBracket_no = dialog.findViewById(R.id.txtBracket_no) as TextView
        val txtBracket_yes = dialog.findViewById(R.id.txtBracket_yes) as TextView
        txtBracket_yes.setOnClickListener {
            dialog.dismiss()
            // The activity is finished first, then the task is moved to the background.
            finish()
            moveTaskToBack(true)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
        }

        txtBracket_no.setOnClickListener { dialog.dismiss() }
        txtDialogBrackets.text=resources.getString(R.string.exit_msg)
        txtBracket_no.text=resources.getString(R.string.no)
        txtBracket_yes.text=resources.getString(R.string.yes)
        // Not cancelable, so only the yes and no buttons close the prompt; back presses and
        // outside taps do not.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun firebaseAuthenticate(auth: FirebaseAuth) {
        // The email and password come from string resources, so the same account is used for every
        // user of the app.
        auth.signInWithEmailAndPassword(resources.getString(R.string.firebase_auth_email), resources.getString(R.string.firebase_auth_password))
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val user = auth.currentUser
                        // The outcome is kept only as the "is_firebase_auth" flag, true on success
                        // and false on failure, overwritten on every creation of this activity.
                        MySharedPref.setBoolean(this@HomeActivity, "is_firebase_auth", true)
                    } else {
                        MySharedPref.setBoolean(this@HomeActivity, "is_firebase_auth", false)
                    }
                }
    }

    /**
     * Public, so fragments holding this activity can swap the container content too.
     */
    fun replaceFragment(fragment: Fragment) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        ft.replace(R.id.fragment_container, fragment)
        // commit is asynchronous, and the replaced fragment is not kept for a back press.
        ft.commit()
    }

    private fun getDataIntent() {
        val bundle = intent
        val data = bundle.data
        // Only hierarchical URIs with data are handled; a launch without data leaves the default
        // list on screen.
        if (data != null && data.isHierarchical) {
            val mIntent = Intent(this, ViewEventMapActivity::class.java)
            // the event id is the last path segment of the deep link
            var uri: String = data.toString().substring(data.toString().lastIndexOf('/') + 1, data.toString().length)
            mIntent.putExtra("EVENT_ID", uri)
            // An empty id starts nothing, so a link with a trailing slash just stays on the event
            // list.
            if (uri.isNotEmpty()) {
                startActivity(mIntent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the progress dialog shown in addDevice, closing it when this activity is
        // destroyed.
        Utils.hideProgressDialog()
    }
}
