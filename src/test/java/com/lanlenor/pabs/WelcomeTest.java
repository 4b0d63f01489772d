/*
 * Tests WelcomeActivity under Robolectric. Each test seeds the launch counter in shared
 * preferences and builds the activity. The activity's results arrive asynchronously, so the tests
 * poll with the inherited waitUntil before asserting on database row counts or stored preference
 * strings.
 */
package com.lanlenor.pabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.database.DatabaseHelper;
import com.lanlenor.pabs.views.activity.WelcomeActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;
import com.lanlenor.pabs.views.activity.authentification.SignUpActivity;
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job "welcome": what WelcomeActivity stores from the server, and where its buttons go. */
public class WelcomeTest extends ServerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The count is written before the build so the activity reads it during setup(), which runs
     * create, start and resume.
     */
    private WelcomeActivity open(int launches) {
        MySharedPref.setInt(context, "sport_api_count", launches);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private int rows(String table) {
        // The table name is concatenated into the SQL, so pass only fixed names.
        // Try-with-resources closes the cursor.
        try (Cursor c = new DatabaseHelper(context).getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }

    @Test
    public void theFirstLaunchStoresTheSportsTheirSizesAndThePinSets() throws Exception {
        open(1);
        // Waits on every result the later asserts need, so they cannot run before the data lands.
        waitUntil(() -> rows("sport_sizes") == 5
                && !MySharedPref.getString(context, "number_pin_data", "").isEmpty()
                && !MySharedPref.getString(context, "symbol_pin_data", "").isEmpty());

        assertEquals(3, rows("sports"));
        assertTrue(MySharedPref.getString(context, "symbol_pin_data", "").contains("\"forest\""));
        assertTrue(MySharedPref.getString(context, "number_pin_data", "").startsWith("{"));
    }

    @Test
    public void theSportsAreKeptUntilTheTwentiethLaunchThenFetchedAgain() throws Exception {
        new DatabaseHelper(context).insertSportsData("old", "Old sport", "#000000", "old.png");
        open(5);
        waitUntil(() -> !MySharedPref.getString(context, "number_pin_data", "").isEmpty());
        // At launch 5 the seeded row is still the only one, so nothing was refetched.
        assertEquals(1, rows("sports"));

        // At launch 21 the sports are replaced by the three served ones, and the counter goes back
        // to 1.
        open(21);
        waitUntil(() -> rows("sports") == 3);
        assertEquals(1, MySharedPref.getInt(context, "sport_api_count", 0));
    }

    @Test
    public void theButtonsOpenSignUpSignInAndTheGuestMap() {
        WelcomeActivity welcome = open(5);
        // Relies on the layout root's first child holding the buttons in the expected order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] expected = {SignUpActivity.class, LoginActivity.class, EventMapSingleActivity.class};
        for (int i = 0; i < expected.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(expected[i].getName(),
                    shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        }
        // The -1 default tells "never written" apart from the 0 stored after the buttons are
        // clicked.
        assertEquals(0, MySharedPref.getInt(context, "activity_type", -1));
    }
}
