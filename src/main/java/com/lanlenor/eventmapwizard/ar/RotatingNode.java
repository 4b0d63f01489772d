package com.lanlenor.eventmapwizard.ar;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

/**
 * A node that turns about its vertical axis at degreesPerSecond while its animation runs; the
 * turn adds to the rotation it already has.
 */
public class RotatingNode extends Node {

    /**
     * A single shared axis, so nothing is allocated on each frame.
     */
    private static final Vector3 UP = new Vector3(0f, 1f, 0f);

    private float degreesPerSecond = 90f;
    private boolean animating = true;

    public void setDegreesPerSecond(float degreesPerSecond) {
        this.degreesPerSecond = degreesPerSecond;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void resumeAnimation() {
        animating = true;
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        if (!animating) {
            return;
        }
        // The angle is rate times frame time, so speed does not depend on frame rate: 90 °/s over
        // 0.016 s is 1.44°. Multiplying on the right turns the node about its own Y axis.
        setLocalRotation(getLocalRotation().multiply(
                Quaternion.axisAngle(UP, degreesPerSecond * frameTime.getDeltaSeconds())));
    }
}
