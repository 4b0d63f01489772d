/*
 * Stand-in for AnchorNode of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they use.
 */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

/**
 * A node fixed to an ARCore anchor; the renderer places it at the anchor's pose.
 */
public class AnchorNode extends Node {

    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
