/*
 * Opens SettingsFragment from HomeActivity's drawer and checks what each settings row does.
 * settings waits first for the nested event container fragment, then for SettingsFragment to
 * replace it, since the row click is only made after the event lists arrive. The signed-in test
 * stores a map type, resets the default event and checks the activity each row starts. The guest
 * test checks that the account rows are hidden and that the reset dialog says there is no event.
 * dialogTitle reads the message of whichever dialog was shown last.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.ar.ARSandboxActivity;
import com.lanlenor.pabs.views.activity.HomeActivity;
import com.lanlenor.pabs.views.activity.setting.DeleteActivity;
import com.lanlenor.pabs.views.activity.setting.FavouriteActivity;
import com.lanlenor.pabs.views.activity.setting.UpdateProfileActivity;
import com.lanlenor.pabs.views.fragment.setting.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job "settings": SettingsFragment from Home's drawer (ScreenType HomeActivity). */
public class SettingsTest extends ServerTest {
    /**
     * The application context shares its preferences with the activities, so values set here are
     * the ones HomeActivity reads.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    private HomeActivity settings() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The user opens Settings once the event lists have come
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.event_container) != null);
        home.findViewById(R.id.relativeSettings).performClick();
        // The click only queues the fragment change, so the looper must run before
        // SettingsFragment is in the container.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        return home;
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_one)).getText().toString();
    }

    @Test
    public void theMapTypeIsStoredTheDefaultEventResetAndEachRowOpensItsScreen() throws Exception {
        EventScreenTest.signIn();
        // A default event must be stored before the screen opens, or Reset shows the no-event
        // dialog seen in the guest test.
        MySharedPref.setString(context, "default_event", "101");
        HomeActivity home = settings();
        home.findViewById(R.id.layoutMaptype).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgMapType_satellite).performClick();
        // The satellite image stores map type 2, the same value the event screen stored for event
        // 101.
        assertEquals(2, MySharedPref.getInt(context, "event_map_type", 0));

        home.findViewById(R.id.layoutResetEvent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtEventReset).performClick();
        // Reset leaves an empty string, not a removed key; a removed key would return the "none"
        // default here.
        assertEquals("", MySharedPref.getString(context, "default_event", "none"));
        assertEquals(home.getString(R.string.reset_title), dialogTitle());

        // Each pair is a row's view id and the activity its click must start.
        Object[][] rows = {{R.id.layoutFavourites, FavouriteActivity.class}, {R.id.layoutProfile, UpdateProfileActivity.class},
                {R.id.layoutDeleteAccount, DeleteActivity.class}, {R.id.layoutARSandbox, ARSandboxActivity.class}};
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            // started takes each Intent off the queue, so every row is checked against its own
            // start, not an earlier one.
            started(home, (Class<?>) row[1]);
        }
    }

    @Test
    public void aGuestSeesNoAccountRowsAndNoDefaultEventToReset() throws Exception {
        // Without signIn the user is a guest, so the account rows stay hidden.
        HomeActivity home = settings();
        assertEquals(View.GONE, home.findViewById(R.id.llProfile).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llDeletAccount).getVisibility());
        home.findViewById(R.id.layoutResetEvent).performClick();
        assertEquals(home.getString(R.string.no_event), dialogTitle());
    }
}
