/*
 * Stand-in for LocationNode of ARCore-Location (uk.co.appoly.arcorelocation.rendering), which no
 * registry serves here. Written from the app's calls (ARGeoAdActivity, GeoAdModel: a marker's
 * anchor node); only what they use.
 */
package uk.co.appoly.arcorelocation.rendering;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.AnchorNode;

/**
 * The anchor node that places a location marker's node in the scene.
 */
public class LocationNode extends AnchorNode {

    /**
     * Takes only the anchor, unlike the ARCore-Location class, whose constructor also takes the
     * location marker and the location scene.
     */
    public LocationNode(Anchor anchor) {
        super(anchor);
    }
}
