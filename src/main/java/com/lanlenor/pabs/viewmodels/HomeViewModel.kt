package com.lanlenor.pabs.viewmodels

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.repository.HomeRepository

class HomeViewModel(val repository: HomeRepository) : ViewModel() {

    /**
     * Without fine location permission this returns silently and the device is never added; the
     * caller gets no signal either way.
     */
    suspend fun addDevice(context: Context, screenName: String) {
        // Check if the location permission is granted, only then proceed with adding the device
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            repository.addDevice(context, screenName)
        }
    }

}
