/*
 * Collects the app's Android helpers in one companion object: spherical geometry on LatLng and
 * Location values, polyline decoding, bitmap building and masking, file saving and sharing,
 * in-place list sorting and de-duplication, date formatting, and a set of dialogs. Most methods
 * stand alone, but a few share companion state. showProgressDialog and hideProgressDialog share
 * one ACProgressFlower in dialog1, and dialogAnnouncement and dismissAnnouncement share one Dialog
 * reference. getImageFromPinName writes pinType for the caller to read afterwards, and both time
 * sorts parse through the shared simpleDateFormat. Saving runs createDirIfNotExists, then a bitmap
 * source, a compress step and finally openShareImageDialog or dialogMessage.
 * getCurrentLocationWithDialog falls back through showSettingsAlert to locationRequiredDialog
 * after a one-second delay.
 */
package com.lanlenor.pabs.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import cc.cloudist.acplibrary.ACProgressFlower

import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.EventDataModel
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.model.ScheduleModel
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.views.activity.authentification.SignUpActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class Utils {
    /**
     * Every member lives in the companion, so callers use Utils.name without an instance, and
     * every var here is shared by all callers for the life of the process.
     */
    companion object {
        /**
         * Plain mutable route state; any class can set these values, and they persist until
         * reassigned.
         */
        var isRoute: Int = 0
        var routeLatitude: Double = 0.0
        var routeLongitude: Double = 0.0
        /**
         * getImageFromPinName writes this on every call (0, 1 or 11), so a caller must read it
         * right after that call, before another call overwrites it.
         */
        var pinType: Int = 0
        /**
         * Each event_ var holds an opaque identifier string for one sport; being var, any caller
         * can reassign it for the whole process.
         */
        var event_soccer: String = "0oIebfH5be"
        var event_beachsoccer: String = "2o1HwRwtWf"
        var event_football: String = "6YQ8VmLzHx"
        var event_flagFootball: String = "PQedMCYNCQ"
        var event_ultimate: String = "O9r9DVgBjl"
        var event_beach_ultimate: String = "mR5cBfko70"
        var event_other: String = "416RAX9lxU"
        var event_basketball: String = "1547637399LXzi"
        var event_volleyball: String = "m7fQxWeU6U"
        var event_disc_golf: String = "86fV49ckNF"
        var event_golf: String = "e1uLTamCxq"
        var event_softball: String = "tBL49Eo1LM"
        var event_baseball: String = "M2eHsbwgZJ"
        var event_hockey: String = "1677247207iyNn"

        /**
         * Holds only the dialog from the latest dialogAnnouncement call, so that
         * dismissAnnouncement can close it later.
         */
        private var dialogAnnouncement: Dialog? = null

        var defaultEventFlag: Boolean = false

        /**
         * Pi for the angle conversions below; at Double precision this literal is the same value
         * as kotlin.math.PI.
         */
        val M_PI = 3.1415926535897932384626433832795

        /**
         * Multiplies by pi/180, so 180.0 gives pi and 90.0 gives about 1.5708.
         */
        fun deg2rad(degrees: Double): Double {
            return degrees * (M_PI / 180.0)
        }


        /**
         * Inverse of deg2rad: multiplies by 180/pi, so pi gives 180.0.
         */
        fun rad2deg(radians: Double): Double {
            return radians * (180.0 / M_PI)
        }

        /**
         * Renders the view through its own draw call onto a fresh ARGB_8888 bitmap of its current
         * size. The view must already be laid out, because a width or height of 0 makes
         * Bitmap.createBitmap throw IllegalArgumentException.
         */
        fun getBitmapFromView(view: View): Bitmap? {
            //Define a bitmap with the same size as the view
            val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            //Bind a canvas to it
            val canvas = Canvas(returnedBitmap)
            // draw the view on the canvas
            view.draw(canvas)
            //return the bitmap
            return returnedBitmap
        }

        /**
         * Turns on the drawing cache of the root of v's hierarchy, not of v itself, and returns
         * that cache bitmap. The cache stays enabled after the call, and the bitmap is owned by
         * the view, so it can be null or be rebuilt on a later draw.
         */
        fun getBitmapOFRootView(v: View): Bitmap? {
            val rootview = v.rootView
            rootview.isDrawingCacheEnabled = true
            return rootview.drawingCache
        }


        /**
         * Resolves the public Downloads directory plus a subfolder named after the app_name
         * string, and creates any missing parents with mkdirs. The path is returned whether or not
         * mkdirs succeeds.
         */
        fun createDirIfNotExists(mContext: Context): String? {
            val imgDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath, mContext.resources.getString(R.string.app_name)
            )
            if (!imgDir.exists()) {
                imgDir.mkdirs()
            }
            return imgDir.absolutePath
        }


        /**
         * Returns a path under the app-specific external Downloads directory that ends in the
         * app_name string; the folder itself is not created here. The !! throws if
         * getExternalFilesDir returns null.
         */
        private fun generateFilename(mContext: Context): String {
            val date = SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.getDefault()).format(
                Date()
            )
            val folder = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            var path = folder!!.absolutePath
            path += File.separator + mContext.resources.getString(R.string.app_name)
            return path
        }


        /**
         * Shares one file through the system chooser. FileProvider.getUriForFile needs a provider
         * registered under the authority packageName + ".provider" whose paths include filePath;
         * otherwise it throws IllegalArgumentException. FLAG_GRANT_READ_URI_PERMISSION lets the
         * receiving app read the content URI.
         */
        fun openShareImageDialog(mContext: Context, filePath: String) {
            val file = File(filePath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", file))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mContext.startActivity(Intent.createChooser(intent, ""))
        }

        /**
         * Mirrors the bitmap left to right. preScale(-1, 1) negates x, and createBitmap shifts the
         * result back into the positive range, so the output keeps the same width and height.
         * Filtering is off, and the density is reset to DENSITY_DEFAULT (160 dpi).
         */
        fun flip(d: Bitmap): Bitmap? {
            val m = Matrix()
            m.preScale(-1f, 1f)
            val dst = Bitmap.createBitmap(d, 0, 0, d.width, d.height, m, false)
            dst.density = DisplayMetrics.DENSITY_DEFAULT
            return dst
        }

        /**
         * Rotates about the origin and lets createBitmap fit the bounding box, so the size can
         * change: 90 degrees turns a 100x50 bitmap into 50x100, while 45 degrees makes it larger
         * than either side. Bilinear filtering is on.
         */
        fun rotateImage(img: Bitmap, degree: Int): Bitmap? {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)

            return rotatedImg
        }


        /**
         * Builds a bitmap about 2% wider than the texture and clears every pixel to transparent.
         * It then draws the texture, mirrored when isMirror is true, scaled into a band that
         * starts 31% down from the top. makeJumbotronImage uses the same layout over a colored
         * fill.
         */
        fun makeJumbotronImageTransparent(
            context: Context,
            textureBitmap: Bitmap,
            isMirror: Boolean
        ): Bitmap? {

            val bitmapFixedWidth = textureBitmap.width
            val bitmapFixedHeight = textureBitmap.height
            // The margin is 1% of the width. Worked example: a 1000x500 texture gives border 10.0,
            // newFixedWidth 1020.0, olddHeight 155.0 and a target rectangle of (10, 155, 1000,
            // 500).
            val border = bitmapFixedWidth * 0.01

            val newFixedWidth = bitmapFixedWidth + 2 * border
            // The scaled copy supplies only the dimensions; eraseColor wipes its pixels on the
            // next line.
            var editableBitmap: Bitmap? = Bitmap.createScaledBitmap(
                textureBitmap,
                newFixedWidth.toInt(),
                bitmapFixedHeight,
                false
            )
            editableBitmap!!.eraseColor(Color.TRANSPARENT)

            val olddHeight = 0.31 * bitmapFixedHeight
            val canvas = Canvas(editableBitmap)
            val rectPaint = Paint()
            rectPaint.style = Paint.Style.FILL
            rectPaint.color = context.resources.getColor(android.R.color.transparent)
            // CLEAR mode zeroes every covered pixel whatever the paint color, so this full-size
            // rect leaves the canvas fully transparent.
            val xFermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            rectPaint.xfermode = xFermode
            rectPaint.isAntiAlias = true

            canvas.drawRect(0f, 0f, newFixedWidth.toFloat(), bitmapFixedHeight.toFloat(), rectPaint)

            // This rect is passed as the destination argument of drawBitmap and the null value as
            // the source, so the whole texture is scaled into it. The rect ends at the original
            // width, which leaves a left gap of one border and a right gap of two.
            val sourceRect = Rect(border.toInt(), olddHeight.toInt(), bitmapFixedWidth, bitmapFixedHeight)
            val destRect = null
            // flip returns a new mirrored bitmap; when isMirror is false the texture itself is
            // drawn.
            val usedBitmap = if(isMirror) flip(textureBitmap) else textureBitmap
            canvas.drawBitmap(usedBitmap!!, destRect, sourceRect, null)
            return editableBitmap
        }

        /**
         * Decodes the encoded polyline format, where each point is two signed deltas, latitude
         * then longitude, stored as 5-bit groups in printable characters. The deltas are summed
         * into the running lat and lng integers and divided by 1E5, so every output point is
         * absolute. An empty string gives an empty list. A string that ends inside a value reads
         * past its end and throws StringIndexOutOfBoundsException.
         */
        fun decodePolyLine(encoded: String): List<LatLng>? {

            val poly = ArrayList<LatLng>()
            var index = 0
            val len = encoded.length
            var lat = 0
            var lng = 0

            while (index < len) {
                var b: Int
                var shift = 0
                var result = 0
                do {
                    // Subtracting 63 undoes the character offset. Bits 0 to 4 carry data and bit 5
                    // (0x20) means another group follows, so groups are shifted into result 5 bits
                    // at a time, least significant first.
                    b = encoded[index++].toInt() - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                } while (b >= 0x20)
                // Bit 0 holds the sign, and an odd result is negative. For example, result 3 gives
                // (3 shr 1).inv() = -2, and result 4 gives 2.
                val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dlat

                shift = 0
                result = 0
                do {
                    b = encoded[index++].toInt() - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dlng

                // The integers are in units of 1e-5 degree, so lat 3850000 becomes 38.5.
                val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
                poly.add(p)
            }

            return poly
        }


        /**
         * Returns the initial great-circle bearing from fromLoc to toLoc, in degrees clockwise
         * from north, within [0, 360). Example: from (0, 0) to (0, 1) gives a = sin(dLon) and b =
         * 0, so atan2 is pi/2 and the result is 90.0 (east).
         */
        fun angleFromLocation(fromLoc: LatLng, toLoc: LatLng): Double {
            val lat1 = deg2rad(fromLoc.latitude)
            val lon1 = deg2rad(fromLoc.longitude)
            val lat2 = deg2rad(toLoc.latitude)
            val lon2 = deg2rad(toLoc.longitude)
            val delLon = lon2 - lon1
            val a = sin(delLon) * cos(lat2)
            val b = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(delLon)
            var theta = atan2(a, b)
            theta = rad2deg(theta)
            // atan2 yields -180 to 180, so negative bearings get 360 added; -90 (west) becomes
            // 270.
            if (!(theta >= 0)) {
                theta += 360.0
            }
            return theta
        }

        /**
         * Computes a spherical destination point: start at center and travel distances metres
         * along bearing angle (in degrees) on a sphere of radius 6,371,000 m. angularDistance is
         * the arc in radians, so 6371 m gives 0.001. The returned Location has an empty provider
         * string.
         */
        fun locationForAngle(angle: Double, center: Location, distances: Double): Location? {
            val earthRadius = 6.371e6
            val angularDistance = distances / earthRadius
            val pi2 = 2 * M_PI
            val startAngle = -M_PI
            var lat2: Double
            var lon2: Double

            var lat1 = deg2rad(center.latitude)
            var lon1 = deg2rad(center.longitude)
            val angleRad = deg2rad(angle)

            // Destination-latitude formula; with angle 0 (north) it reduces to lat1 +
            // angularDistance.
            lat2 = asin(sin(lat1) * cos(angularDistance) + cos(lat1)
                    * sin(angularDistance) * cos(angleRad))
            // Uses spherical geometry.
            lon2 = lon1 + atan2(
                sin(angleRad) * sin(angularDistance) * cos(lat1),
                cos(angularDistance) - sin(lat1) * sin(lat2)
            )
            // wrap lon2 with the IEEE remainder, then shift it by -pi
            lon2 = Math.IEEEremainder(lon2 + 3 * M_PI, pi2)
            lon2 = lon2 + startAngle
            val loc = Location("")
            loc.latitude = rad2deg(lat2)
            loc.longitude = rad2deg(lon2)
            return loc
        }


        /**
         * Returns the midpoint of the points' bounding box, not their average. For (10, 20), (30,
         * 40) and (12, 22) the box spans lat 10..30 and lng 20..40, so the center is (20, 30). An
         * empty list returns (0, 0).
         */
        fun getCenterPointFromList(latLng: ArrayList<LatLng>): Location? {
            var listLatlng = ArrayList<LatLng>()
            var centerLat = 0.0
            var centerLng = 0.0
            var maxLat = 0.0
            var maxLng = 0.0
            var minLat = 0.0
            var minLng = 0.0

            for (i in 0 until latLng.size) {
                listLatlng.add(latLng.get(i))

                var startPoint = Location("clicked")
                startPoint.latitude = listLatlng[i].latitude
                startPoint.longitude = listLatlng[i].longitude

                // The bounds are seeded from the current point whenever all four are still 0.0,
                // which is always the case for the first point.
                if (minLat == 0.0 && maxLat == 0.0 && minLng == 0.0 && maxLng == 0.0) {
                    minLat = startPoint.latitude
                    maxLat = startPoint.latitude
                    minLng = startPoint.longitude
                    maxLng = startPoint.longitude
                } else {
                    if (minLat > startPoint.latitude)
                        minLat = startPoint.latitude
                    if (maxLat < startPoint.latitude)
                        maxLat = startPoint.latitude
                    if (minLng > startPoint.longitude)
                        minLng = startPoint.longitude
                    if (maxLng < startPoint.longitude)
                        maxLng = startPoint.longitude
                }

                // Recomputed on every pass, so only the value after the last point reaches the
                // result.
                centerLat = minLat + ((maxLat - minLat) / 2)
                centerLng = minLng + ((maxLng - minLng) / 2)
            }
            val location = Location("clicked")
            location.latitude = centerLat
            location.longitude = centerLng
            return location
        }



        /**
         * Opens url with ACTION_VIEW. When isWelcome is true, the intent is first pinned to the
         * com.android.chrome package. If that start throws, for example ActivityNotFoundException,
         * the package is cleared and the intent is retried with any handler. The retry sits
         * outside the try, so its failure reaches the caller.
         */
        fun openUrlFromIntent(context: Context, url: String?, isWelcome: Boolean) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (isWelcome)
                intent.setPackage("com.android.chrome")
            try {
                context.startActivity(intent)

            } catch (e: Exception) {
                intent.setPackage(null)
                context.startActivity(intent)
            }
        }


        /**
         * Show dialog with the given message
         *
         * @param message message of show dialog
         * @param context for showing dialog
         */
        fun dialogMessage(context: Context?, message: String?) {
            // context!! makes a null context throw at once. The dialog reuses the
            // dialog_set_default_event layout, showing any message in its first message view and
            // using its OK button.
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_set_default_event)

            val txtResetEventCancel = dialog.findViewById<TextView>(R.id.dialog_message_one)
            txtResetEventCancel.text = message

            val txtResetEventOk = dialog.findViewById<TextView>(R.id.txtResetEventOk)
            txtResetEventOk.setTextColor(context.resources.getColor(R.color.colorPrimary))
            txtResetEventOk.setOnClickListener {
                // Disabling the button ignores repeat taps during the 500 ms before dismissal. The
                // no-argument Handler binds to the calling thread's looper, which is the main
                // thread inside a click listener.
                txtResetEventOk.isEnabled = false
                Handler().postDelayed({
                    dialog.dismiss()
                }, 500)
            }
            dialog.show()
        }

        /*     Show LocationWithDialog */
        fun getCurrentLocationWithDialog(context: Context?, isShow: Boolean): DoubleArray? {
            val location = DoubleArray(2)
            val gps = LocationTrackService(context)
            if (gps.canGetLocation()) {
                location[0] = gps.latitude
                location[1] = gps.longitude
            } else {
                if (context is Activity) {
                    if (isShow) {
                        showSettingsAlert(context)
                    }
                }
            }
            return location
        }

        /*     Show LocationWithoutDialog */
        fun getCurrentLocation(context: Context?): DoubleArray? {
            val location = DoubleArray(2)
            val gps = LocationTrackService(context)
            if (gps.canGetLocation()) {
                location[0] = gps.latitude
                location[1] = gps.longitude
            } else {
                location[0] = (0.0)
                location[1] = (0.0)
            }
            return location
        }

        /*--------------------------MY ALL APP UTILITY METHODS--------------------------*/
        /*-- Location Require Dialog --*/
        fun locationRequiredDialog(context: Activity) {
            // Shows a non-cancelable dialog whose text is the app name followed by the gps_message
            // string. The OK button is the only way out: it dismisses the dialog and opens the
            // system location-source settings screen.
            val dialog = Dialog(context)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_message)

            val txtDialogMsg = dialog.findViewById<TextView>(R.id.txtDialogMsg)
            txtDialogMsg.text = context.resources.getString(R.string.app_name) +
                    " " + context.resources.getString(R.string.gps_message)

            val txtDialogOk = dialog.findViewById<TextView>(R.id.txtDialogOk)
            txtDialogOk.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Builds the ACProgressFlower once, keeps it in dialog1, and shows it if it is hidden. msg
         * is applied only when the dialog is built, so a later call while dialog1 is set keeps the
         * first text. Back and outside touches cannot cancel it, so hideProgressDialog must be
         * called. Every exception is printed and swallowed.
         */
        fun showProgressDialog(context: Context?, msg: String?) {
            try {
                if (dialog1 == null) {
                    dialog1 = ACProgressFlower.Builder(context)
                        .direction(100)
                        .themeColor(Color.WHITE)
                        .fadeColor(Color.DKGRAY).text(msg).textSize(20).build()
                    dialog1!!.setCancelable(false)
                    dialog1!!.setCanceledOnTouchOutside(false)
                }
                if (!dialog1!!.isShowing) {
                    dialog1!!.show()
                }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        /**
         * Dismisses and clears dialog1 only when it is showing; a built but hidden dialog stays
         * stored, and the next showProgressDialog reuses it.
         */
        fun hideProgressDialog() {
            try {
                if (dialog1 != null) {
                    if (dialog1!!.isShowing) {
                        dialog1!!.dismiss()
                        dialog1 = null
                    }
                }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Shared by showProgressDialog and hideProgressDialog; null means the next show builds a
         * new dialog.
         */
        var dialog1: ACProgressFlower? = null

        /**
         * Shared parser for both time sorts. It expects month/day/year, a 12-hour time and an
         * AM/PM marker; Locale.US fixes the marker text as English.
         */
        var simpleDateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.US)

        /**
         * Sorts in place by fieldname using case-sensitive String.compareTo, so uppercase names
         * come before lowercase ones. A null fieldname throws through !!.
         */
        fun sortDataField(scoreBoardViewSchedule_data: ArrayList<ScheduleScoreModel.DataItem>) {
            Collections.sort(scoreBoardViewSchedule_data, object : Comparator<ScheduleScoreModel.DataItem> {
                override fun compare(a: ScheduleScoreModel.DataItem, b: ScheduleScoreModel.DataItem): Int {
                    return a.fieldname!!.compareTo(b.fieldname!!)
                }
            })
        }

        /**
         * Sorts in place by seed, ascending in the natural order of its type; any null seed throws
         * through !!.
         */
        fun sortDataTeam(scoreSchedulelist: ArrayList<ScheduleScoreModel.DataItem>) {
            Collections.sort(scoreSchedulelist) { a, b ->
                a.seed!!.compareTo(b.seed!!)
            }
        }

        /**
         * Uses the same in-place pattern, ordered by divisionname's compareTo.
         */
        fun sortDataDivision(scoreSchedulelist: ArrayList<ScheduleScoreModel.DataItem>) {
            Collections.sort(scoreSchedulelist) { a, b ->
                a.divisionname!!.compareTo(b.divisionname!!)
            }
        }

        /**
         * Orders pool play rows by seednumber, ascending; a null seednumber throws through !!.
         */
        fun sortPoolplayData(poolPlayList: ArrayList<ScoreboardPoolPlay.DataItem>) {
            Collections.sort(poolPlayList) { a, b ->
                a.seednumber!!.compareTo(b.seednumber!!)
            }
        }

        /**
         * Sorts in place by parsed timegrpGmtstart, earliest first. Any exception inside the
         * comparator, including one from a null timegrpGmtstart, makes the pair compare as equal,
         * so the row's position no longer follows its time. A null list throws through !!.
         */
        fun sortAllDataListDescending(scoreBoardViewSchedule_data: ArrayList<ScheduleModel>?) {
            scoreBoardViewSchedule_data!!.sortWith(Comparator { a, b ->
                try {
                    simpleDateFormat.parse(a.timegrpGmtstart!!).compareTo(simpleDateFormat.parse(b.timegrpGmtstart!!))
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            })
        }

        /**
         * Orders schedule rows the same way as the sort above, earliest first. The outer catch
         * prints and swallows anything Collections.sort itself throws, such as
         * IllegalArgumentException from an inconsistent comparator.
         */
        fun sortAllDataList(score_shortlist: ArrayList<ScheduleScoreModel.DataItem>) {
            try {
                Collections.sort(score_shortlist) { a, b ->
                    try {
                        simpleDateFormat.parse(a.timegrpGmtstart!!).compareTo(simpleDateFormat.parse(b.timegrpGmtstart!!))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sorts strings lexicographically, the same as natural order. Digits compare as
         * characters, so "10" sorts before "9".
         */
        fun sortDataFieldMap(listNumberPoints: ArrayList<String>?) {
            Collections.sort(listNumberPoints!!, object : Comparator<String> {
                override fun compare(a: String, b: String): Int {
                    return a.compareTo(b)
                }
            })
        }

        /**
         * Orders pins by pinname using case-sensitive String comparison; a null pinname throws
         * through !!.
         */
        fun sortFieldMap(listNumberPoints: ArrayList<EventDetailModel.EventPointsModel>?) {
            Collections.sort(listNumberPoints!!, object : Comparator<EventDetailModel.EventPointsModel> {
                override fun compare(a: EventDetailModel.EventPointsModel, b: EventDetailModel.EventPointsModel): Int {
                    return a.pinname!!.compareTo(b.pinname!!)
                }
            })
        }

        fun sortData(event_data: MutableList<EventDataModel.EventModel>?) {
            Collections.sort(event_data!!) { _, _ -> 0 }
        }

        /**
         * compareValues places a null eventname before any non-null name, so null names do not
         * throw here.
         */
        fun sortEventName(event_data: MutableList<EventDataModel.EventModel>?) {
            Collections.sort(event_data!!) { ev1, ev2 ->
                compareValues(ev1.eventname, ev2.eventname)
            }
        }

        fun sortFavoriteData(event_data: MutableList<FavouriteDataModel.DataItem>?) {
            Collections.sort(event_data!!) { _, _ -> 0 }
        }


        /**
         * Maps a menu identifier to its drawable; null or any unlisted identifier keeps the globe
         * default.
         */
        fun getMenuImage(menuid: String?): Int {
            var itemsImg = R.drawable.ic_menu_globle
            when (menuid) {
                "social_media" -> itemsImg = R.drawable.ic_menu_social_feeds
                "signin" -> itemsImg = R.drawable.ic_action_signin
                "settings" -> itemsImg = R.drawable.ic_action_settings
                "signout" -> itemsImg = R.drawable.ic_action_signout
                "exit_to_main_menu" -> itemsImg = R.drawable.ic_menu_exit
                "history" -> itemsImg = R.drawable.ic_history
                "eventmap" -> itemsImg = R.drawable.ic_menu_eventmap
                "schedulescores" -> itemsImg = R.drawable.ic_menu_schedule_scores
                "standings" -> itemsImg = R.drawable.ic_menu_standings
                "teams_divisions" -> itemsImg = R.drawable.ic_menu_division_teams
                "myteams" -> itemsImg = R.drawable.ic_menu_my_teams
                "news" -> itemsImg = R.drawable.ic_menu_news
                "localsponsors" -> itemsImg = R.drawable.ic_menu_sponsors
                "announcements" -> itemsImg = R.drawable.ic_menu_announcement
                "weather" -> itemsImg = R.drawable.ic_menu_weather
                "calendar" -> itemsImg = R.drawable.ic_menu_calendar
                "gallery" -> itemsImg = R.drawable.ic_menu_gallery
                "playoffs" -> itemsImg = R.drawable.ic_menu_playoffs
                "set_default_event" -> itemsImg = R.drawable.ic_menu_set_default_event
                "eventdetails" -> itemsImg = R.drawable.ic_menu_eventdetails
                "brackets" -> itemsImg = R.drawable.ic_menu_brackets
            }
            return itemsImg
        }

        /**
         * Show dialog for permission denied
         *
         * @param msg message of denied permission
         * @param context for showing dialog
         */
        fun showPermissionDeniedDialog(msg: String?, context: Context) {
            // The OK button opens this app's details page in system settings, where the user can
            // grant the permission by hand. There is no cancel button, but back or an outside
            // touch dismisses the dialog.
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("Ok") { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:${context.packageName}")
                    context.startActivity(intent)
                }.show()
        }


        /**
         * Returns the drawable for a pin name and sets pinType as a side effect: 0 for null or
         * unlisted names (white pin), 1 for the two rally pins and 11 for parkingpoint. The reset
         * to 0 comes before the null check, so no value from an earlier call survives.
         */
        fun getImageFromPinName(image_name: String?): Int {
            var imageId = R.drawable.pin_white
            pinType = 0
            if (image_name == null)
                return imageId
            when (image_name) {
                "rally" -> {
                    imageId = R.drawable.rally
                    pinType = 1
                }
                "rally_silver" -> {
                    imageId = R.drawable.rally_silver
                    pinType = 1
                }
                "parkingpoint" -> {
                    imageId = R.drawable.ic_main_parking_point
                    pinType = 11
                }
            }
            return imageId
        }

        /*--------------Dialog for Myteams---------------*/
        fun dialogMyTeams(context: Activity) {
            // Shows a cancelable my-teams dialog. Cancelling it by back or an outside touch also
            // finishes the host activity, because the listener fires on cancel, not on a plain
            // dismiss.
            val dialog = Dialog(context, R.style.MyDialogStyle)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setBackgroundDrawableResource(R.drawable.bg_rounded_white)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_myteams)
            dialog.setCancelable(true)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tvSubTitle)

            dialog.setOnCancelListener {
                context.finish()
            }


            dialog.show()
        }

        /**
         * Returns false for null or empty input before running the platform EMAIL_ADDRESS pattern,
         * which must match the whole sequence.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            return !TextUtils.isEmpty(target)
                    && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
        /**
         * this dialog show for dialogLogIn ..
         */
        fun dialogLogIn(context: Context) {
            // Shows a non-cancelable prompt to register. The register button opens SignUpActivity
            // with extra FROM set to Utils' simple class name, "Utils"; the later button only
            // dismisses.
            val dialog = Dialog(context, R.style.MyDialogStyle)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setBackgroundDrawableResource(R.drawable.bg_rounded_white)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_group_events_msg)
            dialog.setCancelable(false)

            val txtLater = dialog.findViewById<TextView>(R.id.txtLater)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tvSubTitle)
            val txtRegisterLogin = dialog.findViewById<TextView>(R.id.txtRegisterLogin)

            tvSubTitle.text = context.resources.getString(R.string.welcome_to) +
                    " " + context.resources.getString(R.string.app_name)  +
                    " " + context.resources.getString(R.string.please_register_to_design_events)

            txtRegisterLogin.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(context, SignUpActivity::class.java)
                intent.putExtra("FROM", Utils::class.java.simpleName)
                context.startActivity(intent)
            }
            txtLater.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * this dialog show for dialogAnnouncement ..
         */
        fun dialogAnnouncement(context: Context, message: String) {
            // Builds a new cancelable dialog on every call and overwrites the stored reference, so
            // dismissAnnouncement reaches only the latest one.
            dialogAnnouncement = Dialog(context, R.style.MyDialogStyle)
            val window = dialogAnnouncement!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
            dialogAnnouncement!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogAnnouncement!!.setContentView(R.layout.dialog_announcement)
            dialogAnnouncement!!.findViewById<TextView>(R.id.txtDialogMessage).text = message
            dialogAnnouncement!!.setCancelable(true)
            dialogAnnouncement!!.show()
        }
        /**
         * Does nothing if no announcement was ever built. The reference is not cleared after
         * dismissing, so repeated calls dismiss the same dialog again.
         */
        fun dismissAnnouncement() {
            if (dialogAnnouncement!=null) {
                dialogAnnouncement!!.dismiss()
            }
        }
        /**
         * Show dialog for location not get location
         */
        fun showSettingsAlert(context: Activity) {
            // Waits one second on the main looper before building the dialog, so it can be called
            // from any thread. context must still be a live Activity when the delay ends, or
            // showing the window fails.
            Handler(Looper.getMainLooper()).postDelayed({
                locationRequiredDialog(context)
            }, 1000)
        }



        /**
         * Request code passed to requestPermissions; the host Activity's
         * onRequestPermissionsResult receives 100 for both the media-image request and the storage
         * request.
         */
        val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 100


        /**
         * check permission of write_external
         */
        fun checkWriteStoragePermission(context: Context): Boolean {
            // Returns true only when the permission is already granted, or on API levels below 23.
            // Otherwise it starts a request, either directly or from a rationale dialog's Yes
            // button, and returns false, so the outcome must be handled in
            // onRequestPermissionsResult. API 33 and up checks READ_MEDIA_IMAGES; older levels
            // check WRITE_EXTERNAL_STORAGE.
            val res = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_MEDIA_IMAGES) === PackageManager.PERMISSION_GRANTED) {
                        return true
                    } else {
                        // The cast requires context to be an Activity. The rationale check is true
                        // after an earlier denial where the user did not choose to stop being
                        // asked.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                                Manifest.permission.READ_MEDIA_IMAGES)) {
                            var alertDialog:AlertDialog.Builder = AlertDialog.Builder(context)
                            alertDialog.setCancelable(true)
                            alertDialog.setTitle(context.resources.getString(R.string.permission_necessary))
                            alertDialog.setMessage(context.resources.getString(R.string.external_storage_permission_is_required))
                            // -1 is DialogInterface.BUTTON_POSITIVE, the value that this
                            // positive-button listener receives.
                            alertDialog.setPositiveButton(android.R.string.yes) { dialog, which ->
                                if (which == -1) {
                                    ActivityCompat.requestPermissions(context as Activity,
                                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES
                                        ),
                                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                                    )

                                }else{
                                    dialog!!.dismiss()
                                }
                            }
                            alertDialog.create().show()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                ActivityCompat.requestPermissions(context,
                                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES
                                    ),
                                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                                )
                            }
                        }
                    }

                }
                else {
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) === PackageManager.PERMISSION_GRANTED) {
                        return true
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            var alertDialog:AlertDialog.Builder = AlertDialog.Builder(context)
                            alertDialog.setCancelable(true)
                            alertDialog.setTitle(context.resources.getString(R.string.permission_necessary))
                            alertDialog.setMessage(context.resources.getString(R.string.external_storage_permission_is_required))
                            alertDialog.setPositiveButton(android.R.string.yes) { dialog, which ->
                                if (which == -1) {
                                    ActivityCompat.requestPermissions(context as Activity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ),
                                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                                    )

                                }else{
                                    dialog!!.dismiss()
                                }
                            }
                            alertDialog.create().show()
                        } else {
                            // When there is no rationale to show, the request goes straight to the
                            // system. If the user chose not to be asked again, the system answers
                            // denied without showing a prompt.
                            ActivityCompat.requestPermissions(context,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                            )
                        }
                    }

                }


            } else {
                return true
            }
            return res
        }


        /**
         * Posts the toast one second later on the main looper, so it can be called from a
         * background thread; a null msg or ctx is passed to Toast.makeText unchanged.
         */
        fun showToast(msg: String?, ctx: Context?) {
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
            }, 1000)
        }

        /**
         * Draws one line of left-aligned text on a bitmap filled with bgColor. The size comes from
         * the font metrics plus 5 px of padding per side. With ascent -15 and descent 4, baseline
         * is 15, height is (15 + 4 + 0.5).toInt() = 19, the bitmap is 29 px tall and the baseline
         * sits at y 20. A null text throws.
         */
        fun textAsBitmap(text: String?, textSize: Float, textColor: Int, typeface: Typeface?, bgColor: Int): Bitmap? {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textSize
            paint.color = textColor
            paint.typeface = typeface
            paint.textAlign = Paint.Align.LEFT
            val baseline = -paint.ascent() // ascent() is negative
            // Adding 0.5 before toInt rounds to the nearest pixel, so 41.6 becomes 42.
            val width = (paint.measureText(text) + 0.5f).toInt() // round
            val height = (baseline + paint.descent() + 0.5f).toInt()
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
            bgPaint.style = Paint.Style.FILL
            bgPaint.color = bgColor
            bgPaint.isAntiAlias = true
            bgPaint.isSubpixelText = true
            val image = Bitmap.createBitmap(width + 10, height + 10, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(image)
            // drawPaint fills the entire bitmap, padding included, with the background color.
            canvas.drawPaint(bgPaint)
            canvas.drawText(text!!, 5f, baseline + 5, paint)
            return image
        }


        /*
         * reformat a date string from the input pattern to the output pattern
         */
        fun getDateFormat(input: String?, output: String?, mydate: String?): String? {
            // Parses mydate with the input pattern and reformats it with the output pattern, both
            // in the default locale and time zone. On ParseException the original string is
            // returned unchanged. A null argument throws through !!, and an invalid pattern throws
            // IllegalArgumentException.
            var mydate = mydate
            val inputFormat = SimpleDateFormat(input!!)
            try {
                val date = inputFormat.parse(mydate!!)
                val outputFormat = SimpleDateFormat(output!!)
                mydate = outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return mydate
        }


        /**
         * Downloads and decodes an image over a blocking HttpURLConnection on the calling thread,
         * so it must not run on the main thread. An IOException, including MalformedURLException,
         * returns null; decodeStream also returns null when the bytes are not an image.
         */
        fun getBitmapFromURL(src: String?): Bitmap? {
            return try {
                val url = URL(src)
                val connection = url
                    .openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                BitmapFactory.decodeStream(input)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

        }


        /**
         * Captures imgView as a bitmap, writes it as PNG bytes into the public Downloads app
         * folder, then shares the file or shows a saved message. The name is app_name plus a
         * random number from 0 to 9999 plus .jpg; if that file exists, createNewFile returns false
         * and the file is overwritten. IO failures are not caught.
         */
        fun saveShareImage(isShare:Boolean,mContext: Context, imgView: View){
            val imgDir =  createDirIfNotExists(mContext)
            val generator = Random()
            val randomNumber = generator.nextInt(10000)
            val fname = mContext.resources.getString(R.string.app_name) + randomNumber +  ".jpg"

            val file = File(imgDir,fname)
            file.createNewFile()

            val bitmap = getBitmapFromView(imgView)
            // convert bitmap to byte array
            val bos = ByteArrayOutputStream()

            // PNG is lossless, so the quality argument has no effect.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()

            val fos = FileOutputStream(file)
            fos.write(bitmapdata)
            fos.close()
            if(isShare) {
                val filePath = file.absolutePath
                openShareImageDialog(mContext,filePath)
            }else{
                Utils.dialogMessage(mContext, "File Save Successfully")
            }

        }


        /**
         * Follows the same flow as saveShareImage, but downloads the bitmap from the URL string in
         * imgView and stores it as JPEG at quality 100. A null result from getBitmapFromURL makes
         * bitmap!! throw.
         */
        fun saveShareBitmapImage(isShare:Boolean,mContext: Context, imgView: String){
            val imgDir =  createDirIfNotExists(mContext)
            val generator = Random()
            val randomNumber = generator.nextInt(10000)
            val fname = mContext.resources.getString(R.string.app_name) + randomNumber +  ".jpg"

            val file = File(imgDir,fname)
            file.createNewFile()
            val bitmap = getBitmapFromURL(imgView)
            // convert bitmap to byte array
            val bos = ByteArrayOutputStream()

            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100 , bos)
            val bitmapdata = bos.toByteArray()

            val fos = FileOutputStream(file)
            fos.write(bitmapdata)
            fos.close()
            if(isShare) {
                val filePath = file.absolutePath
                openShareImageDialog(mContext,filePath)
            }else{
                Utils.dialogMessage(mContext, "File Save Successfully")
            }

        }






        /**
         * Returns the current local time as yyyy-MM-dd HH:mm:ss, using a 24-hour clock and the
         * default time zone.
         */
        fun getCurrentDateTime(): String? {
            val c = Calendar.getInstance()

            @SuppressLint("SimpleDateFormat") val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = df.format(c.time)
            return formattedDate
        }

        /*
        get device id
     */
        fun getDeviceUniqueId(context: Context): String? {
            // Reads Settings.Secure.ANDROID_ID; since API 26 this value differs per app signing
            // key and per user, and a factory reset changes it.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }


        /**
         * Get latlng from address string
         * @param context
         * @param address
         * @return
         */
        fun getLatLng(context: Context, address: String): DoubleArray? {
            // Returns [latitude, longitude] of the Geocoder's first match, or [0.0, 0.0] when
            // there is no match or an IOException occurs. An empty address shows a toast and also
            // returns zeros.
            val latLng = DoubleArray(2)
            if (address.length > 0){
                val coder = Geocoder(context)
                val addresses: List<Address>?

                try {
                    // May throw an IOException
                    addresses = coder.getFromLocationName(address, 1)
                    if (addresses!!.size > 0) {
                        val location = addresses[0]
                        latLng[0] = location.latitude
                        latLng[1] = location.longitude
                    }
                } catch (ex: IOException) {
                    return latLng
                }
            }else{
                Toast.makeText(context, context.resources.getString(R.string.please_enter_address), Toast.LENGTH_SHORT).show()
            }
            return latLng
        }

        // keep only the white pins (with the suffix stripped) if there are any, then drop duplicates
        fun removeDuplicateRecords(tempListNumberPoints: ArrayList<EventDetailModel.EventPointsModel>){
            // The first pass keeps only pins whose pinname contains _white and strips that text in
            // place on the shared model objects. The list is replaced only when at least one such
            // pin exists; otherwise it is kept whole. For example, [a_white, b, a_white] becomes
            // [a, a], then [a] if the two models are equal.
            var listNumberPoints = ArrayList<EventDetailModel.EventPointsModel>()
            for (i in 0 until tempListNumberPoints.size) {
                val model = tempListNumberPoints[i]
                if (model.pinname!!.contains("_white")) {
                    model.pinname = model.pinname!!.replace("_white", "")
                    listNumberPoints.add(model)
                }
            }
            if (listNumberPoints.size > 0) {
                tempListNumberPoints.clear()
                for (i in 0 until listNumberPoints.size) {
                    tempListNumberPoints.add(listNumberPoints[i])
                }
            }
            // HashSet relies on the model's equals and hashCode, and its iteration order replaces
            // the original order, so callers that need order must sort again, for example with
            // sortFieldMap.
            val setItems: Set<EventDetailModel.EventPointsModel> = HashSet<EventDetailModel.EventPointsModel>(tempListNumberPoints)
            tempListNumberPoints.clear()
            tempListNumberPoints.addAll(setItems)

        }

        /**
         * Drops duplicate strings in place; the surviving order is HashSet iteration order, not
         * the input order.
         */
        fun removeDuplicateDate(tempListNumberPoints: ArrayList<String>){
            val setItems: Set<String> = HashSet<String>(tempListNumberPoints)
            tempListNumberPoints.clear()
            tempListNumberPoints.addAll(setItems)
        }

        //function for remove last char
        fun removeLastChar(str: String): String?
        {

            // An empty string returns empty, because substring(0, -1) would throw. Example: "1,2,"
            // becomes "1,2".
            if (TextUtils.isEmpty(str)) {
                return ""
            }

            return str.substring(0, str.length - 1)
        }
        /**
         * Returns a new square bitmap whose side is the source width plus twice borderWidth, draws
         * the source offset by borderWidth, then strokes a circle inside the edge. With a 30 px
         * source and border 2, the output is 34x34, the center is (17, 17) and the radius is 16,
         * so the stroke spans radius 15 to 17. The source is recycled, so callers must not use
         * srcBitmap afterwards.
         */
        fun addBorderToCircularBitmap(
            srcBitmap: Bitmap,
            borderWidth: Int,
            borderColor: Int
        ): Bitmap {
            // Initialize a new Bitmap to make it bordered circular bitmap
            val dstBitmap = Bitmap.createBitmap(
                srcBitmap.width + borderWidth * 2, // Width
                srcBitmap.width + borderWidth * 2, // Height
                Bitmap.Config.ARGB_8888 // Config
            )

            // Initialize a new Canvas instance
            val canvas = Canvas(dstBitmap)

            // Draw source bitmap to canvas
            canvas.drawBitmap(srcBitmap, borderWidth.toFloat(), borderWidth.toFloat(), null)

            // Initialize a new Paint instance to draw border
            val paint = Paint()
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth.toFloat()
            paint.isAntiAlias = true

            // Draw the circular border
            canvas.drawCircle(
                canvas.width / 2.toFloat(), // cx
                canvas.width / 2.toFloat(), // cy
                canvas.width / 2 - borderWidth.toFloat() / 2, // Radius
                paint // Paint
            )

            // Free the native object associated with this bitmap.
            srcBitmap.recycle()

            // Return the bordered circular bitmap
            return dstBitmap
        }

        /**
         * Scales the whole image into 30x30 through a circular clip, then adds a 2 px yellow ring,
         * so the result is 34x34. The intermediate 30x30 bitmap is recycled inside
         * addBorderToCircularBitmap; scaleBitmapImage itself is left intact.
         */
        fun getRoundedShape(scaleBitmapImage: Bitmap): Bitmap {
            val targetWidth = 30
            val targetHeight = 30
            val targetBitmap = Bitmap.createBitmap(
                targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(targetBitmap)
            val path = Path()
            path.addCircle(
                (targetWidth - 1) / 2f,
                (targetHeight - 1) / 2f,
                Math.min(targetWidth, targetHeight) / 2f, Path.Direction.CCW
            )

            canvas.clipPath(path)
            canvas.drawBitmap(
                scaleBitmapImage,
                Rect(0, 0, scaleBitmapImage.width, scaleBitmapImage.height),
                Rect(0, 0, targetWidth, targetHeight), Paint(Paint.FILTER_BITMAP_FLAG)
            )
            return addBorderToCircularBitmap(targetBitmap, 2, Color.YELLOW)
        }

        // offset of the default time zone from UTC, in minutes
        fun getTimeZoneOffsetInMinutes(): Long {
            // getOffset at the current instant includes daylight saving. UTC+05:30 gives
            // 19,800,000 ms, which converts to 330 minutes; zones west of UTC give negative
            // values.
            val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
            return TimeUnit.MINUTES.convert(offset.toLong(), TimeUnit.MILLISECONDS)
        }

        /**
         * Uses the same layout as makeJumbotronImageTransparent but fills the widened canvas with
         * the textureColor resource instead of clearing it. A 1000x500 texture gives a 1020x500
         * bitmap with the texture scaled into (10, 155, 1000, 500). context!! makes a null context
         * throw.
         */
        fun  makeJumbotronImage(context: Context? , textureBitmap: Bitmap, isMirror:Boolean): Bitmap? {
            val bitmapFixedWidth = textureBitmap.width
            val bitmapFixedHeight = textureBitmap.height
            val border = bitmapFixedWidth * 0.01

            val newFixedWidth = bitmapFixedWidth + 2 * border
            // The drawRect fill below covers all of this scaled copy's pixels; only its size
            // matters.
            val editableBitmap = Bitmap.createScaledBitmap(
                textureBitmap,
                newFixedWidth.toInt(),
                bitmapFixedHeight,
                false
            )

            val olddHeight = 0.31 * bitmapFixedHeight
            val canvas = Canvas(editableBitmap)
            val rectPaint = Paint()
            rectPaint.style = Paint.Style.FILL
            rectPaint.color =ContextCompat.getColor(context!!, R.color.textureColor)
            canvas.drawRect(
                0f,
                0f,
                newFixedWidth.toFloat(),
                bitmapFixedHeight.toFloat(),
                rectPaint
            )


            val sourceRect =
                Rect(border.toInt(), olddHeight.toInt(), bitmapFixedWidth, bitmapFixedHeight)
            val destRect = null
            val usedBitmap = if(isMirror) flip(textureBitmap) else textureBitmap
            canvas.drawBitmap(usedBitmap!!, destRect, sourceRect, null)
            return editableBitmap
        }
        /**
         * Clips bitmap to a rounded rectangle and strokes a border in color around it. Corner and
         * border sizes are given in dips and converted to pixels with the display density, so 4 dp
         * at density 2.0 gives 8 px. The white rounded rect is the mask, SRC_IN then keeps bitmap
         * pixels only where the mask is opaque, and the border is drawn last.
         */
        fun setRoundedCornerBitmap(bitmap: Bitmap, color: Int, cornerDips: Int, borderDips: Int, context: Context): Bitmap? {
            // decode a PNG copy of the bitmap to get its size
            var outputStream:ByteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream)
            val decoded = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
            val output  =  Bitmap.createBitmap( decoded.width, decoded.height, Bitmap.Config.ARGB_8888);
            var canvas= Canvas(output)
            var borderSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, borderDips.toFloat(),context.resources.displayMetrics).toInt()
            var cornerSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, cornerDips.toFloat(), context.resources.displayMetrics).toInt()
            val paint = Paint();
            val rect: Rect =  Rect(0, 0, decoded.width, decoded.height);
            var rectF = RectF(rect);
            paint.isAntiAlias=true;
            paint.setColor(Color.WHITE.toInt());
            paint.setStyle(Paint.Style.FILL)
            // Starts fully transparent so that the corners outside the rounded rect stay clear
            // after SRC_IN.
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawRoundRect(rectF, cornerSizePx.toFloat(), cornerSizePx.toFloat(), paint)
            paint.setXfermode( PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            // draw border
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is centered on the bitmap's own bounds, so half of it falls outside and
            // only about half of borderSizePx shows along the straight sides.
            paint.setStrokeWidth(borderSizePx.toFloat());
            canvas.drawRoundRect(rectF, cornerSizePx.toFloat(), cornerSizePx.toFloat(), paint);
            return output;
        }
        /**
         * Divides by 1.609344, the number of kilometres in one mile, so the input is treated as
         * kilometres: 16.09344 gives 10.0.
         */
        fun meterToMiles(kilometer: Double):Double {
            return kilometer / 1.609344
        }

        /**
         * Shows a titled alert whose OK button only dismisses; any exception while building or
         * showing it is printed and ignored.
         */
        fun showAlert(msg: String?, title: String?, ctx: Context?) {
            try {
                AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        /*
 * Hide soft keyboard on click event.
 * @param {activity, activity context}
 */
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Hides the keyboard only when the input method reports it is accepting text;
            // currentFocus!! then throws if no view has focus.
            if (inputMethodManager.isAcceptingText) {
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken, 0
                )
            }
        }

        /**
         * Extension function to show the given error message
         */
        fun View.snackbar(message: String) {
            // A member extension inside the companion, so it can be called only where Utils'
            // companion is in scope, for example through with(Utils) or an import of
            // Utils.Companion.snackbar. The OK action just dismisses the long snackbar.
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { snackbar ->
                snackbar.setAction("OK") {
                    snackbar.dismiss()
                }
            }.show()
        }


        // For using Custom fonts
        fun setFonts(font: String?, context: Context): Typeface? {

            // Maps a display font name to a TTF file under assets/fonts; null and unknown names
            // fall back to Arial.ttf. Each call loads a new Typeface from the asset with no
            // caching, and a missing asset file makes createFromAsset throw.
            if (font != null) {
                when (font) {
                    "Arial" -> return Typeface
                        .createFromAsset(context.assets, "fonts/Arial.ttf")
                    "Arial Italic" -> return Typeface
                        .createFromAsset(
                            context.assets, "fonts/ArialNarrowItalic.ttf"
                        )
                    "Arial Bold" -> return Typeface
                        .createFromAsset(context.assets, "fonts/ArialBold.ttf")
                    "Arial Narrow" -> return Typeface
                        .createFromAsset(context.assets, "fonts/ArialNarrow.ttf")
                    "Arial Bold Italic" -> return Typeface
                        .createFromAsset(
                            context.assets, "fonts/ArialBold.ttf"
                        )

                    "Arial Narrow Italic" -> return Typeface
                        .createFromAsset(
                            context.assets, "fonts/ArialNarrowItalic.ttf"
                        )
                    "Eras Bold" -> return Typeface
                        .createFromAsset(context.assets, "fonts/ErasBold.ttf")
                    "Eras Demi" -> return Typeface.createFromAsset(context.assets, "fonts/ErasDemi.ttf")
                    "Eras Medium" -> return Typeface.createFromAsset(context.assets, "fonts/ErasMedium.ttf")
                    "Eras Light" -> return Typeface.createFromAsset(context.assets, "fonts/ErasLight.ttf")
                    "Impact" -> return Typeface.createFromAsset(context.assets, "fonts/Impact.ttf")
                    else -> return Typeface.createFromAsset(context.assets, "fonts/Arial.ttf")
                }
            } else {
                return Typeface.createFromAsset(context.assets, "fonts/Arial.ttf")
            }
        }
    }


}
