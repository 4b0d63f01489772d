/*
 * Shows one event's logo on a share screen beside a styled Google map, and saves the map camera to
 * shared preferences whenever the user moves it. onCreate sets the layout, gets the view model
 * through the injected factory, requests the map asynchronously and starts observing the view
 * model's event detail list. Each non-empty emission goes to setData, which fills the string
 * fields from the first event and loads its logo. onMapReady stores the map and registers this
 * activity as the camera listener, so onCameraMove only runs once mMap has been assigned.
 */
package com.lanlenor.pabs.views.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityEventShareBinding
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Locale

class EventShareActivity : AppCompatActivity(), KodeinAware, OnMapReadyCallback, OnCameraMoveListener {

    var eventId: String? = null
    var eventName: String? = null
    var location: String? = null
    var imgURL: String? = null
    var city: String? = null
    var country: String? = null
    var strCity: String? = null
    var state: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var address: String? = null
    private lateinit var mContext: Context

    private lateinit var viewModel: ViewEventMapViewModel
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate when
     * the view model is created.
     */
    private val factory: ViewEventMapViewModelFactory by instance()
    lateinit var binding: ActivityEventShareBinding
    override val kodein by kodein()
    /**
     * Stays null until onMapReady; onCameraMove uses it with !! because it is only registered as a
     * listener after this is set.
     */
    private var mMap: GoogleMap? = null


    /**
     * Only the first item of each emitted list is shown; an empty or null emission is skipped.
     */
    private fun getEventDetail() {
        viewModel.eventDetailList.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty()) setData(it[0])
            }
        })
    }

    private fun setData(eventDetail: EventDetailModel?) {
        eventId = eventDetail?.id.toString()
        eventName = eventDetail?.eventname.toString()
        imgURL = eventDetail?.eventlogo.toString()
        city = eventDetail?.eventcity.toString()
        state = eventDetail?.eventstate.toString()
        country = eventDetail?.eventcountry.toString()
        location = eventDetail?.location.toString()
        address = eventDetail?.address.toString()

        // For example, city "Pune", state "MH" and country "India" give "Pune, MH India", and an
        // empty state gives "Pune India". A null field has already become the text "null" through
        // toString, so only an empty string skips the state.
        strCity = if (state!!.isNotEmpty()) city + ", " + state else city
        strCity += " $country"
        // Day, month and four-digit year joined by dashes; Locale.US keeps the digits in ASCII
        // whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        startDate = simpleDateFormat.format(eventDetail?.startdate)
        endDate = simpleDateFormat.format(eventDetail?.enddate)

        // The placeholder drawable is shown in the share image view until Glide finishes loading
        // the logo URL.
        Glide.with(this).load(imgURL)
                .placeholder(ContextCompat.getDrawable(this, R.drawable.placeholder))
                .into(binding.imgEventdetailshareImageview)
    }

    override fun onCameraMove() {
        val cameraPosition = mMap!!.cameraPosition
        val cameraZoom = cameraPosition.zoom
        // Zoom is truncated to a whole number before saving, so 14.7 is stored as "14".
        MySharedPref.setString(
            mContext,
            "event_map_zoom_level",
            cameraZoom.toInt().toString()
        )
        val target = cameraPosition.target
        val bearing = cameraPosition.bearing
        val tilt = cameraPosition.tilt
        MySharedPref.setString(
            mContext,
            "event_map_bearing",
            bearing.toInt().toString()
        )
        MySharedPref.setString(
            mContext,
            "event_map_bearing",
            bearing.toInt().toString()
        )
        // Latitude and longitude keep their full Double precision as text, unlike zoom, bearing
        // and tilt, which are cut to whole numbers.
        MySharedPref.setString(
            mContext,
            "target_latitude",
            target.latitude.toString()
        )
        MySharedPref.setString(
            mContext,
            "target_longitude",
            target.longitude.toString()
        )
        MySharedPref.setString(
            mContext,
            "event_map_tilt",
            tilt.toInt().toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_event_share)
        // The factory builds the view model, and the provider returns the same instance to this
        // activity across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()

        // color the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary);
        }

        // The !! throws if the layout has no fragment with this id, and the cast below assumes it
        // is a SupportMapFragment.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_eventdetail_share)!!

        (mapFragment as SupportMapFragment).getMapAsync(this)
        // Observing starts right after the map request; the event data and the map callback arrive
        // independently, in either order.
        getEventDetail()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.setOnCameraMoveListener(this)
        // Applies the JSON style stored in the raw resource to this map.
        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
    }

}
