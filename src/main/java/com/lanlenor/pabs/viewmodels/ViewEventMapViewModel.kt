/*
 * Connects event screens to their data and lists. Each fetch method passes its arguments straight
 * to the repository and returns the repository's LiveData unchanged. Each list adapter is built
 * once, when the ViewModel is built, and gets this instance, and the update methods push new lists
 * into those same adapter objects. Nested callback interfaces and matching nullable listener
 * fields let a screen register click handlers. Every listener field starts as null, so code that
 * calls one must check for null first.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanlenor.pabs.model.AdModel
import com.lanlenor.pabs.model.AddMyTeams
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.model.Brackets.StandingBracketData
import com.lanlenor.pabs.model.Brackets.ViewBracketsModel
import com.lanlenor.pabs.model.CalendarModel
import com.lanlenor.pabs.model.DivisionTeam.BracketPool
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
import com.lanlenor.pabs.repository.ViewEventMapRepository
import com.lanlenor.pabs.views.adapter.BracketPoolsAdapter
import com.lanlenor.pabs.views.adapter.BracketsAdapter
import com.lanlenor.pabs.views.adapter.FlipperAdapter
import com.lanlenor.pabs.views.adapter.GalleryAdapter
import com.lanlenor.pabs.views.adapter.MyTeams.MyTeamsAdapter
import com.lanlenor.pabs.views.adapter.MyTeams.TeamByDivisionAdapter
import com.lanlenor.pabs.views.adapter.MyTeams.TeamPoolPlayAdapter
import com.lanlenor.pabs.views.adapter.MyTeams.TeamspoolplayInnerAdapter
import com.lanlenor.pabs.views.adapter.NewsAdapter
import com.lanlenor.pabs.views.adapter.ScoreBoardAdapter
import com.lanlenor.pabs.views.adapter.calendar.CalendarAdapter
import com.lanlenor.pabs.views.adapter.calendar.CalendarEventNotesAdapter
import com.lanlenor.pabs.views.adapter.localeventsponser.EventAdvertisersAdapter
import com.lanlenor.pabs.views.adapter.schedulescoeres.BracketPlayListStandingsAdapter
import com.lanlenor.pabs.views.adapter.schedulescoeres.DisplayBracketsAdapter
import com.lanlenor.pabs.views.adapter.standings.StandingsPoolplayAdapter
import com.lanlenor.pabs.views.adapter.teamscore.PoolPlayFootballAdapter
import com.lanlenor.pabs.views.adapter.teamscore.PoolPlayFootballTeamScoreAdapter
import com.lanlenor.pabs.views.adapter.teamscore.StandingAdapter

import java.util.Calendar

import okhttp3.ResponseBody

/**
 * The repository is a public val, so callers can reach it directly as well as through the wrappers
 * below; this class keeps no cache of fetched data except eventDetailList.
 */
class ViewEventMapViewModel constructor(val repository: ViewEventMapRepository) : ViewModel() {


    /**
     * getEventDetail replaces this reference rather than posting a value into it. An observer
     * attached to an earlier object does not follow the swap, so observe the object that
     * getEventDetail returns.
     */
    var eventDetailList : MutableLiveData<ArrayList<EventDetailModel>> = MutableLiveData()

    /**
     * Every adapter field is created at construction and passed this ViewModel. The instances live
     * as long as the ViewModel, so a screen that rebinds after recreation gets the same adapter
     * and its last data.
     */
    val divisionListAdapter : ScoreBoardAdapter = ScoreBoardAdapter(this)

    val poolplayListAdapter : PoolPlayFootballAdapter = PoolPlayFootballAdapter(this)

    val poolplayTeamScoreAdapter : PoolPlayFootballTeamScoreAdapter = PoolPlayFootballTeamScoreAdapter(this)

    val standingAdapter : StandingAdapter = StandingAdapter(this)

    val playofBracketAdapter : DisplayBracketsAdapter = DisplayBracketsAdapter(this)

    val bracketPlayStandingsAdapter : BracketPlayListStandingsAdapter = BracketPlayListStandingsAdapter(this)

    val teamsByDivisionAdapter : TeamByDivisionAdapter = TeamByDivisionAdapter(this)

    val teamsPoolplayAdapter : TeamPoolPlayAdapter = TeamPoolPlayAdapter(this)

    val teamspoolplayInnerAdapter : TeamspoolplayInnerAdapter = TeamspoolplayInnerAdapter(this)

    val myteamsAdapter : MyTeamsAdapter = MyTeamsAdapter(this)

    val newsAdapter : NewsAdapter = NewsAdapter(this)

    /**
     * This function has the same name as the newsAdapter property; Kotlin tells them apart by the
     * call syntax, so newsAdapter(list) runs this method and newsAdapter.x reads the field.
     */
    fun newsAdapter(dataList : ArrayList<NewsDataModel.DataItem>){
        newsAdapter.setData(dataList)
    }

    /**
     * Passes the Context, the request parameters and screenName to the repository unchanged and
     * returns its LiveData as is; the other fetch methods below follow the same pattern.
     */
    fun getGallery(context: Context, params:HashMap<String,String>,screenName :String) : MutableLiveData<GalleryDataModel>{
        return repository.getGallery(context,params,screenName)
    }

    fun getNews(params:HashMap<String,String>,mContext: Context,screenName :String):MutableLiveData<NewsDataModel.Data>{
        return repository.getNews(params,mContext,screenName)
    }

    val calenderAdapter : CalendarAdapter = CalendarAdapter(this)

    fun getCalenderData(context:Context, params:HashMap<String,String>,screenName :String) : MutableLiveData<ArrayList<CalendarModel.DataItem>> {
        return repository.getCalenderData(context,params,screenName)
    }

    /**
     * A null month is passed through to the adapter as is; this method does not replace it with a
     * default.
     */
    fun setcalenderAdapter(month: Calendar?){
        calenderAdapter.setData(month)
    }

    val calendarEventNotesAdapter : CalendarEventNotesAdapter = CalendarEventNotesAdapter(this)

    val galleryAdapter : GalleryAdapter = GalleryAdapter(this)

    /**
     * Replaces the notes shown by calendarEventNotesAdapter; it has no link to the LiveData from
     * getCalenderData, so the caller must pull the notes out of that result.
     */
    fun updateCalendarNotes(listEventNote: ArrayList<CalendarModel.NotesItem>){
        calendarEventNotesAdapter.setData(listEventNote)
    }

    fun updateGalleryAdapter(galleryImageslist : ArrayList<GalleryDataModel.GalleryimagesItem> ,mContext : Context) {
        galleryAdapter.setData(galleryImageslist,mContext)
    }

    /**
     * eventID is nullable, but toString() on a null String? returns the four-letter text "null".
     * That text, not a null, is what reaches the repository.
     */
    fun getSocialLinks(eventID:String?, mContext: Context,screenName : String) : MutableLiveData<SocialDataModel.SocialData>{
        return repository.getSocialLinks(eventID.toString(), mContext,screenName)
    }

    val flipperAdapter : FlipperAdapter = FlipperAdapter(this)

    /**
     * Uses the same gallery image item type as updateGalleryAdapter, so one list fetched by
     * getGallery can feed both the flipper and the gallery grid.
     */
    fun updateFlipperAdapter(imageslist : ArrayList<GalleryDataModel.GalleryimagesItem> ,mContext : Context) {
        flipperAdapter.setData(imageslist,mContext)
    }

    val eventAdvertisersAdapter : EventAdvertisersAdapter = EventAdvertisersAdapter(this)

    fun eventAdvertiserAdapter(adBannerList:  ArrayList<AdModel>) {
        eventAdvertisersAdapter.setData(adBannerList)
    }

    /**
     * Unlike the other fetch methods, this one takes no parameter map; only the Context and
     * screenName reach the repository.
     */
    fun getAdvertiser(context: Context,screenName : String) : MutableLiveData<ArrayList<EventSponsorModel.DataItem>>{
        return repository.getAdvertiserData(context,screenName)
    }

    fun getStandingsApi(mContext: Context, params: HashMap<String, String>,screenName:String) : MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>>{
        return repository.getStandingsApi(mContext,params,screenName)
    }

    fun getAllStandingsApi(mcontext: Context, params: HashMap<String, String>,screenName:String) : MutableLiveData<ArrayList<ScoreBoardStandingData.DataItem>>{
        return repository.getAllStandingsApi(mcontext,params,screenName)
    }

    /**
     * Returns nothing, so a caller cannot see from here whether the team was added; getMyTeams
     * must be called again to read the current list.
     */
    fun addSelectedTeamApi(mContext: Context, params: HashMap<String, String>,screenName: String){
        repository.addSelectedTeamApi(mContext,params,screenName)
    }

    fun getMyTeams(mContext: Context, params: HashMap<String, String>,screenName: String) : MutableLiveData<ArrayList<AddMyTeams.DataItem>>{
        return repository.getMyTeams(mContext,params,screenName)
    }

    fun getPoolPlayData(context: Context, parmas :  HashMap<String, String>,screenName: String) : MutableLiveData<ArrayList<ScoreboardPoolPlay.DataItem>>{
        return repository.getPoolPlaydata(context,parmas,screenName)
    }

    fun getTeamsByDivision(mContext:Context , params: HashMap<String,String>,screenName :String) : MutableLiveData<ArrayList<TeamByDivisionData.DataItem>>{
        return repository.getTeamsByDivision(mContext,params,screenName)
    }

    /**
     * Returns the same LiveData type as getMyTeams, so one observer of AddMyTeams.DataItem lists
     * can handle the result of either call.
     */
    fun deleteMyTeamApi(mContext: Context, params: HashMap<String, String>,screenName:String): MutableLiveData<ArrayList<AddMyTeams.DataItem>>{
        return repository.deleteMyTeamApi(mContext, params,screenName)
    }

    fun myTeamsAdapter(mContext: Context, myTeamList : ArrayList<AddMyTeams.DataItem>){
        myteamsAdapter.setData(myTeamList)
    }

    /**
     * The list may be null and is passed on unchecked; the adapter's setData decides how to treat
     * it.
     */
    fun teamsAdapter(teambydivisionlist: ArrayList<TeamByDivisionData.DataItem>?){
        teamsByDivisionAdapter.setData(teambydivisionlist)
    }

    fun teamsPoolplayAdapter(poolPlayList : ArrayList<ScoreboardPoolPlay.DataItem>){
        teamsPoolplayAdapter.setData(poolPlayList)
    }

    val standingsPoolplayAdapter : StandingsPoolplayAdapter = StandingsPoolplayAdapter(this)



    /**
     * token may be null here, while getBracketStandingApi requires a non-null token; callers must
     * match each signature.
     */
    fun getEventReport(context: Context,eventId: String,userID: String,token:String?,screenName: String):MutableLiveData<ArrayList<EventReportModel>>{
        return repository.fetchEventReport(context,eventId, userID, token,screenName)
    }

    fun addFavourite(context: Context,eventId: String,token:String?,screenName: String): MutableLiveData<ArrayList<ResponseBody>> {
        return repository.addFavourite(context,eventId,token,screenName)
    }

    /**
     * Marked suspend, so it can only be called from a coroutine or another suspend function. It
     * stores the repository's LiveData in eventDetailList before returning that same object, so
     * the field and the return value point to one instance.
     */
    suspend fun getEventDetail(context: Context, eventId:String,screenName:String) : MutableLiveData<ArrayList<EventDetailModel>>{
        eventDetailList = repository.getEventDetail(context, eventId,screenName)
        return eventDetailList
    }

    fun getDivisionPool(context: Context, params: HashMap<String, String>,screenName:String) : MutableLiveData<ArrayList<DivisionTeamsModel.DataItem>>{
        return repository.getDivisionpool(context, params,screenName)
    }

    /**
     * The only fetch method that takes a non-null token together with the parameter map; the token
     * goes to the repository as a separate argument, not inside params.
     */
    fun getBracketStandingApi(context: Context, params :  HashMap<String, String>,token: String,screenName: String) : MutableLiveData<ArrayList<StandingBracketData.DataItem>>{
        return repository.getBracketStandingApi(context,params,token,screenName)
    }

    fun getBrackets(context: Context, params :  HashMap<String, String>,screenName: String) : MutableLiveData<ArrayList<BracketDataModel.DataItem>>{
        return repository.getBrackets(context,params,screenName)
    }

    fun viewBrackets(context: Context, params :  HashMap<String, String>,screenName: String) : MutableLiveData<ViewBracketsModel>{
        return repository.viewBrackets(context,params,screenName)
    }

    /**
     * Fills divisionListAdapter, the ScoreBoardAdapter, with division items; the name describes
     * the data, not the adapter's type.
     */
    fun updateDivisionDataAdapter(divisionDatalist: ArrayList<DivisionTeamsModel.DataItem>)
    {
        divisionListAdapter.setData(divisionDatalist)
    }

    /**
     * eventSportId and isStanding go to the adapter unchanged with the list. Any layout choice the
     * adapter makes from them happens in its setData, not here.
     */
    fun updatePoolPlayFootballAdapter(poolPlayList : ArrayList<ScoreboardPoolPlay.DataItem> ,eventSportId: String?,isStanding:Boolean){
        poolplayListAdapter.setData(poolPlayList,eventSportId,isStanding)
    }

    fun updateStandingAdapter(standingList : ArrayList<ScoreBoardStandingData.DataItem>, eventSportId : String?){
        standingAdapter.setData(standingList,eventSportId)
    }

    fun updatePlayoffBracketAdapter(bracketslist : ArrayList<BracketDataModel.DataItem>){
        playofBracketAdapter.setData(bracketslist)
    }

    /**
     * Writes into standingsPoolplayAdapter, which is declared further up than the other adapters
     * but is built the same way at construction.
     */
    fun updateStandingPoolplayAdapter(bracketPoolplaylist : ArrayList<StandingBracketData.DataItem>){
        standingsPoolplayAdapter.setData(bracketPoolplaylist)
    }

    fun updateBracketPlayStandingsAdapter(bracketslist : ArrayList<BracketDataModel.DataItem>){
        bracketPlayStandingsAdapter.setData(bracketslist)
    }

    /**
     * Built with this like the other adapters; it gets its data only through code that reaches the
     * field directly.
     */
    val bracketPoolsAdapter : BracketPoolsAdapter = BracketPoolsAdapter(this)

    val bracketAdapter : BracketsAdapter = BracketsAdapter(this)

    /**
     * The parameter is named as division data but holds BracketPool items, and it goes to
     * bracketAdapter, not to divisionListAdapter.
     */
    fun updateBracketAdapter(divisionDatalist: ArrayList<BracketPool>)
    {
        bracketAdapter.setData(divisionDatalist)
    }

    /**
     * Both callbacks give the clicked row's adapter position together with the bound item.
     * onPoolClick carries a BracketPool, matching the items passed to updateBracketAdapter.
     */
    interface OnDivisionItemClick{
        fun onItemClick(adapterPosition: Int, get: DivisionTeamsModel.DataItem)
        fun onPoolClick(adapterPosition: Int, get: BracketPool)
    }

    interface OnScoreSchduleItemClick{
        fun onItemClick(adapterPosition: Int, get: ScoreboardPoolPlay.TeamsItem)
    }

    interface OnScoreSchduleStandingClick{
        fun onItemClick(adapterPosition: Int, get: ScoreBoardStandingData.DataItem)
    }

    interface OnDisplayBracketClick{
        fun onItemClick(adapterPosition: Int, get: BracketDataModel.DataItem)
    }

    interface OnMyTeamsPoolplayClick{
        fun onItemClick(adapterPosition: Int, get: TeamByDivisionData.DataItem)
    }

    /**
     * selectedType is an Int passed through with the team item; its values are set by whoever
     * calls the listener.
     */
    interface OnAddMyTeamsClick{
        fun onItemClick(selectedType : Int,get: AddMyTeams.DataItem)
    }

    /**
     * The sponsor item is nullable, so a handler must accept a click that carries no AdModel.
     */
    interface OnEventSponsorClick{
        fun onItemClick(selectedView : AdModel?)
    }

    interface OnStandingPoolplayClick{
        fun onItemClick(selectedViewItem : StandingBracketData.DataItem)
    }

    interface OnBracketPoolsClick{
        fun onItemClick(adapterPosition: Int,selectedViewItem : DivisionTeamsModel.DataItem.PoolsItem)
    }

    /**
     * The selected day arrives as a String, not a Calendar, so a handler must parse it if it needs
     * date arithmetic.
     */
    interface OnCalenderDateClick{
        fun onItemClick(selectedDay : String)
    }

    interface OnGalleryImageClick{
        fun onItemClick(images: String, position: Int)
    }

    /**
     * Each listener is a plain mutable field with no synchronisation or lifecycle tie. A screen
     * assigns its handler here, and it stays until it is replaced or set back to null.
     */
    var onDivisionClick      :  OnDivisionItemClick?               = null
    var onPoolsClick         :  OnBracketPoolsClick?               = null
    var onScoreSchduleClick  :  OnScoreSchduleItemClick?           = null
    var onScoreStandingClick :  OnScoreSchduleStandingClick?       = null
    var ondisplayBracketClick:  OnDisplayBracketClick?             = null
    var onMyTeamsClick       :  OnMyTeamsPoolplayClick?            = null
    var onaddMyTeamsClick    :  OnAddMyTeamsClick?                 = null
    var oncalenderDateClick  :  OnCalenderDateClick?               = null
    var oneventSponsorClick  :  OnEventSponsorClick?               = null
    var onstandingPoolplayClick  :  OnStandingPoolplayClick?       = null
    var ongalleryImageClick  :  OnGalleryImageClick?               = null
}
