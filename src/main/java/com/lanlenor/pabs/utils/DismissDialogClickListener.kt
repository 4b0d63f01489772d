/*
 * Dismisses the dialog given at construction on any click, ignoring which view was clicked.
 */
package com.lanlenor.pabs.utils

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
