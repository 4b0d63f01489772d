/*
 * Runs when a dialog is cancelled and opens LoginActivity with the boolean extra IS_DIALOG set to
 * true, using a slide-up and slide-down transition.
 */
package com.lanlenor.pabs.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.lanlenor.pabs.R
import com.lanlenor.pabs.views.activity.authentification.LoginActivity

class MyTeamsCancelListener(val activity: Activity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        val loginIntent = Intent(activity, LoginActivity::class.java)
        // The dialog is not dismissed here, because cancelling a dialog already closes it before
        // onCancel runs.
        loginIntent.putExtra("IS_DIALOG", true)
        activity.startActivity(loginIntent)
        activity.overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
    }

}
