/*
 * Checks and requests Android runtime permissions for camera, location and storage for one
 * Activity. The checkPermission methods only read the current grant state. The request methods
 * either open the system permission dialog or, when Android says a rationale should be shown, show
 * a toast instead. The outcome of a request reaches the Activity's onRequestPermissionsResult with
 * one of the request codes declared here. From Android 13, the write-storage check and request use
 * READ_MEDIA_IMAGES instead of WRITE_EXTERNAL_STORAGE.
 */
package com.lanlenor.pabs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanlenor.pabs.R;

public class BMACPermissions {

    /**
     * Used by the instance check and request methods; hasPermissions and checkCameraAllPermissions
     * use the Context passed in instead.
     */
    public Activity activity;
    /**
     * These codes go to requestPermissions and come back in onRequestPermissionsResult, so the
     * Activity can tell which request finished.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int GPS_PERMISSION_REQUEST_CODE = 4;
    public static final int COARSE_LOCATION_PERMISSION_REQUEST_CODE = 5;
    /**
     * Code used for the combined camera and storage request in checkCameraAllPermissions.
     */
    public static final int PERMISSION_ALL = 100;

    public BMACPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false at the first permission that is not granted. Below Android 6.0, or when
     * context or permissions is null, the loop is skipped and the result is true, because those
     * platforms grant permissions at install time. An empty array also gives true. Example: with
     * CAMERA granted and READ_MEDIA_IMAGES denied, the second entry returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean checkCameraAllPermissions(Context context) {
        // The second entry depends on the platform: READ_MEDIA_IMAGES from Android 13,
        // WRITE_EXTERNAL_STORAGE before that.
        String[] permissions = new String[]{

                android.Manifest.permission.CAMERA,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES
                        : android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        // Requests both permissions together under PERMISSION_ALL and returns false at once, so
        // callers must wait for the result callback. The cast requires context to be an Activity,
        // or it throws ClassCastException.
        if (!hasPermissions(context, permissions)) {
            ActivityCompat.requestPermissions((Activity) context, permissions, PERMISSION_ALL);
            return false;
        }

        return true;
    }

    public boolean checkPermissionForCoarseLocation() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public boolean checkPermissionReadExternalStorage() {
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    public boolean checkPermissionForLocation() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public boolean checkPermissionForCamera() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public boolean checkPermissionForWriteExternalStorage() {

        int result;
        // From Android 13 a true result means READ_MEDIA_IMAGES is granted, which is image read
        // access, not write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            result = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void requestPermissionForCamera() {
        // When Android reports that a rationale should be shown, usually after an earlier denial,
        // only a toast appears and no permission dialog is requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CAMERA)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.camera_permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForLocation() {
        // Same rationale-or-request pattern as the camera request, for fine location under
        // GPS_PERMISSION_REQUEST_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.location_permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    GPS_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForCoarseLocation() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.location_permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    COARSE_LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForReadExternalStorage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.read_storage_permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForWriteExternalStorage(Context context) {

        // The grant is checked against context but requested through the activity field, so both
        // must be set; if the permission is already granted, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            }
        }
    }

}
