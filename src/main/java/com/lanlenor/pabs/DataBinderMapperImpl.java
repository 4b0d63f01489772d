/*
 * Turns an Android layout resource id and its inflated root view into the matching data binding
 * object, and answers the reverse lookups the data binding library asks of a mapper. getDataBinder
 * translates the layout id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 66.
 * It then picks one of two switch methods by block of 50, and that method checks the root view's
 * tag before constructing the binding class. getLayoutId maps a tag string back to a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * All state is static, filled once in static initializers, then only read.
 */
package com.lanlenor.pabs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.databinding.ActivityBracketsWebviewBindingImpl;
import com.lanlenor.pabs.databinding.ActivityContestListBindingImpl;
import com.lanlenor.pabs.databinding.ActivityDeleteBindingImpl;
import com.lanlenor.pabs.databinding.ActivityDisplayPlayoffBracketsBindingImpl;
import com.lanlenor.pabs.databinding.ActivityEventDetailViewEventWebviewBindingImpl;
import com.lanlenor.pabs.databinding.ActivityEventOwnUrlsBindingImpl;
import com.lanlenor.pabs.databinding.ActivityEventShareBindingImpl;
import com.lanlenor.pabs.databinding.ActivityFavouriteBindingImpl;
import com.lanlenor.pabs.databinding.ActivityGallerySlideShowBindingImpl;
import com.lanlenor.pabs.databinding.ActivityHistoryBindingImpl;
import com.lanlenor.pabs.databinding.ActivityLoginBindingImpl;
import com.lanlenor.pabs.databinding.ActivityNewsDetailBindingImpl;
import com.lanlenor.pabs.databinding.ActivityScoreBoardBindingImpl;
import com.lanlenor.pabs.databinding.ActivitySignUpBindingImpl;
import com.lanlenor.pabs.databinding.ActivitySplashBindingImpl;
import com.lanlenor.pabs.databinding.ActivityStandingsPoolPlayBindingImpl;
import com.lanlenor.pabs.databinding.ActivityTeamPoolPlayBindingImpl;
import com.lanlenor.pabs.databinding.ActivityUpdateProfileBindingImpl;
import com.lanlenor.pabs.databinding.ActivityViewScheduleBeachSoccerBindingImpl;
import com.lanlenor.pabs.databinding.ActivityWelcomeBindingImpl;
import com.lanlenor.pabs.databinding.ActivityZoomInBindingImpl;
import com.lanlenor.pabs.databinding.FragmentAboutUsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentAboutUsChicagoBindingImpl;
import com.lanlenor.pabs.databinding.FragmentAnnouncementsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentBracketsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentCalenderBindingImpl;
import com.lanlenor.pabs.databinding.FragmentDivisionsTeamsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentEventDetailBindingImpl;
import com.lanlenor.pabs.databinding.FragmentGalleryBindingImpl;
import com.lanlenor.pabs.databinding.FragmentLocalSponsorsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentMyTeamsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentNewsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentPlayOffBindingImpl;
import com.lanlenor.pabs.databinding.FragmentScheduleScoreBindingImpl;
import com.lanlenor.pabs.databinding.FragmentScoreBoardOverAllStandingsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentScoreBoardPoolPlayBindingImpl;
import com.lanlenor.pabs.databinding.FragmentSettingsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentSocialFeedsBindingImpl;
import com.lanlenor.pabs.databinding.FragmentStandingPoolPlayBindingImpl;
import com.lanlenor.pabs.databinding.FragmentStandingsBracketListBindingImpl;
import com.lanlenor.pabs.databinding.FragmentStandingsFootballBindingImpl;
import com.lanlenor.pabs.databinding.FragmentStandingsTournamentBindingImpl;
import com.lanlenor.pabs.databinding.FragmentWebViewSocialBindingImpl;
import com.lanlenor.pabs.databinding.ItemCalenderEventnotesBindingImpl;
import com.lanlenor.pabs.databinding.ItemGalleryBindingImpl;
import com.lanlenor.pabs.databinding.ItemMyteamsBindingImpl;
import com.lanlenor.pabs.databinding.ItemNewsBindingImpl;
import com.lanlenor.pabs.databinding.ItemScheduleBeachSoccerBindingImpl;
import com.lanlenor.pabs.databinding.ItemScheduleBeachSoccerHeaderBindingImpl;
import com.lanlenor.pabs.databinding.ItemScheduleFootballHalvesBindingImpl;
import com.lanlenor.pabs.databinding.ItemScheduleHockeyHalvesBindingImpl;
import com.lanlenor.pabs.databinding.ItemTeampoolplayHeaderBindingImpl;
import com.lanlenor.pabs.databinding.ItemViewScheduleTotalTypeBindingImpl;
import com.lanlenor.pabs.databinding.ItemViewScheduleVolleyballBindingImpl;
import com.lanlenor.pabs.databinding.ItemsCalendarBindingImpl;
import com.lanlenor.pabs.databinding.ItemsTeamPoolplayBindingImpl;
import com.lanlenor.pabs.databinding.ListviewitemFootballPoolplayWltBindingImpl;
import com.lanlenor.pabs.databinding.ListviewitemStandingsHeaderBindingImpl;
import com.lanlenor.pabs.databinding.RecyclerviewFavItemBindingImpl;
import com.lanlenor.pabs.databinding.RecyclerviewItemAnnouncementBindingImpl;
import com.lanlenor.pabs.databinding.RecyclerviewItemsDisplayBracketsBindingImpl;
import com.lanlenor.pabs.databinding.RecyclerviewItemsStangingsPlaypoolBindingImpl;
import com.lanlenor.pabs.databinding.RecyclerviewitemLocalSponsorsBindingImpl;
import com.lanlenor.pabs.databinding.RecycleviewItemScoreboardBindingImpl;
import com.lanlenor.pabs.databinding.ScoreboardStandingItemBindingImpl;
import com.lanlenor.pabs.databinding.ViewpagerItemGalleryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library drives it: getDataBinder is
 * asked for a binding for a layout, and collectDependencies supplies further mappers. Each layout
 * needs four entries kept in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the switch method for its block, and a tag entry in InnerLayoutIdLookup. Missing the put
 * or the case makes getDataBinder return null for that layout. Missing the tag entry makes
 * getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps up to 66. Zero is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBRACKETSWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCONTESTLIST = 2;

  private static final int LAYOUT_ACTIVITYDELETE = 3;

  private static final int LAYOUT_ACTIVITYDISPLAYPLAYOFFBRACKETS = 4;

  private static final int LAYOUT_ACTIVITYEVENTDETAILVIEWEVENTWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYEVENTOWNURLS = 6;

  private static final int LAYOUT_ACTIVITYEVENTSHARE = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 8;

  private static final int LAYOUT_ACTIVITYGALLERYSLIDESHOW = 9;

  private static final int LAYOUT_ACTIVITYHISTORY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSCOREBOARD = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTANDINGSPOOLPLAY = 16;

  private static final int LAYOUT_ACTIVITYTEAMPOOLPLAY = 17;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 18;

  private static final int LAYOUT_ACTIVITYVIEWSCHEDULEBEACHSOCCER = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_ACTIVITYZOOMIN = 21;

  /**
   * Activity layouts take 1 to 21 and fragment layouts start here at 22. The grouping has no
   * effect on dispatch, which depends only on the numeric value.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 22;

  private static final int LAYOUT_FRAGMENTABOUTUSCHICAGO = 23;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 24;

  private static final int LAYOUT_FRAGMENTBRACKETS = 25;

  private static final int LAYOUT_FRAGMENTCALENDER = 26;

  private static final int LAYOUT_FRAGMENTDIVISIONSTEAMS = 27;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTGALLERY = 29;

  private static final int LAYOUT_FRAGMENTLOCALSPONSORS = 30;

  private static final int LAYOUT_FRAGMENTMYTEAMS = 31;

  private static final int LAYOUT_FRAGMENTNEWS = 32;

  private static final int LAYOUT_FRAGMENTPLAYOFF = 33;

  private static final int LAYOUT_FRAGMENTSCHEDULESCORE = 34;

  private static final int LAYOUT_FRAGMENTSCOREBOARDOVERALLSTANDINGS = 35;

  private static final int LAYOUT_FRAGMENTSCOREBOARDPOOLPLAY = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  private static final int LAYOUT_FRAGMENTSOCIALFEEDS = 38;

  private static final int LAYOUT_FRAGMENTSTANDINGPOOLPLAY = 39;

  private static final int LAYOUT_FRAGMENTSTANDINGSBRACKETLIST = 40;

  private static final int LAYOUT_FRAGMENTSTANDINGSFOOTBALL = 41;

  private static final int LAYOUT_FRAGMENTSTANDINGSTOURNAMENT = 42;

  private static final int LAYOUT_FRAGMENTWEBVIEWSOCIAL = 43;

  /**
   * Item-style layouts start at 44. This one still falls in the first dispatch block because (44 -
   * 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMCALENDEREVENTNOTES = 44;

  private static final int LAYOUT_ITEMGALLERY = 45;

  private static final int LAYOUT_ITEMMYTEAMS = 46;

  private static final int LAYOUT_ITEMNEWS = 47;

  private static final int LAYOUT_ITEMSCHEDULEBEACHSOCCER = 48;

  private static final int LAYOUT_ITEMSCHEDULEBEACHSOCCERHEADER = 49;

  /**
   * 50 is the last id in block 0, since (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSCHEDULEFOOTBALLHALVES = 50;

  /**
   * 51 is the first id in block 1, since (51 - 1) / 50 = 1, so this and every later constant are
   * handled by internalGetViewDataBinding1. Moving one of these cases into the other switch method
   * would make getDataBinder return null for that layout.
   */
  private static final int LAYOUT_ITEMSCHEDULEHOCKEYHALVES = 51;

  private static final int LAYOUT_ITEMTEAMPOOLPLAYHEADER = 52;

  private static final int LAYOUT_ITEMVIEWSCHEDULETOTALTYPE = 53;

  private static final int LAYOUT_ITEMVIEWSCHEDULEVOLLEYBALL = 54;

  private static final int LAYOUT_ITEMSCALENDAR = 55;

  private static final int LAYOUT_ITEMSTEAMPOOLPLAY = 56;

  private static final int LAYOUT_LISTVIEWITEMFOOTBALLPOOLPLAYWLT = 57;

  private static final int LAYOUT_LISTVIEWITEMSTANDINGSHEADER = 58;

  private static final int LAYOUT_RECYCLERVIEWFAVITEM = 59;

  private static final int LAYOUT_RECYCLERVIEWITEMANNOUNCEMENT = 60;

  private static final int LAYOUT_RECYCLERVIEWITEMSDISPLAYBRACKETS = 61;

  private static final int LAYOUT_RECYCLERVIEWITEMSSTANGINGSPLAYPOOL = 62;

  private static final int LAYOUT_RECYCLERVIEWITEMLOCALSPONSORS = 63;

  private static final int LAYOUT_RECYCLEVIEWITEMSCOREBOARD = 64;

  private static final int LAYOUT_SCOREBOARDSTANDINGITEM = 65;

  /**
   * The highest local id. It equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys, and (66 - 1) / 50 = 1 keeps it in the second block. A local id of
   * 101 or more would compute block 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWPAGERITEMGALLERY = 66;

  /**
   * Maps R.layout resource ids to the dense local ids above, so the switch methods can use small
   * fixed constants as case labels. Capacity 66 matches the number of puts in the static block
   * below, so the array is not grown during setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any method of this class can read the table.
    // Each resource id is put once. If two puts used the same key, the later value would replace
    // the earlier one and the first layout could no longer reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brackets_webview, LAYOUT_ACTIVITYBRACKETSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_list, LAYOUT_ACTIVITYCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete, LAYOUT_ACTIVITYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_playoff_brackets, LAYOUT_ACTIVITYDISPLAYPLAYOFFBRACKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail_view_event_webview, LAYOUT_ACTIVITYEVENTDETAILVIEWEVENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_own_urls, LAYOUT_ACTIVITYEVENTOWNURLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_share, LAYOUT_ACTIVITYEVENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_slide_show, LAYOUT_ACTIVITYGALLERYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_board, LAYOUT_ACTIVITYSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standings_pool_play, LAYOUT_ACTIVITYSTANDINGSPOOLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_pool_play, LAYOUT_ACTIVITYTEAMPOOLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_schedule_beach_soccer, LAYOUT_ACTIVITYVIEWSCHEDULEBEACHSOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_in, LAYOUT_ACTIVITYZOOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us_chicago, LAYOUT_FRAGMENTABOUTUSCHICAGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brackets, LAYOUT_FRAGMENTBRACKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divisions_teams, LAYOUT_FRAGMENTDIVISIONSTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_sponsors, LAYOUT_FRAGMENTLOCALSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_teams, LAYOUT_FRAGMENTMYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_off, LAYOUT_FRAGMENTPLAYOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_score, LAYOUT_FRAGMENTSCHEDULESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_board_over_all_standings, LAYOUT_FRAGMENTSCOREBOARDOVERALLSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_board_pool_play, LAYOUT_FRAGMENTSCOREBOARDPOOLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_feeds, LAYOUT_FRAGMENTSOCIALFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standing_pool_play, LAYOUT_FRAGMENTSTANDINGPOOLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_bracket_list, LAYOUT_FRAGMENTSTANDINGSBRACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_football, LAYOUT_FRAGMENTSTANDINGSFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_tournament, LAYOUT_FRAGMENTSTANDINGSTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_social, LAYOUT_FRAGMENTWEBVIEWSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calender_eventnotes, LAYOUT_ITEMCALENDEREVENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteams, LAYOUT_ITEMMYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_beach_soccer, LAYOUT_ITEMSCHEDULEBEACHSOCCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_beach_soccer_header, LAYOUT_ITEMSCHEDULEBEACHSOCCERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_football_halves, LAYOUT_ITEMSCHEDULEFOOTBALLHALVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_hockey_halves, LAYOUT_ITEMSCHEDULEHOCKEYHALVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teampoolplay_header, LAYOUT_ITEMTEAMPOOLPLAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_schedule_total_type, LAYOUT_ITEMVIEWSCHEDULETOTALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_schedule_volleyball, LAYOUT_ITEMVIEWSCHEDULEVOLLEYBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_calendar, LAYOUT_ITEMSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_team_poolplay, LAYOUT_ITEMSTEAMPOOLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listviewitem_football_poolplay_wlt, LAYOUT_LISTVIEWITEMFOOTBALLPOOLPLAYWLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listviewitem_standings_header, LAYOUT_LISTVIEWITEMSTANDINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_fav_item, LAYOUT_RECYCLERVIEWFAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item_announcement, LAYOUT_RECYCLERVIEWITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_items_display_brackets, LAYOUT_RECYCLERVIEWITEMSDISPLAYBRACKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_items_stangings_playpool, LAYOUT_RECYCLERVIEWITEMSSTANGINGSPLAYPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerviewitem_local_sponsors, LAYOUT_RECYCLERVIEWITEMLOCALSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycleview_item_scoreboard, LAYOUT_RECYCLEVIEWITEMSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoreboard_standing_item, LAYOUT_SCOREBOARDSTANDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_item_gallery, LAYOUT_VIEWPAGERITEMGALLERY);
  }

  /**
   * Builds bindings for local ids 1 to 50; the caller has already mapped the layout id and checked
   * that the tag is not null. Each case compares the tag with the one string expected for its
   * layout. The literal is the receiver of equals, so a tag of another type simply fails the match
   * instead of raising a cast error. A match constructs the binding from the given component and
   * view. A mismatch throws IllegalArgumentException naming the layout and the received tag, so a
   * root view carrying another tag is not bound as this layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the local id, not on the resource id, so each case label is one of the dense
    // constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBRACKETSWEBVIEW: {
        // Tag strings have the form "layout/" plus the layout name plus "_0". InnerLayoutIdLookup
        // stores the same strings, so both places must change together if a layout is renamed.
        if ("layout/activity_brackets_webview_0".equals(tag)) {
          return new ActivityBracketsWebviewBindingImpl(component, view);
        }
        // A tag that is present but not the expected string ends the call here with an exception
        // rather than falling through to null. A wrong view is therefore reported instead of
        // quietly producing no binding.
        throw new IllegalArgumentException("The tag for activity_brackets_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTESTLIST: {
        // String.equals is exact and case-sensitive. The literal here, the layout name and the
        // InnerLayoutIdLookup key must therefore match character for character, or the exception
        // below is thrown for a view that really came from this layout.
        if ("layout/activity_contest_list_0".equals(tag)) {
          return new ActivityContestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETE: {
        if ("layout/activity_delete_0".equals(tag)) {
          return new ActivityDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYPLAYOFFBRACKETS: {
        if ("layout/activity_display_playoff_brackets_0".equals(tag)) {
          return new ActivityDisplayPlayoffBracketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_playoff_brackets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAILVIEWEVENTWEBVIEW: {
        if ("layout/activity_event_detail_view_event_webview_0".equals(tag)) {
          return new ActivityEventDetailViewEventWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail_view_event_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTOWNURLS: {
        if ("layout/activity_event_own_urls_0".equals(tag)) {
          return new ActivityEventOwnUrlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_own_urls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSHARE: {
        if ("layout/activity_event_share_0".equals(tag)) {
          return new ActivityEventShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITE: {
        if ("layout/activity_favourite_0".equals(tag)) {
          return new ActivityFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYSLIDESHOW: {
        if ("layout/activity_gallery_slide_show_0".equals(tag)) {
          return new ActivityGallerySlideShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_slide_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREBOARD: {
        if ("layout/activity_score_board_0".equals(tag)) {
          return new ActivityScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTANDINGSPOOLPLAY: {
        if ("layout/activity_standings_pool_play_0".equals(tag)) {
          return new ActivityStandingsPoolPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_standings_pool_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMPOOLPLAY: {
        if ("layout/activity_team_pool_play_0".equals(tag)) {
          return new ActivityTeamPoolPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_pool_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILE: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSCHEDULEBEACHSOCCER: {
        if ("layout/activity_view_schedule_beach_soccer_0".equals(tag)) {
          return new ActivityViewScheduleBeachSoccerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_schedule_beach_soccer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOMIN: {
        if ("layout/activity_zoom_in_0".equals(tag)) {
          return new ActivityZoomInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom_in is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same rule as the activity cases above: one tag string per
      // layout and one binding class constructed on a match.
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUSCHICAGO: {
        if ("layout/fragment_about_us_chicago_0".equals(tag)) {
          return new FragmentAboutUsChicagoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us_chicago is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new FragmentAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRACKETS: {
        if ("layout/fragment_brackets_0".equals(tag)) {
          return new FragmentBracketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brackets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDER: {
        if ("layout/fragment_calender_0".equals(tag)) {
          return new FragmentCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIVISIONSTEAMS: {
        if ("layout/fragment_divisions_teams_0".equals(tag)) {
          return new FragmentDivisionsTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divisions_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALSPONSORS: {
        if ("layout/fragment_local_sponsors_0".equals(tag)) {
          return new FragmentLocalSponsorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_sponsors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTEAMS: {
        if ("layout/fragment_my_teams_0".equals(tag)) {
          return new FragmentMyTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYOFF: {
        if ("layout/fragment_play_off_0".equals(tag)) {
          return new FragmentPlayOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULESCORE: {
        if ("layout/fragment_schedule_score_0".equals(tag)) {
          return new FragmentScheduleScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREBOARDOVERALLSTANDINGS: {
        if ("layout/fragment_score_board_over_all_standings_0".equals(tag)) {
          return new FragmentScoreBoardOverAllStandingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_board_over_all_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREBOARDPOOLPLAY: {
        if ("layout/fragment_score_board_pool_play_0".equals(tag)) {
          return new FragmentScoreBoardPoolPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_board_pool_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFEEDS: {
        if ("layout/fragment_social_feeds_0".equals(tag)) {
          return new FragmentSocialFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGPOOLPLAY: {
        if ("layout/fragment_standing_pool_play_0".equals(tag)) {
          return new FragmentStandingPoolPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_pool_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGSBRACKETLIST: {
        if ("layout/fragment_standings_bracket_list_0".equals(tag)) {
          return new FragmentStandingsBracketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings_bracket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGSFOOTBALL: {
        if ("layout/fragment_standings_football_0".equals(tag)) {
          return new FragmentStandingsFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings_football is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGSTOURNAMENT: {
        if ("layout/fragment_standings_tournament_0".equals(tag)) {
          return new FragmentStandingsTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWSOCIAL: {
        if ("layout/fragment_web_view_social_0".equals(tag)) {
          return new FragmentWebViewSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_social is invalid. Received: " + tag);
      }
      // Item layouts in this block still follow the rule: the binding class is created only when
      // the tag is the single string listed for the layout.
      case  LAYOUT_ITEMCALENDEREVENTNOTES: {
        if ("layout/item_calender_eventnotes_0".equals(tag)) {
          return new ItemCalenderEventnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calender_eventnotes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTEAMS: {
        if ("layout/item_myteams_0".equals(tag)) {
          return new ItemMyteamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myteams is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEBEACHSOCCER: {
        if ("layout/item_schedule_beach_soccer_0".equals(tag)) {
          return new ItemScheduleBeachSoccerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_beach_soccer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEBEACHSOCCERHEADER: {
        if ("layout/item_schedule_beach_soccer_header_0".equals(tag)) {
          return new ItemScheduleBeachSoccerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_beach_soccer_header is invalid. Received: " + tag);
      }
      // Last case of block 0, local id 50. The next layout, item_schedule_hockey_halves with id
      // 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMSCHEDULEFOOTBALLHALVES: {
        if ("layout/item_schedule_football_halves_0".equals(tag)) {
          return new ItemScheduleFootballHalvesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_football_halves is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to this
    // method, and each of those has a case, so this return is not taken on that path.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 66: the sixteen layouts from
   * item_schedule_hockey_halves to viewpager_item_gallery. It receives a tag already checked to be
   * non-null and throws IllegalArgumentException when the tag does not equal the expected string.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block; (51 - 1) / 50 = 1 is what routes this id here rather than
      // to the first method.
      case  LAYOUT_ITEMSCHEDULEHOCKEYHALVES: {
        if ("layout/item_schedule_hockey_halves_0".equals(tag)) {
          return new ItemScheduleHockeyHalvesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_hockey_halves is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMPOOLPLAYHEADER: {
        if ("layout/item_teampoolplay_header_0".equals(tag)) {
          return new ItemTeampoolplayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teampoolplay_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSCHEDULETOTALTYPE: {
        if ("layout/item_view_schedule_total_type_0".equals(tag)) {
          return new ItemViewScheduleTotalTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_schedule_total_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSCHEDULEVOLLEYBALL: {
        if ("layout/item_view_schedule_volleyball_0".equals(tag)) {
          return new ItemViewScheduleVolleyballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_schedule_volleyball is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALENDAR: {
        if ("layout/items_calendar_0".equals(tag)) {
          return new ItemsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEAMPOOLPLAY: {
        if ("layout/items_team_poolplay_0".equals(tag)) {
          return new ItemsTeamPoolplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_team_poolplay is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEMFOOTBALLPOOLPLAYWLT: {
        if ("layout/listviewitem_football_poolplay_wlt_0".equals(tag)) {
          return new ListviewitemFootballPoolplayWltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listviewitem_football_poolplay_wlt is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEMSTANDINGSHEADER: {
        if ("layout/listviewitem_standings_header_0".equals(tag)) {
          return new ListviewitemStandingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listviewitem_standings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWFAVITEM: {
        if ("layout/recyclerview_fav_item_0".equals(tag)) {
          return new RecyclerviewFavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_fav_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEMANNOUNCEMENT: {
        if ("layout/recyclerview_item_announcement_0".equals(tag)) {
          return new RecyclerviewItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEMSDISPLAYBRACKETS: {
        if ("layout/recyclerview_items_display_brackets_0".equals(tag)) {
          return new RecyclerviewItemsDisplayBracketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_items_display_brackets is invalid. Received: " + tag);
      }
      // As in every case, the comparison uses the layout name exactly as the resource is named,
      // and the binding class name follows that same name.
      case  LAYOUT_RECYCLERVIEWITEMSSTANGINGSPLAYPOOL: {
        if ("layout/recyclerview_items_stangings_playpool_0".equals(tag)) {
          return new RecyclerviewItemsStangingsPlaypoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_items_stangings_playpool is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEMLOCALSPONSORS: {
        if ("layout/recyclerviewitem_local_sponsors_0".equals(tag)) {
          return new RecyclerviewitemLocalSponsorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerviewitem_local_sponsors is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEVIEWITEMSCOREBOARD: {
        if ("layout/recycleview_item_scoreboard_0".equals(tag)) {
          return new RecycleviewItemScoreboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycleview_item_scoreboard is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREBOARDSTANDINGITEM: {
        if ("layout/scoreboard_standing_item_0".equals(tag)) {
          return new ScoreboardStandingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scoreboard_standing_item is invalid. Received: " + tag);
      }
      // Local id 66, the last constant; (66 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_VIEWPAGERITEMGALLERY: {
        if ("layout/viewpager_item_gallery_0".equals(tag)) {
          return new ViewpagerItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_item_gallery is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 51 to 66. getDataBinder never routes such an id here, because
    // the block number fixes the range.
    return null;
  }

  /**
   * Returns a new list on every call, holding one new instance of the base adapters mapper from
   * the data binding library, so the library has that mapper available alongside this one. Neither
   * the list nor the instance is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 fits the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of the 66
   * layouts known here. Example: R.layout.item_news maps to local id 47, the block is (47 - 1) /
   * 50 = 0, and internalGetViewDataBinding0 builds ItemNewsBindingImpl when the tag is
   * "layout/item_news_0". recyclerview_item_announcement maps to 60, which gives block (60 - 1) /
   * 50 = 1. A null view fails at getTag with a NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips everything, including the tag check, for layouts this mapper does not own, so the
    // method returns null for them rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so it is
      // treated as an error instead of returning null. A non-null tag of any type goes on to the
      // string comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 66
      // give 1. Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would send id 50
      // to the second method, which has no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. A block number above 1 cannot occur for local ids up to 66.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. Null or empty input returns null at
   * once. Otherwise the layout is looked up and the first view's tag is checked for null, as in
   * the single-view method. The block switch has no cases, so no binding is constructed on this
   * path. The method returns null for every layout after throwing only when the first tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and later elements are not examined. A null first
      // element makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed as in the single-view method, but with no case labels every
      // value falls through to the null return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. It returns the R.layout id whose root tag is the given string, or 0
   * when the tag is null or not one of the 66 stored strings. Example: "layout/item_news_0"
   * returns R.layout.item_news, while "layout/item_news_1" returns 0 because only the "_0" strings
   * are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map. No null key is ever put, so the lookup
    // below would also find nothing for null.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer so a missing key can be told apart from a stored value; HashMap.get returns
    // null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all", 1 gives "viewModel", and any other id
   * gives null because SparseArray.get returns null for a missing key. The stored string is
   * returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class with its own static
   * initializer, it is initialised on the first use of its field, so the table is filled before
   * the first read.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids are the keys and names are the values, so lookups go from number to name and not the
      // other way.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * Private constructor: the class carries only static data and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the checks in the two switch methods. Each key is the exact tag literal a case
   * compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that layout's local id. Like InnerBrLookup, it is filled on the first access, which comes from
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 66 makes HashMap size its table at 128 buckets, with a resize
     * threshold of 96 at the default load factor of 0.75. The 66 puts below therefore cause no
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // One entry per layout, in the same order as the local ids. The order does not affect
      // lookups but keeps this list easy to compare with the constants, the switch cases and the
      // resource table.
      sKeys.put("layout/activity_brackets_webview_0", com.lanlenor.pabs.R.layout.activity_brackets_webview);
      sKeys.put("layout/activity_contest_list_0", com.lanlenor.pabs.R.layout.activity_contest_list);
      sKeys.put("layout/activity_delete_0", com.lanlenor.pabs.R.layout.activity_delete);
      sKeys.put("layout/activity_display_playoff_brackets_0", com.lanlenor.pabs.R.layout.activity_display_playoff_brackets);
      sKeys.put("layout/activity_event_detail_view_event_webview_0", com.lanlenor.pabs.R.layout.activity_event_detail_view_event_webview);
      sKeys.put("layout/activity_event_own_urls_0", com.lanlenor.pabs.R.layout.activity_event_own_urls);
      sKeys.put("layout/activity_event_share_0", com.lanlenor.pabs.R.layout.activity_event_share);
      sKeys.put("layout/activity_favourite_0", com.lanlenor.pabs.R.layout.activity_favourite);
      sKeys.put("layout/activity_gallery_slide_show_0", com.lanlenor.pabs.R.layout.activity_gallery_slide_show);
      sKeys.put("layout/activity_history_0", com.lanlenor.pabs.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.lanlenor.pabs.R.layout.activity_login);
      sKeys.put("layout/activity_news_detail_0", com.lanlenor.pabs.R.layout.activity_news_detail);
      sKeys.put("layout/activity_score_board_0", com.lanlenor.pabs.R.layout.activity_score_board);
      sKeys.put("layout/activity_sign_up_0", com.lanlenor.pabs.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.lanlenor.pabs.R.layout.activity_splash);
      sKeys.put("layout/activity_standings_pool_play_0", com.lanlenor.pabs.R.layout.activity_standings_pool_play);
      sKeys.put("layout/activity_team_pool_play_0", com.lanlenor.pabs.R.layout.activity_team_pool_play);
      sKeys.put("layout/activity_update_profile_0", com.lanlenor.pabs.R.layout.activity_update_profile);
      sKeys.put("layout/activity_view_schedule_beach_soccer_0", com.lanlenor.pabs.R.layout.activity_view_schedule_beach_soccer);
      sKeys.put("layout/activity_welcome_0", com.lanlenor.pabs.R.layout.activity_welcome);
      sKeys.put("layout/activity_zoom_in_0", com.lanlenor.pabs.R.layout.activity_zoom_in);
      sKeys.put("layout/fragment_about_us_0", com.lanlenor.pabs.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_about_us_chicago_0", com.lanlenor.pabs.R.layout.fragment_about_us_chicago);
      sKeys.put("layout/fragment_announcements_0", com.lanlenor.pabs.R.layout.fragment_announcements);
      sKeys.put("layout/fragment_brackets_0", com.lanlenor.pabs.R.layout.fragment_brackets);
      sKeys.put("layout/fragment_calender_0", com.lanlenor.pabs.R.layout.fragment_calender);
      sKeys.put("layout/fragment_divisions_teams_0", com.lanlenor.pabs.R.layout.fragment_divisions_teams);
      sKeys.put("layout/fragment_event_detail_0", com.lanlenor.pabs.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_gallery_0", com.lanlenor.pabs.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_local_sponsors_0", com.lanlenor.pabs.R.layout.fragment_local_sponsors);
      sKeys.put("layout/fragment_my_teams_0", com.lanlenor.pabs.R.layout.fragment_my_teams);
      sKeys.put("layout/fragment_news_0", com.lanlenor.pabs.R.layout.fragment_news);
      sKeys.put("layout/fragment_play_off_0", com.lanlenor.pabs.R.layout.fragment_play_off);
      sKeys.put("layout/fragment_schedule_score_0", com.lanlenor.pabs.R.layout.fragment_schedule_score);
      sKeys.put("layout/fragment_score_board_over_all_standings_0", com.lanlenor.pabs.R.layout.fragment_score_board_over_all_standings);
      sKeys.put("layout/fragment_score_board_pool_play_0", com.lanlenor.pabs.R.layout.fragment_score_board_pool_play);
      sKeys.put("layout/fragment_settings_0", com.lanlenor.pabs.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_feeds_0", com.lanlenor.pabs.R.layout.fragment_social_feeds);
      sKeys.put("layout/fragment_standing_pool_play_0", com.lanlenor.pabs.R.layout.fragment_standing_pool_play);
      sKeys.put("layout/fragment_standings_bracket_list_0", com.lanlenor.pabs.R.layout.fragment_standings_bracket_list);
      sKeys.put("layout/fragment_standings_football_0", com.lanlenor.pabs.R.layout.fragment_standings_football);
      sKeys.put("layout/fragment_standings_tournament_0", com.lanlenor.pabs.R.layout.fragment_standings_tournament);
      sKeys.put("layout/fragment_web_view_social_0", com.lanlenor.pabs.R.layout.fragment_web_view_social);
      sKeys.put("layout/item_calender_eventnotes_0", com.lanlenor.pabs.R.layout.item_calender_eventnotes);
      sKeys.put("layout/item_gallery_0", com.lanlenor.pabs.R.layout.item_gallery);
      sKeys.put("layout/item_myteams_0", com.lanlenor.pabs.R.layout.item_myteams);
      sKeys.put("layout/item_news_0", com.lanlenor.pabs.R.layout.item_news);
      sKeys.put("layout/item_schedule_beach_soccer_0", com.lanlenor.pabs.R.layout.item_schedule_beach_soccer);
      sKeys.put("layout/item_schedule_beach_soccer_header_0", com.lanlenor.pabs.R.layout.item_schedule_beach_soccer_header);
      sKeys.put("layout/item_schedule_football_halves_0", com.lanlenor.pabs.R.layout.item_schedule_football_halves);
      sKeys.put("layout/item_schedule_hockey_halves_0", com.lanlenor.pabs.R.layout.item_schedule_hockey_halves);
      sKeys.put("layout/item_teampoolplay_header_0", com.lanlenor.pabs.R.layout.item_teampoolplay_header);
      sKeys.put("layout/item_view_schedule_total_type_0", com.lanlenor.pabs.R.layout.item_view_schedule_total_type);
      sKeys.put("layout/item_view_schedule_volleyball_0", com.lanlenor.pabs.R.layout.item_view_schedule_volleyball);
      sKeys.put("layout/items_calendar_0", com.lanlenor.pabs.R.layout.items_calendar);
      sKeys.put("layout/items_team_poolplay_0", com.lanlenor.pabs.R.layout.items_team_poolplay);
      sKeys.put("layout/listviewitem_football_poolplay_wlt_0", com.lanlenor.pabs.R.layout.listviewitem_football_poolplay_wlt);
      sKeys.put("layout/listviewitem_standings_header_0", com.lanlenor.pabs.R.layout.listviewitem_standings_header);
      sKeys.put("layout/recyclerview_fav_item_0", com.lanlenor.pabs.R.layout.recyclerview_fav_item);
      sKeys.put("layout/recyclerview_item_announcement_0", com.lanlenor.pabs.R.layout.recyclerview_item_announcement);
      sKeys.put("layout/recyclerview_items_display_brackets_0", com.lanlenor.pabs.R.layout.recyclerview_items_display_brackets);
      sKeys.put("layout/recyclerview_items_stangings_playpool_0", com.lanlenor.pabs.R.layout.recyclerview_items_stangings_playpool);
      sKeys.put("layout/recyclerviewitem_local_sponsors_0", com.lanlenor.pabs.R.layout.recyclerviewitem_local_sponsors);
      sKeys.put("layout/recycleview_item_scoreboard_0", com.lanlenor.pabs.R.layout.recycleview_item_scoreboard);
      sKeys.put("layout/scoreboard_standing_item_0", com.lanlenor.pabs.R.layout.scoreboard_standing_item);
      // Last of the 66 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and a switch method
      // without a matching key here would still bind through getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/viewpager_item_gallery_0", com.lanlenor.pabs.R.layout.viewpager_item_gallery);
    }

    /**
     * As in InnerBrLookup, no instances are created; only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
