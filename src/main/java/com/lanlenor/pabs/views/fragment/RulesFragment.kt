/*
 * Renders HTML rules text passed in the fragment's arguments under "RULES" and sets the host
 * activity's eventTitle view to the rules string. onCreateView inflates the layout, then reads
 * arguments, renders the text, and updates the title.
 */
package com.lanlenor.pabs.views.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanlenor.pabs.R

class RulesFragment: Fragment() {
    private var rules: String? = null
    private var eventTitle: TextView? = null
    private lateinit var viewRules: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewRules = inflater.inflate(R.layout.fragment_rules, container, false)
        // Must precede setData, which renders the rules field; arguments!! throws if no arguments
        // were set.
        getBundleData()
        setData()
        initData()
        return viewRules
    }


    private fun getBundleData() {
        val bundle = arguments!!
        rules = bundle.getString("RULES")
    }

    private fun initData() {
        // eventTitle belongs to the activity's layout, so it is found through requireActivity.
        eventTitle = requireActivity().findViewById(R.id.eventTitle)
        eventTitle!!.text = requireActivity().resources.getString(R.string.rules)
    }

    private fun setData() {
        // API 24 and later take a mode flag; older versions only offer single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewRules.findViewById<TextView>(R.id.tvRules).text =
                Html.fromHtml(rules, Html.FROM_HTML_MODE_LEGACY)
        else
            viewRules.findViewById<TextView>(R.id.tvRules).text = Html.fromHtml(rules)
    }

}
