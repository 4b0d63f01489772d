/*
 * Stand-in for PlaneRenderer of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they
 * use.
 */
package com.google.ar.sceneform.rendering;

/**
 * Draws the planes ARCore detects, while visible.
 */
public class PlaneRenderer {

    private boolean visible = true;

    public PlaneRenderer() {
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Only stored; this stub draws nothing.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
