/*
 * Shows an event's play-off screen, with a Schedule tab and a Bracket tab, and a rotating banner
 * ad. onCreateView reads the event fields from the arguments, then adjusts the host activity's
 * toolbar, builds the tabs and shows the schedule child. It then starts loading ads. Each tab
 * switch rebuilds a child fragment with the same event fields and swaps it into the activity's
 * fragment_container. Ads arrive through an observed AdViewModel call, are filtered into
 * adBannerList, and are shown one at a time by loadBanner, which uses counter to step through
 * them.
 */
package com.lanlenor.pabs.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentPlayOffBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.fragment.schedulescores.BracketsFragment
import com.lanlenor.pabs.views.fragment.schedulescores.ScheduleScoreFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class PlayOffFragment : Fragment(), KodeinAware {


    private val factoryAd: AdViewModelFactory by instance<AdViewModelFactory>()
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: FragmentPlayOffBinding
    private var bannerImage: ImageView? = null
    /**
     * Set in onCreate from the host activity, so it is ready before onCreateView and the ad, tab
     * and toolbar code use it.
     */
    private lateinit var mContext: Context
    private var adBannerList = ArrayList<AdModel>()
    /**
     * Index of the banner that the next loadBanner call shows; it persists across ad emissions.
     */
    private var counter = 0
    private lateinit var viewModelAd: AdViewModel
    private val TAG = "PlayOff"



    /**
     * These fields stay null unless getBundleData finds arguments; they are forwarded unchanged to
     * every child fragment.
     */
    var eventId: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventScoreType: String? = null
    /**
     * getBoolean returns false when the key is absent, so this becomes null only if there are no
     * arguments at all.
     */
    var Is_schedule_fragment: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPlayOffBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the ViewModel lives as long as the fragment and not its
        // view.
        viewModelAd =
            ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)

        binding.executePendingBindings()



        // Must run first: setToolbar reads Is_schedule_fragment, and replaceFragment and getAds
        // read the event fields.
        getBundleData()
        setToolbar()
        initTabLayout()
        setTabListner()
        // The tab listener is added after the tabs exist, so the first tab's initial selection
        // fires no callback; the schedule child is therefore placed explicitly here.
        replaceFragment(ScheduleScoreFragment())
        getAds()

        return binding.root
    }


    /**
     * Shows a loading dialog, then observes ads for eventId with the view's lifecycle; a null
     * eventId is sent as the text "null".
     */
    private fun getAds() = Coroutines.main {




        Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
        viewModelAd.getAds(
            mContext,
            eventId.toString(),
            TAG,
            false
        ).observe(viewLifecycleOwner, Observer {


            // Cleared on every emission, so the list holds only the latest data's banners with no
            // repeats.
            adBannerList.clear()

            // The !! operators throw if the list, an item or its adtype is null; the exception is
            // printed, and the banners already collected are not shown.
            try {


                // keep only banner ads (ad type "1")
                for (i in 0 until it!!.size) {
                    if (it.get(i)!!.adtype!!.equals("1")) {
                        adBannerList.add(it.get(i))
                    }
                }

                loadBanner()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    private fun getBundleData() {
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            eventId = bundle.getString("EVENT_ID")
            eventName = bundle.getString("EVENT_NAME")
            eventSportId = bundle.getString("EVENT_SPORT_ID")
            eventScoreType = bundle.getString("EVENT_SCORE_TYPE")
            Is_schedule_fragment = bundle.getBoolean("Schedule_Fragment")
        }
    }

    private fun initTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Schedule"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Bracket"))
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(
                mContext,
                R.color.black_color
            ), ContextCompat.getColor(mContext, R.color.colorPrimary)
        )

    }

    /**
     * Runs once per emission, so one banner appears each time the ads are delivered. With one
     * banner, index 0 is always shown. With three, counter goes 0, 1, 2, back to 0.
     */
    private fun loadBanner() {
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList[counter].image, adBannerList.get(counter).adlink)
        } else if (adBannerList.size > 1) {

            // With more than one banner, the entry at counter is shown and counter advances,
            // wrapping to 0 after the last index; e.g. size 3 shows index 0, 1, 2, then 0 again.
            if (adBannerList.size == counter + 1) {
                setBanner(
                    adBannerList[counter].image,
                    adBannerList.get(counter).adlink
                )
                counter = 0
            } else {
                setBanner(adBannerList[counter].image, adBannerList.get(counter).adlink)
                counter++
            }
        }
    }


    /**
     * Every child gets the same event keys plus ISPLAYOFF set to "1". No back-stack entry is
     * added, so switching tabs never builds up history.
     */
    private fun replaceFragment(fragment: Fragment) {

        val data = Bundle()
        data.putString("EVENT_ID", eventId)
        data.putString("EVENT_NAME", eventName)
        data.putString("EVENT_SPORT_ID", eventSportId)
        data.putString("EVENT_SCORE_TYPE", eventScoreType)
        data.putString("ISPLAYOFF", "1")



        fragment.arguments = data
        val transaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun setBanner(imageBanner: String?, adlink: String?) {
        // The banner view is looked up in the activity's hierarchy through another package's R
        // class; when it is missing, no image is loaded.
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        if (bannerImage != null) {
            Glide.with(requireActivity()).load(imageBanner).into(bannerImage!!)
        }

        // Each call sets a new listener, so a click opens the web view activity with the adlink of
        // the banner shown most recently, under the WEBSITEURL key.
        binding.root.findViewById<ImageView>(R.id.imgBannerAd).setOnClickListener {

            val b = Bundle()
            b.putString("WEBSITEURL", adlink)

            val intent = Intent(activity, EventDetailViewEventWebview::class.java)
            intent.putExtras(b)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        }
    }

    private fun setTabListner() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position, not the tab argument, decides the child: 0 gives the schedule and
                // 1 gives the bracket.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    replaceFragment(ScheduleScoreFragment())
                } else if (binding.tabLayout.selectedTabPosition == 1) {
                    replaceFragment(BracketsFragment())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
    }

    private fun setToolbar() {
        requireActivity().findViewById<LinearLayout>(com.lanlenor.national.R.id.layout_TitleIcon).visibility = View.VISIBLE
        val txtTitle = requireActivity().findViewById<TextView>(com.lanlenor.national.R.id.txtTitle)

        txtTitle.text = mContext.resources.getString(R.string.play_offs)
        val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
        txtIcon.visibility = View.GONE

        // Only when opened from a schedule screen, the back arrow is swapped for a cross. The
        // cross restores the toolbar and pops one back-stack entry if there is one.
        if (Is_schedule_fragment==true) {

            val bBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
            val bCross = requireActivity().findViewById<ImageView>(R.id.iv_back)
            bBack.visibility = View.GONE
            bCross.visibility = View.VISIBLE

            bCross.setOnClickListener {
                bBack.visibility = View.VISIBLE
                bCross.visibility = View.GONE
                txtIcon.visibility = View.VISIBLE

                val fm = requireActivity().supportFragmentManager
                if (fm.backStackEntryCount > 0) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Restores the back arrow and title icon that setToolbar changed, for the same schedule-opened
     * case.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Is_schedule_fragment==true) {
            val bBack = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.ivBack)
            val bCross = requireActivity().findViewById<ImageView>(R.id.iv_back)
            val txtIcon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            bBack.visibility = View.VISIBLE
            bCross.visibility = View.GONE
            txtIcon.visibility = View.VISIBLE
        }
    }

}
