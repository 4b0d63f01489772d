/*
 * Checks Utils.MySharedPref against the preference file it writes. The file name must equal the
 * app_name string. Values set through the helper must read back both straight from
 * SharedPreferences and through the helper's getters, a missing key gives the caller's default,
 * and sharedPrefClear empties the file.
 */
package com.lanlenor.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.lanlenor.pabs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySharedPrefTest {

    @Test
    public void keepsValuesInTheFileTheApplicationNamesUntilCleared() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getString(R.string.app_name), Utils.Constant.MY_PREF_NAME);

        Utils.MySharedPref.setString(context, "token", "abc");
        Utils.MySharedPref.setInt(context, "activity_type", 1);
        Utils.MySharedPref.setBoolean(context, "remember", true);

        // The file is opened directly rather than through the helper, so the asserts below prove
        // the helper writes to this named private file.
        SharedPreferences file = context.getSharedPreferences(Utils.Constant.MY_PREF_NAME, Context.MODE_PRIVATE);
        assertEquals("abc", file.getString("token", null));
        assertEquals(1, file.getInt("activity_type", 0));
        assertEquals("abc", Utils.MySharedPref.getString(context, "token", ""));
        assertEquals(1, Utils.MySharedPref.getInt(context, "activity_type", 0));
        assertEquals(true, Utils.MySharedPref.getBoolean(context, "remember", false));
        assertEquals("none", Utils.MySharedPref.getString(context, "missing", "none"));

        // After the clear, the int read returns 0 only because activity_type is gone and the
        // default applies.
        Utils.MySharedPref.sharedPrefClear(context);
        assertFalse(file.contains("token"));
        assertEquals(0, Utils.MySharedPref.getInt(context, "activity_type", 0));
    }
}
