/*
 * Builds and shows two styled, title-less dialogs from static helpers. dialogMapType lets the user
 * pick one of three map types, stored as 1, 2 or 3 under the "event_map_type" key through
 * MySharedPref. setDefaultEventDialog is a message dialog whose text and buttons depend on a type
 * code from 1 to 3. Type 1 can clear the "default_event" string and then open type 2 as its
 * confirmation. Both helpers take a Context that must be able to host a Dialog, and each call
 * creates and shows a new dialog.
 */
package com.lanlenor.pabs.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R

class DialogMapType {

    companion object {

        /**
         * Marks the saved map type with the filled radio icon, and the unselected ones with the
         * outer ring. Any tap saves the new choice and closes the dialog.
         */
        fun dialogMapType(mContext: Context) {
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.alpha)

            // A value of 0 means no type has been saved yet.
            val eventMapType = MySharedPref.getInt(mContext, "event_map_type", 0)
            val dialog = Dialog(mContext, R.style.MyDialogStyle)
            val window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
            // Android requires window features to be requested before setContentView, or the call
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_map_type)
            val normal = dialog.findViewById<ImageView>(R.id.imgMapType_normal)
            val satellite = dialog.findViewById<ImageView>(R.id.imgMapType_satellite)
            val hybrid = dialog.findViewById<ImageView>(R.id.imgMapType_hybrid)
            //checking the map type from shared preference
            when (eventMapType) {
                // Cases 1, 2 and 3 stand for normal, satellite and hybrid. With 0 or any other
                // value no branch matches, so the layout's own images stay.
                1 -> {
                    normal.setImageResource(R.drawable.ic_action_radio)
                    satellite.setImageResource(R.drawable.ic_action_outerradiobtn)
                    hybrid.setImageResource(R.drawable.ic_action_outerradiobtn)
                }
                2 -> {
                    normal.setImageResource(R.drawable.ic_action_outerradiobtn)
                    satellite.setImageResource(R.drawable.ic_action_radio)
                    hybrid.setImageResource(R.drawable.ic_action_outerradiobtn)
                }
                3 -> {
                    normal.setImageResource(R.drawable.ic_action_outerradiobtn)
                    satellite.setImageResource(R.drawable.ic_action_outerradiobtn)
                    hybrid.setImageResource(R.drawable.ic_action_radio)
                }

            }
            // The icons are updated before cancel(), so they are correct while the dialog fades
            // out. The saved value is what callers read later.
            normal.setOnClickListener {
                normal.startAnimation(anim)
                MySharedPref.setInt(mContext, "event_map_type", 1)
                normal.setImageResource(R.drawable.ic_action_radio)
                satellite.setImageResource(R.drawable.ic_action_outerradiobtn)
                hybrid.setImageResource(R.drawable.ic_action_outerradiobtn)
                dialog.cancel()
            }
            satellite.setOnClickListener {
                satellite.startAnimation(anim)
                MySharedPref.setInt(mContext, "event_map_type", 2)
                satellite.setImageResource(R.drawable.ic_action_radio)
                normal.setImageResource(R.drawable.ic_action_outerradiobtn)
                hybrid.setImageResource(R.drawable.ic_action_outerradiobtn)
                dialog.cancel()
            }
            hybrid.setOnClickListener {
                hybrid.startAnimation(anim)
                MySharedPref.setInt(mContext, "event_map_type", 3)
                hybrid.setImageResource(R.drawable.ic_action_radio)
                satellite.setImageResource(R.drawable.ic_action_outerradiobtn)
                normal.setImageResource(R.drawable.ic_action_outerradiobtn)
                dialog.cancel()
            }
            dialog.show()
        }

        /**
         * openDialogType selects the content. 1 asks the user to confirm a reset, 2 confirms that
         * the reset was done, and 3 reports that no event was found. Any other value shows the
         * dialog with no text set and no button listeners.
         */
        fun setDefaultEventDialog(mContext: Context, openDialogType: Int) {

            val dialog = Dialog(mContext, R.style.MyDialogStyle)
            val window: Window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_set_default_event)
            // Because the dialog is not cancelable, back and outside taps are ignored. The only
            // way to close it is through the button listeners below.
            dialog.setCancelable(false)

            val txtDialog_title = dialog.findViewById<TextView>(R.id.dialog_message_one)
            val txtDialog_message = dialog.findViewById<TextView>(R.id.dialog_message_two)
            val txt_ok = dialog.findViewById<TextView>(R.id.txtResetEventOk)
            val txt_cancel = dialog.findViewById<TextView>(R.id.txtEventCancel)
            val txt_reset = dialog.findViewById<TextView>(R.id.txtEventReset)
            txtDialog_message.visibility = View.VISIBLE

            val layoutResetDialog = dialog.findViewById<LinearLayout>(R.id.layoutResetEvent)
            val layoutOkDialog = dialog.findViewById<LinearLayout>(R.id.layoutResetEventOK)

            // For example, a call with 1 hides the OK row and shows the reset and cancel row. A
            // later call with 2 shows the OK row.
            when (openDialogType) {
                1 -> {
                    layoutOkDialog.visibility = View.GONE
                    layoutResetDialog.visibility = View.VISIBLE
                    txtDialog_title.text = mContext.resources.getString(R.string.reset_event)
                    txtDialog_message.text = mContext.resources.getString(R.string.event_shown_opening)

                    txt_reset.setOnClickListener {
                        // The stored default is cleared before the type 2 dialog opens. The
                        // confirmation is shown first and this dialog is dismissed after, so the
                        // user sees no gap between the two.
                        MySharedPref.setString(mContext, "default_event", "")
                        setDefaultEventDialog(mContext, 2)
                        dialog.dismiss()
                    }
                    txt_cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }
                2 -> {
                    layoutOkDialog.visibility = View.VISIBLE
                    txtDialog_title.text = mContext.resources.getString(R.string.reset_title)
                    txtDialog_message.text = mContext.resources.getString(R.string.event_reset_msg)

                    txt_ok.setOnClickListener {
                        dialog.dismiss()
                    }
                }
                3 -> {
                    layoutOkDialog.visibility = View.VISIBLE
                    txtDialog_title.text = mContext.resources.getString(R.string.no_event)
                    txtDialog_message.text = mContext.resources.getString(R.string.no_event_found)

                    txt_ok.setOnClickListener { dialog.dismiss() }
                }
            }

            dialog.show()
        }

    }
}
