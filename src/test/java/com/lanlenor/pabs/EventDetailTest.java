/*
 * Checks the event detail page, the zoomed image screen and the two web view screens against the
 * test server. The detail and shared helpers are used across tests: detail opens an event and
 * waits for its name, and shared checks the share intent that was just started. The report test
 * first runs as a guest, then signs in, and it reads the repository's report LiveData by
 * reflection to see that a second report replaces the first. Data the server answers with is read
 * and seeded through server.data().
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.day;
import static com.lanlenor.pabs.EventScreenTest.open;
import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.tap;
import static com.lanlenor.pabs.EventScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.lanlenor.pabs.utils.Utils;
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel;
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview;
import com.lanlenor.pabs.views.activity.EventOwnUrlsActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.ZoomInActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** Jobs "event detail page", "zoom, save, share an image" and "web pages". */
public class EventDetailTest extends ServerTest {

    /**
     * Opens the event screen, taps the "eventdetails" entry and waits until the name view shows
     * the given name. That proves the detail answer has arrived, so callers can read every other
     * field at once.
     */
    private static ViewEventMapActivity detail(String eventId, String name) throws InterruptedException {
        ViewEventMapActivity activity = open(eventId);
        tap(activity, "eventdetails");
        waitUntil(() -> name.equals(text(activity, R.id.txtEventdetailName)));
        return activity;
    }

    /** Whether an ACTION_SEND chooser started by this activity shares a non-empty file through a content Uri. */
    static boolean shared(Activity activity) {
        // Takes the next started intent, so call this right after the share click, before anything
        // else reads the started activity queue.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The ACTION_SEND intent sits inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme()); // a file Uri leaving the app throws from Android 7 on
        // Asks the content resolver for the size of the shared Uri. The result is false when the
        // cursor has no row or the size is 0, and try-with-resources closes the cursor.
        try (Cursor file = activity.getContentResolver().query(uri, new String[] {OpenableColumns.SIZE}, null, null, null)) {
            return file.moveToFirst() && file.getLong(0) > 0;
        }
    }

    @Test
    public void theDetailPageShowsTheEventAndOpensItsLinksLogoAndAds() throws Exception {
        // Event 101 is the one with every contact field filled.
        ViewEventMapActivity activity = detail("101", "Lakeside Soccer League");
        assertEquals("Lakeside Park", text(activity, R.id.txtEventdetailLocation));
        assertEquals("1200 Lake Shore Dr", text(activity, R.id.txtEventdetailAddress));
        assertEquals("Chicago, IL USA", text(activity, R.id.txt_Eventdetail_city));
        // The range is built from day offsets -3 and 4, so the expected text matches on any run
        // date.
        assertEquals(day(-3) + " to " + day(4), text(activity, R.id.txt_Eventdetail_date));
        assertEquals("Weekly league games for all ages.", text(activity, R.id.txt_Eventdetail_description));
        // Only the notes are trimmed, since their view's text may carry surrounding whitespace.
        assertEquals("Bring water and shin guards.", text(activity, R.id.txt_Eventdetail_notes).trim());
        assertEquals("Phone: 3125550101", text(activity, R.id.txt_Eventdetail_phone));

        activity.findViewById(R.id.btn_Eventdetail_email).performClick();
        // The e-mail button starts an intent whose data is the address as a mailto URI.
        assertEquals("mailto:league@example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btn_Eventdetail_website).performClick();
        // The website link is passed on as stored, without a scheme, while the register link keeps
        // its https scheme.
        assertEquals("www.example.com/lakeside", started(activity, EventDetailViewEventWebview.class).getStringExtra("WEBSITEURL"));
        activity.findViewById(R.id.btn_Eventdetail_register).performClick();
        assertEquals("https://example.com/lakeside/register", started(activity, EventDetailViewEventWebview.class).getStringExtra("WEBSITEURL"));
        activity.findViewById(R.id.relativeImgZoomIn).performClick();
        // The zoom URL is the test server's base URL plus the event's image path.
        assertEquals(server.url() + "images/events/101.png", started(activity, ZoomInActivity.class).getStringExtra("ZOOMURL"));

        View banner = activity.findViewById(R.id.imgBannerAd);
        // The banner gets its click listener only after the ads have loaded, so the test waits for
        // that before clicking.
        waitUntil(banner::hasOnClickListeners);
        banner.performClick();
        // the banners (adtype 1) of this event take turns
        String link = started(activity, EventDetailViewEventWebview.class).getStringExtra("WEBSITEURL");
        // Either sponsor link is accepted. The link is passed as the assertion message so a
        // failure shows which URL was started.
        assertTrue(link, link.equals("www.example.com/sponsor1") || link.equals("www.example.com/sponsor2"));
    }

    @Test
    public void anEventWithoutContactsShowsNoneOfTheirRows() throws Exception {
        ViewEventMapActivity activity = detail("102", "Summer Volleyball Open");
        // Event 102 has no phone, e-mail, website or register link, and each of these views must
        // be GONE rather than shown empty.
        for (int id : new int[] {R.id.txt_Eventdetail_phone, R.id.btn_Eventdetail_email, R.id.btn_Eventdetail_website, R.id.btn_Eventdetail_register}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aReportIsStoredWithTheServersMessageAndAGuestGoesToLogin() throws Exception {
        ViewEventMapActivity guest = detail("101", "Lakeside Soccer League");
        // While no user is signed in, the report tap starts LoginActivity instead of sending
        // anything.
        guest.findViewById(R.id.txt_Eventdetail_report).performClick();
        started(guest, LoginActivity.class);

        EventScreenTest.signIn();
        ViewEventMapActivity user = detail("101", "Lakeside Soccer League");
        user.findViewById(R.id.txt_Eventdetail_report).performClick();
        // The report asks for confirmation in a dialog, and its tvYes view confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        waitUntil(() -> server.data().getAsJsonArray("reports").size() == 1);
        JsonObject report = server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("101", report.get("eventid").getAsString());
        // The report carries the signed-in user's id, 7, as stored by the server.
        assertEquals("7", report.get("userid").getAsString());
        waitUntil(() -> {
            // Each check moves the main looper's clock on by one second, so work posted with a
            // delay, such as the thank-you toast, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "Thank you, the event has been reported.".equals(ShadowToast.getTextOfLatestToast());
        });
        // a report of another event replaces the first in what the detail page reads (the e-mail text)
        ViewEventMapViewModel model = ReflectionHelpers.getField(user, "viewModel");
        // The repository's report LiveData is read by reflection, and first keeps the identity of
        // its first item.
        MutableLiveData<List<?>> reports = ReflectionHelpers.getField(model.getRepository(), "eventReportList");
        Object first = reports.getValue().get(0);
        ViewEventMapActivity other = detail("103", "Beach Soccer Classic");
        other.findViewById(R.id.txt_Eventdetail_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // The identity check (!=) notices a replacement even when the new item looks equal; the
        // size of 1 that follows shows it replaced the first rather than being appended.
        waitUntil(() -> reports.getValue().get(0) != first);
        assertEquals(1, reports.getValue().size());
    }

    @Test
    public void shareSendsAScreenshotOfTheEvent() throws Exception {
        // The image permission is granted on the application before the activity is built.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ViewEventMapActivity activity = detail("101", "Lakeside Soccer League");
        activity.findViewById(R.id.eventdetail_share).performClick();
        assertTrue(shared(activity));
    }

    @Test
    public void theZoomedImageIsSavedSharedAndClosed() throws Exception {
        // ZoomInActivity is started directly with only the ZOOMURL extra that the detail page
        // would send.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ZoomInActivity.class);
        intent.putExtra("ZOOMURL", server.url() + "images/events/101.png");
        ZoomInActivity zoom = Robolectric.buildActivity(ZoomInActivity.class, intent).setup().get();
        // The test waits until the image view has a width, that is until it is laid out, before
        // saving.
        waitUntil(() -> zoom.findViewById(R.id.zoominImg).getWidth() > 0);
        zoom.findViewById(R.id.save).performClick();
        assertEquals("File Save Successfully",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_one)).getText().toString());
        // Exactly one file must sit in the directory that createDirIfNotExists returns, so the
        // save wrote a single image there.
        assertEquals(1, new File(Utils.Companion.createDirIfNotExists(zoom)).list().length);
        zoom.findViewById(R.id.share).performClick();
        assertTrue(shared(zoom));
        zoom.findViewById(R.id.zoominClose).performClick();
        assertTrue(zoom.isFinishing());

        // A second instance is built for the swipe, because the first is already finishing.
        ZoomInActivity swiped = Robolectric.buildActivity(ZoomInActivity.class, intent).setup().get();
        View base = swiped.findViewById(R.id.baseLayout);
        waitUntil(() -> base.getHeight() > 0);
        // a drag down the image, below the buttons, by more than half the screen
        for (float y : new float[] {100, 100 + base.getHeight(), 101 + base.getHeight()}) {
            base.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // The main looper's clock is moved on by one second so delayed work started by the swipe
        // runs before the finish check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(swiped.isFinishing());
    }

    @Test
    public void theWebPagesLoadTheirLinks() {
        Intent own = new Intent(ApplicationProvider.getApplicationContext(), EventOwnUrlsActivity.class).putExtra("URL", "www.example.com/lakeside/tickets");
        WebView page = Robolectric.buildActivity(EventOwnUrlsActivity.class, own).setup().get().findViewById(R.id.event_webview);
        assertEquals("http://www.example.com/lakeside/tickets", shadowOf(page).getLastLoadedUrl());
        Intent site = new Intent(ApplicationProvider.getApplicationContext(), EventDetailViewEventWebview.class).putExtra("WEBSITEURL", "https://example.com/lakeside");
        page = Robolectric.buildActivity(EventDetailViewEventWebview.class, site).setup().get().findViewById(R.id.webview_evendetail_viewevent);
        assertEquals("https://example.com/lakeside", shadowOf(page).getLastLoadedUrl());
    }
}
