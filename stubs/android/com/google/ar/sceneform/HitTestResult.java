/*
 * Stand-in for HitTestResult of Sceneform (com.google.ar.sceneform), which no registry serves
 * here. Written from the app's calls (the node tap and touch listeners receive one); the app reads
 * nothing from it.
 */
package com.google.ar.sceneform;

/**
 * What a tap or touch hit in the scene.
 */
public class HitTestResult {
}
