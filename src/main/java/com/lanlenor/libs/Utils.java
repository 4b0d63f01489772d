package com.lanlenor.libs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The maker's helper library: the preference-file name, a static wrapper over that one
 * SharedPreferences file, and a reflective JSON-to-object filler.
 */
public class Utils {

    /**
     * MY_PREF_NAME is not final: the application sets it to its app name before calling
     * MySharedPref.MySharedPref(Context).
     */
    public static class Constant {
        /**
         * This must be set before any preference call, because the name is read only when the file
         * is opened.
         */
        public static String MY_PREF_NAME;
    }

    /**
     * Static access to the SharedPreferences file named by Constant.MY_PREF_NAME. The file is
     * opened once by MySharedPref(Context), or on first use through whichever context a call
     * passes; after that every call uses the same instance, whatever context it passes.
     */
    public static class MySharedPref {

        /**
         * There is one instance for the whole process. Setting MY_PREF_NAME later changes nothing
         * until MySharedPref(Context) runs again.
         */
        private static SharedPreferences sharedPreferences;

        /**
         * Opens the preference file; called once from the Application with the name already set.
         */
        public static void MySharedPref(Context context) {
            // Calling this again replaces the instance and reads MY_PREF_NAME afresh.
            sharedPreferences = context.getSharedPreferences(Constant.MY_PREF_NAME, Context.MODE_PRIVATE);
        }

        /**
         * The file is opened lazily through the first context passed. Later calls ignore their
         * context.
         */
        private static SharedPreferences preferences(Context context) {
            if (sharedPreferences == null) {
                MySharedPref(context);
            }
            return sharedPreferences;
        }

        public static String getString(Context context, String key, String defaultValue) {
            return preferences(context).getString(key, defaultValue);
        }

        public static void setString(Context context, String key, String value) {
            // apply updates memory at once and writes to disk in the background. It reports no
            // result.
            preferences(context).edit().putString(key, value).apply();
        }

        public static int getInt(Context context, String key, int defaultValue) {
            return preferences(context).getInt(key, defaultValue);
        }

        public static void setInt(Context context, String key, int value) {
            preferences(context).edit().putInt(key, value).apply();
        }

        public static boolean getBoolean(Context context, String key, boolean defaultValue) {
            return preferences(context).getBoolean(key, defaultValue);
        }

        public static void setBoolean(Context context, String key, boolean value) {
            preferences(context).edit().putBoolean(key, value).apply();
        }

        /**
         * Takes no context, so it only writes once the file has been opened; before that it does
         * nothing.
         */
        public static void setIsLogin(boolean isLogin) {
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("is_login", isLogin).apply();
            }
        }

        /**
         * Removes every key of the file. The in-memory copy is cleared at once, so values set
         * right after this call are kept.
         */
        public static void sharedPrefClear(Context context) {
            preferences(context).edit().clear().apply();
        }
    }

    /**
     * Fills an object's own declared fields from the JSON keys of the same name.
     */
    public static class JsonParserUniversal {

        /**
         * Sets each non-static String, int, long, double or boolean field (primitive or boxed)
         * whose name is a key of jsonObject with a non-null value; other fields and keys are left
         * alone, and a value that cannot be converted leaves its field unchanged. Returns the same
         * object, for the caller to cast.
         */
        public Object parseJson(JSONObject jsonObject, Object object) {
            // getDeclaredFields gives this class's own fields only, so inherited fields are never
            // filled.
            for (Field field : object.getClass().getDeclaredFields()) {
                // Static and synthetic fields, such as an inner class's outer reference, are
                // skipped.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                String key = field.getName();
                // An absent key and a JSON null are treated the same way, so the field keeps its
                // current value.
                if (!jsonObject.has(key) || jsonObject.isNull(key)) {
                    continue;
                }
                // This lets private fields be set.
                field.setAccessible(true);
                Class<?> type = field.getType();
                try {
                    // getString turns any value into text, so {"id":5} gives "5".
                    if (type == String.class) {
                        field.set(object, jsonObject.getString(key));
                    } else if (type == int.class || type == Integer.class) {
                        // getInt also takes numeric strings and truncates: "12.7" gives 12.
                        field.set(object, jsonObject.getInt(key));
                    } else if (type == long.class || type == Long.class) {
                        field.set(object, jsonObject.getLong(key));
                    } else if (type == double.class || type == Double.class) {
                        field.set(object, jsonObject.getDouble(key));
                    } else if (type == boolean.class || type == Boolean.class) {
                        // getBoolean accepts true or the strings "true" and "false" in any case.
                        field.set(object, jsonObject.getBoolean(key));
                    }
                } catch (JSONException | IllegalAccessException e) {
                    // A failed field is reported and the loop goes on with the next field.
                    e.printStackTrace();
                }
            }
            return object;
        }
    }
}
