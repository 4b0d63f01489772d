/*
 * Stand-in for LocationScene of ARCore-Location (uk.co.appoly.arcorelocation), which no registry
 * serves here. Written from the app's calls (ARGeoAdActivity); only what it uses.
 */
package uk.co.appoly.arcorelocation;

import android.app.Activity;
import android.location.Location;
import android.os.SystemClock;

import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

/**
 * Places location markers in an ArSceneView's scene: each is anchored in the direction of its
 * place as seen from the device's location, at its distance (at most MAX_PLACEMENT_DISTANCE, so
 * ARCore can hold the anchor) and at its height above the camera. The stand-in reads no compass:
 * north is taken as the direction the camera faced when the session started (ARCore's -Z).
 */
public class LocationScene {

    /** Metres; farther markers are placed at this distance, in their true direction. */
    private static final double MAX_PLACEMENT_DISTANCE = 100.0;

    /** The markers of the scene; processFrame anchors them. */
    public ArrayList<LocationMarker> mLocationMarkers = new ArrayList<>();

    private final ArSceneView arSceneView;
    private final DeviceLocation deviceLocation;
    private LocationMarker centerMarker;
    private boolean minimalRefreshing;
    private boolean refreshAnchorsAsLocationChanges;
    private int anchorRefreshInterval = 5000;
    private boolean anchorsNeedRefresh = true;
    private long lastAnchoredMillis;

    public LocationScene(Activity activity, ArSceneView arSceneView) {
        this.arSceneView = arSceneView;
        this.deviceLocation = new DeviceLocation(activity, this);
    }

    /** The device's location source. */
    public DeviceLocation getDeviceLocation() {
        return deviceLocation;
    }

    /** The marker the app holds in front of the camera itself; processFrame leaves it alone. */
    public LocationMarker getCenterMarker() {
        return centerMarker;
    }

    public void setCenterMarker(LocationMarker centerMarker) {
        this.centerMarker = centerMarker;
    }

    /** When true, the periodic refresh anchors only markers without an anchor. */
    public void setMinimalRefreshing(boolean minimalRefreshing) {
        this.minimalRefreshing = minimalRefreshing;
    }

    /** Accepted; this stand-in does not move markers that overlap. */
    public void setOffsetOverlapping(boolean offsetOverlapping) {
    }

    /** When true, every better device location asks for all markers to be anchored again. */
    public void setRefreshAnchorsAsLocationChanges(boolean refreshAnchorsAsLocationChanges) {
        this.refreshAnchorsAsLocationChanges = refreshAnchorsAsLocationChanges;
    }

    /** Milliseconds between periodic refreshes of the anchors in processFrame. */
    public void setAnchorRefreshInterval(int anchorRefreshInterval) {
        this.anchorRefreshInterval = anchorRefreshInterval;
    }

    /** Starts following the device's location. */
    public void resume() {
        deviceLocation.resume();
    }

    /** Stops following the device's location until the next resume. */
    public void pause() {
        deviceLocation.pause();
    }

    /** Asks for all markers to be anchored again at the next processFrame. */
    public void refreshAnchors() {
        anchorsNeedRefresh = true;
    }

    /** Takes every marker out of the scene and off the list. */
    public void clearMarkers() {
        for (LocationMarker marker : mLocationMarkers) {
            detach(marker);
        }
        mLocationMarkers.clear();
    }

    /**
     * Anchors the markers for this frame when a refresh was asked for or the refresh interval
     * has passed, once the camera tracks and the device's location is known.
     */
    public void processFrame(Frame frame) {
        if (frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        boolean refreshDue = now - lastAnchoredMillis >= anchorRefreshInterval;
        if (!anchorsNeedRefresh && !refreshDue) {
            return;
        }
        Location here = deviceLocation.getCurrentBestLocation();
        Session session = arSceneView.getSession();
        if (here == null || session == null) {
            return;
        }
        Pose cameraPose = frame.getCamera().getPose();
        // A marker may be on the list more than once; it is anchored once.
        for (LocationMarker marker : new LinkedHashSet<>(mLocationMarkers)) {
            if (marker == centerMarker) {
                continue;
            }
            if (!anchorsNeedRefresh && minimalRefreshing && marker.getAnchorNode() != null) {
                continue;
            }
            anchor(marker, here, cameraPose, session);
        }
        anchorsNeedRefresh = false;
        lastAnchoredMillis = now;
    }

    void onDeviceLocationChanged() {
        if (refreshAnchorsAsLocationChanges) {
            refreshAnchors();
        }
    }

    private void anchor(LocationMarker marker, Location here, Pose cameraPose, Session session) {
        float[] distanceAndBearing = new float[2];
        Location.distanceBetween(here.getLatitude(), here.getLongitude(),
                marker.getLatitude(), marker.getLongitude(), distanceAndBearing);
        double distance = Math.min(distanceAndBearing[0], MAX_PLACEMENT_DISTANCE);
        double bearing = Math.toRadians(distanceAndBearing[1]);
        // Bearing is in degrees east of north, with north taken as -Z. A place 250 m due east
        // (bearing 90) goes 100 m along +X from the camera.
        Pose pose = Pose.makeTranslation(
                cameraPose.tx() + (float) (Math.sin(bearing) * distance),
                cameraPose.ty() + marker.getHeight(),
                cameraPose.tz() - (float) (Math.cos(bearing) * distance));

        detach(marker);
        LocationNode anchorNode = new LocationNode(session.createAnchor(pose));
        Node node = marker.getNode();
        float scale = marker.getScaleModifier();
        node.setLocalPosition(new Vector3());
        node.setLocalScale(new Vector3(scale, scale, scale));
        node.setParent(anchorNode);
        arSceneView.getScene().addChild(anchorNode);
        marker.setAnchorNode(anchorNode);
    }

    private static void detach(LocationMarker marker) {
        LocationNode anchorNode = marker.getAnchorNode();
        if (anchorNode == null) {
            return;
        }
        if (anchorNode.getAnchor() != null) {
            anchorNode.getAnchor().detach();
        }
        anchorNode.setParent(null);
        marker.setAnchorNode(null);
    }
}
