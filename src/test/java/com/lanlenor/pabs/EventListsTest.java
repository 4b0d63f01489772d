/*
 * Checks HomeActivity's event lists: the period tabs, the item rows that open an event, search and
 * paging, the favourites tab, a stored default event, opening by a link with a location fix, and
 * the drawer. The helpers open Home with an optional intent and wait for its ListView. They read
 * event names from the adapter, leaving out rows that are not events. Because an answer for
 * another tab may arrive first, shows waits until the names match. When the wait fails, shows
 * asserts again so the report lists expected and actual names.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.day;
import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.model.EventDataModel;
import com.lanlenor.pabs.utils.Utils;
import com.lanlenor.pabs.views.activity.HomeActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.WelcomeActivity;
import com.lanlenor.pabs.views.fragment.EventListFragment;
import com.lanlenor.pabs.views.fragment.about.AboutUsChicagoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job "home and event lists": HomeActivity, EventsFragment's tabs and EventListFragment's list. */
public class EventListsTest extends ServerTest {
    private final Application context = ApplicationProvider.getApplicationContext();

    /**
     * A null intent launches Home as from the launcher. The helper returns only once the list view
     * exists.
     */
    private HomeActivity open(Intent intent) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitUntil(() -> home.findViewById(R.id.listview) != null);
        return home;
    }

    private static List<String> names(HomeActivity home) {
        List<String> names = new ArrayList<String>();
        ListView list = home.findViewById(R.id.listview);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Only EventModel items count, so other adapter items, such as the date row at
            // position 0, are skipped.
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EventDataModel.EventModel) names.add(((EventDataModel.EventModel) item).getEventname());
        }
        return names;
    }

    /** Waits until the list shows these events (an answer asked for another list may show first). */
    private static void shows(HomeActivity home, List<String> expected) throws InterruptedException {
        try {
            waitUntil(() -> names(home).equals(expected));
        } catch (AssertionError e) {
            // If the wait ends in an AssertionError, the list is compared once more so the failure
            // message shows both lists.
            assertEquals(expected, names(home));
        }
    }

    private static void shows(HomeActivity home, String... expected) throws InterruptedException {
        shows(home, Arrays.asList(expected));
    }

    private static TabLayout tabs(HomeActivity home) {
        return home.findViewById(R.id.tablayout_event);
    }

    @Test
    public void theListsOpenTheFirstPeriodWithEventsAndATapOpensTheEvent() throws Exception {
        HomeActivity home = open(null);
        shows(home, "Lakeside Soccer League");
        // Opening selects tab 1, the first period that holds events in the fixture.
        assertEquals(1, tabs(home).getSelectedTabPosition());
        ListView list = home.findViewById(R.id.listview);
        // Position 0 is the date row, showing day(-3), the day Lakeside Soccer League starts.
        assertEquals(day(-3), ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvTitle)).getText());
        tabs(home).getTabAt(3).select();
        shows(home, "Beach Soccer Classic");
        list = home.findViewById(R.id.listview);
        // Position 1 is the first event row under the date row, here event 103.
        list.performItemClick(null, 1, 1);
        assertEquals("103", started(home, ViewEventMapActivity.class).getStringExtra("EVENT_ID"));

        home.findViewById(R.id.relativeTournaments).performClick();
        // The tournaments drawer entry switches to tab 2.
        waitUntil(() -> tabs(home).getSelectedTabPosition() == 2);
        shows(home, "Summer Volleyball Open");
    }

    @Test
    public void theSearchFiltersThePageLoadMoreAsksTheNextAndAMissFindsNothing() throws Exception {
        JsonArray events = server.data().getAsJsonArray("events");
        // Adds 26 copies of the first event, ids 201 to 226, each starting a day ago, so the
        // period needs two pages of 25.
        for (int i = 1; i <= 26; i++) {
            JsonObject extra = events.get(0).getAsJsonObject().deepCopy();
            extra.addProperty("eventid", String.valueOf(200 + i));
            extra.addProperty("eventname", "Park Cup " + i);
            extra.addProperty("location", "North Park");
            extra.addProperty("startdays", -1);
            events.add(extra);
        }
        HomeActivity home = open(null);
        // the list shows the tab's answer, then asks for its page again: the search acts on that
        EventListFragment list = (EventListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.event_container);
        // The search is typed only after the view model holds its current data, so that the list's
        // second ask for its page cannot undo the filter.
        waitUntil(() -> list.viewModel.getCurrentEventData().getValue() != null);
        List<String> page = new ArrayList<String>(Arrays.asList("Lakeside Soccer League"));
        // The first page is Lakeside Soccer League plus Park Cup 1 to 24, 25 rows; Park Cup 25 and
        // 26 wait for the next page.
        for (int i = 1; i <= 24; i++) page.add("Park Cup " + i);
        shows(home, page);
        View loadMore = home.findViewById(R.id.btnLoadMore);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        EditText search = home.findViewById(R.id.etSearch);
        search.setText("Lake");
        shows(home, "Lakeside Soccer League");
        search.setText("zzz");
        // A search that matches nothing empties the list and hides load more; clearing the search
        // shows load more again.
        shows(home);
        assertEquals(View.GONE, loadMore.getVisibility());
        search.setText("");
        assertEquals(View.VISIBLE, loadMore.getVisibility());

        loadMore.performClick();
        // The second page adds the last two cups, and load more hides because nothing is left.
        page.addAll(Arrays.asList("Park Cup 25", "Park Cup 26"));
        shows(home, page);
        assertEquals(View.GONE, loadMore.getVisibility());
    }

    @Test
    public void theStarTabListsTheUsersFavouritesAndASwipeAsksAgain() throws Exception {
        EventScreenTest.signIn();
        HomeActivity home = open(null);
        // Tab 0 lists the favourites the server keeps under the signed-in user's id, "7".
        tabs(home).getTabAt(0).select();
        shows(home, "Summer Volleyball Open");
        server.data().getAsJsonObject("stars").getAsJsonArray("7").add("103");
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called as a swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // After the server's list for user 7 gains event 103, the refreshed list shows it before
        // Summer Volleyball Open.
        shows(home, "Beach Soccer Classic", "Summer Volleyball Open");
    }

    @Test
    public void aStoredDefaultEventOpensAtOnce() throws Exception {
        // The flag is set to false and the default event stored before Home is built.
        Utils.Companion.setDefaultEventFlag(false);
        MySharedPref.setString(context, "default_event", "102");
        HomeActivity home = open(null);
        // The test waits for a started activity, since Home starts the event only after setup.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("102", started(home, ViewEventMapActivity.class).getStringExtra("EVENT_ID"));
    }

    @Test
    public void withLocationTheDeviceIsAddedAndALinkOpensItsEvent() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.89);
        fix.setLongitude(-87.61);
        // The fix is at latitude 41.89 and longitude -87.61; a device token is stored before Home
        // opens.
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MySharedPref.setString(context, "device_token", "device-1");
        HomeActivity home = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://events.example/event/103")));
        // The event id in the link's path becomes EVENT_ID.
        assertEquals("103", started(home, ViewEventMapActivity.class).getStringExtra("EVENT_ID"));

        // is_added_device turns true once the device is stored, and the server then holds the
        // token and the fix's latitude as "41.89".
        waitUntil(() -> MySharedPref.getBoolean(context, "is_added_device", false));
        JsonObject device = server.data().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("device-1", device.get("device_token").getAsString());
        assertEquals("41.89", device.get("latitude").getAsString());
        assertTrue(MySharedPref.getBoolean(context, "is_firebase_auth", false));
    }

    @Test
    public void theDrawerOpensAboutUsAndSignsOut() throws Exception {
        EventScreenTest.signIn();
        HomeActivity home = open(null);
        // Once a user is signed in, the drawer's sign-in entry reads the signout text.
        assertEquals(home.getString(R.string.signout), text(home, R.id.txtDrawerSignIn));
        home.findViewById(R.id.relativeAboutus).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutUsChicagoFragment);

        home.findViewById(R.id.relativeSignout).performClick();
        started(home, WelcomeActivity.class);
        // Signing out starts WelcomeActivity and stores 0 as activity_type; the default of -1
        // tells a missing key apart from 0.
        assertEquals(0, MySharedPref.getInt(context, "activity_type", -1));
    }
}
