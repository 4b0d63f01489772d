/*
 * Runs a one-second alpha animation from 0.3 to full opacity on the given text view, then
 * dismisses the given dialog.
 */
package com.lanlenor.pabs.utils

import android.app.Dialog
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

class FadeOutClickListener(val textView: TextView, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val anim: Animation = AlphaAnimation(0.3f, 1.0f)
        anim.duration = 1000
        textView.startAnimation(anim)
        // The dialog is dismissed right after the animation starts, without waiting for it to
        // finish.
        dialog.dismiss()
    }

}
