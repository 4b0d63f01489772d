/*
 * Shows a short toast with the given message when run, which must happen on a thread with a
 * Looper, normally the UI thread.
 */
package com.lanlenor.pabs.utils

import android.content.Context
import android.widget.Toast

class ToastRunnable(private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
