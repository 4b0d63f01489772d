/*
 * Shows one event on a Google map, with panels around it. The event detail comes from the view
 * model the fragment shares with its activity. It becomes pins, shapes, lines and text markers.
 * The ads become an auto-scrolling slider and image pins. drawEvent is called both when the detail
 * arrives and when the map is ready, and it draws only once mMap and eventDetail are both set. A
 * numbered pin or a choice in the fields dialog loads that field's matches into a panel. An info
 * window opens the ad's link, or else draws a route to the pin. onDestroyView nulls mMap, so
 * drawing calls that come later return without doing anything.
 */
package com.lanlenor.pabs.views.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.model.InfoWindowModel
import com.lanlenor.pabs.model.ListData
import com.lanlenor.pabs.model.ListSection
import com.lanlenor.pabs.model.ScheduleModel
import com.lanlenor.pabs.network.response.GoogleAPIRoutesResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.SortFieldMapComparator
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.EventMapViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.EventMapViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.ARGeoAdActivity
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.adapter.AdSliderAdapter
import com.lanlenor.pabs.views.adapter.CustomInfoWindowAdapter
import com.lanlenor.pabs.views.adapter.FieldMatchesAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Collections
import kotlin.math.cos
import kotlin.math.sin
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The event's default screen: the Google map with the event's points, shapes, labels and ad
 * places, a field's matches, directions to a pin, the ad slider and the AR control. Without Google
 * Play services onMapReady never runs; everything that does not draw on the map still works.
 */
class EventMapFragment : Fragment(), KodeinAware, OnMapReadyCallback {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryMap: EventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelMap: EventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    private lateinit var mContext: Context
    private lateinit var rootView: View
    /**
     * Passed as the tag of the ad and field-match requests made below.
     */
    private val TAG = "EventMap"

    /**
     * Stays empty when neither the argument nor the preference gives an id; it is then sent as is.
     */
    private var eventId = ""
    private var eventSportId: String? = null
    private var eventScoreType: String? = null
    /**
     * The first item of the detail list; drawEvent needs both this and mMap before it draws.
     */
    private var eventDetail: EventDetailModel? = null
    /**
     * Null before onMapReady and after onDestroyView; every method that draws returns early while
     * it is null.
     */
    private var mMap: GoogleMap? = null
    /**
     * At most one route is on the map; drawEvent forgets it because map.clear has already removed
     * it.
     */
    private var routeLine: Polyline? = null
    private val adList = ArrayList<AdModel>()
    private val sliderList = ArrayList<AdModel>()
    /**
     * Kept apart from the event's own markers so that drawAds can replace just the ad pins when
     * new ads arrive, without clearing the whole map.
     */
    private val adMarkers = ArrayList<Marker>()
    private val fieldList = ArrayList<EventDetailModel.EventPointsModel>()
    /**
     * Rebuilt in drawEvent, so a tap on a field's marker can find its point and open that field's
     * matches.
     */
    private val markerFields = HashMap<Marker, EventDetailModel.EventPointsModel>()
    /**
     * Holds ListSection date headers mixed with ScheduleModel rows, in display order, for
     * FieldMatchesAdapter.
     */
    private val fieldMatchesData = ArrayList<ListData>()
    /**
     * Runs the slider's auto-scroll on the main thread; its pending runnables are dropped before a
     * new slider is built and when the view goes.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be set first: getBundleData reads preferences through it.
        mContext = requireActivity()
        rootView = inflater.inflate(R.layout.fragment_event_map, container, false)
        // The event detail is the one the host activity loaded, so its view model is shared.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        // These two view models are scoped to the fragment, unlike the event detail one.
        viewModelMap = ViewModelProvider(this, factoryMap).get(EventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        getBundleData()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these calls does not matter for drawing: a cached detail list may be
        // delivered at once, but drawEvent waits until onMapReady has set mMap.
        initMap()
        bindWidgetEvents()
        getEventDetail()
        getAds()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on the first show.
        MyApplication.setScreenTracking(activity, resources.getString(R.string.event_map_event), "EventMapFragment")
    }

    override fun onDestroyView() {
        // The pending slider runnable holds the old RecyclerView; removing it stops scrolls on a
        // destroyed view.
        sliderHandler.removeCallbacksAndMessages(null)
        // Glide callbacks and observers that fire later see null here and leave the old map alone.
        mMap = null
        adMarkers.clear()
        markerFields.clear()
        // A route lives with the map; without it the drawer may open on its own again
        Utils.isRoute = 0
        super.onDestroyView()
    }

    /*
     * The drawer's menu passes the event's arguments; the default screen gets none, so the event
     * id falls back to the "event_id" preference the host activity stored.
     */
    private fun getBundleData() {
        // The argument wins, then the stored preference; an empty string is used if the preference
        // also returns null.
        eventId = arguments?.getString("EVENT_ID") ?: MySharedPref.getString(mContext, "event_id", "") ?: ""
        eventSportId = arguments?.getString("EVENT_SPORT_ID")
        eventScoreType = arguments?.getString("EVENT_SCORE_TYPE")
    }

    private fun initMap() {
        // Play services refuse to run (and so would the map) without their version tag in the
        // manifest; where they are only missing, the map shows Google's own "get them" message.
        try {
            // Its result code is ignored; the call is made only to learn whether it throws.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return
        }
        // A new map fragment is made for each view; replace swaps out any that was there before.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.map_eventmap, mapFragment).commit()
        // The callback only arrives where Google Play services are installed.
        mapFragment.getMapAsync(this)
    }

    private fun bindWidgetEvents() {
        rootView.findViewById<View>(R.id.btnFields).setOnClickListener { showFieldsDialog() }
        rootView.findViewById<View>(R.id.btnArGeoAd).setOnClickListener { openArGeoAds() }
        rootView.findViewById<View>(R.id.txtFieldClose).setOnClickListener {
            rootView.findViewById<View>(R.id.layoutFieldMatches).visibility = View.GONE
        }
    }

    private fun getEventDetail() {
        // Observed with the view's lifecycle, so updates stop with the view. A null or empty list
        // is ignored, and only the first element is used.
        viewModel.eventDetailList.observe(viewLifecycleOwner, Observer { list ->
            if (list.isNullOrEmpty()) return@Observer
            eventDetail = list[0]
            // Values passed as arguments are kept; the detail's values fill in only those that are
            // missing.
            if (eventSportId == null) eventSportId = list[0].eventsportid
            if (eventScoreType == null) eventScoreType = list[0].scoretype
            setFields(list[0])
            drawEvent()
        })
    }

    /**
     * getAds suspends. If the view was destroyed meanwhile, viewLifecycleOwner would throw, so the
     * result is dropped.
     */
    private fun getAds() = Coroutines.main {
        val ads = viewModelAd.getAds(mContext, eventId, TAG, false)
        if (view == null) return@main
        // If the same LiveData comes back on a later call, this owner still observes it once, and
        // setAds is not run twice per update.
        ads.removeObservers(viewLifecycleOwner)
        ads.observe(viewLifecycleOwner, Observer { list -> setAds(list) })
    }

    // The event's pins, with the overlays shown as a pin and the editor's own markers
    private fun allPoints(detail: EventDetailModel): ArrayList<EventDetailModel.EventPointsModel> {
        val points = ArrayList<EventDetailModel.EventPointsModel>()
        // Order: the event's points, then overlays marked as points, then the editor markers.
        // Editor markers have no pin URL, so their icon comes from the pin name.
        detail.points?.let { points.addAll(it) }
        detail.overlays?.filter { it.ispoint == "1" && !it.point.isNullOrEmpty() }?.forEach {
            points.add(EventDetailModel.EventPointsModel(it.ovr_id, it.point, it.pinurl, it.pinname, it.locationid))
        }
        detail.ewmarker?.forEach { points.add(EventDetailModel.EventPointsModel(it.pointsid, it.points, null, it.pinname)) }
        return points
    }

    // A pin whose name starts with a number is a field: one entry per field, in number order
    private fun setFields(detail: EventDetailModel) {
        fieldList.clear()
        for (point in allPoints(detail)) {
            // For example, "12_white" starts with digits and is a field, while "Gate 3" is not.
            // The point is copied into fieldList instead of shared with the detail.
            if (FIELD_PIN.containsMatchIn(point.pinname ?: "")) fieldList.add(point.copy())
        }
        Utils.removeDuplicateRecords(fieldList)
        Collections.sort(fieldList, SortFieldMapComparator())
        // The Fields button is shown only when at least one field pin exists.
        rootView.findViewById<View>(R.id.btnFields).visibility =
            if (fieldList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun fieldTitle(point: EventDetailModel.EventPointsModel): String {
        // For example, "7_white" with location name "North" gives "7 - North"; with no location
        // name it gives "7".
        val name = point.pinname?.replace("_white", "") ?: ""
        return if (point.locationname.isNullOrEmpty()) name else name + " - " + point.locationname
    }

    private fun showFieldsDialog() {
        // The index the dialog passes back picks from fieldList, because the titles were built
        // from that list in the same order.
        AlertDialog.Builder(mContext)
            .setItems(fieldList.map { fieldTitle(it) }.toTypedArray()) { _, which -> getFieldMatches(fieldList[which]) }
            .show()
    }

    private fun getFieldMatches(point: EventDetailModel.EventPointsModel) = Coroutines.main {
        // The panel is cleared and shown before the request, so a previous field's matches do not
        // stay visible while this one loads.
        rootView.findViewById<TextView>(R.id.txtFieldName).text = fieldTitle(point)
        rootView.findViewById<View>(R.id.txtNoMatches).visibility = View.GONE
        rootView.findViewById<ListView>(R.id.listFieldMatches).adapter = null
        rootView.findViewById<View>(R.id.layoutFieldMatches).visibility = View.VISIBLE
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        // The request uses the field name without "_white", together with the location id, or an
        // empty string when there is none.
        val matches = viewModelMap.getFieldMatches(
            mContext, eventId, point.pinname?.replace("_white", "") ?: "", point.locationid ?: "", TAG
        )
        if (view == null) return@main
        matches.removeObservers(viewLifecycleOwner)
        matches.observe(viewLifecycleOwner, Observer { setFieldMatches(it) })
    }

    // Matches are listed under a header per date, as FieldMatchesAdapter expects them
    private fun setFieldMatches(matches: ArrayList<ScheduleModel>?) {
        // Dates are collected in first-seen order, so a header is added once per date. For
        // example, matches dated A, A, B give [A, m1, m2, B, m3].
        fieldMatchesData.clear()
        val dates = ArrayList<String>()
        for (match in matches ?: ArrayList<ScheduleModel>()) {
            val date = match.dtScoreDate.toString()
            if (!dates.contains(date)) {
                dates.add(date)
                fieldMatchesData.add(ListSection().apply { title = date })
            }
            fieldMatchesData.add(match)
        }
        // An empty result shows the no-matches text instead of the list.
        rootView.findViewById<View>(R.id.txtNoMatches).visibility =
            if (fieldMatchesData.isEmpty()) View.VISIBLE else View.GONE
        rootView.findViewById<ListView>(R.id.listFieldMatches).adapter =
            FieldMatchesAdapter(mContext, fieldMatchesData)
    }

    private fun setAds(list: ArrayList<AdModel>?) {
        // adList keeps every ad, for the map pins and AR screen; sliderList keeps only those with
        // an image.
        adList.clear()
        list?.let { adList.addAll(it) }
        sliderList.clear()
        adList.filterTo(sliderList) { !it.image.isNullOrEmpty() }
        // ARGeoAdActivity shows the geo ads (type 5), each at its own place
        rootView.findViewById<View>(R.id.btnArGeoAd).visibility =
            if (adList.any { it.adtype.equals("5", true) }) View.VISIBLE else View.GONE
        setAdSlider()
        drawAds()
    }

    private fun setAdSlider() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvAdSlider)
        // Cancels the previous auto-scroll loop, so repeated ad updates do not stack several loops
        // on the same list.
        sliderHandler.removeCallbacksAndMessages(null)
        if (sliderList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        recyclerView.visibility = View.VISIBLE
        val layoutManager = AdSliderLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        // The adapter gets its own copy of sliderList, so the rows load appends do not change
        // sliderList.
        recyclerView.adapter = object : AdSliderAdapter(mContext, ArrayList(sliderList), AdSliderAdapter.onItemClickListener { openAd(it) }) {
            // The last row shows no image: the ads are repeated behind it so the slider goes on,
            // up to a bound so that rows too narrow to scroll cannot grow the list for ever.
            override fun load() {
                // Posted so the adapter's data does not change while RecyclerView is in the middle
                // of binding or layout.
                recyclerView.post {
                    // With 3 images and a bound of 20 rounds, the list grows 3, 6, up to 60 rows,
                    // and then stops growing.
                    if (adListData.size < sliderList.size * MAX_SLIDER_ROUNDS) {
                        adListData.addAll(sliderList)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        sliderHandler.postDelayed(object : Runnable {
            override fun run() {
                // Every 3 seconds the slider scrolls to the row after the first visible one. At
                // the last row it stays put, but the loop keeps rescheduling itself.
                val next = layoutManager.findFirstVisibleItemPosition() + 1
                if (next < (recyclerView.adapter?.itemCount ?: 0)) recyclerView.smoothScrollToPosition(next)
                sliderHandler.postDelayed(this, SLIDER_DELAY)
            }
        }, SLIDER_DELAY)
    }

    private fun openAd(model: AdModel) {
        val intent = Intent(activity, EventDetailViewEventWebview::class.java)
        // Also used for ad pins on the map, which build an AdModel holding just the link.
        intent.putExtra("WEBSITEURL", model.adlink)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun openArGeoAds() {
        val intent = Intent(mContext, ARGeoAdActivity::class.java)
        // The whole ad list is passed, not just the slider ads; the AR screen picks out what it
        // shows.
        intent.putParcelableArrayListExtra("AdList", ArrayList(adList))
        intent.putExtra("EventId", eventId)
        intent.putExtra("SportId", eventSportId ?: "")
        // When the score type is missing, it falls back to the stored "event_score_type"
        // preference, then to an empty string.
        intent.putExtra("ScoreType", eventScoreType ?: MySharedPref.getString(mContext, "event_score_type", "") ?: "")
        startActivity(intent)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The style comes from the app's raw resource map_style.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.map_style))
        // "event_map_type": 1 normal, 2 satellite, 3 hybrid (the event's or the Settings choice)
        googleMap.mapType = when (MySharedPref.getInt(mContext, "event_map_type", 0)) {
            2 -> GoogleMap.MAP_TYPE_SATELLITE
            3 -> GoogleMap.MAP_TYPE_HYBRID
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
        // The custom adapter renders the InfoWindowModel each marker carries as its tag.
        googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(mContext))
        // A field's pin also opens its matches; text markers (no tag) have no info window.
        googleMap.setOnMarkerClickListener { marker ->
            markerFields[marker]?.let { getFieldMatches(it) }
            // Returning true consumes the click, so text markers get no info window and no camera
            // move. Pins with a tag keep the default behaviour; field pins also open their
            // matches.
            marker.tag == null
        }
        // An ad's info window opens its link; any other pin's gives the directions to it.
        googleMap.setOnInfoWindowClickListener { marker ->
            val url = (marker.tag as? InfoWindowModel)?.url
            // Event pins are tagged with an empty url, so their info windows lead to the route; ad
            // pins carry their link.
            if (!url.isNullOrEmpty()) openAd(AdModel(adlink = url)) else getRoute(marker.position)
        }
        // The location layer is turned on only if the permission was already granted; it is not
        // requested here.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }
        // Covers the case where the detail arrived before the map was ready.
        drawEvent()
    }

    private fun drawEvent() {
        val map = mMap ?: return
        val detail = eventDetail ?: return
        // clear removes every marker, shape and the route, so the bookkeeping lists are emptied to
        // match and ads are redrawn at the end.
        map.clear()
        adMarkers.clear()
        markerFields.clear()
        routeLine = null
        val positions = ArrayList<LatLng>()
        for (point in allPoints(detail)) {
            // Only the first coordinate pair of a point is used; a point without a readable pair
            // gets no pin and does not move the camera.
            val position = latLngs(point.points).firstOrNull() ?: continue
            positions.add(position)
            val marker = map.addMarker(MarkerOptions().position(position).title(point.locationname ?: point.pinname))
            // The url stays empty, so a click on this info window asks for directions instead of
            // opening a link.
            marker.tag = InfoWindowModel(
                lat = position.latitude.toString(), lng = position.longitude.toString(), image = "",
                title = point.locationname ?: "", description = point.pinname?.replace("_white", "") ?: "",
                url = "", hasoffer = "0", rating = ""
            )
            setPinIcon(marker, point.pinurl, point.pinname, false)
            // Only pins whose name starts with a number are mapped, so only they open matches on
            // tap.
            if (FIELD_PIN.containsMatchIn(point.pinname ?: "")) markerFields[marker] = point
        }
        drawShapes(map, detail)
        detail.labels?.forEach {
            addText(map, it.lbl_text, it.lbl_latitude, it.lbl_longitude, it.lbl_fontsize, it.lbl_textcolor, it.lbl_bgcolor, it.lbl_fontfamily, null)
        }
        detail.overlays?.forEach {
            addText(map, it.ovr_text, it.ovr_latitude, it.ovr_longitude, it.ovr_fontsize, it.ovr_textcolor, it.ovr_bgcolor, it.ovr_fontfamily, it.ovr_angle)
        }
        moveCamera(map, detail, positions)
        drawAds()
    }

    // The ads that have a place are pins with their image in a circle and the ad's info window
    private fun drawAds() {
        val map = mMap ?: return
        // Only the previous ad pins are removed; the event's drawing stays.
        adMarkers.forEach { it.remove() }
        adMarkers.clear()
        for (ad in adList) {
            // An ad without a numeric place gets no pin but can still be in the slider.
            val lat = ad.lat?.toDoubleOrNull() ?: continue
            val lng = ad.lng?.toDoubleOrNull() ?: continue
            val marker = map.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(ad.title))
            // The ad link goes in as the url, so the info window click opens the ad.
            marker.tag = InfoWindowModel(ad.lat, ad.lng, ad.image, ad.title, ad.description, ad.adlink, ad.hasoffer ?: "0", ad.rating ?: "", ad.offerdescription)
            adMarkers.add(marker)
            setPinIcon(marker, ad.image, null, true)
        }
    }

    private fun setPinIcon(marker: Marker, pinUrl: String?, pinName: String?, rounded: Boolean) {
        // With no URL, event pins take a bundled icon chosen by pin name; ad pins keep the default
        // marker.
        if (pinUrl.isNullOrEmpty()) {
            if (!rounded) marker.setIcon(BitmapDescriptorFactory.fromResource(Utils.getImageFromPinName(pinName)))
            return
        }
        // Loading with the fragment ties the request to the fragment's lifecycle.
        Glide.with(this).asBitmap().load(pinUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The marker may be gone by now (map cleared or view destroyed)
                try {
                    if (mMap != null) marker.setIcon(
                        BitmapDescriptorFactory.fromBitmap(if (rounded) Utils.getRoundedShape(resource) else resource)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Nothing is released here, because the bitmap was already handed to the map.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun drawShapes(map: GoogleMap, detail: EventDetailModel) {
        detail.areas?.forEach {
            val path = latLngs(it.area)
            val areaColor = color(it.areacolor, Color.WHITE)
            // At least 3 points are needed for a polygon. The fill keeps the colour's RGB but
            // masks its alpha to at most 0x66. For example, white 0xFFFFFFFF fills as 0x66FFFFFF.
            // Back areas sit at z 0, under other areas at z 1.
            if (path.size > 2) map.addPolygon(
                PolygonOptions().addAll(path).strokeWidth(2f).strokeColor(areaColor)
                    .fillColor(areaColor and 0x66FFFFFF).zIndex(if (it.isback == "1") 0f else 1f)
            )
        }
        detail.polygons?.forEach {
            val path = latLngs(it.polygon)
            // Layering from bottom to top: areas at z 0 or 1, polygons and rectangles at z 2,
            // lines at z 3, text at z 4, the route at z 5.
            if (path.size > 2) map.addPolygon(PolygonOptions().addAll(path).strokeWidth(3f).strokeColor(Color.WHITE).zIndex(2f))
        }
        detail.rectangles?.forEach {
            val corners = rectangle(it.rct_bounds, it.rct_angle)
            if (corners.isNotEmpty()) map.addPolygon(
                PolygonOptions().addAll(corners).strokeWidth(3f).strokeColor(color(it.rct_color, Color.WHITE)).zIndex(2f)
            )
        }
        detail.eventlines?.forEach { addLine(map, it.eventlines, Color.WHITE, 4f, false) }
        detail.measurelines?.forEach { addLine(map, it.measurelines, Color.YELLOW, 3f, true) }
        // A wide yellow stroke at half alpha, so what lies under it stays visible.
        detail.highlighterlines?.forEach { addLine(map, it.highlighterlines, 0x80FFFF00.toInt(), 12f, false) }
        detail.polylines?.forEach {
            // The width falls back to 4 when it is missing or not a number. The line is dashed
            // when its type contains "dash", ignoring case.
            addLine(map, it.polylines, color(it.color, Color.WHITE), it.width?.toFloatOrNull() ?: 4f, it.linetype?.contains("dash", true) == true)
        }
    }

    private fun addLine(map: GoogleMap, line: String?, lineColor: Int, width: Float, dashed: Boolean) {
        val path = latLngs(line)
        // A line needs at least two points; anything shorter is skipped.
        if (path.size < 2) return
        val options = PolylineOptions().addAll(path).color(lineColor).width(width).zIndex(3f)
        if (dashed) options.pattern(listOf(Dash(20f), Gap(10f)))
        map.addPolyline(options)
    }

    // Labels and overlay texts are drawn as bitmaps; an overlay lies flat, turned by its angle
    private fun addText(
        map: GoogleMap, text: String?, lat: String?, lng: String?, size: String?,
        textColor: String?, bgColor: String?, font: String?, angle: String?
    ) {
        // Text without content or without a numeric latitude and longitude is not drawn.
        if (text.isNullOrEmpty()) return
        val position = LatLng(lat?.toDoubleOrNull() ?: return, lng?.toDoubleOrNull() ?: return)
        // The size is in dp and is scaled to pixels; for example, the default 14 at density 3
        // gives 42 px.
        val bitmap = Utils.textAsBitmap(
            text, (size?.toFloatOrNull() ?: 14f) * mContext.resources.displayMetrics.density,
            color(textColor, Color.BLACK), Utils.setFonts(font, mContext), color(bgColor, Color.TRANSPARENT)
        ) ?: return
        // Only overlays pass an angle, so they lie flat on the ground and turn with the map.
        // Labels keep facing the camera. Both are centred on their point.
        map.addMarker(
            MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.5f)
                .flat(angle != null).rotation(angle?.toFloatOrNull() ?: 0f).zIndex(4f)
        )
    }

    // A rectangle's bounds are its SW and NE corners; its angle turns it clockwise about its centre
    private fun rectangle(bounds: String?, angle: String?): List<LatLng> {
        val corners = latLngs(bounds)
        if (corners.size < 2) return emptyList()
        val sw = corners[0]
        val ne = corners[1]
        // Corners in order: SW, SE, NE, NW.
        val box = listOf(sw, LatLng(sw.latitude, ne.longitude), ne, LatLng(ne.latitude, sw.longitude))
        val radians = Math.toRadians(angle?.toDoubleOrNull() ?: 0.0)
        val centerLat = (sw.latitude + ne.latitude) / 2
        val centerLng = (sw.longitude + ne.longitude) / 2
        // Longitude degrees are multiplied by cos(latitude) so that both axes use comparable
        // lengths during the turn, and divided again afterwards.
        val scale = cos(Math.toRadians(centerLat))
        return box.map {
            val x = (it.longitude - centerLng) * scale
            val y = it.latitude - centerLat
            // With angle 0 each corner comes back unchanged. With 90, a corner offset east by x
            // and north by y moves to centreLat − x and centreLng + y/scale, a clockwise quarter
            // turn.
            LatLng(centerLat - x * sin(radians) + y * cos(radians), centerLng + (x * cos(radians) + y * sin(radians)) / scale)
        }
    }

    // The camera looks at the middle of the event's pins with the stored zoom, bearing and tilt
    private fun moveCamera(map: GoogleMap, detail: EventDetailModel, positions: ArrayList<LatLng>) {
        val target = if (positions.isNotEmpty()) {
            // The target is the centre of the drawn pins. When there are none, it is the event's
            // location.
            Utils.getCenterPointFromList(positions)!!.let { LatLng(it.latitude, it.longitude) }
        } else {
            // Without pins, the location must parse to exactly one pair, or the camera is not
            // moved at all.
            latLngs(detail.location).singleOrNull() ?: return
        }
        // The zoom defaults to 18; bearing and tilt default to 0 when they are missing or not
        // numbers.
        val zoom = MySharedPref.getInt(mContext, "event_map_zoom_level", 18).toFloat()
        val bearing = MySharedPref.getString(mContext, "event_map_bearing", "0")?.toFloatOrNull() ?: 0f
        val tilt = MySharedPref.getString(mContext, "event_map_tilt", "0")?.toFloatOrNull() ?: 0f
        // The tilt is kept between 0 and 90; for example, a stored 120 becomes 90.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, tilt.coerceIn(0f, 90f), bearing)))
    }

    // Directions from the device's place to a pin (Google's Directions API)
    private fun getRoute(destination: LatLng) = Coroutines.main {
        val location = Utils.getCurrentLocation(mContext)
        // A missing location, or exactly 0,0, counts as unknown and shows the location dialog
        // instead of a request.
        if (location == null || (location[0] == 0.0 && location[1] == 0.0)) {
            Utils.locationRequiredDialog(requireActivity())
            return@main
        }
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val routes = viewModelMap.getRoute(mContext, location[0], location[1], destination.latitude, destination.longitude)
        // If the view was destroyed while the request ran, the result is dropped.
        if (view == null) return@main
        routes.removeObservers(viewLifecycleOwner)
        routes.observe(viewLifecycleOwner, Observer { drawRoute(it, destination) })
    }

    private fun drawRoute(routes: ArrayList<GoogleAPIRoutesResponse.GoogleAPIRoutesModel>?, destination: LatLng) {
        val map = mMap ?: return
        // Only the first route's first leg is drawn.
        val leg = routes?.firstOrNull()?.legs?.firstOrNull() ?: return
        val path = ArrayList<LatLng>()
        // Each step's encoded polyline is decoded, and the points are joined end to end into one
        // path.
        leg.steps?.forEach { step -> step.polyline?.points?.let { Utils.decodePolyLine(it)?.let { points -> path.addAll(points) } } }
        if (path.isEmpty()) return
        // A new route replaces the one drawn before.
        routeLine?.remove()
        routeLine = map.addPolyline(PolylineOptions().addAll(path).color(Color.BLUE).width(10f).zIndex(5f))
        // These shared Utils fields record the active route and its end; onDestroyView resets
        // isRoute.
        Utils.isRoute = 1
        Utils.routeLatitude = destination.latitude
        Utils.routeLongitude = destination.longitude
    }

    // "#RRGGBB" or "RRGGBB"; anything else gives the default colour
    private fun color(value: String?, default: Int): Int = try {
        // For example, "ff0000" is read as "#ff0000". A value such as "red" becomes "#red",
        // parseColor throws, and the default is used.
        if (value.isNullOrEmpty()) default else Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: IllegalArgumentException) {
        default
    }

    companion object {
        /**
         * Anchored at the start, so only names that begin with digits are fields.
         */
        private val FIELD_PIN = Regex("^\\d+")
        /**
         * Matches a signed decimal such as -73.95; exponents are not read as part of a number.
         */
        private val NUMBER = Regex("-?\\d+(\\.\\d+)?")
        private const val SLIDER_DELAY = 3000L
        private const val MAX_SLIDER_ROUNDS = 20

        // Coordinate strings ("lat,lng", "(lat, lng),(lat, lng)", [{"lat":..,"lng":..}]) are read
        // as latitude, longitude pairs of numbers; a pair out of range is dropped.
        private fun latLngs(value: String?): List<LatLng> {
            // For example, "(40.7, -74.0),(40.8, -73.9)" gives [40.7, -74.0, 40.8, -73.9], which
            // makes two pairs. With an odd count, the last number is dropped.
            val numbers = NUMBER.findAll(value ?: "").map { it.value.toDouble() }.toList()
            // Pairs are taken in order, first as latitude, then longitude. A pair such as 200,10
            // fails the latitude range and is dropped.
            return (0 until numbers.size / 2)
                .map { numbers[it * 2] to numbers[it * 2 + 1] }
                .filter { it.first in -90.0..90.0 && it.second in -180.0..180.0 }
                .map { LatLng(it.first, it.second) }
        }
    }
}
