/*
 * Checks the event drawer's sections (news, gallery, local sponsors, announcements, rules,
 * calendar, social feeds) and the About page reached from Home, against data the test server
 * answers with. The helpers read lists the way their adapters draw them: row creates and binds a
 * fresh view holder for one position, and rows joins chosen texts of every row, so the checks do
 * not depend on which rows are on screen. Tests that need other data add to server.data() before
 * opening the event. alarm runs the announcement receiver at once instead of waiting for the
 * scheduled time.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.day;
import static com.lanlenor.pabs.EventScreenTest.open;
import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterViewFlipper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.receivers.AnnouncementReceiver;
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview;
import com.lanlenor.pabs.views.activity.HomeActivity;
import com.lanlenor.pabs.views.activity.NewsDetailActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.ZoomInActivity;
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity;
import com.lanlenor.pabs.views.activity.gallery.GallerySlideShowActivity;
import com.lanlenor.pabs.views.fragment.about.AboutUsChicagoFragment;
import com.lanlenor.pabs.views.fragment.socialmedia.SocialFeedsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs "news", "gallery", "local sponsors", "announcements", "rules", "calendar", "social feeds" (the event drawer's), "about us" (Home's). */
public class EventInfoTest extends ServerTest {

    static String text(View view) {
        // Casts to TextView, so any other kind of view throws ClassCastException; the text is
        // trimmed.
        return ((TextView) view).getText().toString().trim();
    }

    /** Row i of a list, as its adapter draws it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        // Builds a new holder each call rather than using the one on screen. Clicking the returned
        // view runs whatever listeners the adapter's bind step attached.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The rows of a list, each as the texts of the given views joined by "|". */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        // A list with no adapter gives an empty result. The adapter is read on each pass because
        // it may be replaced while the test runs.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            StringBuilder s = new StringBuilder();
            // "|" goes only between texts, so the title and time ids give "Opening day|05-03-2024
            // 02:30 PM", and an empty last text leaves a trailing "|".
            for (int id : ids) s.append(s.length() == 0 ? "" : "|").append(text(row.findViewById(id)));
            rows.add(s.toString());
        }
        return rows;
    }

    @Test
    public void newsPagesThroughTheEventsPostsAndOpensOne() throws Exception {
        JsonArray news = server.data().getAsJsonArray("news");
        // Adds 49 older posts, Old 3 to Old 51, after the fixture's two posts for event 101,
        // making 51 in all. With pages of 25 the list grows 25, 50, 51. Row k ≥ 2 holds Old k+1,
        // so row 25 is Old 26 and row 50 is Old 51.
        for (int i = 3; i <= 51; i++) {
            news.add(JsonParser.parseString("{\"id\": " + i + ", \"eventid\": \"101\", \"title\": \"Old " + i + "\", \"postdate\": \"2024-01-01 08:00:00\"}"));
        }
        ViewEventMapActivity activity = open("101");
        tap(activity, "news");
        RecyclerView list = activity.findViewById(R.id.rvNews);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 25);
        assertEquals("Opening day|05-03-2024 02:30 PM|Welcome to the new season: games start at 9 AM on all fields.",
                rows(list, R.id.tvTitle, R.id.tvTime, R.id.tvDescription).get(0));
        // The row's click starts NewsDetailActivity, and the intent it started is used to build
        // that activity.
        row(list, 0).performClick();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                started(activity, NewsDetailActivity.class)).setup().get();
        assertEquals("Opening day", text(detail.findViewById(R.id.tvTitle)));
        assertEquals("05-03-2024 02:30 PM", text(detail.findViewById(R.id.tvTime)));
        assertEquals("Welcome to the new season: games start at 9 AM on all fields.", text(detail.findViewById(R.id.tvDescription)));

        View more = activity.findViewById(R.id.btnLoadMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 50);
        assertEquals("Opening day", rows(list, R.id.tvTitle).get(0));
        assertEquals("Old 26", rows(list, R.id.tvTitle).get(25));
        more.performClick(); // the third page (pageNumber=3) holds the last post
        waitUntil(() -> list.getAdapter().getItemCount() == 51);
        assertEquals("Old 51", rows(list, R.id.tvTitle).get(50));
        assertEquals(View.GONE, more.getVisibility());

        // Event 103 has no news, so instead of a list the section shows a dialog with the
        // news_message text; the test waits until that dialog's message view exists.
        tap(open("103"), "news");
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage) != null);
        assertEquals(activity.getString(R.string.news_message), text(ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)));
    }

    @Test
    public void galleryShowsTheEventsImagesAndTheSlideShowSavesAndSharesOne() throws Exception {
        ViewEventMapActivity activity = open("101");
        // tap returns the section's fragment, and its view limits the banner lookup to the gallery
        // page.
        View gallery = tap(activity, "gallery").getView();
        GridView grid = activity.findViewById(R.id.gridview_gallery);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.txtGalleryMsg).getVisibility());
        AdapterViewFlipper flipper = activity.findViewById(R.id.adapterViewFlipper);
        // The flipper's current page is built from its adapter and clicked, which starts the zoom
        // of gallery image 1.
        flipper.getAdapter().getView(flipper.getDisplayedChild(), null, flipper).performClick();
        assertEquals(server.url() + "images/gallery/1.png", started(activity, ZoomInActivity.class).getStringExtra("ZOOMURL"));
        View banner = gallery.findViewById(R.id.imgBannerAd);
        waitUntil(() -> shadowOf(banner).getOnClickListener() != null);
        banner.performClick();
        assertTrue(started(activity, EventDetailViewEventWebview.class).getStringExtra("WEBSITEURL").startsWith("www.example.com/sponsor"));

        // Grid position 1 opens the slide show at page 1, as the current item check shows.
        grid.getAdapter().getView(1, null, grid).performClick();
        GallerySlideShowActivity show = Robolectric.buildActivity(GallerySlideShowActivity.class,
                started(activity, GallerySlideShowActivity.class)).setup().get();
        ViewPager pager = show.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // getChildAt(0) takes the first page view the pager holds, and its save and share buttons
        // are used.
        pager.getChildAt(0).findViewById(R.id.save).performClick();
        assertEquals("File Save Successfully", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_one)));
        pager.getChildAt(0).findViewById(R.id.share).performClick();
        assertTrue(EventDetailTest.shared(show));

        // Event 103 shows the gallery message and hides the grid instead of showing it empty.
        ViewEventMapActivity past = open("103");
        tap(past, "gallery");
        waitUntil(() -> past.findViewById(R.id.txtGalleryMsg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, past.findViewById(R.id.gridview_gallery).getVisibility());
    }

    @Test
    public void localSponsorsListTheEventsSponsorsOfEachCategory() throws Exception {
        ViewEventMapActivity activity = open("101");
        tap(activity, "localsponsors");
        TabLayout tabs = activity.findViewById(R.id.tablayout_event_advertisers);
        RecyclerView list = activity.findViewById(R.id.recyclerview_advertisers);
        // The test waits for all three category tabs and for the first tab's two sponsors before
        // reading rows.
        waitUntil(() -> tabs.getTabCount() == 3 && rows(list, R.id.txt_infowindowAdPins_eventname).size() == 2);
        assertEquals("Sports shops", tabs.getTabAt(2).getText().toString());
        // Goal Sports has an empty offer, which gives the trailing "|" in its row.
        assertEquals("[Lakeside Pizza|Pizza by the slice|10% off for players, Goal Sports|Boots and balls|]", rows(list,
                R.id.txt_infowindowAdPins_eventname, R.id.txt_infowindowAdPins_description, R.id.txt_infowindowoffer_description).toString());

        tabs.getTabAt(2).select();
        // Selecting the third tab ("Sports shops") leaves only Goal Sports in the list.
        waitUntil(() -> rows(list, R.id.txt_infowindowAdPins_eventname).toString().equals("[Goal Sports]"));
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.adRatings).getVisibility());
        row.performClick();
        Intent web = started(activity, EventDetailViewEventWebview.class);
        assertEquals("https://www.example.com/goal", web.getStringExtra("WEBSITEURL"));
        // The web intent carries the sponsor's latitude in WEBSITELAT along with the URL.
        assertEquals("41.8900", web.getStringExtra("WEBSITELAT"));
    }

    /** Runs what the event screen's repeating alarm sends: AnnouncementReceiver. */
    static void alarm(Context context) {
        // Takes the next scheduled alarm's PendingIntent and reads its saved intent through the
        // shadow. An alarm must already be scheduled, which opening the event screen does first.
        Intent alarm = shadowOf(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AnnouncementReceiver.class.getName(), alarm.getComponent().getClassName());
        // onReceive is called directly, on the calling thread, with the alarm's own intent.
        new AnnouncementReceiver().onReceive(context, alarm);
    }

    @Test
    public void theAlarmStoresNewAnnouncementsAndTheListShowsTheEvents() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ViewEventMapActivity activity = open("101");
        alarm(context);
        // After the first run, two new announcements are counted in announcement_label and
        // announcement_id holds 3.
        waitUntil(() -> MySharedPref.getInt(context, "announcement_label", 0) == 2);
        assertEquals(3, MySharedPref.getInt(context, "announcement_id", 0));
        // Notification 108 opens ViewEventMapActivity for event 101, the event whose announcements
        // were fetched.
        Notification note = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(108);
        Intent opens = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(ViewEventMapActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("101", opens.getStringExtra("EVENT_ID"));

        // Adds announcement 4 for the second alarm run, which then stores 4 as announcement_id.
        server.data().getAsJsonArray("announcements").add(JsonParser.parseString(
                "{\"id\": 4, \"eventid\": \"101\", \"announcement\": \"Lunch is served.\", \"date_time\": \"2024-03-05 12:00:00\"}"));
        alarm(context);
        waitUntil(() -> MySharedPref.getInt(context, "announcement_id", 0) == 4);
        tap(activity, "announcements");
        RecyclerView list = activity.findViewById(R.id.recyclerviewAnnouncement);
        // The list is ordered by date_time, newest first, with the added announcement on top.
        assertEquals("[Lunch is served.|2024-03-05 12:00:00, Field 2 is closed until noon.|2024-03-05 08:15:00, Gates open at 8 AM.|2024-03-05 07:00:00]",
                rows(list, R.id.txtAnnouncement, R.id.txtAnnouncementDate).toString());
        // Opening the announcement list sets the label count back to 0; the default of -1 tells a
        // missing key apart from 0.
        assertEquals(0, MySharedPref.getInt(context, "announcement_label", -1));
    }

    @Test
    public void rulesShowTheEventsRulesAsText() throws Exception {
        ViewEventMapActivity activity = open("101");
        tap(activity, "rules");
        assertEquals("Fair play first.", text(activity.findViewById(R.id.tvRules)));
    }

    /** The grid's cell of this day of the shown month ("07"). */
    static View cell(RecyclerView grid, String day) {
        // Only the grid's attached children are searched, and a day that is not among them throws
        // an AssertionError.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (text(cell.findViewById(R.id.date)).equals(day)) return cell;
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void theCalendarMarksTheEventsDaysAndListsADaysNotes() throws Exception {
        List<Integer> days = new ArrayList<>(); // days of the event in this month, besides today (not a tap target)
        // The code treats characters 0–2 of day(d) as the month part and 3–4 as the day of month.
        // Only offsets whose month part matches today's are kept. If today is the 1st, -1 and -2
        // are dropped and days is [1, 2]; at least two offsets always remain, since every month
        // has 28 days or more.
        for (int d : new int[] {1, 2, -1, -2}) if (day(d).startsWith(day(0).substring(0, 3))) days.add(d);
        // The fixture's first calendar note is moved to offset days.get(0), so the marked day lies
        // in the month shown.
        server.data().getAsJsonArray("calendar").get(0).getAsJsonObject().addProperty("days", days.get(0));
        ViewEventMapActivity activity = open("101");
        tap(activity, "calendar");
        RecyclerView grid = activity.findViewById(R.id.recyclerviewGrid);
        RecyclerView notes = activity.findViewById(R.id.rvCalendarNotes);
        // noted is that day's two-digit day of month, and title is the month heading before the
        // redraws.
        String noted = day(days.get(0)).substring(3, 5), title = text(activity.findViewById(R.id.title));
        // the marks of notes and games show once the month is drawn again after their answers
        waitUntil(() -> {
            // Going to the next month and back draws the current month again, and idle runs the
            // posted work, so marks that arrived later can show. The title check after the loop
            // proves the grid ended on the same month.
            activity.findViewById(R.id.next).performClick();
            activity.findViewById(R.id.previous).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return cell(grid, noted).findViewById(R.id.imgBlueDot).getVisibility() == View.VISIBLE
                    && cell(grid, noted).findViewById(R.id.imgOrangeDot).getVisibility() == View.VISIBLE;
        });
        assertEquals(title, text(activity.findViewById(R.id.title)));

        cell(grid, noted).performClick();
        assertEquals("[Team photos at 10 AM, Food trucks all day]", rows(notes, R.id.txtNotification).toString());
        // The day at offset days.get(1) has no note, so its blue dot is INVISIBLE and tapping it
        // lists nothing.
        View empty = cell(grid, day(days.get(1)).substring(3, 5));
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.imgBlueDot).getVisibility());
        empty.performClick();
        assertEquals("[]", rows(notes, R.id.txtNotification).toString());

        activity.findViewById(R.id.btnCalendarViewschedules).performClick();
        Intent schedule = started(activity, ViewScheduleBeachSoccerActivity.class);
        // The schedule opens for the last tapped day, in day()'s format.
        assertEquals(day(days.get(1)), schedule.getStringExtra("EVENT_DATE"));
        assertEquals("Calendar", schedule.getStringExtra("SCOREBOARD_TYPE"));
    }

    /** The URL that the social feed page at this position loaded, or null while it has no view. */
    static String loaded(ViewPager pager, int page) {
        // A page's fragment has no view until the pager creates it, and pages beyond the pager's
        // offscreen limit are not created. That is why the third page's URL is only awaited after
        // setCurrentItem(2).
        View view = ((SocialFeedsFragment.ViewPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void socialFeedsLoadEachOfTheEventsPagesInItsTab() throws Exception {
        ViewEventMapActivity activity = open("101");
        tap(activity, "social_media");
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitUntil(() -> "https://www.facebook.com/lakesideleague".equals(loaded(pager, 0)));
        // Once the first page has loaded, the second page's URL is checked without waiting.
        assertEquals("https://twitter.com/lakesideleague", loaded(pager, 1));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        pager.setCurrentItem(2);
        waitUntil(() -> "https://www.instagram.com/lakesideleague".equals(loaded(pager, 2)));
    }

    @Test
    public void aboutUsFromHomeShowsItsTextAndOpensItsLinks() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.relativeAboutus).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutUsChicagoFragment);
        assertEquals(home.getString(R.string.str_aboutus), text(home.findViewById(R.id.txtaboutusChicago)));
        home.findViewById(R.id.txtChicagoAboutusUrl).performClick();
        // Both links start intents whose data is the URL string from the app's resources.
        assertEquals(home.getString(R.string.url_chicago), shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.relativeChicagoEventWizard).performClick();
        assertEquals(home.getString(R.string.chicago_eventWizard_url), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
