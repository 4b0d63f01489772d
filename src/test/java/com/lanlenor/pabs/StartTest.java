/*
 * Runs SplashActivity's version check against the server's apps[0].versions.android entry. With
 * the data as served, Splash starts Welcome and finishes. With that version changed to 1.1, it
 * shows an update dialog holding the server's title and message, and starts nothing until Not now
 * is tapped. print writes the opened screen's view tree to standard output, one line per view with
 * its id and text.
 */
package com.lanlenor.pabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlenor.pabs.views.activity.SplashActivity;
import com.lanlenor.pabs.views.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job "start": MyApplication, SplashActivity's version check, then Welcome or the update dialog. */
public class StartTest extends ServerTest {

    @Test
    public void withNoUpdateTheLauncherOpensWelcome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // peekNextStartedActivity leaves the Intent queued, so the next line can still take it.
        waitUntil(() -> shadow.peekNextStartedActivity() != null);

        Intent next = shadow.getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The Intent that Splash sent is reused to build Welcome, so Welcome gets the same extras.
        print(Robolectric.buildActivity(WelcomeActivity.class, next).setup().get());
    }

    @Test
    public void anUpdateShowsTheServersDialogWhoseNotNowGoesOnToWelcome() throws Exception {
        // The server's data is changed before SplashActivity starts, so its version check reads
        // the new version.
        JsonObject android = server.data().getAsJsonArray("apps").get(0).getAsJsonObject()
                .getAsJsonObject("versions").getAsJsonObject("android");
        android.addProperty("version", "1.1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(android.get("title").getAsString(), text(dialog.findViewById(R.id.tvVersionUpdateTitle)));
        assertEquals(android.get("message").getAsString(), text(dialog.findViewById(R.id.tvVersionDescription)));
        // Nothing has started while the dialog is showing; Splash waits for the user's choice.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        dialog.findViewById(R.id.tvNotNow).performClick();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Prints the screen that opened: each view with its id and text. */
    static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        // Starting at android.R.id.content prints only the activity's own layout, not the window
        // decor around it.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views without an id have getId of -1, so they print no #name; others print their
        // resource entry name, such as #tvNotNow.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of the tree indents two more spaces than its parent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
