/*
 * Drives the single-league entry screen and the history screen in Robolectric against the stub
 * server. Each test seeds the stored preferences first, builds an activity through its whole
 * lifecycle, waits for network answers, and then taps drawer entries through EventScreenTest's
 * helpers. Results are checked in three ways: the stored preferences, the activity whose intent
 * was started, and the activity's finishing state.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.menus;
import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.tap;
import static com.lanlenor.pabs.EventScreenTest.text;
import static com.lanlenor.pabs.EventScreenTest.waitForMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.WelcomeActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity;
import com.lanlenor.pabs.views.activity.singleleague.HistoryActivity;
import com.lanlenor.pabs.views.fragment.setting.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs "single-league entry" (EventMapSingleActivity) and "history" (HistoryActivity). */
public class SingleLeagueTest extends ServerTest {
    /**
     * The preferences are read and written through the application context, the same one the built
     * activities get.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    private EventMapSingleActivity open() throws InterruptedException {
        // setup() runs the activity through create, start, resume and visible, and waitForMenu
        // returns it only once the drawer menu is filled, so taps cannot miss entries.
        return waitForMenu(Robolectric.buildActivity(EventMapSingleActivity.class).setup().get());
    }

    @Test
    public void aGuestGetsTheAppsCurrentEventWithHistoryAndSignIn() throws Exception {
        EventMapSingleActivity activity = open();
        // No event id is seeded, so 101 is what the screen loaded from the stub server and stored.
        assertEquals("101", MySharedPref.getString(context, "event_id", ""));
        assertEquals("Lakeside Soccer League", text(activity, R.id.tvEventName));
        // Only the tail of the menu is compared; for a guest it ends with tickets, history and
        // sign-in.
        assertTrue(menus(activity).endsWith("tickets history signin"));

        tap(activity, "history");
        started(activity, HistoryActivity.class);
        tap(activity, "signin");
        started(activity, LoginActivity.class);
        // Going to sign-in leaves the entry screen finishing, so Back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInTheDrawerHasSettingsAndSignOutKeepsTheDeviceAndTheRememberedLogin() throws Exception {
        EventScreenTest.signIn();
        // These are stored before open() so the screen starts in the signed-in state with a
        // remembered login.
        MySharedPref.setString(context, "device_token", "device-1");
        MySharedPref.setInt(context, "remember_login", 1);
        MySharedPref.setString(context, "user_name", "anna");
        MySharedPref.setString(context, "password", "secret");
        EventMapSingleActivity activity = open();
        assertTrue(menus(activity).endsWith("history settings signout"));
        assertTrue(tap(activity, "settings") instanceof SettingsFragment);

        tap(activity, "signout");
        started(activity, WelcomeActivity.class);
        // Sign-out clears the token and resets activity_type to 0, but keeps the device token.
        assertEquals("", MySharedPref.getString(context, "token", ""));
        assertEquals(0, MySharedPref.getInt(context, "activity_type", -1));
        assertEquals("device-1", MySharedPref.getString(context, "device_token", ""));
        // LoginActivity fills in the name and password while remember_login is 1
        assertEquals(1, MySharedPref.getInt(context, "remember_login", 0));
        assertEquals("anna", MySharedPref.getString(context, "user_name", ""));
        assertEquals("secret", MySharedPref.getString(context, "password", ""));
    }

    @Test
    public void historyListsTheAppsEventsEachOpeningTheEventScreenWithSettingsAndBack() throws Exception {
        EventScreenTest.signIn();
        MySharedPref.setString(context, "event_id", "101");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerviewHistory);
        // The adapter and its three items come from the network answer; the second wait covers the
        // layout pass that creates the three row views.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        waitUntil(() -> list.getChildCount() == 3);
        // Row 0 is event 103, which its click below confirms through the EVENT_ID extra.
        assertEquals("Beach Soccer Classic", ((TextView) list.getChildAt(0).findViewById(R.id.txtPubliceventEventName)).getText().toString());
        // the app's own event last in the list does not hide the others behind the no-data message
        MySharedPref.setString(context, "event_id", "102");
        HistoryActivity last = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) last.findViewById(R.id.recyclerviewHistory)).getChildCount() == 3);
        // The no-data message stays GONE even when event 102 is seeded.
        assertEquals(View.GONE, last.findViewById(R.id.msgPastLayout).getVisibility());

        list.getChildAt(0).performClick();
        Intent intent = started(history, ViewEventMapActivity.class);
        assertEquals("103", intent.getStringExtra("EVENT_ID"));
        // The captured intent is replayed to build the event screen as the system would.
        ViewEventMapActivity event = waitForMenu(Robolectric.buildActivity(ViewEventMapActivity.class, intent).setup().get());
        assertTrue(menus(event).endsWith("gallery settings back"));
    }
}
