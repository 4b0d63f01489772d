/*
 * Shows an event's social feeds as three tabs (Facebook, Twitter, Instagram), each a
 * WebViewSocialFragment given one URL, along with a rotating ad banner. onCreateView reads the
 * event arguments, sets the toolbar title, starts observing social links and ads, and builds tabs
 * at once with placeholder URLs. When the social-links LiveData delivers, setSocialData keeps the
 * latest result in socialMedialist and setUpTabs builds a new pager adapter with the real URLs.
 * Each ad emission refills adBannerList with type "1" ads and calls loadBanner, which uses counter
 * to pick the next banner.
 */
package com.lanlenor.pabs.views.fragment.socialmedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentSocialFeedsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.SocialDataModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SocialFeedsFragment : Fragment(), KodeinAware {
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var binding: FragmentSocialFeedsBinding
    private lateinit var mContext: Context
    private lateinit var viewModelAd: AdViewModel
    private var bannerImage: ImageView? = null

    /**
     * factory and factoryAd are resolved lazily from this container through by instance(), so they
     * must not be read before the fragment is attached.
     */
    override val kodein: Kodein by kodein()
    private val factory: ViewEventMapViewModelFactory by instance()
    /**
     * Holds at most one entry, the latest delivered SocialData; the tab pages read only index 0.
     */
    private val socialMedialist = ArrayList<SocialDataModel.SocialData>()

    /**
     * Icon order matches the order pages are added in setupViewPager: Facebook, Twitter,
     * Instagram.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_facebook,
        R.drawable.ic_twitter,
        R.drawable.ic_instagram
    )

    private val factoryAd: AdViewModelFactory by instance()

    private val TAG = "SocialFeeds"
    /**
     * Index of the banner last shown; loadBanner advances it and wraps it back to 0.
     */
    private var counter: Int = 0
    private var adBannerList = ArrayList<AdModel>()

    /**
     * Shows a progress dialog, then observes the ads. On each emission it clears adBannerList,
     * copies ads whose adtype is "1", and calls loadBanner. Because eventID.toString() is used, a
     * missing EVENT_ID is sent as the text "null".
     */
    private fun getAds(): Job = Coroutines.main {
        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(mContext, eventID.toString(), TAG, false)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                if (adBannerList != null && adBannerList!!.isNotEmpty())
                    adBannerList!!.clear()
                try {
                    // A null list or null element makes a !! throw. The catch only prints it, so
                    // loadBanner is skipped and adBannerList may be left partly filled.
                    for (i in 0 until it?.size!!) {
                        if (it[i]?.adtype!! == "1")
                            adBannerList!!.add((it)[i]!!)
                    }
                    loadBanner()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    var eventID: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null

    /**
     * Any key missing from the arguments leaves the matching field null.
     */
    private fun getBundleData() {
        if (arguments != null) {
            eventID = arguments?.getString("EVENT_ID")
            eventName = arguments?.getString("EVENT_NAME")
            eventSportId = arguments?.getString("EVENT_SPORT_ID")
            eventMethod = arguments?.getString("EVENT_METHOD")
            eventScoreType = arguments?.getString("EVENT_SCORE_TYPE")
        }
    }

    private fun getSocialLinks() {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission replaces the tab data through setSocialData.
        viewModel.getSocialLinks(eventID, mContext, "SocialFeed").observe(viewLifecycleOwner, { it ->
            setSocialData(it)
        })
    }

    /**
     * Rotates through the banners by index. With one banner, index 0 is always shown. With three
     * banners and counter at 0, successive calls show 1, then 2, then 0 with counter reset to 0,
     * then 1, and so on.
     */
    private fun loadBanner() {
        // An empty list matches neither branch, so the banner stays as it was.
        if (adBannerList!!.size == 1) {
            counter = 0
            setBanner(adBannerList!![counter].image, adBannerList!![counter].adlink)
        } else if (adBannerList!!.size > 1) {
            // When counter is already the last index, the first entry is shown and counter is
            // reset to 0 for the next call.
            if (adBannerList!!.size == counter + 1) {
                setBanner(
                    adBannerList!![0].image,
                    adBannerList!![0].adlink
                )
                counter = 0
            } else {
                counter++
                setBanner(adBannerList!![counter].image, adBannerList!![counter].adlink)
            }
        }
    }

    /**
     * The image is loaded into an imgBannerAd looked up in the whole activity. The click listener,
     * however, goes on the imgBannerAd inside this fragment's own layout. Each call replaces that
     * listener, so a click opens the adUrl of the latest banner.
     */
    private fun setBanner(adImage: String?, adUrl: String?) {
        bannerImage =
            requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)

        //set Data
        if (bannerImage != null){
            Glide.with(requireActivity())
                .load(adImage?.toString())
                .into(bannerImage!!)
        }

        /**
         on click of ads we will get adlink send this link to open in eventdetail webview
         */

        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {
            // adUrl is passed under the key WEBSITEURL to EventDetailViewEventWebview.
            val bundle1 = Bundle()
            bundle1.putString("WEBSITEURL", adUrl)
            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(bundle1)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Keeps only the latest result. A null result empties the list and leaves the tabs already
     * built in place.
     */
    private fun setSocialData(it: SocialDataModel.SocialData?) {
        socialMedialist.clear()
        if (it != null)
            socialMedialist.add(it)
        //Setup Tabs
        if (socialMedialist.size > 0)
            setUpTabs()
    }

    /**
     * The title view is looked up in the activity and cast to TextView; the call throws if
     * eventTitle is absent or of another type.
     */
    private fun setToolbar(){
        requireActivity()
            .findViewById<View>(R.id.eventTitle)
            .let {
                (it as TextView).text = requireActivity().resources.getString(R.string.social_feeds)
            }
    }

    /**
     * Icons are set after setupWithViewPager, because that call rebuilds the tabs from the adapter
     * and would discard icons set earlier.
     */
    private fun setUpTabs() {
        if (socialMedialist.size > 0){
            setupViewPager(binding.viewPager)
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
        setupViewPager(binding.viewPager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabIcons()
    }

    private fun setupTabIcons() {
        // Relies on the adapter having exactly three pages; with fewer, getTabAt returns null and
        // the !! throws.
        binding.tabLayout.getTabAt(0)!!.setIcon(tabIcons[0])
        binding.tabLayout.getTabAt(1)!!.setIcon(tabIcons[1])
        binding.tabLayout.getTabAt(2)!!.setIcon(tabIcons[2])
    }


    /**
     * Each call creates three fresh page fragments, each with a "URL" argument. Before social data
     * arrives, the list is empty, so all three get a single space " " as their URL.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager makes the pages belong to this fragment rather than to the
        // activity.
        val adapter = ViewPagerAdapter(childFragmentManager)

        var webViewSocialFragment1 = WebViewSocialFragment()
        var bundle = Bundle()
        bundle.putString(
            "URL", if (socialMedialist.size > 0)
                socialMedialist[0].facebookurl
            else " "
        )
        webViewSocialFragment1.arguments = bundle
        adapter.addFragment(webViewSocialFragment1, "Facebook")


        var webViewSocialFragment2 = WebViewSocialFragment()
        bundle = Bundle()
        bundle.putString(
            "URL", if (socialMedialist.size > 0)
                socialMedialist[0].twitterurl
            else " "
        )
        webViewSocialFragment2.arguments = bundle
        adapter.addFragment(webViewSocialFragment2, "Twitter")

        var webViewSocialFragment3 = WebViewSocialFragment()
        bundle = Bundle()
        bundle.putString(
            "URL", if (socialMedialist.size > 0)
                socialMedialist[0].instagramurl
            else " "
        )
        webViewSocialFragment3.arguments = bundle
        adapter.addFragment(webViewSocialFragment3, "Instagram")

        viewPager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is set here because getSocialLinks and getAds use it during onCreateView.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialFeedsBinding.inflate(inflater,container,false)
        // This ViewModel is scoped to the activity, so any fragment that requests it from the same
        // activity gets the same instance. The ad ViewModel below is scoped to this fragment only.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)

        // Arguments must be read before getSocialLinks and getAds, which send eventID. The last
        // setUpTabs fills the pager with placeholder pages until the data arrives.
        getBundleData()
        setToolbar()
        getSocialLinks()
        getAds()
        setUpTabs()
        return binding.root
    }

    class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Pages are served by position in the order they were added.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * The page count is the number of fragments added, which is three after each
         * setupViewPager call.
         */
        override fun getCount(): Int {
            return mFragmentList.size
        }
    }
}
