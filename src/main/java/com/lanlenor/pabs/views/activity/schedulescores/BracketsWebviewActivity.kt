/*
 * Shows a tournament bracket page in a WebView, together with rotating banner ads for the event.
 * onCreate reads the intent extras and then branches on type. For "pool" it asks the view model
 * for a single bracket page by division id. For "division" it first fetches the bracket list,
 * turns each bracket into a tab and requests the page of whichever tab gets selected. Either way
 * the page result reaches setViewBracketData, which loads it through loadURL only when it is
 * published, while getAds separately filters banner ads for loadBanner and setBanner and shares
 * one progress dialog with the page load.
 */
package com.lanlenor.pabs.views.activity.schedulescores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityBracketsWebviewBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.model.Brackets.ViewBracketsModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Job

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Acts as its own tab listener, so selecting a tab is what triggers the per-bracket page request
 * in division mode.
 */
class BracketsWebviewActivity : AppCompatActivity(), KodeinAware, TabLayout.OnTabSelectedListener
{
    // Last non-null moduleUrl received; it is kept even when the page is unpublished and is what
    // loadURL is given.
    var bracket_url = ""
    // Index into adBannerList of the banner shown last; loadBanner advances it and it persists
    // between ad emissions.
    private var counter: Int = 0
    private var bannerImage: ImageView? = null
    lateinit var context: Context

    var eventId: String? = null
    var eventName: String? = null
    var IsPlayOff: String? = null
    var bracketId: String? = null
    var bracketName: String? = null
    var divisionID: String? = null
    var divisionName: String? = null
    private val factoryAd: AdViewModelFactory by instance()

    override val kodein: Kodein by closestKodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    // Publish flag of the latest bracket response; only the exact value "1" lets a page load.
    var Is_publish: String? = null
    var type: String? = null

    private lateinit var binding: ActivityBracketsWebviewBinding
    // Brackets behind the tabs, in tab order, so a tab position indexes this list directly.
    private var bracketlist = ArrayList<BracketDataModel.DataItem>()
    private var viewbracketList = ArrayList<ViewBracketsModel>()

    private val TAG = "BrackestWebview"
    private var adBannerList = ArrayList<AdModel>()
    private lateinit var viewModelAd : AdViewModel

    override fun onBackPressed()
    {
        super.onBackPressed()
        // finish closes only this screen, the same as the toolbar back button.
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brackets_webview)
        // Both view models come from factories injected through Kodein by the closestKodein
        // binding above.
        viewModel = ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        context = this



        // Token is read from shared preferences, defaulting to empty, and stored globally; the
        // division request and tab requests send it, the pool request does not.
        MyConstants.token = MySharedPref.getString(this, "token", "")

        // Extras must be read before setToolbar and the API call, since both branch on type.
        getBundleData()
        setToolbar()
        // The listener is added before any tabs exist, so the automatic selection of the first tab
        // added in setData reaches onTabSelected.
        binding.tablayoutBrackets.addOnTabSelectedListener(this)
        // Black text for unselected tabs, white for the selected one.
        binding.tablayoutBrackets.setTabTextColors(ContextCompat.getColor(this, R.color.black_color), ContextCompat.getColor(this, R.color.white_color))
        getBracketsApiCall()
        getAds()
    }

    private fun getBundleData()
    {
        val extras = intent.extras

        // extras!! throws if the activity was started without extras; a missing key only leaves
        // its field null.
        type = extras!!.getString("TYPE")
        eventId = extras!!.getString("EVENTID")
        if(extras!!.containsKey("ISPLAYOFF"))
        {
            IsPlayOff = extras.getString("ISPLAYOFF")
        }

        bracketId = extras.getString("BRACKETID")
        bracketName = extras.getString("BRACKETNAME")

        divisionID = extras.getString("DIVISIONID")
        divisionName = extras.getString("DIVISIONNAME")
    }

    private fun getBracketsApiCall()
    {
        // Tabs stay hidden until setData has brackets to show. A type other than "pool" or
        // "division", or a null type, sends no request at all.
        binding.tablayoutBrackets.visibility = View.GONE
        if (type != null)
        {
            when (type)
            {
                "pool" ->
                {
                    val viewBracketparam: HashMap<String, String> = HashMap()
                    viewBracketparam["id"] = divisionID.toString()
                    viewBracketparam["type"] = type.toString()
                    // Pool mode has no tabs: the division id itself is sent as the id, and the
                    // page result goes straight to setViewBracketData.
                    viewModel.viewBrackets(context, viewBracketparam, "Brackets").observe(this, androidx.lifecycle.Observer {
                        setViewBracketData(it)
                    })
                }
                "division" ->
                {
                    val param : HashMap<String, String> = HashMap<String, String>()
                    param["eventid"] = eventId.toString()
                    param["id"] = divisionID.toString()
                    param["token"] = MyConstants.token.toString()
                    param["type"] = type.toString()
                    param["ispublicside"] = "1"

                   // The response is a bracket list, not a page; setData builds tabs from it and
                   // the page request follows from tab selection.
                   viewModel.getBrackets(context, param, "Brackets").observe(this,androidx.lifecycle.Observer {
                       setData(it)
                   })
                }
            }
        }
    }

    private fun setToolbar()
    {
        val animation = AnimationUtils.loadAnimation(this, R.anim.alpha)
        // toString on a null type gives "null", so a missing type takes the generic brackets
        // title.
        if (type.toString().equals("pool"))
        {
            findViewById<TextView>(R.id.toolbar_title).text = divisionName
        } else
        {
            findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.brackets)
        }

        findViewById<ImageView>(R.id.backimageView).setImageResource(R.drawable.ic_action_back_arrow)
        findViewById<ImageView>(R.id.backimageView).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                findViewById<ImageView>(R.id.backimageView).startAnimation(animation)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
            }
        })
    }

    // Reselecting the current tab does not request the page again.
    override fun onTabReselected(tab: TabLayout.Tab?)
    {

    }

    override fun onTabSelected(tab: TabLayout.Tab)
    {
        // Tabs were created from bracketlist in the same order, so the third tab (position 2)
        // requests bracketlist[2].id.
        val pos = tab.position
        val viewBracketparam: HashMap<String, String> = HashMap()
        viewBracketparam["id"] = bracketlist[pos].id.toString()
        viewBracketparam["token"] = MyConstants.token.toString()
        viewBracketparam["type"] = type.toString()
        viewModel.viewBrackets(context, viewBracketparam, "Brackets").observe(this, androidx.lifecycle.Observer {
            setViewBracketData(it)
        })
    }

    override fun onTabUnselected(tab: TabLayout.Tab?)
    {

    }

    private fun setViewBracketData(it: ViewBracketsModel)
    {
        Is_publish = it.isPublish
        if (it.moduleUrl != null)
        {
            this.bracket_url = it.moduleUrl.toString()
        }
        // A page loads only with a URL and a publish flag of "1"; otherwise the webview is hidden
        // and the dialog closed.
        if (it.moduleUrl != null && Is_publish == "1")
        {
            if (type.toString().equals("pool"))
            {
                Utils.showProgressDialog(this, resources.getString(R.string.loading))
                binding.webviewBrackets.visibility = View.VISIBLE
                loadURL(bracket_url.toString())
            } else
            {
                // In division mode a page loads only once brackets are known; with an empty list
                // the method returns and leaves the webview as it was.
                if (bracketlist.size > 0)
                {
                    Utils.showProgressDialog(this, resources.getString(R.string.loading))
                    binding.webviewBrackets.visibility = View.VISIBLE
                    loadURL(bracket_url.toString())
                }else{
                    return
                }
            }
        } else
        {
            binding.webviewBrackets.visibility = View.GONE
            Utils.hideProgressDialog()
        }
    }

    private fun setData(datalist: ArrayList<BracketDataModel.DataItem>)
    {
        // The list is filled before any tab is added, because adding the first tab selects it and
        // onTabSelected reads bracketlist immediately.
        bracketlist.clear()
        bracketlist = ArrayList()
        bracketlist.addAll(datalist)
        if (bracketlist.size > 0)
        {
            binding.tablayoutBrackets.visibility = View.VISIBLE
            // Old tabs are removed so a repeated response does not append duplicate tabs.
            binding.tablayoutBrackets.removeAllTabs()
            for (i in 0 until bracketlist.size)
            {
                binding.tablayoutBrackets.addTab(binding.tablayoutBrackets.newTab().setText(bracketlist[i].name))
            }
        } else
        {
            binding.tablayoutBrackets.visibility = View.GONE
            binding.tablayoutBrackets.removeAllTabs()
            // With no brackets no page request follows, so the dialog is closed here instead of in
            // onPageFinished.
            Utils.hideProgressDialog()
        }
    }

    private fun loadURL(bracketUrl: String)
    {
        // Remote Config value that is appended to the page URL as the appid query parameter.
        val webUrlAppendSuffixWithAppId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")

        var bracketUrl: String = bracketUrl
        if (!bracketUrl.contains("http"))
        {
            bracketUrl = "http://" + bracketUrl
        }
        bracketUrl += "?appid=" + webUrlAppendSuffixWithAppId

        val webSettings = binding.webviewBrackets.settings
        // JavaScript is on for the bracket page, while file and content URIs stay unreachable from
        // it.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(false)

        binding.webviewBrackets.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.webviewBrackets.clearHistory()

        binding.webviewBrackets.webViewClient = object : WebViewClient()
        {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
            {
                // Returning false lets the webview follow links itself, so navigation stays inside
                // this screen.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?)
            {
                // Closes the dialog opened by setViewBracketData or by getAds.
                Utils.hideProgressDialog()
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String)
            {
                // Shows the error description in an alert with an OK button.
                Utils.showAlert(description, getResources().getString(R.string.ok), this@BracketsWebviewActivity)
            }
        }
        binding.webviewBrackets.loadUrl(bracketUrl)
    }

    private fun getAds(): Job
    {
        return Coroutines.main {
            // The loading dialog here is shared with the webview loading. Nothing in this block
            // hides it; it waits for onPageFinished, or for bracket data that loads no page.
            Utils.showProgressDialog(context, resources.getString(R.string.loading))
            // Ads are requested by event id; a null eventId is sent as "null" through toString.
            val ads = viewModelAd.getAds(context, eventId.toString(), TAG, false)
            ads.observe(this, androidx.lifecycle.Observer {

                if (adBannerList != null)
                {
                    adBannerList.clear()
                }
                try
                {
                    // only banner ads (type "1") are shown here
                    for (i in 0 until it.size)
                    {
                        // adtype!! throws on a null type; the catch below then skips loadBanner
                        // for that emission, keeping the banners collected before it.
                        val bannerType = it[i].adtype!!
                        if (bannerType == "1")
                        {
                            adBannerList.add(it.get(i))
                        }
                    }
                    // loadBanner runs once per emission, so each new ad list advances the rotation
                    // by one step.
                    loadBanner()
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            })
        }
    }

    private fun loadBanner()
    {
        // One banner is always shown at index 0 and an empty list changes nothing. With several,
        // counter is advanced before showing, so from counter 0 with 3 ads the first call shows
        // ads[1].
        if (adBannerList.size == 1)
        {
            counter = 0
            setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
        } else if (adBannerList.size <= 1)
        {
            return
        } else if (adBannerList.size != (counter + 1))
        {
            counter++
            setBanner(adBannerList[counter].image, adBannerList[counter].adlink)
        } else
        {
            // Reached when counter is the last index. It shows the first entry, then resets
            // counter to 0. With 3 ads and counter 2, it shows ads[0] and the next call shows
            // ads[1].
            setBanner(adBannerList[0].image, adBannerList[0].adlink)
            counter = 0
            return
        }
    }


    private fun setBanner(image: String, adLink: String)
    {
        // The image view is found through an id from com.lanlenor.national.R and is loaded only
        // when found; the click listener below uses this module's R.id.
        bannerImage = findViewById(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null)
        {
            Glide.with(context).load(image).into(bannerImage!!)
        }

        // Each call replaces the listener, so a click opens the link of the banner shown last in
        // EventDetailViewEventWebview, passed under the WEBSITEURL key.
        binding.getRoot().findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                val bundle = Bundle()
                bundle.putString("WEBSITEURL", adLink)
                startActivity(Intent(context, EventDetailViewEventWebview::class.java).putExtras(bundle))
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        })
    }

}
