/*
 * Holds the helpers that the other screen tests import, plus two tests of ViewEventMapActivity for
 * events 101 and 102. open starts the activity with an EVENT_ID extra and returns once the drawer
 * list has a header view. menus lists the drawer's menu ids in group order, and tap turns a menu
 * id into a click position from that list. started removes the next started Intent and checks its
 * target class. signIn writes the same preferences a login writes, so screens opened after it act
 * for user 7.
 */
package com.lanlenor.pabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonPrimitive;
import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.model.EventDetailModel;
import com.lanlenor.pabs.views.activity.ContestsListActivity;
import com.lanlenor.pabs.views.activity.EventOwnUrlsActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;
import com.lanlenor.pabs.views.fragment.RulesFragment;
import com.lanlenor.pabs.views.fragment.WeatherFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** Jobs "event screen", "contests and weather": ViewEventMapActivity with EVENT_ID, its drawer and menu. */
public class EventScreenTest extends ServerTest {

    /** Stores what a login stores: user 7 of the server's "tokens". */
    static void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // The token and user id must match the server's tokens entry for user 7, or its answers
        // will not treat the requests as that user.
        MySharedPref.setString(context, "token", "token-7");
        MySharedPref.setString(context, "user_id", "7");
        MySharedPref.setInt(context, "activity_type", 1);
    }

    /** The date `days` days from today as the screens show it. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so day(-3) on the 2nd of a month gives a
        // date in the month before.
        c.add(Calendar.DATE, days);
        // Locale.US keeps the month and day digits in ASCII whatever the default locale is.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(c.getTime());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ViewEventMapActivity open(String eventId) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewEventMapActivity.class);
        intent.putExtra("EVENT_ID", eventId);
        // setup takes the activity through create, start and resume; waitForMenu then waits for
        // the network answers.
        return waitForMenu(Robolectric.buildActivity(ViewEventMapActivity.class, intent).setup().get());
    }

    static <A extends Activity> A waitForMenu(A activity) throws InterruptedException {
        ExpandableListView menu = activity.findViewById(R.id.expandableListView);
        // A header view on the drawer list is the sign taken here that the event has loaded and
        // the drawer is filled.
        waitUntil(() -> menu.getHeaderViewsCount() > 0);
        return activity;
    }

    /** The drawer's menu ids, in order. */
    static String menus(Activity activity) {
        ExpandableListView menu = activity.findViewById(R.id.expandableListView);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            // A space is added only between ids, giving for example "eventmap eventdetails
            // announcements".
            ids.append(ids.length() == 0 ? "" : " ").append(((EventDetailModel.EventMenuModel) menu.getExpandableListAdapter().getGroup(i)).getMenuid());
        }
        return ids.toString();
    }

    /** Taps the drawer's item with this menu id; returns the screen then shown in the event's container. */
    static Fragment tap(FragmentActivity activity, String menuId) throws InterruptedException {
        ExpandableListView menu = activity.findViewById(R.id.expandableListView);
        // indexOf returns -1 for an id that is not in the drawer, which would click a header
        // position instead of a group.
        int i = Arrays.asList(menus(activity).split(" ")).indexOf(menuId);
        // ListView positions count the header views first, so group i sits at position i plus the
        // header count.
        menu.performItemClick(null, i + menu.getHeaderViewsCount(), i);
        // With a condition that already holds, waitUntil skips its loop and idles the main looper
        // once, running the fragment change or start queued by the click.
        waitUntil(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_viewmap);
    }

    static Intent started(Activity activity, Class<?> expected) {
        // getNextStartedActivity takes the Intent off the queue, so each call checks the next
        // start in order. It returns null when nothing started, and the next line then throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theEventFillsTheDrawerAndItsMenuOpensEachScreen() throws Exception {
        ViewEventMapActivity activity = open("101");
        // Preferences are read through the activity context; they are the same app-wide store that
        // signIn writes.
        Context context = activity;
        assertEquals("Lakeside Soccer League", text(activity, R.id.tvEventName));
        assertEquals("Chicago, IL USA", text(activity, R.id.tvEventAddress));
        assertEquals(day(-3) + " to " + day(4), text(activity, R.id.tvEventDate));
        // Opening the event copies its map type and zoom level into preferences, which
        // SettingsTest's map type dialog also writes.
        assertEquals(2, MySharedPref.getInt(context, "event_map_type", 0));
        assertEquals(17, MySharedPref.getInt(context, "event_map_zoom_level", 0));
        assertTrue(menus(activity).startsWith("eventmap eventdetails announcements"));
        assertTrue(menus(activity).endsWith("contests tickets set_default_event exit_to_main_menu"));

        Fragment rules = tap(activity, "rules");
        assertTrue(rules instanceof RulesFragment);
        assertEquals("101", rules.getArguments().getString("EVENT_ID"));
        assertEquals("<p>Fair play first.</p>", rules.getArguments().getString("RULES"));
        assertEquals(day(-3), rules.getArguments().getString("STARTDATE"));
        assertEquals("Rules", text(activity, R.id.eventTitle));
        assertTrue(tap(activity, "weather") instanceof WeatherFragment);
        assertEquals("Weather", text(activity, R.id.eventTitle));

        tap(activity, "tickets");
        assertEquals("www.example.com/lakeside/tickets", started(activity, EventOwnUrlsActivity.class).getStringExtra("URL"));
        // With no sign-in, My Teams starts LoginActivity as a dialog instead of opening the team
        // screen.
        tap(activity, "myteams");
        assertTrue(started(activity, LoginActivity.class).getBooleanExtra("IS_DIALOG", false));
        activity.findViewById(R.id.btnContest).performClick();
        assertEquals("101", started(activity, ContestsListActivity.class).getStringExtra("EventId"));

        tap(activity, "set_default_event");
        // Set as default asks for confirmation, and only the OK button stores default_event.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtResetEventOk).performClick();
        assertEquals("101", MySharedPref.getString(context, "default_event", ""));
        tap(activity, "exit_to_main_menu");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStarSendsAGuestToLoginAndTurnsTheUsersStarOnTheServer() throws Exception {
        // No signIn has run yet, so the star sends this user to login.
        ViewEventMapActivity guest = open("102");
        guest.findViewById(R.id.tvEventFavourite).performClick();
        started(guest, LoginActivity.class);

        // signIn runs before the second open so that the new activity reads the token when it
        // loads the event.
        signIn();
        ViewEventMapActivity user = open("102");
        TextView star = user.findViewById(R.id.tvEventFavourite);
        // A filled star shows the server's stars for user 7 already include event 102.
        assertEquals(user.getString(R.string.icon_fill_star), star.getText().toString());
        star.performClick();
        // The server's list loses 102 only after the request is answered; only then is the empty
        // star checked.
        waitUntil(() -> !server.data().getAsJsonObject("stars").getAsJsonArray("7").contains(new JsonPrimitive("102")));
        assertEquals(user.getString(R.string.icon_empty_star), star.getText().toString());
        star.performClick();
        waitUntil(() -> server.data().getAsJsonObject("stars").getAsJsonArray("7").contains(new JsonPrimitive("102")));
    }
}
