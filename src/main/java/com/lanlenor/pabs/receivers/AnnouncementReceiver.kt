/*
 * Fetches announcements for the stored event when a broadcast arrives, saves each one in the local
 * database and shows a notification and a toast for the first entry. onReceive creates the
 * database helper and API client, reads the last announcement id from shared preferences and
 * enqueues the request. On a successful reply the callback saves every row, then updates the
 * stored id, size and label counters before calling sendNotification. The first list entry is
 * treated as the newest. Failures are only printed.
 */
package com.lanlenor.pabs.receivers

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.database.DatabaseHelper
import com.lanlenor.pabs.model.AnnouncementModel
import com.lanlenor.pabs.network.MyApi
import com.lanlenor.pabs.network.NetworkConnectionInterceptor
import com.lanlenor.pabs.network.response.AnnouncementResponse
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.views.activity.ViewEventMapActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnouncementReceiver : BroadcastReceiver() {
    var context: Context? = null
    /**
     * Created again on each onReceive call; saveAnnouncement asserts it is non-null, so it must
     * not run before onReceive.
     */
    var dbHelper: DatabaseHelper? = null
    /**
     * Read from shared preferences under "announcement_id", 0 when nothing is saved yet, and sent
     * as the first argument of the request.
     */
    var lastId = 0
    lateinit var  api: MyApi

    private fun saveAnnouncement(announcement_id: String?, event_id: String?,announcement: String?,date_time: String?) {
        dbHelper!!.insertAnnouncementData(announcement_id,event_id,announcement,date_time)
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent?) {
        this.context = context
        dbHelper = DatabaseHelper(context)
        lastId = MySharedPref.getInt(context, "announcement_id", 0)
        api = MyApi(NetworkConnectionInterceptor(context))
        // enqueue runs the call asynchronously, so onReceive returns before the reply is handled;
        // the last argument is the map from MyConstants.hashMapApi tagged with this receiver's
        // name.
        api.getAnnouncement(
            lastId,
            MySharedPref.getString(context, MyConstants.EVENT_ID, ""),
            MyConstants.hashMapApi(context,"AnnouncementReceiver")
        )
            .enqueue(object : Callback<AnnouncementResponse> {
                // Only logged: the stored id and counters stay as they were, so the next broadcast
                // sends the same lastId again.
                override fun onFailure(call: Call<AnnouncementResponse?>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<AnnouncementResponse?>, response: Response<AnnouncementResponse?>) {
                    // A non-2xx reply or success=false leaves all preferences untouched; body()
                    // and announcementData are non-null-asserted, so a missing body or data field
                    // throws here.
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            // List size saved by the previous successful fetch, compared below
                            // with the new size.
                            val pre = MySharedPref.getInt(context, "announcement_size", 0)
                            val data: MutableList<AnnouncementModel>? = response.body()!!.announcementData!!.announcementList
                            if (data!!.isNotEmpty()) {
                                // Every entry is inserted with its id converted to a string;
                                // whether a repeated id adds a second row depends on
                                // insertAnnouncementData.
                                for (i in data.indices) {
                                    saveAnnouncement(data[i].id.toString(),data[i].eventid,data[i].announcement,data[i].date_time)
                                }
                                // Element 0 is taken as the newest, so list ids [12, 11, 10] store
                                // 12 as the next request's lastId.
                                MySharedPref.setInt(context, "announcement_id", data[0].id)
                                MySharedPref.setInt(context, "announcement_size", data.size)
                                // Example: pre=3, size=5 gives a label and notification count of
                                // 5; pre=5, size=2 gives a label of 2 and a count of 2.
                                if (pre < data.size) {
                                    val totalSize = data.size
                                    sendNotification(context,totalSize,data[0].eventid, data[0].announcement)
                                    MySharedPref.setInt(context, "announcement_label", totalSize)
                                } else {
                                    MySharedPref.setInt(
                                        context,
                                        "announcement_label",
                                        data.size
                                    )
                                    sendNotification(context,data.size,data[0].eventid, data[0].announcement)
                                }
                                // Long toast of the localized announcement title with the first
                                // announcement's text on the next line.
                                Toast.makeText(context,"${context.resources.getString(R.string.announcement)}\n${data[0].announcement}",Toast.LENGTH_LONG).show()
                            } else {
                                // An empty list resets the label count to 0 but keeps the stored
                                // id and size.
                                MySharedPref.setInt(context, "announcement_label", 0)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds the text from the count, e.g. message=5 gives "5 " plus the announcement_for_you
     * string and the announcement on a new line; tapping opens ViewEventMapActivity with the event
     * id and that text as extras.
     */
    fun sendNotification(context: Context,message: Int,eventid: String?,announcement: String?) {
        val text = "$message ${context.resources.getString(R.string.announcement_for_you)}\n${announcement}"
        val intent = Intent(context, ViewEventMapActivity::class.java)
        intent.putExtra("EVENT_ID",eventid)
        // If ViewEventMapActivity is already in the task, activities above it are closed and it
        // receives the new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("msg",text)
        // Request code 0 with the update flag means each call reuses the same PendingIntent with
        // its extras replaced by those of this notification.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // this code use for notification
        val mNotificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, "notify_001")
        builder.setContentTitle(context.resources.getString(R.string.announcement))
        builder.setContentText(text)
        builder.setSmallIcon(R.mipmap.app_logo_bw)
        builder.setAutoCancel(false)
        // Ongoing with auto-cancel off keeps the notification after a tap and stops it being
        // swiped away; alert-once means reposting under the same id does not sound again.
        builder.setOngoing(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(pendingIntent)
        builder.build().flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_SHOW_LIGHTS
        // Android 8.0 and later need a channel; creating an existing channel id again changes no
        // importance or vibration settings, and the builder is switched to that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel("channel_id", "channel name", importance)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            mNotificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId("channel_id")
        }
        val notification = builder.build()
        // The fixed id 108 makes each call replace the earlier announcement notification instead
        // of adding another.
        mNotificationManager.notify(108, notification)
    }
}
