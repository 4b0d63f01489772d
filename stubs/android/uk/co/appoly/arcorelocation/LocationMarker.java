/*
 * Stand-in for LocationMarker of ARCore-Location (uk.co.appoly.arcorelocation), which no registry
 * serves here. Written from the app's calls (ARGeoAdActivity, GeoAdModel); only what they use.
 */
package uk.co.appoly.arcorelocation;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

/**
 * A node to show at a place on Earth. LocationScene anchors it (anchorNode) in the direction and
 * at the distance of that place from the device, height metres above the camera, scaled by
 * scaleModifier.
 */
public class LocationMarker {

    /** How the marker's size follows its distance. */
    public enum ScalingMode {
        /** The marker keeps the size its scale modifier gives it, whatever the distance. */
        NO_SCALING
    }

    private final double longitude;
    private final double latitude;
    private final Node node;
    private LocationNode anchorNode;
    private ScalingMode scalingMode = ScalingMode.NO_SCALING;
    private float height;
    private float scaleModifier = 1f;

    /**
     * altitude: the place's altitude in metres. The stand-in places markers by their height
     * above the camera (setHeight) and does not use it.
     */
    public LocationMarker(double longitude, double latitude, double altitude, Node node) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.node = node;
    }

    double getLongitude() {
        return longitude;
    }

    double getLatitude() {
        return latitude;
    }

    public Node getNode() {
        return node;
    }

    /** The anchor node placing the marker in the scene, or null while it is not anchored. */
    public LocationNode getAnchorNode() {
        return anchorNode;
    }

    public void setAnchorNode(LocationNode anchorNode) {
        this.anchorNode = anchorNode;
    }

    public ScalingMode getScalingMode() {
        return scalingMode;
    }

    public void setScalingMode(ScalingMode scalingMode) {
        this.scalingMode = scalingMode;
    }

    /** Metres above the camera. */
    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getScaleModifier() {
        return scaleModifier;
    }

    public void setScaleModifier(float scaleModifier) {
        this.scaleModifier = scaleModifier;
    }
}
