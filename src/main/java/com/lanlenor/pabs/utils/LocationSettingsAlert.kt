/*
 * Builds and shows a cancelable yes/no alert saying GPS is not enabled. Yes opens the system
 * location source settings screen, and no only closes the alert. As a Runnable it can be handed to
 * a handler or to runOnUiThread. run creates and shows a dialog, so it must execute on a thread
 * with a Looper, normally the UI thread.
 */
package com.lanlenor.pabs.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

import com.lanlenor.pabs.R

class LocationSettingsAlert(private val activity: Activity) : Runnable {
    override fun run() {
        val alertDialog = AlertDialog.Builder(activity)
        // Cancelable, so the back key closes the alert without calling either button listener.
        alertDialog.setCancelable(true)
        alertDialog.setTitle(activity.resources.getString(R.string.gps_is_not_enabled))
        alertDialog.setMessage(activity.resources.getString(R.string.do_you_want_to_turn_on_gps))
        alertDialog.setPositiveButton(activity.resources.getString(R.string.yes), object :
            DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                // The alert is closed before the settings screen starts, so it is not still
                // showing when the user returns.
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                activity.startActivity(intent)
            }

        })

        alertDialog.setNegativeButton(activity.resources.getString(R.string.no),
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    p0?.dismiss()
                }
            })

        // create then show displays the alert immediately; nothing keeps a reference to it
        // afterwards.
        val alert = alertDialog.create()
        alert.show()
    }

}
