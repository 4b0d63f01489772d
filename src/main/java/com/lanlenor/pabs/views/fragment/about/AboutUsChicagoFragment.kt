/*
 * Shows an about screen whose text comes from string resources, with two tappable views that each
 * play the R.anim.alpha animation and then pass a URL from string resources to
 * Utils.openUrlFromIntent. onCreate stores the host activity as the context for the click
 * handlers. onCreateView inflates the binding, fills in the text and then attaches the listeners,
 * so the binding exists before any listener reads it.
 */
package com.lanlenor.pabs.views.fragment.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentAboutUsChicagoBinding
import com.lanlenor.pabs.utils.Utils

class AboutUsChicagoFragment : Fragment() {

    /**
     * Set from the host activity in onCreate. Because it is lateinit, reading it before onCreate
     * throws.
     */
    private lateinit var mContext: Context
    /**
     * Assigned in onCreateView. onClickListner reads it, so it may only run after inflation.
     */
    private lateinit var binding: FragmentAboutUsChicagoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAboutUsChicagoBinding.inflate(inflater, container, false)

        // Chicago-specific colours and URL
        if ("national" == "chicago") {
            binding.aboutusRl.setBackgroundColor(resources.getColor(R.color.black))
            binding.txtaboutusChicago.setTextColor(resources.getColor(R.color.white))
            binding.txtChicagoAboutusUrl.text = resources.getString(R.string.url_chicago)
        }
        // The about text is set on every view creation.
        binding.txtaboutusChicago.text = resources.getString(R.string.str_aboutus)

        onClickListner()
        return binding.root
    }

    private fun onClickListner() {
        // One Animation instance is loaded per view creation and shared by both listeners.
        val b: Animation = AnimationUtils.loadAnimation(context, R.anim.alpha)


        binding.txtChicagoAboutusUrl.setOnClickListener {
            binding.txtChicagoAboutusUrl.startAnimation(b)
            Utils.openUrlFromIntent(mContext,  requireActivity().resources.getString(R.string.url_chicago),false)
        }

        binding.relativeChicagoEventWizard.setOnClickListener{
            binding.relativeChicagoEventWizard.startAnimation(b)
            Utils.openUrlFromIntent(mContext, mContext.resources.getString(R.string.chicago_eventWizard_url), false)
        }

    }
}
