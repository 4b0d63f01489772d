/*
 * Holds the full detail record of one event as a tree of Kotlin data classes: top-level event
 * fields, plus lists of nested models for own URLs, map shapes, points, markers, menus, overlays,
 * labels, rectangles and polylines. Every constructor parameter has a default, so each class can
 * be built with no arguments and filled in later. Every class implements Serializable, so the
 * whole tree can go through Java serialization. The companion object adds a data binding adapter
 * that loads an event logo URL into an ImageView with Glide.
 */
package com.lanlenor.pabs.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.lanlenor.pabs.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.Serializable
import java.util.Date

/**
 * Most properties are read-only, but a few are vars and can change after construction, such as
 * favorite, eventname, eventlogo and rules. The generated equals and hashCode cover every
 * constructor property, including favorite, so toggling favorite changes both. Keep that in mind
 * before using an instance as a key in a hash-based collection. Almost every value is a nullable
 * String, even flags and numbers such as price or defaultzoom, so callers must parse and
 * null-check them. Only startdate and enddate are typed as Date.
 */
data class EventDetailModel(
        var favorite : Boolean = false,
        val id : Int = 0,
        val eventid : String? = null,
        var eventname : String? = null,
        val email : String? = null,
        var phone : String? = null,
        val website : String? = null,
        val pinstatus : String? = null,
        val eventsportid : String? = null,
        val isgroup : String? = null,
        val ispublic : String? = null,
        val eventmethod : String? = null,
        var eventcity : String? = null,
        val eventstate : String? = null,
        val eventcountry : String? = null,
        val eventzip : String? = null,
        val updatedon : String? = null,
        val username : String? = null,
        val eventnotes : String? = null,
        val eventregisterlink : String? = null,
        var address : String? = null,
        var location : String? = null,
        var eventlogo : String? = null,
        val eventdesc : String? = null,
        val price : String? = null,
        val startdate : Date? = null,
        val enddate : Date? = null,
        val attends : String? = null,
        val teams : String? = null,
        val director : String? = null,
        val scoretype : String? = null,
        val maptype : String? = null,
        val isplayOffcreated : String? = null,
        val adprice : String? = null,
        val registrationfee : String? = null,
        var defaultzoom : String? = null,
        var sponsslider : String? = null,
        var rules : String? = null,
        val comissions : String? = null,
        val ownurls : EventOwnUrlsModel? = null,
        val polygons : ArrayList<EventPolygonsModel>? = null,
        val areas : ArrayList<EventAreasModel>? = null,
        val eventlines : ArrayList<EventLinesModel>? = null,
        val measurelines : ArrayList<EventMeasureLinesModel>? = null,
        val highlighterlines : ArrayList<EventHighlighterLinesModel>? = null,
        val points : ArrayList<EventPointsModel>? = null,
        val ewmarker : ArrayList<EWMarkerModel>? = null,
        val menus : ArrayList<EventMenuModel>? = null,
        val overlays : ArrayList<EventOverlayModel>? = null,
        val labels : ArrayList<EventLabelsModel>? = null,
        val rectangles : ArrayList<EventRectanglesModel>? = null,
        val polylines : ArrayList<EventPolylinesModel>? = null
) : Serializable {
    // This is a nested class, not an inner one, so it carries no reference to the outer event and
    // serializes on its own. The hasownurls flag is a String, not a Boolean.
    data class EventOwnUrlsModel(
            var hasownurls : String? = null,
            val divteamsurl : String? = null,
            val bracketurl : String? = null,
            val scheduleurl : String? = null,
            val standingurl : String? = null
    ) : Serializable

    // Geometry arrives as raw strings, such as polygon and degree. No class in this document
    // parses them.
    data class EventPolygonsModel(
            var polygonid : String? = null,
            val sportid : String? = null,
            val sizeid : String? = null,
            val polygon : String? = null,
            val degree : String? = null
    ) : Serializable

    // The isback flag and areacolor are kept as strings, exactly as received.
    data class EventAreasModel(
            var areaid : String? = null,
            val area : String? = null,
            val areacolor : String? = null,
            val isback : String? = null
    ) : Serializable

    data class EventLinesModel(
            var lineid : String? = null,
            val eventlines : String? = null
    ) : Serializable

    data class EventMeasureLinesModel(
            var measureid : String? = null,
            val measurelines : String? = null
    ) : Serializable

    data class EventHighlighterLinesModel(
            var highlighterid : String? = null,
            val highlighterlines : String? = null
    ) : Serializable

    // This class shares the pointsid, points and pinname fields with EWMarkerModel, and adds
    // pinurl and the location fields.
    data class EventPointsModel(
            var pointsid : String? = null,
            val points : String? = null,
            val pinurl : String? = null,
            var pinname: String? = null,
            val locationid : String? = null,
            val locationname : String? = null
    ) : Serializable

    data class EWMarkerModel(
            var pointsid : String? = null,
            val points : String? = null,
            val pinname: String? = null
    ) : Serializable

    data class EventMenuModel(
            var menuid : String? = null,
            var menuname: String? = null,
            var haslink : String? = null,
            val menulink: String? = null,
            val menutype: String? = null,
            val sorting: String? = null
    ) : Serializable

    // The isDisplayPin Boolean is mutable and defaults to false. Because it is a constructor
    // property, it takes part in equals and hashCode and is serialized along with the rest.
    data class EventOverlayModel(
            var id : Int = 0,
            val ovr_id : String? = null,
            val ovr_text : String? = null,
            val ovr_width : String? = null,
            val ovr_fontsize : String? = null,
            val ovr_bgcolor : String? = null,
            val ovr_textcolor : String? = null,
            val ovr_shadowcolor : String? = null,
            val ovr_latitude : String? = null,
            val ovr_longitude : String? = null,
            val ovr_height : String? = null,
            val ovr_angle : String? = null,
            val pinname: String? = null,
            val locationid : String? = null,
            val pinurl: String? = null,
            val point: String? = null,
            val ovr_shadowsize: String? = null,
            val ovrbounds : String? = null,
            val ovr_fontfamily : String? = null,
            val ispoint : String? = null,
            var isDisplayPin : Boolean = false
    ) : Serializable

    // This mirrors EventOverlayModel with lbl_ prefixes, but it has no angle, bounds, pinurl,
    // locationid or ispoint fields.
    data class EventLabelsModel(
            var id : Int = 0,
            val lbl_id : String? = null,
            val lbl_text : String? = null,
            val lbl_width : String? = null,
            val lbl_fontsize : String? = null,
            val lbl_bgcolor : String? = null,
            val lbl_textcolor : String? = null,
            val lbl_shadowcolor : String? = null,
            val lbl_latitude : String? = null,
            val lbl_longitude : String? = null,
            val lbl_height : String? = null,
            val pinname: String? = null,
            val point: String? = null,
            val lbl_shadowsize: String? = null,
            val lbl_fontfamily : String? = null
    ) : Serializable

    data class EventRectanglesModel(
            var id : Int = 0,
            val rctid : String? = null,
            val rct_bounds : String? = null,
            val rct_angle : String? = null,
            val rct_color: String? = null
    ) : Serializable

    // The color, width and linetype values are strings and are not checked here.
    data class EventPolylinesModel(
            var id : Int = 0,
            val lineid : String? = null,
            val polylines : String? = null,
            val color: String? = null,
            val width: String? = null,
            val linetype: String? = null
    ) : Serializable

    // Members of the companion object are reached through the class, not through an event
    // instance.
    companion object {
        /**
         * Together with the annotation below it, this makes loadImage a static Java method on
         * EventDetailModel. Layouts can then set the eventlogo attribute on an ImageView and have
         * the binding library call this method.
         */
        @JvmStatic
        @BindingAdapter("eventlogo")
        fun loadImage(imageView: ImageView, imageURL : String?) {
            // Any exception thrown while starting the Glide request is caught. This keeps a bad
            // context or URL from crashing view binding.
            try {
                // The placeholder drawable shows while the image loads and again if loading fails,
                // and the result is cropped to a circle.
                Glide.with(imageView.context)
                        .load(imageURL)
                        .apply(RequestOptions().placeholder(R.drawable.placeholder).circleCrop().error(R.drawable.placeholder))
                        .into(imageView)
            } catch (e : Exception) {
                // The failure is only logged, so the ImageView keeps whatever it showed before.
                e.printStackTrace()
            }
        }
    }
}
