/*
 * Stand-in for TransformationSystem of Sceneform UX (com.google.ar.sceneform.ux), which no
 * registry serves here. Written from the app's calls (ArFragment.getTransformationSystem, passed
 * to the app's transformable nodes); only what they use.
 */
package com.google.ar.sceneform.ux;

/**
 * Turns the user's gestures on the scene into moves of the fragment's transformable nodes.
 * Gestures come through the renderer's hit tests; no renderer runs in this stand-in.
 */
public class TransformationSystem {

    TransformationSystem() {
    }
}
