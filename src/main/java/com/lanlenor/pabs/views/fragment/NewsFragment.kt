/*
 * Shows a paged list of news items for one event, loaded through a view model shared with the host
 * activity. onCreateView reads the event arguments, sets the activity's title view and requests
 * the first page. Each response reaches setNewsData, which moves pageNumber forward when the
 * server reports a next page, shows or hides the Load more button, and merges the items into
 * newsDataList before binding the adapter. The Load more button runs the same request again with
 * the advanced pageNumber, so pageNumber and newsDataList are the state carried between calls.
 */
package com.lanlenor.pabs.views.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.FragmentNewsBinding
import com.lanlenor.pabs.model.NewsDataModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NewsFragment : Fragment(), KodeinAware {
    override val kodein by kodein()

    private lateinit var mContext: Context

    private var eventTitle: TextView? = null
    private var eventSportId: String? = null
    /**
     * Stays an empty string when the arguments lack an ISPLAYOFF key.
     */
    private var isPlayOff: String? = ""
    private var eventId: String? = null
    private var eventName: String? = null
    private var eventScoreType: String? = null
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var binding: FragmentNewsBinding
    private val factory: ViewEventMapViewModelFactory by instance()
    /**
     * Screen size in pixels, read in onCreate; only width is sent, as device_width.
     */
    private var height: Int = 0
    private var width: Int = 0
    /**
     * Next page to request, kept as a string; it only advances after a response with a usable
     * next-page URL.
     */
    private var pageNumber = "1"
    private var nextUrl: String? = null
    private val newsDataList: ArrayList<NewsDataModel.DataItem> =
        ArrayList<NewsDataModel.DataItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        height = displayMetrics.heightPixels
        width = displayMetrics.widthPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the view model and its newsAdapter outlive this fragment's
        // view.
        viewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()
        // Goes through the setUserVisibleHint override below, which locks the activity to
        // portrait.
        userVisibleHint = true
        getBundleData()
        initData()
        getNews()
        initClickListner()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        MyApplication.setScreenTracking(
            activity,
            resources.getString(R.string.news),
            "NewsFragment"
        )
    }


    private fun getBundleData() {

        if (arguments != null) {
            eventId = arguments?.getString("EVENT_ID")
            eventName = arguments?.getString("EVENT_NAME")
            eventSportId = arguments?.getString("EVENT_SPORT_ID")
            eventScoreType = arguments?.getString("EVENT_SCORE_TYPE")
            if (arguments!!.containsKey("ISPLAYOFF")) {
                isPlayOff = arguments?.getString("ISPLAYOFF")
            }
        }
    }

    private fun getNews() {
        Utils.showProgressDialog(mContext, mContext.resources.getString(R.string.loading))
        val hashMap: HashMap<String, String> = HashMap()
        // A missing EVENT_ID argument is sent as the text "null".
        hashMap["eventid"] = eventId.toString()
        hashMap["pageNumber"] = pageNumber
        hashMap["length"] = "25"
        hashMap["device_width"] = width.toString()
        // The observer is bound to the view lifecycle, and a null payload throws at the !! call.
        viewModel.getNews(hashMap, mContext, "News").observe(
            viewLifecycleOwner, { newslist: NewsDataModel.Data? ->
                setNewsData(newslist!!)
            })

    }

    private fun initClickListner() {
        binding.btnLoadMore.setOnClickListener {
            getNews()
        }
    }

    private fun initData() {
        // The title view comes from the activity layout, not from this fragment's binding.
        eventTitle = requireActivity().findViewById(R.id.eventTitle)
        eventTitle!!.text = requireActivity().resources.getString(R.string.news)
    }

    private fun setNewsAdapter() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
        binding.rvNews.layoutManager = layoutManager
        binding.rvNews.adapter = viewModel.newsAdapter
        // Hands the adapter the whole accumulated list, not just the newest page.
        viewModel.newsAdapter(newsDataList)

    }

    private fun setNewsData(newslist: NewsDataModel.Data) {

        // Saves the page that was just fetched before it may be advanced; for example, page "1"
        // with a next URL makes pageNumber "2", but fetchedPage stays "1", so the list is still
        // replaced.
        val fetchedPage = pageNumber
        nextUrl = newslist.nextPageUrl

        // A next URL counts as absent when it is null, empty, or the literal text "null" in any
        // letter case.
        if (nextUrl != null && !TextUtils.isEmpty(nextUrl) && !nextUrl.equals(
                "null",
                ignoreCase = true
            )
        ) {
            pageNumber = (pageNumber.toInt() + 1).toString()
            binding.btnLoadMore.visibility = View.VISIBLE
        } else {
            binding.btnLoadMore.visibility = View.GONE
        }
        // A first-page response replaces the list; later pages from "Load more" are appended.
        if (fetchedPage == "1" && newsDataList.isNotEmpty()) {
            newsDataList.clear()
        }
        // A response whose data is null throws here.
        newsDataList.addAll(newslist.data!!)

        if (newsDataList.size > 0) {
            setNewsAdapter()
        } else {
            // The adapter is only bound when the merged list has items; otherwise an announcement
            // dialog shows instead.
            Utils.dialogAnnouncement(mContext, resources.getString(R.string.news_message))

        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val activity: Activity? = activity
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
