/*
 * Stand-in for the device location source of ARCore-Location (uk.co.appoly.arcorelocation), which
 * no registry serves here. Written from the app's calls (ARGeoAdActivity reads
 * LocationScene.deviceLocation.currentBestLocation); only what it uses.
 */
package uk.co.appoly.arcorelocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * Follows the device's location through the LocationManager's enabled providers and keeps the
 * best fix. Needs the location permission; without it there is no fix.
 */
public class DeviceLocation implements LocationListener {

    private static final String TAG = "DeviceLocation";
    private static final long MIN_UPDATE_MILLIS = 1000;
    private static final float MIN_UPDATE_METRES = 1f;
    /** A fix this much newer than the best one replaces it even if less accurate. */
    private static final long NEWER_FIX_MILLIS = 30000;

    private final LocationManager locationManager;
    private final LocationScene locationScene;
    private volatile Location currentBestLocation;

    DeviceLocation(Context context, LocationScene locationScene) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationScene = locationScene;
    }

    /** The best fix so far, or null before the first one. Safe to read from any thread. */
    public Location getCurrentBestLocation() {
        return currentBestLocation;
    }

    /** Takes each provider's last known fix and asks for updates on the main thread. */
    void resume() {
        if (locationManager == null) {
            return;
        }
        try {
            for (String provider : locationManager.getProviders(true)) {
                consider(locationManager.getLastKnownLocation(provider));
                locationManager.requestLocationUpdates(provider, MIN_UPDATE_MILLIS, MIN_UPDATE_METRES,
                        this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.w(TAG, "No location permission", e);
        }
    }

    /** Stops the updates that resume asked for. */
    void pause() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        consider(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private void consider(Location location) {
        if (location == null) {
            return;
        }
        Location best = currentBestLocation;
        if (best == null
                || location.getAccuracy() <= best.getAccuracy()
                || location.getTime() - best.getTime() > NEWER_FIX_MILLIS) {
            currentBestLocation = location;
            locationScene.onDeviceLocationChanged();
        }
    }
}
