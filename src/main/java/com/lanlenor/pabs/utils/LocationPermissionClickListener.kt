/*
 * On click, closes the given dialog and then, on Android 6.0 (API 23) and later, asks the activity
 * for fine location permission.
 */
package com.lanlenor.pabs.utils

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View

class LocationPermissionClickListener(val dialog: Dialog, val activity: Activity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Activity.requestPermissions exists only from API 23, so on older versions the click just
        // closes the dialog; the answer reaches the activity's onRequestPermissionsResult with
        // MY_PERMISSIONS_REQUEST_LOCATION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                MyConstants.MY_PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

}
