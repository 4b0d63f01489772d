/*
 * Stand-in for Quaternion of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what the app and the
 * other stand-ins use.
 */
package com.google.ar.sceneform.math;

/**
 * A rotation as a unit quaternion (x, y, z, w).
 */
public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w;

    /** The identity rotation. */
    public Quaternion() {
        this(0f, 0f, 0f, 1f);
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** A rotation of degrees about axis (right-handed). */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        Vector3 unit = axis.normalized();
        double half = Math.toRadians(degrees) / 2.0;
        float sin = (float) Math.sin(half);
        return new Quaternion(unit.x * sin, unit.y * sin, unit.z * sin, (float) Math.cos(half));
    }

    /**
     * The rotation by eulerDegrees.z about Z, then eulerDegrees.x about X, then eulerDegrees.y
     * about Y.
     */
    public static Quaternion eulerAngles(Vector3 eulerDegrees) {
        Quaternion aboutX = axisAngle(new Vector3(1f, 0f, 0f), eulerDegrees.x);
        Quaternion aboutY = axisAngle(new Vector3(0f, 1f, 0f), eulerDegrees.y);
        Quaternion aboutZ = axisAngle(new Vector3(0f, 0f, 1f), eulerDegrees.z);
        return aboutY.multiply(aboutX).multiply(aboutZ);
    }

    /** This rotation followed, in its own frame, by rhs (this * rhs), normalised. */
    public Quaternion multiply(Quaternion rhs) {
        Quaternion product = new Quaternion(
                w * rhs.x + x * rhs.w + y * rhs.z - z * rhs.y,
                w * rhs.y - x * rhs.z + y * rhs.w + z * rhs.x,
                w * rhs.z + x * rhs.y - y * rhs.x + z * rhs.w,
                w * rhs.w - x * rhs.x - y * rhs.y - z * rhs.z);
        float length = (float) Math.sqrt(product.x * product.x + product.y * product.y
                + product.z * product.z + product.w * product.w);
        if (length > 0f) {
            product.x /= length;
            product.y /= length;
            product.z /= length;
            product.w /= length;
        }
        return product;
    }

    /** The opposite rotation. */
    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
    }
}
