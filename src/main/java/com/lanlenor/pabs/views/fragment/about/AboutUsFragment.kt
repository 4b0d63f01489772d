/*
 * Shows an about screen with a version label and a website link, plus three tappable views:
 * feedback opens an email to the feedback address, the website text opens a web page, and the last
 * view opens a market: link. Each handler first plays the shared R.anim.alpha animation. onCreate
 * keeps the host activity as a context. onCreateView inflates the binding, sets the labels and
 * then wires the listeners, in that order.
 */
package com.lanlenor.pabs.views.fragment.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentAboutUsBinding
import com.lanlenor.pabs.utils.Utils

class AboutUsFragment : Fragment() {

    private lateinit var mContext: Context
    private lateinit var aboutUsBinding: FragmentAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        aboutUsBinding = FragmentAboutUsBinding.inflate(inflater, container, false)
        // The version resource is directly followed by the literal with no separator, so any
        // spacing must come from the resource.
        aboutUsBinding.txtVersion.text = resources.getString(R.string.version) + "1.6.5"
        aboutUsBinding.txtAboutusUrl.text = resources.getString(R.string.about_us_website)
        onClickListner()
        return aboutUsBinding.root
    }

    private fun onClickListner() {
        val b: Animation = AnimationUtils.loadAnimation(context, R.anim.alpha)
        aboutUsBinding.txtAboutusFeedback.setOnClickListener {

            aboutUsBinding.txtAboutusFeedback.startAnimation(b)
            // The feedback_url resource is used as the mail address, placed after "mailto:" below.
            val url = requireContext().resources.getString(R.string.feedback_url)
            val i = Intent(Intent.ACTION_SENDTO)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "")
            i.putExtra(Intent.EXTRA_STREAM, "")
            i.putExtra(Intent.EXTRA_TEXT, "")
            i.data = Uri.parse("mailto:" + url)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without this catch, startActivity would throw when nothing resolves the intent, and
            // the tap would crash the screen.
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles mailto: addresses.
            }

        }
        aboutUsBinding.txtAboutusUrl.setOnClickListener {
            aboutUsBinding.txtAboutusUrl.startAnimation(b)
            Utils.openUrlFromIntent(mContext, "https://" + requireContext().resources.getString(R.string.url),true)
        }

       aboutUsBinding.relativeProamEventWizard.setOnClickListener{
        aboutUsBinding.relativeProamEventWizard.startAnimation(b)
        // This target is a fixed market: link for one package id, not a string resource.
        Utils.openUrlFromIntent(mContext, "market://details?id=com.example.mapapp", false)
    }

    }
}
