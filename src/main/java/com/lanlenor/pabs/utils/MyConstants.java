package com.lanlenor.pabs.utils;

import android.content.Context;

import com.lanlenor.libs.Utils.MySharedPref;
import com.lanlenor.pabs.R;

import java.util.HashMap;

/**
 * Process-wide values: the signed-in user as the screens last read it from preferences, menu and
 * schedule flags, preference keys, and the fields that every API request carries.
 */
public class MyConstants {

    /**
     * Preference keys under which the event id and the user id are stored.
     */
    public static final String EVENT_ID = "event_id";
    public static final String USER_ID = "user_id";

    /**
     * The permission result callback must compare against this same request code.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Starts empty, unlike userId and username, which stay null until set.
     */
    public static String token = "";
    public static String userId;
    public static String username;
    public static boolean isDrawerOpen;
    public static boolean isScheduleAvailable;
    private static boolean history;

    public static void setToken(String token) {
        MyConstants.token = token;
    }

    public static void setUserId(String userId) {
        MyConstants.userId = userId;
    }

    public static void setUsername(String username) {
        MyConstants.username = username;
    }

    public static boolean isScheduleAvailable() {
        return isScheduleAvailable;
    }

    public static void setScheduleAvailable(boolean scheduleAvailable) {
        isScheduleAvailable = scheduleAvailable;
    }

    public static void setHistory(boolean history) {
        MyConstants.history = history;
    }

    /**
     * The common request fields, read fresh on each call: app id, stored user id, token and device
     * token, the current location ("0.0" each when it is unknown), the device type, the calling
     * screen and the stored event id. Missing preferences are sent as empty strings.
     */
    public static HashMap<String, String> hashMapApi(Context context, String screenName) {
        // Read first. Index 0 is latitude and index 1 is longitude.
        double[] location = Utils.Companion.getCurrentLocation(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", context.getResources().getString(R.string.app_id));
        // "token" and "device_token" are literal keys, not constants like USER_ID and EVENT_ID, so
        // writers must use the same spelling.
        map.put("userid", MySharedPref.getString(context, USER_ID, ""));
        map.put("token", MySharedPref.getString(context, "token", ""));
        map.put("latitude", String.valueOf(location[0]));
        map.put("longitude", String.valueOf(location[1]));
        map.put("device_token", MySharedPref.getString(context, "device_token", ""));
        map.put("device_type", "android");
        // Put as given. A null screenName stores a null value, which HashMap allows.
        map.put("screenname", screenName);
        map.put("eventid", MySharedPref.getString(context, EVENT_ID, ""));
        return map;
    }
}
