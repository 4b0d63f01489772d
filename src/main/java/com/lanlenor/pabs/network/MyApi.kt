/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the client that implements
 * them. Callers get an instance through the companion's invoke, which passes a
 * NetworkConnectionInterceptor into getClient. getClient builds an OkHttpClient with timeouts and
 * that interceptor, wraps it in Retrofit with a Gson converter, and Retrofit generates the
 * implementation. Most methods take two maps that Retrofit merges into one query string or form
 * body, so per-request values can be kept apart from parameters shared by many calls. Each method
 * returns a Call for the caller to execute or enqueue, except getEvents, which returns an RxJava
 * Observable.
 */
package com.lanlenor.pabs.network

import com.lanlenor.pabs.model.ARScheduleModel
import com.lanlenor.pabs.model.AddMyTeams
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.model.Brackets.StandingBracketData
import com.lanlenor.pabs.model.Brackets.ViewBracketsModel
import com.lanlenor.pabs.model.CalendarModel
import com.lanlenor.pabs.model.DivisionTeam.DivisionTeamsModel
import com.lanlenor.pabs.model.DivisionTeam.ScoreBoardStandingData
import com.lanlenor.pabs.model.EventReportModel
import com.lanlenor.pabs.model.EventSponsorModel
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.model.GalleryDataModel
import com.lanlenor.pabs.model.NewsDataModel
import com.lanlenor.pabs.model.ScoreboardPoolPlay
import com.lanlenor.pabs.model.SocialDataModel
import com.lanlenor.pabs.model.TeamByDivisionData
import com.lanlenor.pabs.model.ViewScheduleScoreModel.ScheduleScoreModel
import com.lanlenor.pabs.model.profile.AddProfileModel
import com.lanlenor.pabs.model.profile.LoginUserModel
import com.lanlenor.pabs.model.profile.UpdateProfile
import com.lanlenor.pabs.model.profile.UserModel
import com.lanlenor.pabs.network.response.AdResponse
import com.lanlenor.pabs.network.response.AddDeviceResponse
import com.lanlenor.pabs.network.response.AnnouncementResponse
import com.lanlenor.pabs.network.response.EventDataResponse
import com.lanlenor.pabs.network.response.EventDetailResponse
import com.lanlenor.pabs.network.response.FieldMatchesResponse
import com.lanlenor.pabs.network.response.GoogleAPIRoutesResponse
import com.lanlenor.pabs.network.response.NumberPinsResponse
import com.lanlenor.pabs.network.response.SportResponse
import com.lanlenor.pabs.network.response.SymbolPinsResponse
import com.lanlenor.pabs.network.response.UpdateAppVersionResponse
import com.lanlenor.usc.module.model.bean.DeleteAccount

import io.reactivex.Observable

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MyApi {
    @FormUrlEncoded
    @POST("getsports")
    fun getSports(@FieldMap param: HashMap<String, String>): Call<SportResponse>

    /**
     * The Observable return type works only through the RxJava2CallAdapterFactory registered in
     * getClient. Both maps are appended to the query string, so a key present in both is sent
     * twice.
     */
    @GET("v2/myapp/getevents")
    fun getEvents(
        @QueryMap params: Map<String, String>,
        @QueryMap hashMapApi: HashMap<String, String>
    ): Observable<EventDataResponse>

    /**
     * The Accept header value comes from the caller on each request rather than being fixed in an
     * annotation.
     */
    @FormUrlEncoded
    @POST("v2/eventdetail")
    fun getEventDetail(
        @FieldMap param: HashMap<String, String>,
        @Header("Accept") header: String
    ): Call<EventDetailResponse>

    /**
     * Shares its path with getNumberPins; only the declared response type differs, so Gson maps
     * the same JSON into SymbolPinsResponse here.
     */
    @GET("getsymbol_pins")
    fun getSymbolPins(
        @QueryMap params: Map<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<SymbolPinsResponse>

    /**
     * Same request as getSymbolPins, with the reply parsed into NumberPinsResponse instead.
     */
    @GET("getsymbol_pins")
    fun getNumberPins(
        @QueryMap params: Map<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<NumberPinsResponse>

    /**
     * Both field maps and the caller's Accept header go into a single form POST.
     */
    @FormUrlEncoded
    @POST("adlist")
    fun getAds(
        @FieldMap params: Map<String, String>,
        @FieldMap param: HashMap<String, String>,
        @Header("Accept") header: String
    ): Call<AdResponse>

    @FormUrlEncoded
    @POST("device/add")
    fun addDevice(
        @FieldMap params: Map<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<AddDeviceResponse>

    @GET("checkupdatedversion?")
    fun updateVersionApi(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<UpdateAppVersionResponse>

    @FormUrlEncoded
    @POST("auth/login")
    fun getLoginResponse(
        @FieldMap params: Map<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<LoginUserModel>

    @FormUrlEncoded
    @POST("auth/forgotpassword")
    fun getForgetApi(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<UserModel>

    /**
     * Posts to the same auth/register path as getSignUpResponse, but as a plain form with one map
     * and no file parts.
     */
    @FormUrlEncoded
    @POST("auth/register")
    fun getFacebookResponse(
        @FieldMap params: Map<String, String>
    ): Call<UserModel>

    @Multipart
    @POST("auth/register")
    fun getSignUpResponse(
        @Part("appVersion") appVersion: RequestBody?,
        @Part("companyname") companyName: RequestBody?,
        @Part("deviceName") deviceName: RequestBody?,
        @Part("devicedatetime") devicedatetime: RequestBody?,
        @Part("devicemodel") devicemodel: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part("osversion") osversion: RequestBody?,
        @Part("screenname") screenname: RequestBody?,
        @Part("appid") appId: RequestBody?,
        @Part("username") username: RequestBody?,
        @Part("email") eMail: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("keychain") keychain: RequestBody?,
        @Part("device_token") deviceToken: RequestBody?,
        @Part("device_type") deviceType: RequestBody?,
        @Part profilePic: List<MultipartBody.Part>,
        @Header("Accept") header: String
    ): Call<UserModel>

    /**
     * Uses the same path as getEvents but returns a Call and parses the reply into
     * FavouriteDataModel.
     */
    @GET("v2/myapp/getevents?")
    fun getFavouriteEventApi(
        @QueryMap type: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<FavouriteDataModel>

    /**
     * The token is added as a named query parameter next to the map entries; if the map also holds
     * a "token" key, both values are sent.
     */
    @GET("v2/userdetail/getdata?")
    fun getProfileData(
        @Query("token") token: String, @QueryMap type: HashMap<String, String>
    ): Call<UpdateProfile>


    /**
     * The token goes in the query string while the profile fields go as multipart parts. The
     * "state" part comes before the "city" part.
     */
    @Multipart
    @POST("v2/updateprofile?")
    fun updateProfile(
        @Query("token") token: String,
        @Part("appVersion") appVersion: RequestBody?,
        @Part("companyname") companyName: RequestBody?,
        @Part("deviceName") deviceName: RequestBody?,
        @Part("devicedatetime") devicedatetime: RequestBody?,
        @Part("devicemodel") devicemodel: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part("osversion") osversion: RequestBody?,
        @Part("screenname") screenname: RequestBody?,
        @Part("appid") appId: RequestBody?,
        @Part("fname") fName: RequestBody?,
        @Part("lname") lName: RequestBody?,
        @Part("contact_no") phone: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("country") country: RequestBody?,
        @Part("state") state: RequestBody?,
        @Part("city") city: RequestBody?,
        @Part profilePic: List<MultipartBody.Part>
    ): Call<AddProfileModel>


    /**
     * DELETE carries no body here, so every value has to travel in the query map.
     */
    @DELETE("delete/user")
    fun deleteAccount(@QueryMap param: HashMap<String, String>): Call<DeleteAccount>?

    @FormUrlEncoded
    @POST("events/report")
    fun getEventReport(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<EventReportModel>

    @FormUrlEncoded
    @POST("match/standings")
    fun getPlayPooldata(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScoreboardPoolPlay>

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun getRoute(
        @QueryMap params: Map<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<GoogleAPIRoutesResponse>

    /**
     * The Accept header is set per call from versionHeader, while both maps go into the query
     * string.
     */
    @GET("schedule/current/list?")
    fun getScheduleList(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>,
        @Header("Accept") versionHeader: String
    ): Call<ARScheduleModel>


    /**
     * Adding and removing a team both reply with AddMyTeams, so the same model parses either
     * result.
     */
    @FormUrlEncoded
    @POST("v2/myteam/add")
    fun addSelectedTeamApi(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<AddMyTeams>

    @FormUrlEncoded
    @POST("v2/myteam/remove")
    fun deleteMyTeam(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<AddMyTeams>

    @GET("v2/myteam/get?")
    fun getMyTeams(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<AddMyTeams>

    /**
     * Posts to the same path as getStandingsApi; the reply is parsed into ScoreBoardStandingData
     * here and into ScoreboardPoolPlay there.
     */
    @FormUrlEncoded
    @POST("v2/all/standings2")
    fun getAllStandingsApi(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScoreBoardStandingData>

    /**
     * The token goes in the URL query while the maps go in the form body of the same POST.
     */
    @FormUrlEncoded
    @POST("v2/team/bracketstandings?")
    fun bracketStandingApi(
        @Query("token") token: String,
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<StandingBracketData>

    @FormUrlEncoded
    @POST("v2/bracket/view")
    fun viewBrackets(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ViewBracketsModel>

    @FormUrlEncoded
    @POST("v2/divisionpool")
    fun getDivisionpool(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<DivisionTeamsModel>

    /**
     * The caller supplies the Accept header along with both query maps.
     */
    @GET("blog/post/list?")
    fun getNews(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>,
        @Header("Accept") versionHeader: String
    ): Call<NewsDataModel>

    @FormUrlEncoded
    @POST("v2/galleryimage/view")
    fun getGallery(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<GalleryDataModel>


    /**
     * scoreBoardBeachScoreTeam, scoreBoardOverAllStanding and getScoreBoardPoolplay call different
     * paths but all parse their replies into ScheduleScoreModel.
     */
    @FormUrlEncoded
    @POST("v2/team/schedule")
    fun scoreBoardBeachScoreTeam(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScheduleScoreModel>


    @FormUrlEncoded
    @POST("v2/championscore/get/championmatches")
    fun scoreBoardOverAllStanding(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScheduleScoreModel>

    @GET("v2/calendar/get?")
    fun getCalender(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<CalendarModel>

    /**
     * The Int lastId is converted to text for the query, so 0 becomes lastid=0.
     */
    @GET("v2/announcement/get")
    fun getAnnouncement(
        @Query("lastid") lastId: Int,
        @Query("eventid") eventId: String,
        @QueryMap param: HashMap<String, String>
    ): Call<AnnouncementResponse>

    @GET("event/getsociallinks")
    fun getSocialLinks(
        @Query("eventid") eventID: String,
        @QueryMap param: HashMap<String, String>
    ): Call<SocialDataModel>

    @GET("v2/bracket/get")
    fun getBrackets(
        @QueryMap params: HashMap<String, String>,
        @QueryMap param: HashMap<String, String>
    ): Call<BracketDataModel>


    /**
     * Takes only the shared map, so every value sent comes from it.
     */
    @GET("categories")
    fun getAdvertiseData(
        @QueryMap param: HashMap<String, String>
    ): Call<EventSponsorModel>

    /**
     * With ResponseBody as the type, the reply skips Gson and is returned raw; the caller reads
     * the body and must close it.
     */
    @FormUrlEncoded
    @POST("v2/favorite")
    fun addFavourite(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("v2/score/matchesbyevent")
    fun getScoreBoardPoolplay(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScheduleScoreModel>

    @FormUrlEncoded
    @POST("v2/score/teamsbydivision")
    fun getTeamsByDivision(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<TeamByDivisionData>

    @FormUrlEncoded
    @POST("v2/all/standings2")
    fun getStandingsApi(
        @FieldMap params: HashMap<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<ScoreboardPoolPlay>

    @FormUrlEncoded
    @POST("v2/score/field/matches")
    fun getFieldMatches(
        @FieldMap params: Map<String, String>,
        @FieldMap param: HashMap<String, String>
    ): Call<FieldMatchesResponse>

    /**
     * Holds the only code that builds the client, so every MyApi instance comes from invoke and
     * getClient.
     */
    companion object {


        // As an operator invoke, this lets callers write MyApi(interceptor). Each call builds a
        // new OkHttpClient and Retrofit, so separate instances do not share a connection pool.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): MyApi {
            // create returns a generated proxy, and Retrofit checks each method's annotations the
            // first time that method is called.
            return getClient(networkConnectionInterceptor).create(MyApi::class.java)
        }

        fun getClient(networkConnectionInterceptor: NetworkConnectionInterceptor): Retrofit {
            // Connecting may take up to two minutes and each read up to 60 seconds before OkHttp
            // fails the call with a timeout.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
            // As an application interceptor it runs for every request from this client, including
            // the absolute-URL route call.
            httpClient.addInterceptor(networkConnectionInterceptor)

            // The build's license key selects which backend is used
            val client = if ("national" == "ncrha") {
                Retrofit.Builder().client(httpClient.build())
                    .baseUrl("https://alternate.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
            } else {
                // The base URL comes from the pabs.api.url system property, with a built-in
                // fallback. Retrofit throws IllegalArgumentException unless it ends in "/", and
                // relative paths resolve after that slash, so a base ending in /api/ plus
                // "v2/eventdetail" gives /api/v2/eventdetail.
                Retrofit.Builder().client(httpClient.build())
                    .baseUrl(System.getProperty("pabs.api.url", "https://main.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()
                    )

            }
            // Returns the Retrofit object that invoke turns into the MyApi proxy.
            return client.build()
        }
    }
}
