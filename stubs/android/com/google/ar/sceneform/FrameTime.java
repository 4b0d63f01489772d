/*
 * Stand-in for FrameTime of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (the scene update listeners and the rotating nodes); only what
 * they use.
 */
package com.google.ar.sceneform;

/**
 * The time of a rendered frame.
 */
public class FrameTime {

    private final float deltaSeconds;

    public FrameTime(float deltaSeconds) {
        this.deltaSeconds = deltaSeconds;
    }

    /** Seconds since the previous frame. */
    public float getDeltaSeconds() {
        return deltaSeconds;
    }
}
