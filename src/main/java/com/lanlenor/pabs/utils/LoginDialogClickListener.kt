/*
 * On click, closes the dialog and opens LoginActivity with the slide_in and slide_out transition
 * animations.
 */
package com.lanlenor.pabs.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View

import com.lanlenor.pabs.R
import com.lanlenor.pabs.views.activity.authentification.LoginActivity

class LoginDialogClickListener(val dialog: Dialog, val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // context must be an Activity: the cast below throws ClassCastException otherwise, and it
        // happens after LoginActivity has already been started.
        val loginIntent = Intent(context, LoginActivity::class.java)
        context.startActivity(loginIntent)
        (context as Activity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
