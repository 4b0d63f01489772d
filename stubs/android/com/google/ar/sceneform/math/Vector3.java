/*
 * Stand-in for Vector3 of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what the app and the
 * other stand-ins use.
 */
package com.google.ar.sceneform.math;

/**
 * A 3D vector: a position, a size, an axis or Euler angles in degrees.
 */
public class Vector3 {

    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** This vector scaled to length 1 (a zero vector stays zero). */
    public Vector3 normalized() {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        if (length == 0f) {
            return new Vector3();
        }
        return new Vector3(x / length, y / length, z / length);
    }
}
