/*
 * Closes whichever dialog reports the click, whatever button was pressed; one shared instance
 * serves all dialogs.
 */
package com.lanlenor.pabs.utils

import android.content.DialogInterface

object DismissAlertClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()
    }

}
