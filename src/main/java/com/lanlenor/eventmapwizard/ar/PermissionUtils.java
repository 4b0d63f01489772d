package com.lanlenor.eventmapwizard.ar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.lanlenor.pabs.utils.BMACPermissions;

/**
 * The camera and location permissions that the AR geo ads need together.
 */
public final class PermissionUtils {

    /**
     * These permissions are requested and checked as one set. Results arrive in this order in the
     * grantResults array.
     */
    private static final String[] CAMERA_AND_LOCATION = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * onRequestPermissionsResult tells this request apart by code 0.
     */
    private static final int CAMERA_AND_LOCATION_PERMISSION_REQUEST_CODE = 0;

    private PermissionUtils() {
    }

    public static boolean hasLocationAndCameraPermissions(Activity activity) {
        return BMACPermissions.hasPermissions(activity, CAMERA_AND_LOCATION);
    }

    /** The answer arrives in the activity's onRequestPermissionsResult. */
    public static void requestCameraAndLocationPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, CAMERA_AND_LOCATION,
                CAMERA_AND_LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * True when the system would explain either permission before asking; false after "Do not ask
     * again" (and before the first request).
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity) {
        // This stops at the first permission that wants a rationale. It returns false only when
        // neither does.
        for (String permission : CAMERA_AND_LOCATION) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's settings page, where the permissions can be granted. */
    public static void launchPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI with this app's package name opens this app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
