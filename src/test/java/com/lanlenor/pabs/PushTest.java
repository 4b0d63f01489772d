/*
 * Calls FirebaseMessageService's callbacks directly on a service built by Robolectric, with no
 * messaging backend involved. The first test sends a data-only message and then the same bundle
 * with notification keys, checking that only the second posts a notification. The second test
 * hands the service a new token and starts HomeActivity. It then checks that the device entry the
 * server stores carries that token.
 */
package com.lanlenor.pabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.fcm.FirebaseMessageService;
import com.lanlenor.pabs.views.activity.HomeActivity;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job "push messages": FirebaseMessageService posts a message's notification and keeps the device token. */
public class PushTest extends ServerTest {
    /**
     * The application context is shared by the service, the notification manager and the
     * preferences checked below.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    @Test
    public void aMessageWithANotificationPostsOneThatOpensLoginADataOnlyMessageNone() {
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle data = new Bundle();
        data.putString("score", "2-1");
        // A bundle with only a data key is a data-only message, so no notification may be posted.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        // Adding the gcm.n keys to the same bundle gives the RemoteMessage a notification part
        // with this title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Final");
        data.putString("gcm.n.body", "Hawks 2 - 1 Comets");
        service.onMessageReceived(new RemoteMessage(data));
        // The service posts its notification under id 0, which is where this lookup finds it.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Final", shadowOf(posted).getContentTitle().toString());
        assertEquals("Hawks 2 - 1 Comets", shadowOf(posted).getContentText().toString());
        // Tapping the notification opens LoginActivity, read from the PendingIntent's saved
        // Intent.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsSentWithTheNextRequest() throws Exception {
        // onNewToken runs before HomeActivity exists, so the token has to be kept until a later
        // request sends it.
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("fcm-token-2");
        // HomeActivity is given the fine-location permission and a last-known GPS fix before it
        // starts.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(context.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Robolectric.buildActivity(HomeActivity.class).setup();
        // is_added_device turns true once the device has been added on the server, so the device
        // list can then be read.
        waitUntil(() -> MySharedPref.getBoolean(context, "is_added_device", false));
        assertEquals("fcm-token-2", server.data().getAsJsonArray("devices").get(0).getAsJsonObject().get("device_token").getAsString());
    }
}
