/*
 * Drives the event map screen for events 101 and 102 against the test server, without Play
 * services. Each test opens ViewEventMapActivity through EventScreenTest.open and then picks a
 * field from the Fields dialog with field. That helper returns only once the match list's adapter
 * holds the expected number of rows. Row text is read through header, and match rows through the
 * adapter's ScheduleModel items. Expected dates come from EventScreenTest.day, so they move with
 * today's date.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.day;
import static com.lanlenor.pabs.EventScreenTest.open;
import static com.lanlenor.pabs.EventScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.model.ScheduleModel;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job "event map": what runs of EventMapFragment without Play services: a field's matches, the ad slider. */
public class EventMapTest extends ServerTest {

    /** Picks the field at `index` in the Fields dialog; returns the match list once it holds `rows`. */
    private static ListView field(ViewEventMapActivity activity, int index, int rows) throws InterruptedException {
        // The click opens the Fields dialog, so getLatestAlertDialog on the next line returns that
        // dialog and not one from an earlier call.
        activity.findViewById(R.id.btnFields).performClick();
        AlertDialog fields = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(fields).clickOnItem(index);
        ListView matches = activity.findViewById(R.id.listFieldMatches);
        // Matches arrive from the server on the main looper, and the adapter is null until the
        // first answer. Requiring the exact count keeps a previous field's list from passing:
        // field 0 gives 4 rows, so picking field 1 waits until the count drops to 2.
        waitUntil(() -> matches.getAdapter() != null && matches.getAdapter().getCount() == rows);
        return matches;
    }

    private static String header(ListView list, int row) {
        // getView with a null convertView builds a fresh row from the adapter, so the header can
        // be read without the ListView having laid out that row.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txt_mapfields_itemHeader)).getText().toString();
    }

    @Test
    public void aFieldListsItsMatchesUnderTheirDatesAndTheAdsFillTheSlider() throws Exception {
        ViewEventMapActivity activity = open("101");
        RecyclerView slider = activity.findViewById(R.id.rvAdSlider);
        // The slider becomes visible only after the ads have come back from the server.
        waitUntil(() -> slider.getVisibility() == View.VISIBLE);
        assertTrue(slider.getAdapter().getItemCount() >= 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnArGeoAd).getVisibility());

        ListView matches = field(activity, 0, 4);
        assertEquals("1 - North Fields", text(activity, R.id.txtFieldName));
        // Rows 0 and 2 start with today's and tomorrow's dates, so field 0's four rows span two
        // days.
        assertTrue(header(matches, 0).startsWith(day(0)));
        assertEquals("Falcons", ((ScheduleModel) matches.getAdapter().getItem(1)).getTeam1name());
        assertTrue(header(matches, 2).startsWith(day(1)));
        matches = field(activity, 1, 2);
        assertEquals("2 - North Fields", text(activity, R.id.txtFieldName));
        assertEquals("Lions", ((ScheduleModel) matches.getAdapter().getItem(1)).getTeam1name());
    }

    @Test
    public void aFieldWithoutMatchesSaysSo() throws Exception {
        ViewEventMapActivity activity = open("102");
        // A count of 0 holds as soon as the adapter is set with no rows.
        field(activity, 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoMatches).getVisibility());
    }
}
