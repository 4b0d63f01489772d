/*
 * Shows the divisions of one event in a list, with a rotating banner ad, and opens a detail screen
 * when a division is tapped. onCreateView runs the steps in order: it reads the arguments, sets up
 * the toolbar, wires the adapter and click callback, then starts the ad and division requests. The
 * division adapter and its click callback live on a view model scoped to the activity, which this
 * fragment fills and sets. Ads come from a view model scoped to this fragment and are filtered
 * into a banner list that loadBanner walks through with counter. When INTENT_TYPE is
 * "MyTeamFragment", the toolbar gets its own back button, taps open the team pool play screen, and
 * onDestroy puts the My Teams header back.
 */
package com.lanlenor.pabs.views.fragment.DivisionTeam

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentDivisionsTeamsBinding
import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.DivisionTeam.BracketPool
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.AdViewModelFactory
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.AdViewModel
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.DivisionTeam.ScoreBoardActivity
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.lanlenor.pabs.views.activity.MyTeams.TeamPoolPlayActivity
import com.lanlenor.pabs.views.fragment.MyTeamsFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class DivisionsTeamsFragment : Fragment(), KodeinAware {

    private val factory: ViewEventMapViewModelFactory by instance()
    private val factoryAd: AdViewModelFactory by instance()
    /**
     * Passed to the ad request as its tag.
     */
    private val TAG = "Divisions"

    override val kodein by kodein()
    var eventID: String? = null
    var eventName: String? = null
    var eventSportId: String? = null
    var eventMethod: String? = null
    var eventScoreType: String? = null
    /**
     * The value "MyTeamFragment" selects TeamPoolPlayActivity and the custom back button. Any
     * other value, null included, opens ScoreBoardActivity and leaves the toolbar back button
     * alone.
     */
    var Intent_type: String? = null
    var message: String? = null
    private lateinit var binding: FragmentDivisionsTeamsBinding
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var viewModelAd: AdViewModel
    private lateinit var adList: ArrayList<AdModel>
    private lateinit var mContext: Context
    /**
     * Holds only the ads whose adtype is "1". It is cleared and rebuilt on each ad emission.
     */
    private var adBannerList = ArrayList<AdModel?>()
    private var bannerImage: ImageView? = null
    /**
     * Index of the banner shown last; loadBanner moves it forward and wraps it.
     */
    private var counter = 0
    /**
     * A list owned by the fragment whose contents setData replaces wholesale before handing it to
     * the adapter.
     */
    private var divisionDatalist = ArrayList<DivisionTeamsModel.DataItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for the progress dialogs and view model calls. requireActivity throws if the
        // fragment is not attached.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDivisionsTeamsBinding.inflate(inflater, container, false)
        binding = FragmentDivisionsTeamsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the adapter and onDivisionClick are shared with anything else
        // using that activity's ViewEventMapViewModel. The ad view model below is scoped to this
        // fragment only.
        viewModel =
            ViewModelProvider(requireActivity(), factory).get(ViewEventMapViewModel::class.java)
        viewModelAd = ViewModelProvider(this, factoryAd).get(AdViewModel::class.java)
        binding.executePendingBindings()
        // Must run before setToolbar, the screen tracking and both requests, because they read
        // eventName, eventID and Intent_type.
        getBundleData()
        setToolbar()
        MyApplication.setScreenTracking(
            activity, resources.getString(
                R.string.divisiions_screen
            ) + eventName,
            "DivisionsTeamsFragment"
        )
        initBind()
        getAds()
        getDivisionPool()
        return binding.root
    }

    /**
     * Copies six string arguments into fields. With no arguments all of them stay null, and
     * eventID.toString() later sends the text "null".
     */
    private fun getBundleData() {
        val arg = arguments
        if (arg != null) {
            eventID = arguments?.getString("EVENT_ID")
            eventName = requireArguments().getString("EVENT_NAME")
            eventSportId = requireArguments().getString("EVENT_SPORT_ID")
            eventMethod = requireArguments().getString("EVENT_METHOD")
            eventScoreType = requireArguments().getString("EVENT_SCORE_TYPE")
            Intent_type = requireArguments().getString("INTENT_TYPE")
        }
    }

    /**
     * Sends the event id under the key "eventid". The observer is bound to the view lifecycle, so
     * emissions stop once the view is destroyed.
     */
    private fun getDivisionPool() {
        Utils.showProgressDialog(mContext, resources.getString(R.string.loading))
        val hm = HashMap<String, String>()
        hm["eventid"] = eventID.toString()
        viewModel.getDivisionPool(mContext, hm, "DivisionsTeams")
            .observe(viewLifecycleOwner, object : Observer<ArrayList<DivisionTeamsModel.DataItem>?> {
                override fun onChanged(t: ArrayList<DivisionTeamsModel.DataItem>?) {
                    setData(t)
                }
            })
    }

    /**
     * Each emission replaces the list rather than adding to it. A null emission only empties the
     * local list. The adapter is updated only when rows remain, so an empty result leaves the
     * adapter with its previous rows.
     */
    private fun setData(t: ArrayList<DivisionTeamsModel.DataItem>?) {
        if (divisionDatalist != null) {
            divisionDatalist!!.clear();
        }
        if (t != null) {
            divisionDatalist!!.addAll(t)
        }
        if (divisionDatalist!!.size > 0) {
            viewModel.updateDivisionDataAdapter(divisionDatalist!!)
        }
    }

    private fun initBind() {
        // Looked up in the activity's layout, not the fragment's, so it stays null if the activity
        // has no such view; setBanner then skips the image load.
        bannerImage = requireActivity().findViewById(com.lanlenor.national.R.id.imgBannerAd)
        binding.recyclerviewDivision.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerviewDivision.adapter = viewModel.divisionListAdapter
        // Replaces any callback set earlier on the shared view model, so clicks always reach the
        // most recently bound fragment.
        viewModel.onDivisionClick = object : ViewEventMapViewModel.OnDivisionItemClick {
            override fun onItemClick(adapterPosition: Int, getdatalist: DivisionTeamsModel.DataItem) {
                val intent: Intent
                if (Intent_type == "MyTeamFragment")
                    intent = Intent(context, TeamPoolPlayActivity::class.java)
                else
                    intent = Intent(context, ScoreBoardActivity::class.java)
                startNewActivity(intent, getdatalist)
            }

            override fun onPoolClick(adapterPosition: Int, get: BracketPool) {

            }
        }
    }

    /**
     * The request is launched through Coroutines.main, and the Job is returned. Example: ads with
     * adtype "1", "2", "1" give two banners. A null list, a null item or a null adtype throws
     * inside the try, so loadBanner is skipped and the banners added so far stay in the list.
     */
    private fun getAds(): Job {
        return Coroutines.main {
            Utils.showProgressDialog(context as Activity, resources.getString(R.string.loading))
            viewModelAd.getAds(mContext, eventID.toString(), TAG, false)
                .observe(viewLifecycleOwner, Observer {
                    if (adBannerList != null) {
                        adBannerList!!.clear();
                    }
                    try {
                        for (i in it!!.indices) {
                            if (it[i]!!.adtype!!.equals("1")) {
                                adBannerList!!.add(it[i])
                            }
                        }
                        loadBanner()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
        }
    }

    // Shows the next banner ad in rotation
    private fun loadBanner() {
        // An empty list shows nothing and leaves counter unchanged.
        if (adBannerList.size == 1) {
            counter = 0
            setBanner(adBannerList!![0]!!.image, adBannerList!![counter]!!.adlink)
        } else if (adBannerList.size > 1) {
            // When counter has reached the last index, the first banner is shown and counter
            // returns to 0, so the next call advances to index 1. Example with 3 banners: calls
            // show index 1, 2, then 0 (counter 2 hits size-1), then 1, 2, 0.
            if (adBannerList.size == counter + 1) {
                setBanner(
                    adBannerList!![0]!!.image,
                    adBannerList!![0]!!.adlink
                )
                counter = 0
            } else {
                counter += 1
                setBanner(adBannerList!![counter]!!.image, adBannerList!![counter]!!.adlink)
            }
        }
    }

    /**
     * Passes the same event fields and forces INTENT_TYPE to "MyTeamFragment"; EVENT_METHOD is not
     * passed on. The transaction is not added to the back stack. commitAllowingStateLoss lets it
     * run even after the activity has saved its state.
     */
    private fun replaceFragment(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString("EVENT_ID", eventID)
        bundle.putString("INTENT_TYPE", "MyTeamFragment")
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        fragment.arguments = bundle
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.fragment_container, fragment)
        ft.commitAllowingStateLoss()
    }


    /**
     * Glide loads img into the banner found in the activity. The click listener is set on the
     * imgBannerAd view inside this fragment's layout, and each call replaces it, so a tap opens
     * the url of the banner shown last.
     */
    private fun setBanner(img: String?, url: String?) {
        if (bannerImage != null) {
            Glide.with(requireActivity()).load(img).into(bannerImage!!)
        }
        binding.root.findViewById<ImageView>(R.id.imgBannerAd)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The web view screen reads the link under the key WEBSITEURL.
                    val bundle = Bundle()
                    bundle.putString("WEBSITEURL", url)
                    val intent =
                        Intent(activity, EventDetailViewEventWebview::class.java)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            })
    }


    /**
     * Adds the tapped division's id (converted to a string), name and hasPool to the event fields.
     * The same keys go to both target activities.
     */
    private fun startNewActivity(intent: Intent, getdatalist: DivisionTeamsModel.DataItem) {
        var bundle = Bundle()
        bundle.putString("EVENT_ID", eventID)
        bundle.putString("EVENT_NAME", eventName)
        bundle.putString("EVENT_SPORT_ID", eventSportId)
        bundle.putString("DIVISION_ID", getdatalist.id.toString())
        bundle.putString("DIVISION_NAME", getdatalist.name)
        bundle.putString("DIVISION_HASPOOL", getdatalist.hasPool)
        bundle.putString("EVENT_METHOD", eventMethod)
        bundle.putString("EVENT_SCORE_TYPE", eventScoreType)
        intent.putExtras(bundle)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Edits views owned by the activity: it makes the title row visible, sets the Divisions title
     * and hides txtIcon.
     */
    private fun setToolbar() {
        requireActivity().findViewById<LinearLayout>(com.lanlenor.national.R.id.layout_TitleIcon).visibility = View.VISIBLE
        val txtTitle = (requireActivity().findViewById(com.lanlenor.national.R.id.txtTitle) as TextView)
        txtTitle.setText(requireActivity().resources.getString(R.string.divisions))
        val txticon = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
        txticon.visibility = View.GONE
        // In My Teams mode the activity's ivBack is swapped for iv_back. Tapping iv_back undoes
        // the swap, restores the My Teams title and replaces this fragment with a new
        // MyTeamsFragment.
        if (Intent_type == "MyTeamFragment") {
            val ivback = (requireActivity().findViewById(com.lanlenor.national.R.id.ivBack) as ImageView)
            val iv_back = requireActivity().findViewById<ImageView>(R.id.iv_back)
            val txtIcon_mapview = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            ivback.visibility = View.GONE
            iv_back.visibility = View.VISIBLE
            txtIcon_mapview.visibility = View.GONE
            iv_back.setOnClickListener(View.OnClickListener {
                ivback.visibility = View.VISIBLE
                iv_back.visibility = View.GONE
                txtIcon_mapview.visibility = View.VISIBLE
                txtTitle.text = requireActivity().resources.getString(R.string.my_teams)
                replaceFragment(MyTeamsFragment())
            })
        }
    }

    /**
     * Repeats the same toolbar restore as the iv_back handler, so the header is correct however
     * the fragment is left.
     */
    override fun onDestroy() {
        super.onDestroy()
        val txtTitle = (requireActivity().findViewById(com.lanlenor.national.R.id.txtTitle) as TextView)
        if (Intent_type == "MyTeamFragment") {
            val ivback = (requireActivity().findViewById(com.lanlenor.national.R.id.ivBack) as ImageView)
            val iv_back = requireActivity().findViewById<ImageView>(R.id.iv_back)
            val txtIcon_mapview = requireActivity().findViewById<ImageView>(com.lanlenor.national.R.id.txtIcon)
            ivback.visibility = View.VISIBLE
            iv_back.visibility = View.GONE
            txtIcon_mapview.visibility = View.VISIBLE
            txtTitle.text = requireActivity().resources.getString(R.string.my_teams)
            try {
              // Pops one back stack entry only when there is one. Any exception is printed and not
              // rethrown.
              if(  requireActivity().supportFragmentManager.backStackEntryCount>0){
                  requireActivity().supportFragmentManager.popBackStack()

              }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
