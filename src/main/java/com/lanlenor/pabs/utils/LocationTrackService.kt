package com.lanlenor.pabs.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat

/**
 * Reads the device's last known fix once, when built: GPS first, then the network provider. It
 * requests no updates. Without a context, a location permission or a stored fix, canGetLocation()
 * is false and both coordinates stay 0.0.
 */
class LocationTrackService(context: Context?) {

    /**
     * Degrees, 0.0 until a fix is read. Only the init block sets them.
     */
    var latitude = 0.0
        private set
    var longitude = 0.0
        private set
    /**
     * This is a separate flag because 0.0, 0.0 is itself a valid position and can't mark "no fix".
     */
    private var located = false

    init {
        val location = context?.let { lastKnownLocation(it) }
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
            located = true
        }
    }

    fun canGetLocation(): Boolean = located

    private fun lastKnownLocation(context: Context): Location? {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either permission is enough. No provider is asked only when both are denied.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED)
            return null
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        // Providers that are off, missing or without a fix yet give null and the next is tried.
        return lastKnownLocation(locationManager, LocationManager.GPS_PROVIDER)
            ?: lastKnownLocation(locationManager, LocationManager.NETWORK_PROVIDER)
    }

    /**
     * getLastKnownLocation throws SecurityException without permission. It is caught so that a
     * failed read counts as no fix, like a provider that has none yet.
     */
    private fun lastKnownLocation(locationManager: LocationManager, provider: String): Location? {
        return try {
            locationManager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            // Thrown when the device has no such provider.
            null
        }
    }
}
