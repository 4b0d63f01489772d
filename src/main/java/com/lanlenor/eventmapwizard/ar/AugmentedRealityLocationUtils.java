package com.lanlenor.eventmapwizard.ar;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

/**
 * ARCore session set-up and marker sizing for the AR geo ads.
 */
public final class AugmentedRealityLocationUtils {

    private static final String TAG = AugmentedRealityLocationUtils.class.getSimpleName();

    /** Metres; markers farther away are not shown. */
    private static final int MAX_DISTANCE = 1000;

    /**
     * Only static helpers here, so instances are never created.
     */
    private AugmentedRealityLocationUtils() {
    }

    /**
     * The scale modifier for a marker at distance metres: farther markers are drawn larger so
     * they stay readable, and -1 means out of range (negative or beyond MAX_DISTANCE).
     */
    public static float getScaleModifierBasedOnRealDistance(int distance) {
        // The range check comes before the bands, so 1000 m gives 8f but 1001 m gives -1f.
        if (distance < 0 || distance > MAX_DISTANCE) {
            return -1f;
        }
        // Each band includes its upper bound: 50 gives 1f, 51 gives 2f, 200 gives 2f, 201 gives
        // 4f, 500 gives 4f and 501 gives 8f.
        if (distance <= 50) {
            return 1f;
        }
        if (distance <= 200) {
            return 2f;
        }
        if (distance <= 500) {
            return 4f;
        }
        return 8f;
    }

    /**
     * Asks ARCore whether it can run here and creates a session. Returns null while ARCore is
     * still checking the device or is being installed (the caller asks again on its next
     * resume); installRequested tells whether an install was already asked for, so the user is
     * not asked twice. Throws UnavailableException when the device cannot run ARCore, when its
     * availability cannot be determined, or when the session cannot be created.
     */
    public static Session setupSession(Activity activity, boolean installRequested) throws UnavailableException {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(activity);
        if (availability.isUnsupported()) {
            throw new UnavailableDeviceNotCompatibleException();
        }
        // Transient means ARCore is still checking. Returning null lets the next resume ask again
        // instead of failing.
        if (availability.isTransient()) {
            return null;
        }
        // Only the unknown error and timed-out states reach this point, because unsupported and
        // transient states have already returned.
        if (!availability.isSupported()) {
            throw new UnavailableException("ARCore availability unknown: " + availability);
        }
        // With !installRequested the install prompt is shown at most once. When the user declines,
        // requestInstall throws, and the exception reaches the caller.
        if (ArCoreApk.getInstance().requestInstall(activity, !installRequested)
                == ArCoreApk.InstallStatus.INSTALL_REQUESTED) {
            return null;
        }
        // The Session constructor can itself throw UnavailableException subclasses, such as SDK
        // too old.
        Session session = new Session(activity);
        Config config = new Config(session);
        // Sceneform renders the newest camera image rather than waiting for each frame.
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        // The session is configured before it is returned, so the caller never resumes an
        // unconfigured one.
        session.configure(config);
        return session;
    }

    /** Tells the user why AR cannot start. */
    public static void handleSessionException(Activity activity, UnavailableException e) {
        String message;
        // Each case tests a subclass. The plain UnavailableException from setupSession falls
        // through to the last branch.
        if (e instanceof UnavailableArcoreNotInstalledException) {
            message = "Please install ARCore";
        } else if (e instanceof UnavailableApkTooOldException) {
            message = "Please update ARCore";
        } else if (e instanceof UnavailableSdkTooOldException) {
            message = "Please update this app";
        } else if (e instanceof UnavailableDeviceNotCompatibleException) {
            message = "This device does not support AR";
        } else if (e instanceof UnavailableUserDeclinedInstallationException) {
            message = "AR needs ARCore, which was not installed";
        } else {
            message = "AR is not available on this device";
        }
        // The same text is logged, with the stack trace, and shown to the user.
        Log.e(TAG, message, e);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
