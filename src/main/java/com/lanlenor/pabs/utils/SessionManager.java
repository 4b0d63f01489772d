package com.lanlenor.pabs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlenor.libs.Utils.Constant;
import com.lanlenor.pabs.model.profile.LoginUserModel;

import java.util.ArrayList;

/**
 * Keeps the login response list as JSON in the app's preference file (the one MySharedPref uses,
 * so clearing that file on sign-out clears the session too).
 */
public class SessionManager {

    /**
     * Shared by every caller. It is opened on first use if the Application has not opened it yet.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Opens the preference file; called once from the Application after Constant.MY_PREF_NAME is
     * set.
     */
    public static void SessionManager(Context context) {
        sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences preferences(Context context) {
        if (sharedPreferences == null) {
            SessionManager(context);
        }
        return sharedPreferences;
    }

    public static void setList(Context context, String key, ArrayList<LoginUserModel> list) {
        // apply writes to disk in the background, but a getList right after already sees the new
        // value in memory.
        preferences(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static ArrayList<LoginUserModel> getList(Context context, String key) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // Stored JSON that is not a list of LoginUserModel makes Gson throw here.
        return new Gson().fromJson(json, new TypeToken<ArrayList<LoginUserModel>>() {
        }.getType());
    }
}
