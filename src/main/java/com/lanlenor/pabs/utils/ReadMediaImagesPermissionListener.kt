/*
 * Asks for READ_MEDIA_IMAGES permission when a dialog button is clicked. On versions below Android
 * 13 (API 33) the click requests nothing.
 */
package com.lanlenor.pabs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build

import androidx.core.app.ActivityCompat

class ReadMediaImagesPermissionListener(val context: Context) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // context must be an Activity, or the cast throws. The request code is the same one
            // the write-storage listener uses, so the results of the two requests share one code.
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                Utils.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
