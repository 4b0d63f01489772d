package com.lanlenor.pabs.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlenor.pabs.R

/**
 * The drawer's "weather" screen. The app has no weather request, so it only names itself in the
 * host activity's header.
 */
class WeatherFragment : Fragment() {

    /**
     * Sets the header title before inflating. requireActivity() throws if the fragment is not
     * attached, so this runs only while it is hosted.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // eventTitle lives in the host activity's layout, as for the sibling screens.
        requireActivity().findViewById<TextView>(R.id.eventTitle).text =
            requireActivity().resources.getString(R.string.weather)
        return inflater.inflate(R.layout.fragment_weather, container, false)
    }
}
