package com.lanlenor.pabs.network

import android.content.Context
import android.net.ConnectivityManager

import com.lanlenor.pabs.utils.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops each call before it is sent when the device is offline, by throwing NoInternetException.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    // The application context is kept, so the interceptor does not hold on to an activity.
    private val applicationContext: Context = context.applicationContext ?: context

    /**
     * The check runs on every call before proceed, so no request leaves the device while it is
     * offline. The exception reaches the caller through the call's failure path.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        // A missing service or no active network both count as offline.
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
