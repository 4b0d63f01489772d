/*
 * Drives the account screens under Robolectric against the JSON that server.data() holds, checking
 * toasts, started activities and what ends up in MySharedPref and in the server's users. Each test
 * builds its activity, types into views by id and clicks. It then polls with waitUntil while
 * idle() or assertToast advance the main looper, because replies and toasts arrive later. signIn
 * fakes a finished login by giving the server user a token and storing the values the app stores,
 * so screens that need a session can be opened directly. crop answers the cropper launch that a
 * click queues, so it must come right after that click.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.tap;
import static com.lanlenor.pabs.EventScreenTest.waitForMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.model.EventDataModel.EventModel;
import com.lanlenor.pabs.utils.SessionManager;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.WelcomeActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;
import com.lanlenor.pabs.views.activity.authentification.SignUpActivity;
import com.lanlenor.pabs.views.activity.setting.DeleteActivity;
import com.lanlenor.pabs.views.activity.setting.FavouriteActivity;
import com.lanlenor.pabs.views.activity.setting.UpdateProfileActivity;
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Account jobs: log in, forgot password, sign up with a photo, edit profile, favourites, delete. */
public class AccountTest extends ServerTest {
    /**
     * The application context is shared with the app code, so MySharedPref reads here see what the
     * activities stored.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** An installed app is signed (LoginActivity reads its signatures); Robolectric's package has none. */
    @Before
    public void signTheApp() {
        // This is set before each test, ahead of any activity being built, so LoginActivity finds
        // one signature when it reads them.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature("0a0b")};
    }

    // ---- log in and forgot password ----

    @Test
    public void logInChecksTheFieldsThenTheServerStoresTheSessionAndRemembersTheUser() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the click must stop at the user-name check before any request is
        // made.
        login.findViewById(R.id.btnLoginSignIn).performClick();
        // assertToast advances the looper a fixed second, so these field checks must show their
        // toast without a server round trip.
        assertToast(R.string.please_enter_username);
        type(login, R.id.etLoginUserName, "samrivera");
        login.findViewById(R.id.btnLoginSignIn).performClick();
        assertToast(R.string.please_enter_password);
        // A wrong password does reach the server; its reply comes later, so waitForToast polls for
        // it.
        logIn(login, "samrivera", "wrong");
        waitForToast("Invalid user name or password");

        ((CheckBox) login.findViewById(R.id.checkBox_remember_me)).setChecked(true);
        // The stored address is lower case (see the profile test), so this mixed-case email only
        // logs in samrivera if the match ignores case.
        logIn(login, "Sam.Rivera@example.com", "goal2024");
        // Peek leaves the queued start in place for the get on the next line.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(EventMapSingleActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        JsonObject sam = user("samrivera");
        // The token is compared with whatever the server data holds for samrivera, so the test
        // does not depend on how tokens are made.
        assertEquals(sam.get("token").getAsString(), MySharedPref.getString(context, "token", ""));
        assertEquals("7", MySharedPref.getString(context, "user_id", ""));
        assertEquals(1, MySharedPref.getInt(context, "activity_type", 0));
        // login_response is stored as a list; its first entry carries the user's first name from
        // the server reply.
        assertEquals("Sam", SessionManager.getList(context, "login_response").get(0).getUser().getFname());

        // waitForMenu, from EventScreenTest, waits for the screen's menu so that tap can find the
        // signout entry.
        EventMapSingleActivity single = waitForMenu(Robolectric.buildActivity(EventMapSingleActivity.class).setup().get());
        tap(single, "signout");
        started(single, WelcomeActivity.class);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new login screen prefills both fields because remember me was checked before the
        // successful login.
        assertEquals("Sam.Rivera@example.com", text(again, R.id.etLoginUserName));
        assertEquals("goal2024", text(again, R.id.etLoginPassword));
        // signed out, a wrong password gets the server's answer alone: no screen opens, nothing is stored
        logIn(again, "Sam.Rivera@example.com", "wrong");
        waitForToast("Invalid user name or password");
        assertNull(shadowOf(again).peekNextStartedActivity());
        // An empty token shows that signing out cleared it and that the failed login stored
        // nothing.
        assertEquals("", MySharedPref.getString(context, "token", ""));
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersAnswer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case is {email typed, expected toast}. A null toast means the address fails the
        // app's own email check and never reaches the server.
        String[][] cases = {{"sam.rivera", null}, {"nobody@example.com", "No account uses nobody@example.com"},
                {"sam.rivera@example.com", "A link to reset your password was sent to sam.rivera@example.com"}};
        for (String[] c : cases) {
            // ripple opens a new forgot-password dialog on each pass, and getLatestAlertDialog
            // picks the newest one.
            login.findViewById(R.id.ripple).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((TextView) dialog.findViewById(R.id.edt_email)).setText(c[0]);
            dialog.findViewById(R.id.btnsend).performClick();
            if (c[1] == null) {
                assertToast(R.string.please_enter_valid_email);
                // An invalid address leaves the dialog open, so Cancel closes it and the isShowing
                // check holds for every case.
                dialog.findViewById(R.id.btnCancel).performClick();
            } else {
                waitForToast(c[1]);
            }
            assertFalse(dialog.isShowing());
        }
    }

    // ---- sign up ----

    @Test
    public void signUpWithACroppedPhotoStoresTheUserWhoThenLogsIn() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The click launches the cropper for a result; crop must follow straight away to answer
        // that launch.
        signUp.findViewById(R.id.imgCircleProfile).performClick();
        crop(signUp, "me.png");
        fillSignUp(signUp, "newplayer", "new.player@example.com", "kick99", "kick99", true);
        signUp.findViewById(R.id.btnSignUp).performClick();
        waitUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        waitForToast("Your account newplayer was created. Please sign in.");
        // The uploaded picture is saved under images/profiles with a temp_file_ prefix and a .png
        // ending, so the file reached the server under a generated name.
        assertTrue(user("newplayer").get("profile_pic").getAsString().matches("images/profiles/temp_file_.*\\.png"));

        Intent next = shadowOf(signUp).getNextStartedActivity();
        // The login screen is built from the intent SignUpActivity sent, as the app would open it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        logIn(login, "newplayer", "kick99");
        // The lambda re-reads both ids on each poll; they match once the new user's login has been
        // stored.
        waitUntil(() -> user("newplayer").get("user_id").getAsString().equals(MySharedPref.getString(context, "user_id", "")));
    }

    @Test
    public void signUpChecksItsFieldsInOrderAndTheServerRefusesATakenName() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Each row is {name, email, password, confirm, terms, expected toast}, and each fails one
        // rule. A 5-character name is too short, an underscore is refused, and 21 characters are
        // too long. A 4-character password is too short while 5 passes. When the passwords differ,
        // an unchecked terms box is reported before the mismatch.
        Object[][] cases = {
                {"", "a@example.com", "abcde", "abcde", true, R.string.please_enter_username},
                {"abc12", "", "", "", false, R.string.username_is_sort},
                {"abc_123", "", "", "", false, R.string.invalid_username},
                {"abcdefghij0123456789x", "", "", "", false, R.string.username_to_long},
                {"player1", "", "abcde", "abcde", true, R.string.please_enter_email},
                {"player1", "player1@", "abcde", "abcde", true, R.string.please_enter_valid_email},
                {"player1", "p@example.com", "abcd", "abcd", true, R.string.please_enter_password_length},
                {"player1", "p@example.com", "abcde", "", true, R.string.please_enter_confirm_password},
                {"player1", "p@example.com", "abcde", "abcdf", false, R.string.please_agree_terms_condition},
                {"player1", "p@example.com", "abcde", "abcdf", true, R.string.password_not_match},
        };
        for (Object[] c : cases) {
            fillSignUp(signUp, (String) c[0], (String) c[1], (String) c[2], (String) c[3], (Boolean) c[4]);
            signUp.findViewById(R.id.btnSignUp).performClick();
            assertToast((Integer) c[5]);
        }
        // SamRivera differs from samrivera only in case, and the reply names the lower-case form,
        // so the taken-name check ignores case.
        fillSignUp(signUp, "SamRivera", "other@example.com", "abcde", "abcde", true);
        signUp.findViewById(R.id.btnSignUp).performClick();
        waitForToast("The user name samrivera is already taken");
        // A refused sign-up queues no next screen.
        assertNull(shadowOf(signUp).peekNextStartedActivity());
    }

    // ---- edit profile ----

    @Test
    public void editProfileShowsTheStoredProfileAndStoresTheChanges() throws Exception {
        // A faked session lets the profile screen load samrivera's data at once.
        signIn("samrivera");
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        // Country, state and city each load after the one before, so waiting for Chicago in the
        // last spinner means the whole profile has arrived; idle() advances the looper on each
        // poll.
        waitUntil(() -> idle() && "Chicago".equals(selected(profile, R.id.spCity)));
        assertEquals("Sam", text(profile, R.id.etFirstName));
        assertEquals("sam.rivera@example.com", text(profile, R.id.txtUpdateEmail));
        assertEquals("United States", selected(profile, R.id.spCountry));
        assertEquals("Illinois", selected(profile, R.id.spState));

        type(profile, R.id.etFirstName, "Samuel");
        type(profile, R.id.etAddress, "5 Bay St");
        // etGender opens a popup menu. Its listener is fired directly with item 1, which saves
        // Female as the asserts below show.
        profile.findViewById(R.id.etGender).performClick();
        PopupMenu gender = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(gender).getOnMenuItemClickListener().onMenuItemClick(gender.getMenu().getItem(1));
        ((Spinner) profile.findViewById(R.id.spCountry)).setSelection(2);
        waitUntil(() -> idle() && ((Spinner) profile.findViewById(R.id.spState)).getCount() == 2);
        ((Spinner) profile.findViewById(R.id.spState)).setSelection(1);
        waitUntil(() -> idle() && ((Spinner) profile.findViewById(R.id.spCity)).getCount() == 2);
        ((Spinner) profile.findViewById(R.id.spCity)).setSelection(1);
        profile.findViewById(R.id.imgUpdateCircleProfile).performClick();
        crop(profile, "face.png");
        profile.findViewById(R.id.txtUpdateProfile).performClick();
        waitForToast(context.getString(R.string.update_profile_success));

        JsonObject sam = user("samrivera");
        // One joined assert shows every saved field. The regex drops the digits_digits.png tail of
        // the generated picture name, leaving its fixed prefix.
        assertEquals("Samuel|5 Bay St|Female|Canada|Ontario|Toronto|images/profiles/temp_file_",
                String.join("|", sam.get("fname").getAsString(), sam.get("address").getAsString(),
                        sam.get("gender").getAsString(), sam.get("usercountry").getAsString(),
                        sam.get("userstate").getAsString(), sam.get("usercity").getAsString(),
                        sam.get("profile_pic").getAsString().replaceAll("\\d+_\\d+\\.png$", "")));
        // A fresh screen that reads the profile back proves the change was stored, not only shown.
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        waitUntil(() -> idle() && "Samuel".equals(text(again, R.id.etFirstName)));
        assertEquals("Canada", selected(again, R.id.spCountry));
        assertEquals("Female", text(again, R.id.etGender));
    }

    // ---- favourites ----

    @Test
    public void favouritesListTheUsersStarredEventsUnderTheirDatesSearchRefreshAndOpen() throws Exception {
        // Stars are keyed by user id as an array of event ids; 7 is samrivera's id, as the login
        // test shows.
        server.data().getAsJsonObject("stars").add("7", JsonParser.parseString("['101', '103']"));
        signIn("samrivera");
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ListView list = favourites.findViewById(R.id.rv_favourite_events);
        waitUntil(() -> list.getAdapter() != null);
        // eventIds skips the date headings, so 103 before 101 is the event order; the four rows
        // are two events, each under its heading.
        assertEquals("[103, 101]", eventIds(list));
        assertEquals(4, list.getCount());

        String name = event("103").get("eventname").getAsString();
        // Searching for the event's name in lower case still keeps that event, so the filter
        // ignores case.
        type(favourites, R.id.etSearch, name.toLowerCase());
        assertEquals("[103]", eventIds(list));
        type(favourites, R.id.etSearch, "no such event");
        assertEquals(0, list.getCount());

        ((JsonArray) server.data().getAsJsonObject("stars").get("7")).add("102");
        // The star added just above changes only the server data; the list shows it only after the
        // refresh fired below.
        SwipeRefreshLayout swipe = favourites.findViewById(R.id.swifeRefresh_favourite_events);
        // SwipeRefreshLayout has no public getter for its listener, so the listener is read by
        // reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Six rows are three events with their headings, and the refresh spinner must have
        // stopped.
        waitUntil(() -> list.getCount() == 6 && !swipe.isRefreshing());

        list.performItemClick(null, 0, 0); // a date heading opens nothing
        assertNull(shadowOf(favourites).getNextStartedActivity());
        // Row 1 is the first event after its heading; its id must reach ViewEventMapActivity as
        // EVENT_ID.
        list.performItemClick(null, 1, 0);
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ViewEventMapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((EventModel) list.getItemAtPosition(1)).getEventid(),
                open.getStringExtra("EVENT_ID"));
    }

    // ---- delete account ----

    @Test
    public void deleteAccountAsksThenTheServerRemovesTheUserWhoCanNoLongerLogIn() throws Exception {
        signIn("samrivera");
        DeleteActivity delete = Robolectric.buildActivity(DeleteActivity.class).setup().get();
        delete.findViewById(R.id.btn_continue).performClick();
        // Answering No in the confirm dialog must leave the server user in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertNotNull(user("samrivera"));

        delete.findViewById(R.id.btn_continue).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.delete_account_message), text(dialog.findViewById(R.id.txtDialogMsg)));
        dialog.findViewById(R.id.yes).performClick();
        waitUntil(() -> shadowOf(delete).peekNextStartedActivity() != null);
        waitForToast("The account samrivera was deleted");
        assertNull(user("samrivera"));
        // The read uses a -1 default, so 0 means the app wrote 0 rather than only removing the
        // key.
        assertEquals(0, MySharedPref.getInt(context, "activity_type", -1));

        Intent next = shadowOf(delete).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The old password now fails because the user is gone from the server data.
        logIn(login, "samrivera", "goal2024");
        waitForToast("Invalid user name or password");
    }

    // ---- helpers ----

    /** What a login leaves: the server's token for the user, stored as the app stores it. */
    private void signIn(String name) {
        // The token is written both into the server's user record and into preferences, so the
        // app's requests match that user. A name missing from the data makes u null and throws
        // here.
        JsonObject u = user(name);
        u.addProperty("token", "token-" + name);
        MySharedPref.setString(context, "token", "token-" + name);
        MySharedPref.setString(context, "user_id", u.get("user_id").getAsString());
        MySharedPref.setInt(context, "activity_type", 1);
    }

    /**
     * This is a linear search by exact username. It returns the JSON element itself, so edits to
     * it change server.data(); it returns null when the user is absent, which the delete test
     * relies on.
     */
    private JsonObject user(String name) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * This finds the event by its eventid string in the same way, returning null when none
     * matches.
     */
    private JsonObject event(String id) {
        for (JsonElement e : server.data().getAsJsonArray("events")) {
            if (e.getAsJsonObject().get("eventid").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Collects the eventid of each EventModel row in list order, skipping other rows such as date
     * headings, and renders them as [103, 101].
     */
    private static String eventIds(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof EventModel) {
                ids.add(((EventModel) row).getEventid());
            }
        }
        return ids.toString();
    }

    private static void logIn(LoginActivity login, String name, String password) {
        type(login, R.id.etLoginUserName, name);
        type(login, R.id.etLoginPassword, password);
        login.findViewById(R.id.btnLoginSignIn).performClick();
    }

    private static void fillSignUp(SignUpActivity s, String name, String email, String pwd, String confirm, boolean terms) {
        type(s, R.id.etUserName, name);
        type(s, R.id.etEmail, email);
        type(s, R.id.etPassword, pwd);
        type(s, R.id.etConfirmPassword, confirm);
        ((CheckBox) s.findViewById(R.id.checkboxTermsCondition)).setChecked(terms);
    }

    /** The cropper (1:1) launched just now answers a cropped picture file, as CropImageActivity returns it. */
    private void crop(Activity activity, String name) throws Exception {
        // Takes the start-for-result the click queued; if the click started none, reading intent
        // throws here.
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageOptions options = launched.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                .getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        // Also checks that the screen asked for a fixed 1:1 crop.
        assertTrue(options.fixAspectRatio && options.aspectRatioX == 1 && options.aspectRatioY == 1);
        // A short file written to the cache directory provides the Uri returned as the crop
        // result.
        File picture = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // The file Uri is wrapped in an ActivityResult under CROP_IMAGE_EXTRA_RESULT and delivered
        // as RESULT_OK to the activity that launched the cropper.
        Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(
                Uri.fromFile(picture), Uri.fromFile(picture), null, new float[0], null, 0, null, 1));
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, data);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static String selected(Activity activity, int id) {
        Object item = ((Spinner) activity.findViewById(id)).getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** Runs the main looper half a second on (toasts come a second after their call). */
    private static boolean idle() {
        // It always returns true, so it can lead an && in waitUntil lambdas, moving the looper on
        // before each real check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    private void assertToast(int id) {
        // There is no polling here: only a toast posted within this second is seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(context.getString(id), ShadowToast.getTextOfLatestToast());
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Polls until the latest toast has exactly this text; an earlier, different toast does not
        // end the wait.
        waitUntil(() -> idle() && text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
