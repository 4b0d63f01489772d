/*
 * Stand-in for RotationController of Sceneform UX (com.google.ar.sceneform.ux), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity); only what it uses.
 */
package com.google.ar.sceneform.ux;

/**
 * Rotates a transformable node by the twist gesture, while enabled.
 */
public class RotationController {

    private boolean enabled = true;

    RotationController() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
