/*
 * Closes the dialog and opens this app's page in the system application details settings, where
 * the user can change its permissions.
 */
package com.lanlenor.pabs.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsListener(val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package-scheme URI from the app's own package name; the details-settings action
        // uses it to pick which app to show.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

}
