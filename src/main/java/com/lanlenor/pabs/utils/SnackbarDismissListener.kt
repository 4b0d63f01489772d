/*
 * Dismisses the snackbar it was built with when the view it is attached to is clicked.
 */
package com.lanlenor.pabs.utils

import android.view.View

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissListener(val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }

}
