package com.lanlenor.pabs.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.model.AddMyTeams
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.model.Brackets.StandingBracketData
import com.lanlenor.pabs.model.Brackets.ViewBracketsModel
import com.lanlenor.pabs.model.CalendarModel
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData
import com.lanlenor.pabs.model.EventDetailModel
import com.lanlenor.pabs.model.EventReportModel
import com.lanlenor.pabs.model.EventSponsorModel
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.model.NewsDataModel
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.model.SocialDataModel
import com.lanlenor.pabs.model.TeamByDivisionData
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.SafeApiRequest
import com.lanlenor.pabs.network.response.EventDetailResponse
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.NoInternetException
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.utils.Utils.Companion.dialogMessage
import com.lanlenor.pabs.utils.Utils.Companion.getCurrentLocation
import com.lanlenor.pabs.utils.Utils.Companion.hideProgressDialog
import com.lanlenor.pabs.utils.Utils.Companion.showToast
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every public method here enqueues an asynchronous Retrofit call and returns this repository's
 * own LiveData at once. The result arrives later through postValue from the callback thread. Most
 * methods reuse one LiveData field across calls, so repeated calls feed the same observers; the
 * event detail, news and brackets fetches put a fresh one in their field at each call.
 */
class ViewEventMapRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * fetchEventDetail replaces this with a new instance on every call, so an observer still
     * attached to an earlier instance gets no later results.
     */
    private var eventDetailList = MutableLiveData<ArrayList<EventDetailModel>>()
    private var eventReportList = MutableLiveData<ArrayList<EventReportModel>>()
    /**
     * addFavourite posts null here after every response, so observers get a change signal but
     * never a list.
     */
    private var favouriteList = MutableLiveData<ArrayList<ResponseBody>>()
    val favlist = ArrayList<ResponseBody>()
    /**
     * fetchEventReport refills this list with the latest successful report response.
     */
    private val reportList = ArrayList<EventReportModel>()
    /**
     * Written by getDivisionpool only when the body's success flag is true.
     */
    private var divisionMutablelist = MutableLiveData<ArrayList<DivisionTeamsModel.DataItem>>()
    /**
     * Holds getPoolPlaydata results.
     */
    private var poolPlaynMutablelist = MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>>()
    /**
     * Holds getStandingsApi results, kept apart from the pool play field despite the same item
     * type, so the two requests never overwrite each other's value.
     */
    private var poolPlaynStandMutablelist = MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>>()
    /**
     * Holds getAllStandingsApi results, posted only on a true success flag.
     */
    private var standingMutablelist = MutableLiveData<ArrayList<ScoreBoardStandingData.DataItem>>()
    /**
     * getBrackets puts a new instance here on each call; a null value means the request failed,
     * and an empty list means success with no data.
     */
    private var getBracketsMutablelist = MutableLiveData<ArrayList<BracketDataModel.DataItem>>()
    private val bracketlist = ArrayList<ViewBracketsModel>()
    /**
     * viewBrackets posts the whole response body here, not a list.
     */
    private var viewBracketsMutablelist = MutableLiveData<ViewBracketsModel>()
    private var standingBracketsMutablelist = MutableLiveData<ArrayList<StandingBracketData.DataItem>>()
    private var socialMutableList = MutableLiveData<SocialDataModel.SocialData>()
    private var teamMutableList = MutableLiveData<ArrayList<TeamByDivisionData.DataItem>>()
    /**
     * Shared by getMyTeams and deleteMyTeamApi, so a successful delete pushes its response list to
     * observers of getMyTeams too.
     */
    private var addedteamMutableList = MutableLiveData<ArrayList<AddMyTeams.DataItem>>()
    /**
     * getNews puts a new instance here on each call.
     */
    private var getnewsMutableList = MutableLiveData<NewsDataModel.Data>()
    private var calendarMutableList = MutableLiveData<ArrayList<CalendarModel.DataItem>>()
    /**
     * getGallery posts the whole body here on any 2xx response, whatever its success flag.
     */
    private var galleryMutableList = MutableLiveData<GalleryDataModel>()
    /**
     * Filled by getAdvertiserData when a 2xx body has success true.
     */
    private var localSponsorsMutableList = MutableLiveData<ArrayList<EventSponsorModel.DataItem>>()


    /**
     * Runs fetchEventDetail on Dispatchers.IO, so the location lookup and enqueue happen off the
     * caller's thread; the network result still arrives later through the returned LiveData.
     */
    suspend fun getEventDetail(
        mContext: Context, hashMap: String,
        screenName: String
    ): MutableLiveData<ArrayList<EventDetailModel>> {
        return withContext(Dispatchers.IO) {
            fetchEventDetail(mContext, hashMap, screenName)
        }
    }

    private fun fetchEventDetail(
        mContext: Context, eventId: String,
        screenName: String
    ): MutableLiveData<ArrayList<EventDetailModel>> {
        // A fresh LiveData is created before anything can fail, so even the catch paths return an
        // instance that no earlier call can post into.
        eventDetailList = MutableLiveData()
        try {
            // A null location throws at the !!, and an array with fewer than two entries throws at
            // the indexing below; either lands in the generic catch, so no request is sent.
            val location: DoubleArray = Utils.getCurrentLocation(mContext)!!
            location[0].toString()
            location[1].toString()
            // enqueue returns at once, so this method returns the LiveData before either callback
            // has run.
            api.getEventDetail(
                MyConstants.hashMapApi(
                    mContext,
                    screenName
                ), "application/x.ew.v2.0.8+json"
            ).enqueue(
                object : Callback<EventDetailResponse> {
                    // A transport failure posts nothing; observers just never get a value for this
                    // call.
                    override fun onFailure(call: Call<EventDetailResponse>, t: Throwable) {
                        t.printStackTrace()
                        Utils.hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<EventDetailResponse>,
                        response: Response<EventDetailResponse>
                    ) {
                        if (response.isSuccessful) {
                            // The server's success flag is checked only inside a 2xx response; a
                            // 2xx with success false shows the body's message instead of posting.
                            if (response.body()!!.success!!) {
                                val gson = Gson()
                                val json = gson.toJson(response.body()!!)
                                // The full body is stored as JSON under event_detail before the
                                // value is posted, so anything reading that key once observers are
                                // notified finds data at least as new.
                                MySharedPref.setString(
                                    mContext,
                                    "event_detail",
                                    json
                                )
                                eventDetailList.postValue(response.body()!!.eventDetailList)
                            } else {
                                // The server's own message is shown, through the application
                                // context because the callback may outlive the caller.
                                showToast(response.body()!!.message, MyApplication.context)
                            }
                        } else if (response.code() == 401) {
                            // On 401 the login flag is cleared first, then all shared preferences,
                            // and only then is LoginActivity started, so the new screen finds no
                            // saved session.
                            MySharedPref.setIsLogin(false)
                            MySharedPref.sharedPrefClear(MyApplication.context)
                            val intent = Intent(
                                MyApplication.context,
                                LoginActivity::class.java
                            )
                            // NEW_TASK is needed to start an activity from the application
                            // context, and CLEAR_TASK drops the existing back stack so the user
                            // cannot navigate back into signed-in screens.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            MyApplication.context.startActivity(
                                intent
                            )
                        }
                        // Reached for every status code when nothing above throws, including
                        // non-401 errors, which otherwise show nothing.
                        hideProgressDialog()
                    }
                })
        } catch (e: NoInternetException) {
            // The dialog is hidden and the user is asked to retry; nothing is posted.
            hideProgressDialog()
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            // Any other exception before enqueue, such as a null location, is only logged.
            hideProgressDialog()
            e.printStackTrace()
        }
        return eventDetailList
    }

    /**
     * Sends eventid and token in a map together with the header map; a null token becomes the text
     * "null" through Kotlin's toString on a nullable value.
     */
    fun addFavourite(
        context: Context,
        eventId: String,
        token: String?, screenName: String
    ): MutableLiveData<ArrayList<ResponseBody>> {
        try {
            val params = HashMap<String, String>()
            params["eventid"] = eventId
            params["token"] = token.toString()

            api.addFavourite(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Posts null for every response, success or error, so observers learn only
                    // that the call finished.
                    favouriteList.postValue(null)
                    hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return favouriteList
    }

    /**
     * The caller builds the whole params map; results go to teamMutableList only on a true success
     * flag, and every other outcome just hides the dialog.
     */
    fun getTeamsByDivision(
        mContext: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<TeamByDivisionData.DataItem>> {
        try {
            // Same location guard as elsewhere: a missing location throws here and the request is
            // never sent.
            val location = Utils.getCurrentLocation(mContext)!!
            location[0].toString()
            location[1].toString()
            api.getTeamsByDivision(
                params,
                MyConstants.hashMapApi(mContext, screenName)
            ).enqueue(
                object : Callback<TeamByDivisionData> {
                    override fun onFailure(call: Call<TeamByDivisionData>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<TeamByDivisionData>,
                        response: Response<TeamByDivisionData>
                    ) {
                        // The dialog is hidden before the body is read, so it is dismissed whatever
                        // the body holds.
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            teamMutableList.postValue(response.body()!!.data)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return teamMutableList
    }


    /**
     * Returns nothing; the outcome appears only as a dialog. There is no try/catch, so an
     * exception from the location lookup or before enqueue reaches the caller.
     */
    fun addSelectedTeamApi(
        mContext: Context,
        params: HashMap<String, String>,
        screenName: String
    ) {
        val location = Utils.getCurrentLocation(mContext)!!
        location[0].toString()
        location[1].toString()
        api.addSelectedTeamApi(
            params,
            MyConstants.hashMapApi(mContext, screenName)
        ).enqueue(
            object : Callback<AddMyTeams> {
                override fun onFailure(call: Call<AddMyTeams>, t: Throwable) {
                    hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<AddMyTeams>,
                    response: Response<AddMyTeams>
                ) {
                    hideProgressDialog()
                    response.body()?.success
                    // The body's message is preferred; when the body is null, as Retrofit leaves
                    // it for non-2xx responses, the HTTP status text from response.message() is
                    // shown.
                    dialogMessage(
                        mContext,
                        response.body()?.message ?: response.message()
                    )
                }
            }
        )
    }

    /**
     * Posts into addedteamMutableList, the same LiveData getMyTeams returns, so a successful
     * delete refreshes that list's observers.
     */
    fun deleteMyTeamApi(
        mContext: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<AddMyTeams.DataItem>> {
        try {
            val location = Utils.getCurrentLocation(mContext)!!
            location[0].toString()
            location[1].toString()
            api.deleteMyTeam(
                params,
                MyConstants.hashMapApi(mContext, screenName)
            ).enqueue(
                object : Callback<AddMyTeams> {
                    override fun onFailure(call: Call<AddMyTeams>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<AddMyTeams>,
                        response: Response<AddMyTeams>
                    ) {
                        hideProgressDialog()
                        // Only a true success flag posts and toasts; a false flag or a null body
                        // just hides the dialog.
                        if (response.body()?.success == true) {
                            addedteamMutableList.postValue(response.body()!!.data)
                            showToast(response.body()!!.message, mContext)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            // This catch uses the passed context for the string and toast instead of the
            // application context.
            showToast(
                mContext.resources
                    .getString(R.string.no_internet_try_again), mContext
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return addedteamMutableList
    }

    /**
     * Unlike most methods here, no location lookup happens before the request.
     */
    fun getMyTeams(
        mContext: Context,
        params: HashMap<String, String>,
        screenName: String
    ): MutableLiveData<ArrayList<AddMyTeams.DataItem>> {
        try {
            api.getMyTeams(
                params,
                MyConstants.hashMapApi(mContext, screenName)
            ).enqueue(
                object : Callback<AddMyTeams> {
                    override fun onFailure(call: Call<AddMyTeams>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<AddMyTeams>,
                        response: Response<AddMyTeams>
                    ) {
                        // The dialog is hidden before the body is read, so it closes whatever the
                        // body holds.
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            addedteamMutableList.postValue(response.body()!!.data)
                        } else {
                            // A false flag or a null body toasts the body message or, without a
                            // body, the HTTP status text.
                            showToast(response.body()?.message ?: response.message(), mContext)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return addedteamMutableList
    }

    /**
     * Posts the whole GalleryDataModel rather than a list inside it.
     */
    fun getGallery(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<GalleryDataModel> {
        try {
            val location = Utils.getCurrentLocation(context)!!
            location[0].toString()
            location[1].toString()
            api.getGallery(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<GalleryDataModel> {
                    override fun onFailure(call: Call<GalleryDataModel>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<GalleryDataModel>,
                        response: Response<GalleryDataModel>
                    ) {
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            // Any 2xx posts the body, even when its success flag is false;
                            // observers must check the flag themselves.
                            galleryMutableList.postValue(response.body()!!)
                            response.body()!!.success
                        } else if (response.code() == 404) {
                            // Only a 404 toasts; other error statuses just hide the dialog.
                            showToast(response.message(), MyApplication.context)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                context.resources
                    .getString(R.string.no_internet_try_again), context
            )
        } catch (e
        : Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return galleryMutableList
    }

    /**
     * The event id goes to MyApi as its own argument, with only the header map beside it.
     */
    fun getSocialLinks(
        eventID: String,
        mContext: Context,
        screenName: String
    ): MutableLiveData<SocialDataModel.SocialData> {
        try {
            api.getSocialLinks(
                eventID,
                MyConstants.hashMapApi(mContext, screenName)
            ).enqueue(
                object : Callback<SocialDataModel> {
                    override fun onFailure(call: Call<SocialDataModel>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<SocialDataModel>,
                        response: Response<SocialDataModel>
                    ) {
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            // A 2xx with success false toasts response.message(), the HTTP status
                            // text, not a message from the body.
                            if (response.body()!!.success) socialMutableList.postValue(response.body()!!.data)
                            else showToast(response.message(), MyApplication.context)
                        } else if (response.code() == 404) {
                            showToast(response.message(), MyApplication.context)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return socialMutableList
    }

    fun getNews(
        params: HashMap<String, String>, mContext: Context,
        screenName: String
    ): MutableLiveData<NewsDataModel.Data> {
        // A fresh LiveData per call means each caller observes only the result of its own request.
        getnewsMutableList = MutableLiveData()
        try {
            api.getNews(
                params,
                MyConstants.hashMapApi(mContext, screenName),
                "application/x.ew.v2.0.8+json"
            ).enqueue(object : Callback<NewsDataModel> {
                override fun onFailure(call: Call<NewsDataModel>, t: Throwable) {
                    hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<NewsDataModel>,
                    response: Response<NewsDataModel>
                ) {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        // A 2xx response with success false posts nothing and shows nothing.
                        if (response.body()!!.success) getnewsMutableList.postValue(response.body()!!.data)
                    } else if (response.code() == 404) {
                        showToast(response.message(), MyApplication.context)
                    }
                }
            })
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return getnewsMutableList
    }

    /**
     * Reuses calendarMutableList, so every caller observes the latest calendar result from any
     * call.
     */
    fun getCalenderData(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<CalendarModel.DataItem>> {
        try {
            api.getCalender(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<CalendarModel> {
                    override fun onFailure(call: Call<CalendarModel>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<CalendarModel>,
                        response: Response<CalendarModel>
                    ) {
                        hideProgressDialog()
                        // Only a true success flag posts data. A false flag or a null body is
                        // silent.
                        if (response.body()?.success == true) {
                            calendarMutableList.postValue(response.body()!!.data)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return calendarMutableList
    }


    /**
     * Posts on a true success flag and otherwise stays silent, with no toast for a false flag or
     * missing body.
     */
    fun getDivisionpool(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<DivisionTeamsModel.DataItem>> {
        try {
            api.getDivisionpool(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<DivisionTeamsModel> {
                    override fun onFailure(call: Call<DivisionTeamsModel>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<DivisionTeamsModel>,
                        response: Response<DivisionTeamsModel>
                    ) {
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            divisionMutablelist.postValue(response.body()!!.data)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return divisionMutablelist
    }

    /**
     * Needs a mutable params map from the caller, because an entry is added to it below.
     */
    fun getPoolPlaydata(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>> {
        try {
            val location = Utils.getCurrentLocation(context)!!
            location[0].toString()
            location[1].toString()

            // The stored user id is written into the caller's own map, so it stays there if the
            // map is reused; with no id saved the value is an empty string.
            params["userid"] =
                MySharedPref.getString(MyApplication.context, "user_id", "")
            api.getPlayPooldata(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<ScoreboardPoolPlay> {
                    override fun onFailure(call: Call<ScoreboardPoolPlay>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<ScoreboardPoolPlay>,
                        response: Response<ScoreboardPoolPlay>
                    ) {
                        // The dialog is hidden before the body is examined, so it closes for every
                        // response.
                        hideProgressDialog()
                        // A body-less response just hides the dialog.
                        if (response.body() != null) {
                            if (response.body()!!.success) {
                                poolPlaynMutablelist.postValue(response.body()!!.data)
                            } else {
                                // A false flag shows the server's message through the context
                                // passed in.
                                showToast(response.body()!!.message, context)
                            }
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return poolPlaynMutablelist
    }

    /**
     * Results go to poolPlaynStandMutablelist, so a standings call does not replace the pool play
     * value.
     */
    fun getStandingsApi(
        mContext: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>> {
        try {
            val location = Utils.getCurrentLocation(mContext)!!
            location[0].toString()
            location[1].toString()

            api.getStandingsApi(
                params,
                MyConstants.hashMapApi(mContext, screenName)
            ).enqueue(
                object : Callback<ScoreboardPoolPlay> {
                    override fun onFailure(call: Call<ScoreboardPoolPlay>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<ScoreboardPoolPlay>,
                        response: Response<ScoreboardPoolPlay>
                    ) {
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            poolPlaynStandMutablelist.postValue(response.body()!!.data)
                        } else {
                            // Failure text falls back to the HTTP status text when no body was
                            // parsed.
                            showToast(response.body()?.message ?: response.message(), mContext)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return poolPlaynStandMutablelist
    }

    /**
     * Same shape as getPoolPlaydata, but its item type comes from ScoreBoardStandingData and it
     * posts to standingMutablelist.
     */
    fun getAllStandingsApi(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<ScoreBoardStandingData.DataItem>> {
        try {
            val location = Utils.getCurrentLocation(context)!!
            location[0].toString()
            location[1].toString()
            // The user id is added to the caller's map here as well, overwriting any userid the
            // caller set.
            params["userid"] =
                MySharedPref.getString(MyApplication.context, "user_id", "")
            api.getAllStandingsApi(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<ScoreBoardStandingData> {
                    override fun onFailure(call: Call<ScoreBoardStandingData>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<ScoreBoardStandingData>,
                        response: Response<ScoreBoardStandingData>
                    ) {
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            standingMutablelist.postValue(response.body()!!.data)
                        } else {
                            showToast(response.body()?.message ?: response.message(), context)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                context.resources
                    .getString(R.string.no_internet_try_again), context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return standingMutablelist
    }

    /**
     * Posts one of three outcomes so observers can tell them apart: a non-empty list, an empty
     * list for success without data, or null for failure.
     */
    fun getBrackets(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ArrayList<BracketDataModel.DataItem>> {
        getBracketsMutablelist = MutableLiveData()
        try {
            api.getBrackets(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<BracketDataModel> {
                    override fun onFailure(call: Call<BracketDataModel>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<BracketDataModel>,
                        response: Response<BracketDataModel>
                    ) {
                        hideProgressDialog()
                        if (response.body()?.success == true) {
                            // For example, a body with success true and data null or [] toasts the
                            // server message and posts an empty list rather than null.
                            if (response.body()!!.data.isNullOrEmpty()) {
                                showToast(response.body()!!.message, context)
                                getBracketsMutablelist.postValue(ArrayList())
                            } else getBracketsMutablelist.postValue(response.body()!!.data)
                        } else {
                            showToast(response.body()?.message ?: response.message(), context)
                            // Null is posted so observers waiting on this call get a signal even
                            // when the request failed.
                            getBracketsMutablelist.postValue(null)
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return getBracketsMutablelist
    }

    /**
     * Posts the whole ViewBracketsModel body on success and nothing otherwise.
     */
    fun viewBrackets(
        context: Context,
        params: HashMap<String, String>, screenName: String
    ): MutableLiveData<ViewBracketsModel> {
        // This lookup sits outside the try, so a null location or a short array throws to the
        // caller instead of being caught.
        val location = getCurrentLocation(context)!!
        location[0].toString()
        location[1].toString()
        try {
            api.viewBrackets(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(
                object : Callback<ViewBracketsModel> {
                    // Unlike the other methods, neither callback here touches the progress dialog.
                    override fun onFailure(call: Call<ViewBracketsModel>, t: Throwable) {
                    }

                    override fun onResponse(
                        call: Call<ViewBracketsModel>,
                        response: Response<ViewBracketsModel>
                    ) {
                        // A false flag or a missing body posts nothing and shows nothing.
                        if (response.body()?.success == true) {
                            viewBracketsMutablelist.postValue(response.body())
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return viewBracketsMutablelist
    }

    /**
     * The token is passed to MyApi as its own first argument, separate from the params map.
     */
    fun getBracketStandingApi(
        context: Context,
        params: HashMap<String, String>,
        token: String,
        screenName: String
    ): MutableLiveData<ArrayList<StandingBracketData.DataItem>> {
        try {
            val location = Utils.getCurrentLocation(context)!!
            location[0].toString()
            location[1].toString()
            api.bracketStandingApi(
                token,
                params,
                MyConstants.hashMapApi(
                    context,
                    screenName
                )
            ).enqueue(
                object : Callback<StandingBracketData> {
                    override fun onFailure(call: Call<StandingBracketData>, t: Throwable) {
                        hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<StandingBracketData>,
                        response: Response<StandingBracketData>
                    ) {
                        hideProgressDialog()
                        // Only 2xx responses are looked at; any other status just hides the
                        // dialog.
                        if (response.isSuccessful) {
                            // Inside a 2xx, a true flag posts the list and a false flag toasts the
                            // body's message.
                            if (response.body()!!.success) {
                                standingBracketsMutablelist.postValue(response.body()!!.data)
                            } else {
                                showToast(response.body()!!.message, context)
                            }
                        }
                    }
                }
            )
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return standingBracketsMutablelist
    }

    /**
     * Sends no params, only the header map built for this screen.
     */
    fun getAdvertiserData(
        context: Context,
        screenName: String
    ): MutableLiveData<ArrayList<EventSponsorModel.DataItem>> {
        try {
            api.getAdvertiseData(
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<EventSponsorModel> {
                override fun onFailure(call: Call<EventSponsorModel>, t: Throwable) {
                    hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<EventSponsorModel>,
                    response: Response<EventSponsorModel>
                ) {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        // A 2xx with success false posts nothing and shows nothing; only a 404
                        // among error statuses toasts.
                        if (response.body()!!.success) localSponsorsMutableList.postValue(response.body()!!.data)
                    } else if (response.code() == 404) {
                        showToast(
                            response.message(),
                            MyApplication.context
                        )
                    }
                }
            })
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return localSponsorsMutableList
    }


    /**
     * Builds its own params map from the arguments instead of taking one from the caller, and
     * returns eventReportList, which all calls share.
     */
    fun fetchEventReport(
        context: Context,
        eventId: String,
        userID: String,
        token: String?, screenName: String
    ): MutableLiveData<ArrayList<EventReportModel>> {
        try {
            // The map holds eventid, user_id and token; a null token is sent as the text "null".
            val params = HashMap<String, String>()
            val location = Utils.getCurrentLocation(context)!!
            location[0].toString()
            location[1].toString()
            params["eventid"] = eventId
            params["user_id"] = userID
            params["token"] = token.toString()
            api.getEventReport(
                params,
                MyConstants.hashMapApi(context, screenName)
            ).enqueue(object : Callback<EventReportModel> {
                override fun onFailure(call: Call<EventReportModel>, t: Throwable) {
                    Utils.hideProgressDialog()
                }

                override fun onResponse(
                    call: Call<EventReportModel>,
                    response: Response<EventReportModel>
                ) {
                    // Each successful response replaces the shared reportList's content, and that
                    // same list instance is posted, so observers see only the latest report.
                    if (response.body()?.success == true) {
                        reportList.clear()
                        response.body()?.let {
                            reportList.add(it)
                        }
                        // The shared reportList instance is posted, so an observer holding the
                        // posted list sees it change when a later success clears and refills it.
                        eventReportList.postValue(reportList)
                    }
                    // The server message is toasted on both success and failure; without a body,
                    // the HTTP status message is.
                    Utils.showToast(response.body()?.message ?: response.message(), MyApplication.context)
                    // The dialog is hidden only after the toast, and on every response, successful
                    // or not.
                    Utils.hideProgressDialog()
                }
            })
        } catch (e: NoInternetException) {
            showToast(
                MyApplication.context.resources
                    .getString(R.string.no_internet_try_again), MyApplication.context
            )
        } catch (e: Exception) {
            hideProgressDialog()
            e.printStackTrace()
        }
        return eventReportList
    }


}
