/*
 * Shows an AR camera view that places ads and schedule boards at real-world coordinates, using
 * Sceneform with a LocationScene from the arcorelocation library. onCreate checks the device,
 * loads the board model and builds the loading dialog. Each onResume checks permissions and runs
 * setupSession, which creates the session and location scene and, on the first run, starts
 * LocationAsyncTask; once a device location exists, getBundleData filters the intent's ads,
 * getScheduleList fetches schedule rows, and renderAds turns both into markers. Board textures
 * arrive asynchronously through Glide, Texture and MaterialFactory callbacks that write into
 * jumbotronRenderableList by schedule index. areAllMarkersLoaded and isLoaded decide when the
 * per-frame listener calls processFrame.
 */
package com.lanlenor.pabs.views.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.eventmapwizard.ar.AugmentedRealityLocationUtils
import com.lanlenor.eventmapwizard.ar.PermissionUtils
import com.lanlenor.eventmapwizard.ar.RotatingNode
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.ARScheduleModel
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.GeoAdModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Geolocation
import com.lanlenor.pabs.utils.RotationGestureDetector
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.views.fragment.WritingArFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.Texture

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

import uk.co.appoly.arcorelocation.LocationMarker
import uk.co.appoly.arcorelocation.LocationScene

@Suppress("DEPRECATION")
class ARGeoAdActivity : AppCompatActivity(), View.OnClickListener, KodeinAware {

    /**
     * Dependency container for this activity; factoryAd is resolved from it lazily, on first use
     * in onCreate.
     */
    override val kodein by kodein()
    private val factoryAd: AdViewModelFactory by instance()

    private lateinit var arFragment: WritingArFragment
    private lateinit var viewModelAd: AdViewModel
    /**
     * Schedule rows delivered by getScheduleList; row index i is also the index of that row's
     * board in jumbotronRenderableList.
     */
    private var arScheduleList: ArrayList<ARScheduleModel.DataItem> = ArrayList()
    /**
     * Ads from the launching intent, kept only when adtype is "5" (see getBundleData).
     */
    var adList: ArrayList<AdModel> = ArrayList()
    /**
     * Created once in setupSession and null until then; later code reaches it with !!, so those
     * paths must run after setupSession.
     */
    private var locationScene: LocationScene? = null
    private val TAG = ARGeoAdActivity::class.java.simpleName
    /**
     * Compared with the device's GL ES version string parsed as a double: "3.2" passes, "2.0"
     * fails.
     */
    private val MIN_OPENGL_VERSION = 3.0
    /**
     * Set to true after the session helper first returns no session, so the next setupSession call
     * passes true to it.
     */
    private var arCoreInstallRequested = false
    /**
     * Gate for the per-frame listener: processFrame is skipped until setMarker has counted one
     * entry for every ad and schedule row.
     */
    private var areAllMarkersLoaded = false
    /**
     * Built in setupLoadingDialog (via initData), shown in LocationAsyncTask.onPreExecute and
     * dismissed at the end of getBundleData.
     */
    lateinit var loadingDialog: AlertDialog
    /**
     * Linear-filter, repeat-wrap sampler for ad image textures in setAdMarkers; initData must
     * build it before markers are created.
     */
    private lateinit var sampler: Texture.Sampler
    /**
     * Resumes the location scene and then the scene view; setupSession runs it and catches
     * CameraNotAvailableException from it.
     */
    private val resumeArElementsTask = Runnable {
        locationScene?.resume()
        arFragment.arSceneView.resume()
    }
    /**
     * Gets one entry per setMarker call, null renderables included; its size is compared with
     * adList.size + arScheduleList.size to detect that every marker has been processed.
     */
    private var renderableList: ArrayList<ModelRenderable?> = ArrayList()
    /**
     * Stays EMPTY_GEOLOCATION until LocationAsyncTask finishes; setupSession starts that task only
     * while it is still empty, so later resumes do not start it again.
     */
    private var userGeolocation: Geolocation = Geolocation.EMPTY_GEOLOCATION
    private lateinit var eventId: String
    private lateinit var sportId: String
    private lateinit var scoreType: String
    /**
     * Template board model, assigned asynchronously by init3dObject; each schedule row gets its
     * own makeCopy so materials can differ per board.
     */
    private lateinit var jumbotronRenderable : ModelRenderable
    /**
     * Holds only the most recent cube built in setAdMarkers; each cube is also handed straight to
     * setMarker.
     */
    private var imageModelRenderable: ModelRenderable? = null
    private var isFloor = false
    /**
     * Per-row board copies. Texture callbacks write material slots of entry i, and
     * attachMarkerToScene treats a marker whose renderable is in this list as a board rather than
     * an image ad.
     */
    private var jumbotronRenderableList: ArrayList<ModelRenderable> = ArrayList()
    /**
     * One-shot flag for the update listener: the first tracked frame after it is reset to false
     * gets processFrame, then it is true again.
     */
    private var isLoaded = false
    /**
     * Board markers paired with their ad data, filled in attachMarkerToScene; tap handlers search
     * it to set clickedIndex.
     */
    private var geoAdList: ArrayList<GeoAdModel> = ArrayList()

    /**
     * Returns a mutable ARGB_8888 copy for the Texture builder, leaving the Glide bitmap
     * untouched.
     */
    private fun ARGBBitmap(bitmap: Bitmap): Bitmap {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * Boards get a tap toggle between a camera-locked focused state and their geo position; image
     * ads open the web dialog on tap. Both paths register the marker with the location scene at
     * the end.
     */
    private fun attachMarkerToScene(b: LocationMarker, ad: AdModel) {
        b.scalingMode = LocationMarker.ScalingMode.NO_SCALING
        // Altitude must be a numeric string; null or non-numeric values throw, and setMarker's
        // catch absorbs that.
        b.height = ad.altitude!!.toFloat()
        // Board markers are recognised only by their renderable being one of the board copies;
        // image-ad cubes fall to the else branch.
        if (jumbotronRenderableList.contains(b.node.renderable)) {
            // Boards are drawn at scale 20, image ads at 0.5 (else branch).
            b.scaleModifier = 20f
            locationScene?.mLocationMarkers?.add(b)
            b.anchorNode?.isEnabled = true
            locationScene?.refreshAnchors()
            // Pairs this marker with its ad so the tap handler can find the board's position in
            // geoAdList.
            val mObject = GeoAdModel()
            mObject.locationMarker = b
            mObject.adListData = ad
            geoAdList.add(mObject)
            // Each tap flips isClicked for this board: the first tap focuses it in front of the
            // camera, the next tap releases it.
            b.node.setOnTapListener { _, _ ->
                for (i in 0 until geoAdList.size) {
                    if (b == geoAdList[i].locationMarker) {
                        clickedIndex = i
                        break
                    }
                }
                geoAdList[clickedIndex].isClicked = !geoAdList[clickedIndex].isClicked
                if (geoAdList[clickedIndex].isClicked) {
                    // Focus path: the marker becomes the location scene's centre marker before its
                    // node is moved.
                    locationScene!!.centerMarker = geoAdList[clickedIndex].locationMarker
                    // Position in camera space: 1.5 below and 8.5 in front, since the Sceneform
                    // camera looks down negative Z.
                    geoAdList[clickedIndex].locationMarker?.node?.localPosition = Vector3(0f, -1.5f, -8.5f)
                    // Making the node a child of the camera keeps it fixed in view while the user
                    // moves.
                    arFragment.arSceneView.scene.camera.addChild(
                        geoAdList[clickedIndex].locationMarker?.node)


                    // The cast holds because setVenueNode always builds a RotatingNode for
                    // markers.
                    val markerNode = b.node as RotatingNode
                    // Stops the automatic spin so the drag handler below controls rotation.
                    markerNode.pauseAnimation()
                    locationScene!!.refreshAnchors()
                    // Resetting isLoaded lets the update listener run processFrame once more on
                    // the next tracked frame.
                    isLoaded= false
                    updateVenuesMarkers()
                    // Drag-to-rotate handler, active only while the board is focused and removed
                    // on release.
                    b.node.setOnTouchListener(object : Node.OnTouchListener {
                        var startClickTime: Long = 0
                        // Presses shorter than this many milliseconds end the consumption of
                        // touches.
                        val MAX_CLICK_DURATION = 1500
                        // Returned from every event: true consumes the touch. Once it turns false
                        // it stays false for the rest of this listener's life.
                        var isTouched = true
                        override fun onTouch(p0: HitTestResult?, motionEvent: MotionEvent?): Boolean {
                            when (motionEvent!!.actionMasked) {

                                MotionEvent.ACTION_DOWN -> {
                                    val calendar = Calendar.getInstance()
                                    startClickTime = calendar.timeInMillis
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    val x = motionEvent.x
                                    val newAngle = x * 0.3
                                    // Rotation about the vertical axis in degrees taken from the
                                    // finger's x position, e.g. x = 300 px gives 300 * 0.3 = 90
                                    // degrees.
                                    geoAdList[clickedIndex].locationMarker?.node?.localRotation = Quaternion.axisAngle(
                                        Vector3(0f, 1f, 0f), (newAngle).toFloat()
                                    )
                                }

                                // A press of, say, 800 ms (under 1500) returns false, so the event
                                // is not consumed and can reach the node's tap handling, which
                                // releases the board.
                                MotionEvent.ACTION_UP -> {
                                    val clickDuration: Long
                                    val calendar = Calendar.getInstance()
                                    clickDuration = calendar.timeInMillis - startClickTime
                                    if (clickDuration < MAX_CLICK_DURATION) {
                                        isTouched = false
                                    }

                                }
                            }
                            return isTouched
                        }

                    })

                } else {
                    // Release path: restore board size, clear the centre marker, drop the drag
                    // handler and restart the spin.
                    b.scaleModifier = 20f
                    locationScene!!.centerMarker = null
                    b.node.setOnTouchListener(null)
                    val nodeRotate = b.node as RotatingNode
                    nodeRotate.resumeAnimation()
                    locationScene!!.refreshAnchors()
                    // -1 marks that no board is focused.
                    clickedIndex = -1
                    isLoaded = false
                    updateVenuesMarkers()

                }
            }
        } else {
            //fix marker size
            b.scaleModifier = 0.5f
            // Image ads open the web dialog on tap and keep their spin running.
            b.node.setOnTapListener { _, _ ->
                showAdDialog(ad)
                val nodeRotate = b.node as RotatingNode
                nodeRotate.resumeAnimation()
            }
        }

        // Shared by both branches: register the marker, enable its anchor node and refresh anchors
        // so the scene places it.
        locationScene?.mLocationMarkers?.add(b)
        b.anchorNode?.isEnabled = true
        locationScene?.refreshAnchors()
    }

    /**
     * Index in geoAdList of the focused board, or -1 when none is focused; OnRotation and the
     * touch handler use it.
     */
    private var clickedIndex = -1

    /**
     * Routes the back arrow and the update button to onClick.
     */
    private fun bindWidgetEvents() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener(this)
    }

    private fun bindWidgetReference() {
        // The layout must host a WritingArFragment under ux_fragment, or this cast throws;
        // initData and the session code use it.
        arFragment = supportFragmentManager.findFragmentById(R.id.ux_fragment) as WritingArFragment
    }

    /**
     * Runs on every onResume. Without both permissions it only requests them, and the answer goes
     * to onRequestPermissionsResult; setupSession runs on the next resume once both are granted.
     */
    private fun checkAndRequestPermissions() {
        if (!PermissionUtils.hasLocationAndCameraPermissions(this)) {
            // Request camera permissions...
            PermissionUtils.requestCameraAndLocationPermissions(this)
        } else { // Permission already granted
            // Setup the AR session
            setupSession()
        }
    }

    /**
     * Sceneform needs API 24 and GL ES 3.0 or higher; failing either shows a toast, finishes the
     * activity and returns false so onCreate stops early.
     */
    private fun checkIsSupportedDeviceOrFinish(activity: Activity): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            Toast.makeText(
                activity, getResources().getString(R.string.sceneform_requires_android_n), Toast.LENGTH_LONG).show()
            activity.finish()
            return false
        }
        val openGlVersionString =
            (activity
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .deviceConfigurationInfo
                .glEsVersion
        // A glEsVersion such as "3.1" parses to 3.1, which passes.
        if (java.lang.Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            Toast.makeText(
                activity, getResources().getString(R.string.sceneform_requires_opengl), Toast.LENGTH_LONG).show()
            activity.finish()
            return false
        }
        return true
    }

    /**
     * Uses the helper's scale for the marker's distance; a result of -1 detaches the marker
     * instead of scaling it.
     */
    private fun computeNewScaleModifierBasedOnDistance(
        locationMarker: LocationMarker, nDistance: Int) {
        val scaleModifier = AugmentedRealityLocationUtils.getScaleModifierBasedOnRealDistance(
                nDistance)
        if (scaleModifier == -1f) {
            detachMarker(locationMarker)
        } else {
            locationMarker.scaleModifier = scaleModifier
        }
    }

    /**
     * Snapshots an off-screen layout into a bitmap and applies it as one material to slots 4 and 2
     * of board i. i must already index jumbotronRenderableList.
     */
    fun createImageFromScore(llRoot: LinearLayout, i: Int) {
        llRoot.isDrawingCacheEnabled = true
        // The view is never attached to a window, so it must be measured and laid out here before
        // the drawing cache holds anything.
        llRoot.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED))
        llRoot.layout(0, 0, llRoot.measuredWidth, llRoot.measuredHeight)
        llRoot.buildDrawingCache(true)
        // Copies the cache so the bitmap stays valid after the cache is disabled on the next line.
        val mBitmap = Bitmap.createBitmap(llRoot.drawingCache)
        llRoot.isDrawingCacheEnabled = false
        // The texture is built only on API 24 and above; below that the snapshot is discarded.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Texture.builder()
                .setSource(mBitmap)
                .build()
                .thenAccept { texture ->
                    MaterialFactory.makeOpaqueWithTexture(this, texture)
                        .thenAccept {
                            jumbotronRenderableList[i].setMaterial(4, it)
                            jumbotronRenderableList[i].setMaterial(2, it)
                        }
                }
        }
    }

    /**
     * Detaches the ARCore anchor, disables the anchor node and clears the marker's reference to
     * it.
     */
    private fun detachMarker(locationMarker: LocationMarker) {
        locationMarker.anchorNode?.anchor?.detach()
        locationMarker.anchorNode?.isEnabled = false
        locationMarker.anchorNode = null
    }

    /**
     * Fills the score layout with the row's date, time, team names and scores. Then it loads both
     * team images and renders the layout onto board i.
     */
    private fun generateTextureBitmap(arScheduleModel: ARScheduleModel.DataItem,i : Int) {
        val score = layoutInflater.inflate(R.layout.score_simple, null, false)
        val llRoot = score.findViewById<LinearLayout>(R.id.llRoot)
        score.findViewById<TextView>(R.id.tvDate).text = arScheduleModel.scoredate
        score.findViewById<TextView>(com.lanlenor.national.R.id.tvTime).text = arScheduleModel.scoretime
        score.findViewById<TextView>(R.id.tvTeam1).text = arScheduleModel.team1name
        score.findViewById<TextView>(R.id.tvTeam2).text = arScheduleModel.team2name
        val ivTeam1 = score.findViewById<ImageView>(R.id.ivTeam1)
        val ivTeam2 = score.findViewById<ImageView>(R.id.ivTeam2)
        val tvScore1 = score.findViewById<TextView>(R.id.tvScore1)
        val tvScore2 = score.findViewById<TextView>(R.id.tvScore2)
        tvScore1.text = arScheduleModel.team1jtscore
        tvScore2.text = arScheduleModel.team2jtscore
        // Team 2's image is requested only after team 1's is ready, so the snapshot is taken once
        // with both logos. If either load fails, onResourceReady never runs and board i gets no
        // score texture.
        Glide.with(this)
            .asBitmap()
            .load(arScheduleModel.team1image)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ivTeam1.setImageBitmap(resource)
                    Glide.with(this@ARGeoAdActivity)
                        .asBitmap()
                        .load(arScheduleModel.team2image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                ivTeam2.setImageBitmap(resource)
                                // Render the filled score layout onto the jumbotron
                                createImageFromScore(llRoot, i)
                            }
                        })
                }
            })
    }

    /**
     * Snapshots the score layout without filling it and applies it to board i through
     * createImageFromScore.
     */
    private fun generateTextureBitmapOverlay(i : Int) {
        val score = layoutInflater.inflate(R.layout.score_simple, null, false)
        val llRoot = score.findViewById<LinearLayout>(R.id.llRoot)
        score.findViewById<ImageView>(R.id.ivImage)
        createImageFromScore(llRoot,i)
    }

    /**
     * Called from LocationAsyncTask.onPostExecute once a location is known. Throws if the intent
     * has no extras, and the EventId, SportId and ScoreType strings must be present when AdList
     * is.
     */
    private fun getBundleData() {
        val bundle = intent.extras
        // Cleared first so a rerun from the update button does not duplicate ads.
        adList.clear()
        if (bundle!!.containsKey("AdList")) {
            eventId = bundle.getString("EventId")!!
            sportId = bundle.getString("SportId")!!
            scoreType = bundle.getString("ScoreType")!!
            val arrayList = bundle.getParcelableArrayList<AdModel>("AdList")!!
            for (i in 0 until arrayList.size) {
                // Case-insensitive comparison; only type "5" ads are kept.
                if (arrayList[i].adtype.equals("5", true)) {
                    adList.add(arrayList[i])
                }
            }
            // Markers are built later, when the schedule response is delivered.
            getScheduleList()
        }
        // Runs whether or not AdList was present, and before the schedule response arrives.
        loadingDialog.dismiss()
    }

    /**
     * Sends the event id and the local timezone offset in minutes. Each value the LiveData emits
     * replaces arScheduleList and rebuilds every marker through renderAds.
     */
    private fun getScheduleList() {
        val hashmap: HashMap<String, String> = HashMap()
        hashmap["eventid"] = eventId
        hashmap["timezone_offset_minutes"] = Utils.getTimeZoneOffsetInMinutes().toString()
        viewModelAd.getScheduleList(this,hashmap,"ArGeoAd").observe(this, Observer {
            arScheduleList = it
            // renderAds needs API 24; below that no markers are drawn.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                renderAds()
            }
        })
    }

    /**
     * Loads the board model asynchronously. setAdMarkers reads jumbotronRenderable for every
     * schedule row, so this load must finish before schedule rows arrive. On failure a centred
     * toast is shown and the future completes with null.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    private fun init3dObject() {
        ModelRenderable.builder()
            .setSource(this, R.raw.jumbotron_flipped)
            .build()
            .thenAccept { renderable -> jumbotronRenderable = renderable}
            .exceptionally { throwable ->
                val toast =
                    Toast.makeText(this, "Unable to load renderable", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                null
            }
    }

    /**
     * Markers are placed by geolocation rather than detected planes, so plane discovery hints and
     * plane rendering are turned off. The loading dialog is created here so it exists before
     * LocationAsyncTask shows it.
     */
    private fun initData() {
        sampler = Texture.Sampler.builder().setMinFilter(Texture.Sampler.MinFilter.LINEAR)
            .setWrapMode(Texture.Sampler.WrapMode.REPEAT).build()
        arFragment.planeDiscoveryController.hide()
        arFragment.planeDiscoveryController.setInstructionView(null)
        arFragment.arSceneView.planeRenderer.isVisible = false
        setupLoadingDialog()
    }

    /**
     * Used when isschedule is 1. Loads five side and line images into material slots 3, 5, 6, 7
     * and 1 of board i, then builds the score snapshot for slots 4 and 2. Each load completes on
     * its own and writes its own slot, so finish order does not matter. The catch covers only
     * errors raised while starting the requests, not inside the callbacks.
     */
    private fun makeJumbotronTextureImage(arScheduleModel: ARScheduleModel.DataItem,i : Int) {
        try {
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side2image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(3, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side4image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(5, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.toplineimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(6, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.bottomlineimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(7, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.bottomimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(1, it)
                                        }
                                }
                        }
                    }
                })
            generateTextureBitmap(arScheduleModel,i)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills board i from bundled drawables: event_wizard goes to slot 3 and to slots 6 and 7, and
     * jt_bottom_surface to slot 6. Slot 6 ends up with whichever of those two loads finishes last.
     * It then adds the blank score snapshot.
     */
    private fun makeJumbotronTextureImageOverlay(i : Int) {
        try {
            Glide.with(this)
                .asBitmap()
                .load(resources.getDrawable(R.drawable.event_wizard))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(3, it)
                                            jumbotronRenderableList[i].setMaterial(3, it)
                                            jumbotronRenderableList[i].setMaterial(3, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(R.drawable.event_wizard)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(6, it)
                                            jumbotronRenderableList[i].setMaterial(7, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(R.drawable.jt_bottom_surface)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(6, it)
                                        }
                                }
                        }
                    }
                })
            generateTextureBitmapOverlay(i)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Full rebuild: close the loaded gate, clear existing markers, create new ones and register
     * the frame listener. locationScene must already exist, which holds because this chain starts
     * from the task launched in setupSession.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    private fun renderAds() {
        areAllMarkersLoaded = false
        locationScene!!.clearMarkers()
        setAdMarkers()
        updateVenuesMarkers()
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    private fun setAdMarkers() {
        for (i in 0 until adList.size) {
            val ad = adList[i]
            if (ad.adtype.equals("5", true)) {
                // The ad's image string is parsed as a URI and loaded by Sceneform's texture
                // loader.
                val sourceBuilder = Texture.builder()
                    .setSource(this, Uri.parse(ad.image))
                sourceBuilder
                    .setSampler(sampler)
                    .build()
                    .thenAccept { texture ->
                        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept {
                            // A flat 0.4 x 0.2 panel with zero depth, centred on the node,
                            // carrying the ad image.
                            imageModelRenderable = ShapeFactory.makeCube(Vector3(0.4f, 0.2f, 0f), Vector3(0f, 0f, 0f), it)
                            setMarker(ad, imageModelRenderable, i)
                        }
                    }
            }
        }
        for (i in 0 until arScheduleList.size) {
            val ad : ARScheduleModel.DataItem = arScheduleList[i]
            // Board rows are wrapped in an AdModel so they share setMarker and attachMarkerToScene
            // with image ads.
            val adListData = AdModel()
            adListData.lat = ad.lat
            adListData.lng = ad.lng
            adListData.altitude = ad.altitude.toString()
            // "10" makes setVenueNode spin boards at 10 * 360 / 60 = 60 degrees per second.
            adListData.rotation = "10"
            // Rows with isschedule other than 1 get image sides only; rows with 1 also get the
            // score snapshot.
            if(ad.isschedule != 1){
                // The copy is appended before any texture is requested, so entry i exists when the
                // callbacks write to it.
                jumbotronRenderableList.add( jumbotronRenderable.makeCopy())
                setTexturesInJumbotron(ad, i) }
            else{
                jumbotronRenderableList.add(jumbotronRenderable.makeCopy())
                makeJumbotronTextureImage(ad,i)
            }
            setMarker(adListData, jumbotronRenderableList[i], i )
        }
    }

    /**
     * Counts the renderable, null ones included, then builds a LocationMarker with a node from
     * setVenueNode and attaches it. When the count reaches adList.size + arScheduleList.size the
     * frame gate opens: with 2 ads and 3 rows, the fifth call sets areAllMarkersLoaded. Errors
     * from missing or non-numeric coordinates are printed and that marker is skipped, but its
     * renderable has already been counted.
     */
    fun setMarker(ad: AdModel, renderable: ModelRenderable?, i: Int) {
        try {
            renderableList.add(renderable)
            if (renderable != null) {
                // Coordinates are passed in longitude, latitude, altitude order.
                attachMarkerToScene(LocationMarker(
                                        ad.lng!!.toDouble(),
                                        ad.lat!!.toDouble(),
                                        ad.altitude!!.toDouble(),
                                        setVenueNode(ad, renderable)), ad
                )
            }
            if (renderableList.size == adList.size + arScheduleList.size) {
                areAllMarkersLoaded = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used when isschedule is not 1. Seven independent image loads fill board i: side1 to slot 4,
     * side2 to 3, side3 to 2, side4 to 5, topline to 6, bottomline to 7, bottom to 1. A failed
     * load leaves its slot with the model's original material.
     */
    private fun setTexturesInJumbotron(arScheduleModel: ARScheduleModel.DataItem, i: Int) {
        try {
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side1image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(4, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side2image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(3, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side3image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(2, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.side4image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(5, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.toplineimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(6, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.bottomlineimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(7, it)
                                        }
                                }
                        }
                    }
                })
            Glide.with(this)
                .asBitmap()
                .load(arScheduleModel.bottomimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            Texture.builder()
                                .setSource(ARGBBitmap(resource))
                                .build()
                                .thenAccept { texture ->
                                    MaterialFactory.makeOpaqueWithTexture(this@ARGeoAdActivity, texture)
                                        .thenAccept {
                                            jumbotronRenderableList[i].setMaterial(1, it)
                                        }
                                }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the renderable in a RotatingNode whose speed comes from the ad's rotation string.
     */
    private fun setVenueNode(ad: AdModel, renderable: ModelRenderable?): Node {
        val base = RotatingNode()
        base.renderable = renderable
        // Null or non-numeric rotation throws here, and the caller's catch handles it.
        val rotation = ad.rotation!!.toFloat()
        if (rotation > 0) {
            // Read as turns per minute: 10 gives 10 * 360 / 60 = 60 degrees per second. Zero or
            // negative values leave the node still.
            base.setDegreesPerSecond(rotation * 360 / 60)
            base.resumeAnimation()
        } else {
            base.pauseAnimation()
        }
        return base
    }

    /**
     * Dialog with the loading layout that an outside tap cannot dismiss; it is shown during the
     * location wait.
     */
    private fun setupLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null) as LinearLayout
        builder.setView(view)
        loadingDialog = builder.create()
        loadingDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Order matters: session, then location scene, then resume, then the location request. A null
     * session ends this call early, and a later call finishes setup.
     */
    private fun setupSession() {
        if (arFragment.arSceneView == null) {
            return
        }
        if (arFragment.arSceneView.session == null) {
            try {
                // A null session from the helper ends this call and sets the flag, so the next
                // onResume passes true.
                val session = AugmentedRealityLocationUtils.setupSession(this, arCoreInstallRequested)
                if (session == null) {
                    arCoreInstallRequested = true
                    return
                } else {
                    arFragment.arSceneView.setupSession(session)
                }
            } catch (e: UnavailableException) {
                // The helper handles this exception; setup continues to the location scene either
                // way.
                AugmentedRealityLocationUtils.handleSessionException(this, e)
            }
        }
        if (locationScene == null) {
            // Built once. Anchors are not refreshed on location changes here; attachMarkerToScene
            // and the tap handlers call refreshAnchors explicitly.
            locationScene = LocationScene(this, arFragment.arSceneView)
            locationScene!!.setMinimalRefreshing(true)
            locationScene!!.setOffsetOverlapping(true)
            locationScene!!.setRefreshAnchorsAsLocationChanges(false)
            locationScene!!.setAnchorRefreshInterval(50000)
        }
        try {
            // Runs on every call because onPause paused both the location scene and the scene
            // view.
            resumeArElementsTask.run()
        } catch (e: CameraNotAvailableException) {
            Toast.makeText(this, "Unable to get camera", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        /**
         * Get User GeoLocation
         */
        if (userGeolocation == Geolocation.EMPTY_GEOLOCATION) {
            // The task holds only a weak reference to the activity.
            val activityWeakReference = WeakReference(this)
            val tasksList = LocationAsyncTask(activityWeakReference)
            val locationSceneList = arrayOf(locationScene!!)
            tasksList.execute(*locationSceneList)
        }
    }

    /**
     * Opens the ad's website in a WebView dialog anchored to the bottom at 75% of screen height;
     * on a 2000 px tall display that is 1500 px.
     */
    private fun showAdDialog(ad: AdModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_web_view)

        //Default Dialog View
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val deviceHeight = dm.heightPixels
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (deviceHeight * 0.75).toInt())
        window.setGravity(Gravity.BOTTOM)
        window.attributes.windowAnimations = R.style.SlideDialogTheme
        // This window flag is set before show() and cleared again right after it.
        window.setFlags(8, 8)
        window.decorView.systemUiVisibility = 2 or 4 or 4096 or 512

        //Init Dialog View
        val webView: WebView = dialog.findViewById(R.id.webView)
        val progressBar: ProgressBar = dialog.findViewById(R.id.progressBar)
        val webSettings = webView.settings
        // JavaScript is enabled for the page.
        webSettings.javaScriptEnabled = true //to enable JavaScript
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            // Returning false keeps link navigation inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }
        }

        //Load Url to Dialog View
        val url = ad.website
        // Without a website the dialog opens with an empty WebView.
        if (url != null) {
            webView.loadUrl(url)
        }
        dialog.show()
        window.clearFlags(8)
    }

    /**
     * Shown on every onCreate; both the close icon and the mail row only dismiss it.
     */
    private fun showArWarningDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_ar_warning)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val closeDialog = dialog.findViewById<ImageView>(R.id.closeDialog)
        val mailLLDialog = dialog.findViewById<LinearLayout>(R.id.mailLLDialog)
        closeDialog.setOnClickListener { dialog.dismiss() }
        mailLLDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Adds a per-frame listener on each call. Listeners do nothing until every marker is counted
     * and the camera is tracking, then call processFrame once. Because all listeners share
     * isLoaded, only the first one after a reset calls it.
     */
    private fun updateVenuesMarkers() {
        arFragment.arSceneView.scene.addOnUpdateListener { frameTime ->
            if (!areAllMarkersLoaded) {
                return@addOnUpdateListener
            }
            val frame = arFragment.arSceneView!!.arFrame
            if (frame != null) {
                if (frame.camera.trackingState != TrackingState.TRACKING) {
                    return@addOnUpdateListener
                }
                if(!isLoaded){
                    isLoaded = true
                    locationScene!!.processFrame(frame)
                }
            }
        }
    }

    /**
     * Rotates the focused board about the vertical axis by the detector's angle in degrees;
     * clickedIndex must point at a board in geoAdList.
     */
    fun OnRotation(detector: RotationGestureDetector?) {
        val rotation = detector!!.angle
        geoAdList[clickedIndex].locationMarker?.node!!.localRotation =
            Quaternion.axisAngle(Vector3(0f, 1f, 0f),   rotation)
    }

    /**
     * Background step of the load chain: show the loading dialog, wait for a device location, then
     * store it and start getBundleData. The activity behind the weak reference must still exist
     * when the UI-thread callbacks run, because they dereference it with !!.
     */
    class LocationAsyncTask(private val activityWeakReference: WeakReference<ARGeoAdActivity>) : AsyncTask<LocationScene, Void, List<Double>>() {
        override fun doInBackground(vararg locationScenes: LocationScene): List<Double> {
            var lat: Double?
            var lon: Double?
            // Wait until the device location is known
            do {
                // Polls the location scene on the background thread until latitude and longitude
                // are both present.
                lat = locationScenes[0].deviceLocation?.currentBestLocation?.latitude
                lon = locationScenes[0].deviceLocation?.currentBestLocation?.longitude
            } while (lat == null || lon == null)
            return listOf(lat!!, lon!!)
        }

        override fun onPostExecute(geoLocation: List<Double>) {
            // Stored as strings; a non-empty value also stops setupSession from starting this task
            // again.
            activityWeakReference.get()!!.userGeolocation = Geolocation(geoLocation[0].toString(), geoLocation[1].toString())
            activityWeakReference.get()!!.getBundleData()
            super.onPostExecute(geoLocation)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            activityWeakReference.get()!!.loadingDialog.show()
        }
    }

    /**
     * Plays the slide animation for the screen being closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
    }

    /**
     * The back arrow closes the screen. The update button resets both load flags and restarts the
     * location task, which reruns getBundleData, getScheduleList and renderAds.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            com.lanlenor.national.R.id.ivBack -> {
                onBackPressed()
                return
            }
            com.lanlenor.national.R.id.tvUpdate -> {
                areAllMarkersLoaded = false
                isLoaded = false
                val activityWeakReference = WeakReference(this)
                val tasksList = LocationAsyncTask(activityWeakReference)
                val locationSceneList = arrayOf(locationScene!!)
                tasksList.execute(*locationSceneList)
                // Cleared synchronously, before the task can rebuild markers, so the loaded count
                // starts again from zero.
                renderableList.clear()
                return
            }
        }
    }

    /**
     * Stops early on unsupported devices. The fragment must be bound before init3dObject and
     * initData, which use it. Session setup waits for onResume and permissions.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!checkIsSupportedDeviceOrFinish(this)) {
            return
        }
        setContentView(R.layout.activity_ar_geo_ad)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        showArWarningDialog()
        bindWidgetReference()
        bindWidgetEvents()
        init3dObject()
        initData()
    }

    /**
     * Checks only current permission state, not the results array. If a permission is missing it
     * shows a toast, opens app settings when the rationale can no longer be shown, and finishes.
     * If both are granted it does nothing, and the next onResume sets up the session.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, results: IntArray,
    ) {
        if (!PermissionUtils.hasLocationAndCameraPermissions(this)) {
            Toast.makeText(
                this, R.string.camera_and_location_permission_request, Toast.LENGTH_LONG).show()
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this)) { // Permission denied with checking "Do not ask again".
                PermissionUtils.launchPermissionSettings(this)
            }
            finish()
        }
    }

    /**
     * Pauses the location scene and the scene view; setupSession resumes both on the next
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        locationScene?.pause()
        arFragment.arSceneView.pause()
    }

    /**
     * Every resume rechecks permissions, which runs setupSession when granted, then reports the
     * screen for tracking.
     */
    override fun onResume() {
        super.onResume()
        checkAndRequestPermissions()
        MyApplication.setScreenTracking(
            this,
            resources.getString(R.string.ar_geo_ad_screen),
            "ARGeoAdActivity",
        )
    }
}
