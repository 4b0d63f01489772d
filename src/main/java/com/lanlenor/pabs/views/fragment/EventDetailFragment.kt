/*
 * Shows one event's details inside its host activity. onCreateView inflates the binding, reads the
 * EVENT_ID argument and wires toolbar icons found in the activity layout. It then observes the
 * activity-scoped ViewEventMapViewModel's eventDetailList and the fragment-scoped AdViewModel's
 * ads. Each detail emission fills the binding and the fields that setData keeps (email, website,
 * register link, star state), and the single onClick handler later reads these to open mail, web
 * views, the zoom screen, the report dialog or a favourite toggle. Ad emissions are filtered to
 * banner type and rotated one step per emission. Sharing captures a bitmap, writes it as a JPEG
 * and hands it to a share chooser through FileProvider.
 */
package com.lanlenor.pabs.views.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentEventDetailBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.model.EventReportModel
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.SessionManager
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.ViewEventMapActivity
import com.lanlenor.pabs.views.activity.ZoomInActivity
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.StringTokenizer

import jp.wasabeef.glide.transformations.BlurTransformation

import okhttp3.ResponseBody

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as its own click listener, so every view wired in bindWidgetEvents is routed to onClick and
 * told apart by its id.
 */
class EventDetailFragment : Fragment(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    private lateinit var binding: FragmentEventDetailBinding
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    /**
     * Empty until getBundleData reads EVENT_ID; getAds and the favourite and report requests send
     * it as is.
     */
    private var eventId: String = ""
    private var eventName: String = ""
    /**
     * Stays empty until a report request answers; the email button uses it as the mail body.
     */
    private var message: String = ""
    private var emailID: String = ""
    private var website: String = ""
    private var imgURL: String = ""
    private var event_register_link: String = ""
    /**
     * Holds the detail model's id, set in setData; the report request sends it as text.
     */
    private var userID: Int = 0
    private var mbitmap: Bitmap? = null
    private var screenshortpath: String? = null
    /**
     * 1 when the event is a favourite, 0 otherwise; setData, onClick and setFavourite keep it
     * matching the star glyph.
     */
    private var _star = 0
    private lateinit var mContext: Context
    private val TAG = "EventDetail"
    private lateinit var eventdetail_refresh: ImageView
    private lateinit var eventdetail_share: ImageView
    private lateinit var eventdetail_star: TextView
    private var font: Typeface? = null
    private var adBannerList = ArrayList<AdModel>()
    private var bannerImage: ImageView? = null
    /**
     * Index of the banner shown last; loadBanner moves it on each ad emission.
     */
    private var counter = 0

    /**
     * Must run after bindWidgetReference, since the three toolbar views are lateinit and are
     * assigned there.
     */
    private fun bindWidgetEvents() {
        eventdetail_star.setOnClickListener(this)
        eventdetail_refresh.setOnClickListener(this)
        eventdetail_share.setOnClickListener(this)
        binding.btnEventdetailEmail.setOnClickListener(this)
        binding.btnEventdetailWebsite.setOnClickListener(this)
        binding.btnEventdetailRegister.setOnClickListener(this)
        binding.txtEventdetailReport.setOnClickListener(this)
        binding.relativeImgZoomIn.setOnClickListener(this)
    }

    /**
     * The toolbar views are looked up in the activity's layout, not in the fragment binding, so
     * the host must have set its content view first. The font must already be loaded by initData.
     */
    private fun bindWidgetReference() {
        eventdetail_refresh = requireActivity().findViewById(R.id.eventdetail_refresh)
        eventdetail_share = requireActivity().findViewById(R.id.eventdetail_share)
        eventdetail_star = requireActivity().findViewById(R.id.eventdetail_star)
        eventdetail_refresh.visibility = View.VISIBLE
        eventdetail_share.visibility = View.VISIBLE
        eventdetail_star.typeface = font
        binding.txtEventdetailReportflag.typeface = font
        // the favourite star is hidden for these app variants
        if ("national" == "winterpark" || "national" == "national" || "national" == "usbsnc" || "national" == "ncrha") {
            eventdetail_star.visibility = View.GONE
        }
    }

    /**
     * Returns true only if write storage is already granted. Otherwise it asks for read and write
     * storage and returns false. The share action does not resume after the user answers, so they
     * must tap again.
     */
    private fun checkPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), Utils.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
            return false
        }
        return true
    }

    /**
     * Same contract for READ_MEDIA_IMAGES; the request itself is only issued on Android 13 and
     * above, which is the only case where onClick calls this.
     */
    private fun checkReadMediaPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ), Utils.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
            return false
        }
        return true
    }

    /**
     * Observes ads for the current eventId. Each emission replaces adBannerList with the entries
     * whose adtype is 1 and then advances the banner. A null list or a null adtype throws inside
     * the try, so the stack trace is printed and loadBanner is skipped for that emission.
     */
    private fun getAds() = Coroutines.main {
        Utils.showProgressDialog(
            context as Activity,
            resources.getString(R.string.loading)
        )
        val advertisement = viewModelAd.getAds(mContext, eventId.toString(), TAG, false)!!
        advertisement.observe(viewLifecycleOwner, Observer<ArrayList<AdModel>> { list ->
            if (adBannerList != null) {
                adBannerList.clear()
            }
            try {
                for (jsonResponseLevel in list!!.indices) {
                    val adType = list[jsonResponseLevel]!!.adtype!!
                    if (adType == "1") {
                        adBannerList.add(list[jsonResponseLevel]!!)
                    }
                }
                loadBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * If arguments exist, EVENT_ID must be present or the non-null assertion throws; with no
     * arguments eventId stays empty.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            eventId = bundle.getString("EVENT_ID")!!
        }
    }

    /**
     * Only the first entry is used, so a non-null emission must hold at least one item. The
     * binding gets it before setData fills the parts the layout expressions don't.
     */
    private fun getEventDetail() = Coroutines.main {
        viewModel.eventDetailList.observe(
            viewLifecycleOwner,
            Observer<ArrayList<EventDetailModel>> { list ->
                if (list != null) {
                    binding.viewModel = list[0]
                    binding.executePendingBindings()
                    setData(list[0])
                }
            }
        )
    }

    /**
     * The asset font is applied to the star and report-flag views, whose text is set from icon
     * string resources.
     */
    private fun initData() {
        font = Typeface.createFromAsset(requireContext().assets, "fontawesome-webfont.ttf")
    }

    /**
     * With one banner, counter is pinned to 0; with none, nothing is shown or changed.
     */
    private fun loadBanner() {
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
        } else if (adBannerList.size > 1) {
            // When the counter sits on the last index, this shows the first entry and then
            // restarts at zero, so the next call moves on to index 1. Example with three banners:
            // counter 0 shows index 1, then 1 shows index 2, then 2 shows index 0 and resets to 0.
            if (adBannerList.size == counter + 1) {
                setBanner(
                    adBannerList[0].image,
                    adBannerList[0].adlink
                )
                counter = 0
            } else {
                counter++
                setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
            }
        }
    }

    /**
     * The username comes from the first stored login_response entry. With no session or an empty
     * name, the guest_user string is sent instead, together with the eventName set by setData.
     */
    private fun setAnalyticsEvents(event: String?) {
        var param: String? = null
        val bundle = Bundle()
        var userList: ArrayList<LoginUserModel>? = null

        if (context != null)
            userList = SessionManager.getList(context!!, "login_response")

        if (userList != null) {
            val user = SessionManager.getList(requireContext(), "login_response")?.get(0)?.user
            param = user!!.username
        }
        if (TextUtils.isEmpty(param)) param = resources.getString(R.string.guest_user)
        bundle.putString(resources.getString(R.string.username_event), param)
        bundle.putString(resources.getString(R.string.eventname_event), eventName)

        MyApplication.setLogEvent(event, bundle)
    }

    /**
     * The image and the click handler both target imgBannerAd. The click listener is replaced on
     * every call, so a tap opens the redirect URL of the banner shown last, in
     * EventDetailViewEventWebview.
     */
    private fun setBanner(bannerUrl: String?, redirectUrl: String?) {


        bannerImage = requireActivity().findViewById(R.id.imgBannerAd)


        bannerImage?.let {
            Glide.with(requireActivity())
                .load(bannerUrl)
                .into(it)
        }


        binding.root.findViewById<ImageView>(R.id.imgBannerAd)
            .setOnClickListener(View.OnClickListener {

                val bundle = Bundle()
                bundle.putString("WEBSITEURL", redirectUrl)
                val intents =
                    Intent(activity, EventDetailViewEventWebview::class.java)
                intents.putExtras(bundle)
                requireActivity().startActivity(intents)
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            })


    }

    /**
     * The fields set here (eventName, userID, emailID, website, event_register_link, imgURL,
     * _star) are what onClick and setAnalyticsEvents read later. A null model makes the first
     * assertion throw before anything is set.
     */
    private fun setData(eventDetailModel: EventDetailModel?) {
        var startDate: String? = null
        var endDate: String? = null
        userID = eventDetailModel?.id!!
        eventName = eventDetailModel.eventname.toString()
        // The US locale keeps the month/day/year digits and order fixed whatever the device
        // language.
        val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        if (eventDetailModel.favorite) {
            _star = 1
            eventdetail_star.text = requireContext().resources.getString(R.string.icon_fill_star)
        } else {
            _star = 0
            eventdetail_star.text = requireContext().resources.getString(R.string.icon_empty_star)
        }
        // A missing date throws and is caught here, so the other fields are still filled.
        try {
            startDate = simpleDateFormat.format(eventDetailModel.startdate!!)
            endDate = simpleDateFormat.format(eventDetailModel.enddate!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception in this block skips every step after it, including the creator line and
        // the blurred logo. A null eventstate or a malformed updatedon are examples.
        try {
            binding.txtEventdetailDate.text = startDate + resources.getString(R.string.to) + endDate
            val cityStateCountry: String
            // Example: city A, state B, country C gives "A, B C"; with an empty state it gives "A
            // C".
            if (eventDetailModel.eventstate!!.isNotEmpty()) cityStateCountry =
                eventDetailModel.eventcity + ", " + eventDetailModel.eventstate + " " + eventDetailModel.eventcountry else cityStateCountry =
                eventDetailModel.eventcity + " " + eventDetailModel.eventcountry
            binding.txtEventdetailCity.text = cityStateCountry

            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
            // single-argument form; the same choice is repeated for the notes.
            val resultEventDesc: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(eventDetailModel.eventdesc, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(eventDetailModel.eventdesc)
            }
            binding.txtEventdetailDescription.text = resultEventDesc

            // A phone value of 0 counts as no phone. Neither this nor the button blocks below hide
            // a view again, so a later emission that lacks a value leaves the earlier visibility
            // in place.
            if (!eventDetailModel.phone.isNullOrEmpty() && eventDetailModel.phone != "0") {
                binding.txtEventdetailPhone.visibility = View.VISIBLE
                binding.txtEventdetailPhone.text =
                    resources.getString(R.string.phone_with_dots) + eventDetailModel.phone
            }

            if (eventDetailModel.email != "" && eventDetailModel.email != null) {
                emailID = eventDetailModel.email!!
                binding.btnEventdetailEmail.visibility = View.VISIBLE
                binding.btnEventdetailEmail.text = resources.getString(R.string.email)
            }

            if (eventDetailModel.website != "" && eventDetailModel.website != null) {
                website = eventDetailModel.website!!
                binding.btnEventdetailWebsite.visibility = View.VISIBLE
                binding.btnEventdetailWebsite.text = resources.getString(R.string.website)
            }

            if (eventDetailModel.eventregisterlink != "" && eventDetailModel.eventregisterlink != null) {
                event_register_link = eventDetailModel.eventregisterlink!!
                binding.btnEventdetailRegister.visibility = View.VISIBLE
                binding.btnEventdetailRegister.text = resources.getString(R.string.register)
            }

            val resultEventNotes: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(eventDetailModel.eventnotes, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(eventDetailModel.eventnotes)
                }
            binding.txtEventdetailNotes.text = resultEventNotes
            // updatedon must hold a date token and a time token separated by whitespace, as
            // getUpdateDate expects.
            val updateDate = getUpdateDate(eventDetailModel.updatedon)

            binding.txtEventdetailUsername.text =
                resources.getString(R.string.created_by) + eventDetailModel.username + "  " + resources.getString(
                    R.string.updated
                ) + updateDate!!
            imgURL = eventDetailModel.eventlogo.toString()
            // Radius 15 with sampling 1 blurs the full-size image; the zoom screen still gets the
            // unblurred imgURL.
            Glide.with(mContext).load(imgURL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 1))).into(binding.blurimgEventdetailLogo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the Yes button sends anything. It dismisses the dialog, shows a progress dialog, and
     * requests a report for eventId and userID with the stored token. The reply only fills message
     * through storeReportData.
     */
    private fun showReportContentDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_report_content)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnYes = dialog.findViewById<TextView>(R.id.tvYes)
        val btnNo = dialog.findViewById<TextView>(R.id.tvNo)
        btnYes.setOnClickListener {
            dialog.dismiss()
            Utils.showProgressDialog(context, resources.getString(R.string.loading))
            if (activity != null) viewModel.getEventReport(
                    (activity as Activity),
                    eventId,
                    userID.toString(),
                    MySharedPref.getString(activity, "token", ""),
                    "EventDetail"
                ).observe(
                        viewLifecycleOwner,
                        Observer<ArrayList<EventReportModel>> { list -> storeReportData(list) }
                    )
        }
        btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Keeps the first reply's message; a null list or message becomes the text null through
     * toString.
     */
    private fun storeReportData(eventReportModel: ArrayList<EventReportModel>?) {
        message = eventReportModel?.get(0)?.message.toString()
    }


    /**
     * The bitmap is compressed in memory to JPEG at quality 40, then written to a file in the
     * directory from Utils.createDirIfNotExists. That file's path goes to the share chooser.
     */
    fun createImage(bmp: Bitmap) {
        val bytes = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 40, bytes)
        val path = Environment.getExternalStorageDirectory().toString() + "/eventwizard.jpg"
        val file = File(path)

        try {
            val fileLocation = Utils.createDirIfNotExists(mContext)
            // nextInt(10000) gives 0 to 9999, so a name like EventWizard-42.jpg. A repeated number
            // reuses that file, and FileOutputStream overwrites it.
            val name = "EventWizard-" + Random().nextInt(10000) + ".jpg"
            val file2 = File(fileLocation, name)
            file2.createNewFile()
            screenshortpath = file2.absolutePath
            file2.createNewFile()
            val out1 = FileOutputStream(file2)
            out1.write(bytes.toByteArray())
            out1.close()
            openShareImageDialog(file2.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The input must hold a date token as yyyy-MM-dd, then a time token as hh:mm:ss. The output is
     * MM/dd/yyyy followed by the time with an AM/PM marker, so 09:15:00 becomes 09:15 AM. A null
     * or one-token input throws from StringTokenizer, and setData's catch absorbs it. These
     * formatters use the default locale, so the marker follows the device language.
     */
    fun getUpdateDate(stDate: String?): String? {
        val displayDateSDF = SimpleDateFormat("yyyy-MM-dd")
        val currentDateSDF = SimpleDateFormat("MM/dd/yyyy")
        val currentTimeSDF = SimpleDateFormat("hh:mm:ss")
        val displayTimeSDF = SimpleDateFormat("hh:mm a")
        val st = StringTokenizer(stDate)
        val s_enddate = st.nextToken()
        val s_endtime = st.nextToken()
        var dateObj: Date? = null
        var timeObj: Date? = null
        try {
            timeObj = currentTimeSDF.parse(s_endtime)
            dateObj = displayDateSDF.parse(s_enddate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return currentDateSDF.format(dateObj) + " " + displayTimeSDF.format(timeObj)
    }

    /**
     * viewModel is scoped to the activity, so it shares eventDetailList with the host; viewModelAd
     * belongs to this fragment. Both are lateinit and assigned here, which the lifecycle runs
     * after onCreateView. So the work started from onCreateView must not touch them before this
     * has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            ViewEventMapViewModel::class.java
        )


        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
    }

    /**
     * Dispatches by view id; the view argument is asserted non-null.
     */
    override fun onClick(view: View?) {
        val animFadein = AnimationUtils.loadAnimation(context, R.anim.alpha)

        when (view!!.id) {
            // The favourite toggle works only when the stored activity_type is 1; otherwise
            // LoginActivity opens in dialog mode. The host must be ViewEventMapActivity for the
            // casts below.
            R.id.eventdetail_star -> if (MySharedPref.getInt(activity, "activity_type", 0) == 1) {
                if (_star == 1) {
                    eventdetail_star.setText(R.string.icon_empty_star)
                    _star = 0
                    (getActivity() as ViewEventMapActivity).setFavourite(false)
                } else {
                    eventdetail_star.setText(R.string.icon_fill_star)
                    _star = 1
                    (getActivity() as ViewEventMapActivity).setFavourite(true)
                }

                // The star and the host are updated before the request is sent. The analytics
                // event is logged on each emission of the response.
                viewModel
                    .addFavourite(
                            mContext, eventId, MySharedPref.getString(activity, "token", ""),
                            "EventDetail"
                        ).observe(
                            viewLifecycleOwner,
                            Observer<ArrayList<ResponseBody>?> { _ ->
                                val logEvent = resources.getString(R.string.add_favourite_event)
                                setAnalyticsEvents(logEvent)
                            }
                        )
            } else {
                val intent = Intent(mContext, LoginActivity::class.java)
                intent.putExtra("IS_DIALOG", true)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            }

            // Calls getEventDetail again, which observes eventDetailList. The progress dialog is
            // hidden after a fixed 500 ms whatever the state of the data.
            R.id.eventdetail_refresh -> {
                eventdetail_refresh.startAnimation(animFadein)
                Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
                getEventDetail()
                Handler().postDelayed({ Utils.hideProgressDialog() }, 500)
            }

            // Android 13 and above check the media read permission, older versions the storage
            // write permission. When it is not yet granted, the tap ends here.
            R.id.eventdetail_share -> {
                val isPermitted: Boolean =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        checkReadMediaPermissions()
                    } else {
                        checkPermissions()
                    }
                if (!isPermitted) return

                eventdetail_share.startAnimation(animFadein)
                mbitmap = Utils.getBitmapOFRootView(eventdetail_share)
                mbitmap?.let { createImage(it) }
            }

            R.id.btn_Eventdetail_email -> {
                binding.btnEventdetailEmail.startAnimation(animFadein)
                // ACTION_SENDTO with a mailto URI addresses the emailID kept by setData.
                val email = Intent(Intent.ACTION_SENDTO)
                email.type = "text/plain"
                email.putExtra(Intent.EXTRA_SUBJECT, "")
                email.putExtra(Intent.EXTRA_STREAM, "")
                email.putExtra(Intent.EXTRA_TEXT, message)
                email.data = Uri.parse("mailto:$emailID")
                email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(email)
            }

            R.id.btn_Eventdetail_register -> {
                binding.btnEventdetailRegister.startAnimation(animFadein)
                val bundle = Bundle()
                bundle.putString("WEBSITEURL", event_register_link)
                val intent = Intent(context, EventDetailViewEventWebview::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            R.id.btn_Eventdetail_website -> {
                binding.btnEventdetailWebsite.startAnimation(animFadein)
                val bundle = Bundle()
                bundle.putString("WEBSITEURL", website)
                val intent = Intent(context, EventDetailViewEventWebview::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            R.id.txt_Eventdetail_report -> {
                binding.txtEventdetailReport.startAnimation(animFadein)

                if (MySharedPref.getInt(activity, "activity_type", 0) == 1) {
                    showReportContentDialog()
                } else {
                    if (activity != null) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.putExtra("IS_DIALOG", true)
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                    }
                }
            }

            // The zoom screen gets imgURL, which stays empty until setData has run.
            R.id.relativeImgZoomIn -> {
                val bundle = Bundle()
                bundle.putString("ZOOMURL", imgURL)
                val intent = Intent(context, ZoomInActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * mContext is taken from the activity here, before any view exists, and later callbacks use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters. initData loads the font that bindWidgetReference applies.
        // getBundleData sets eventId before getAds uses it. bindWidgetReference assigns the views
        // that bindWidgetEvents wires.
        binding = FragmentEventDetailBinding.inflate(inflater, container, false)
        initData()
        getBundleData()
        bindWidgetReference()
        bindWidgetEvents()
        getEventDetail()
        getAds()
        return binding.root
    }

    /**
     * The file goes out through the app's FileProvider, and the chooser title is empty.
     */
    fun openShareImageDialog(filePath: String?) {
        val file = File(filePath)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        // The authority is the package name plus .provider, which must match the provider the app
        // declares. getUriForFile throws if the file lies outside that provider's configured
        // paths. The read-grant flag lets the chosen app open the content URI.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", file))
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, ""))
    }

    /**
     * Changes only the star glyph and _star, with no request or analytics, unlike the star tap in
     * onClick.
     */
    fun setFavourite(checked: Boolean) {
        if (checked) {
            eventdetail_star.setText(R.string.icon_fill_star)
            _star = 1
        } else {
            eventdetail_star.setText(R.string.icon_empty_star)
            _star = 0
        }
    }
}
