/*
 * Stand-in for Camera of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARGeoAdActivity adds a node to the scene's camera); only what it
 * uses.
 */
package com.google.ar.sceneform;

/**
 * The scene's camera: a node that follows the device, so its children stay in front of the user.
 */
public class Camera extends Node {

    Camera() {
    }
}
