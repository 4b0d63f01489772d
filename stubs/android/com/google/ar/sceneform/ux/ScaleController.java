/*
 * Stand-in for ScaleController of Sceneform UX (com.google.ar.sceneform.ux), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity); only what it uses.
 */
package com.google.ar.sceneform.ux;

/**
 * Scales a transformable node by the pinch gesture, between a minimum and a maximum scale.
 */
public class ScaleController {

    /**
     * Sceneform defaults to 0.75 and 1.75.
     */
    private float minScale = 0.5f;
    private float maxScale = 2f;

    ScaleController() {
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }
}
