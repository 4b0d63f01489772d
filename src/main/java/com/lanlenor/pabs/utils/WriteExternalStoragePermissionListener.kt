/*
 * Requests WRITE_EXTERNAL_STORAGE at any API level when a dialog button is clicked. context must
 * be an Activity, and the result returns under
 * Utils.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
 */
package com.lanlenor.pabs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.core.app.ActivityCompat

class WriteExternalStoragePermissionListener(val context: Context) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            Utils.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
        )
    }
}
