/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * LoginActivity when tapped, and keeps refreshed registration tokens in shared preferences.
 * onMessageReceived passes the message's notification payload to createNotification. That method
 * builds the notification, makes sure its channel exists on Android 8.0 and later, and posts it.
 * onNewToken saves each new token under the key device_token.
 */
package com.lanlenor.pabs.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.R;
import com.lanlenor.pabs.views.activity.authentification.LoginActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageService extends FirebaseMessagingService {

    private static final String TAG = "AndroidFCMService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification payload, so getNotification returns null and
        // reading its title throws NullPointerException; the catch prints it and no notification
        // is posted.
        try {
            createNotification(remoteMessage.getNotification());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void createNotification(RemoteMessage.Notification notification) {

        String channelId="1";
        Intent intent = new Intent(this, LoginActivity.class);
        // If LoginActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later require every PendingIntent to declare its mutability, so the flag
        // cannot be dropped.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.app_logo_bw)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = getApplicationContext().getResources().getString(R.string.app_name);

        // Channels exist only from Android 8.0; creating a channel id that already exists does not
        // fail, so this runs safely on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(channelId);
        }

        // The fixed id 0 makes each new message replace the notification already shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // The token is only stored locally here; this method makes no network call.
        MySharedPref.setString(FirebaseMessageService.this, "device_token", token);
    }
}
