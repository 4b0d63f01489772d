/*
 * Stand-in for PlaneDiscoveryController of Sceneform UX (com.google.ar.sceneform.ux), which no
 * registry serves here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only
 * what they use.
 */
package com.google.ar.sceneform.ux;

import android.view.View;

/**
 * Shows the view that tells the user to find a surface.
 */
public class PlaneDiscoveryController {

    private View instructionView;

    PlaneDiscoveryController(View instructionView) {
        this.instructionView = instructionView;
    }

    public void hide() {
        if (instructionView != null) {
            instructionView.setVisibility(View.GONE);
        }
    }

    /** Replaces the instruction view; the former one is hidden. Null: no instructions. */
    public void setInstructionView(View view) {
        if (instructionView != null && instructionView != view) {
            instructionView.setVisibility(View.GONE);
        }
        instructionView = view;
    }
}
