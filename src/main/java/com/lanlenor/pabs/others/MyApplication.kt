/*
 * Builds the app-wide dependency container and does process-start setup for analytics,
 * preferences, sessions, Remote Config and StrictMode. Network pieces and repositories are
 * singletons, while each view-model factory is a provider that wraps a shared repository. onCreate
 * stores the application and its context in companion lateinit fields. Those fields, and the
 * analytics helpers that read them, throw if used before onCreate has run.
 */
package com.lanlenor.pabs.others

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log

import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.NetworkConnectionInterceptor
import com.lanlenor.pabs.repository.AdRepository
import com.lanlenor.pabs.repository.DeleteAccountRepository
import com.lanlenor.pabs.repository.EventMapRepository
import com.lanlenor.pabs.repository.EventsRepository
import com.lanlenor.pabs.repository.FavoriteRepository
import com.lanlenor.pabs.repository.HomeRepository
import com.lanlenor.pabs.repository.LoginRepository
import com.lanlenor.pabs.repository.ScheduleScoreRepository
import com.lanlenor.pabs.repository.UpdateProfileRepository
import com.lanlenor.pabs.repository.ViewEventMapRepository
import com.lanlenor.pabs.repository.WelcomeRepository
import com.lanlenor.pabs.utils.SessionManager
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.DeleteAccountViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.EventMapViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.EventsViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.FavouriteViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.HomeViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.LoginViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ProfileViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ScheduleScoreViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.WelcomeViewModelFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

class MyApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy defers building the container until the kodein property is first read. The
     * androidXModule import adds the Android bindings that the instance() calls below can resolve
     * by type.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@MyApplication))

        // A singleton binding creates one interceptor on first request and reuses it. Because
        // bind() has no type argument, the object is bound under the type the block returns.
        bind() from singleton {
            NetworkConnectionInterceptor(instance())
        }

        bind() from singleton {
            // Each instance() argument is resolved by its parameter type. Adding a second binding
            // for an existing type would be rejected unless overriding is allowed.
            MyApi(instance())
        }

        //WelcomeViewModel
        bind() from singleton { WelcomeRepository(instance()) }
        //HomeViewModel
        bind() from singleton { HomeRepository(instance()) }
        //EventsViewModel
        bind() from singleton { EventsRepository(instance()) }
        //ViewEventMapViewModel
        bind() from singleton { ViewEventMapRepository(instance()) }
        //EventMapViewModel
        bind() from singleton { EventMapRepository(instance()) }

        bind() from singleton { AdRepository(instance()) }

        bind() from singleton { LoginRepository(instance()) }

        bind() from singleton { UpdateProfileRepository(instance()) }

        bind() from singleton { FavoriteRepository(instance()) }

        bind() from singleton { ScheduleScoreRepository(instance()) }

        bind() from singleton { DeleteAccountRepository(instance()) }

        // These are providers, not singletons, so every retrieval builds a new factory. The
        // repository handed to each factory is still the single shared instance.
        bind() from provider {
            WelcomeViewModelFactory(instance())
        }

        bind() from provider {
            HomeViewModelFactory(instance())
        }

        bind() from provider {
            EventsViewModelFactory(instance())
        }

        bind() from provider {
            ViewEventMapViewModelFactory(instance())
        }

        bind() from provider {
            EventMapViewModelFactory(instance())
        }

        bind() from provider {
            AdViewModelFactory(instance())
        }

        bind() from provider {
            LoginViewModelFactory(instance())
        }

        bind() from provider {
            ProfileViewModelFactory(instance())
        }

        bind() from provider {
            FavouriteViewModelFactory(instance())
        }

        bind() from provider {
            ScheduleScoreViewModelFactory(instance())
        }

        bind() from provider {
            DeleteAccountViewModelFactory(instance())
        }

    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
        mInstance = this
        //Init Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // This assignment comes before the two helper initialisations below, so any read of the
        // preference name during those calls sees the app name.
        Constant.MY_PREF_NAME = resources.getString(R.string.app_name)
        MySharedPref.MySharedPref(this)
        SessionManager.SessionManager(this)

        FirebaseApp.initializeApp(applicationContext)
        // Set the configuration settings.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a minimum fetch interval of 3600 seconds, a fetch within an hour of the last
        // successful one is served from cached values instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Parameter reads return these XML defaults until fetched values have been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener acts only when the task succeeds. After a failed fetch, the defaults or the
        // previously activated values stay in effect.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(OnCompleteListener<Boolean> { task ->
                if (task.isSuccessful) {
                    mFirebaseRemoteConfig.activate()
                }
            })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The VM policy is replaced with one built from a fresh builder that has no detections set
        // when build() runs.
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure()
        }
    }

    /**
     * These lateinit fields are assigned in onCreate. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
        lateinit var mInstance: MyApplication
        lateinit var context: Context

        /**
         * The getter is synchronized on the companion. Although the type is nullable, it never
         * yields null: it either returns mInstance or throws if onCreate has not assigned it yet.
         */
        @get:Synchronized
        val instance: MyApplication?
            get() = mInstance

        @get:Synchronized
        val firebaseAnalytics: FirebaseAnalytics?
            get() = mFirebaseAnalytics

        /**
         * Sets In screen Tracking...
         *
         * @param activity    Activity Name
         * @param screenName  Screen Name
         * @param className   Class Name
         */
        fun setScreenTracking(
            activity: Activity?, screenName: String?,
            className: String?
        ) {
            // Logs the screen and class names to logcat before they are reported to analytics.
            Log.d(
                "EW_MINI", "Screen_name " + screenName
                    + "\n" + "className " + className
            )
            // A null activity throws NullPointerException at the !! check, so nothing is reported.
            // Null screen or class names are passed through unchanged.
            mFirebaseAnalytics.setCurrentScreen(activity!!, screenName, className)
        }

        /**
         * Sets the Log Event
         *
         * @param eventName  Event Name
         * @param bundle     data
         */
        fun setLogEvent(eventName: String?, bundle: Bundle?) {
            // A null event name throws NullPointerException before logging. A null bundle is
            // passed straight through, so the event is logged with no parameters.
            mFirebaseAnalytics.logEvent(eventName!!, bundle)
        }

    }
}
