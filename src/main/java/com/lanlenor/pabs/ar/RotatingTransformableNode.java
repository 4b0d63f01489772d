package com.lanlenor.pabs.ar;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.ux.TransformableNode;
import com.google.ar.sceneform.ux.TransformationSystem;

/**
 * A sandbox object the user can transform that also turns on its own while its animation runs.
 * A flat object (an image laid on a plane) turns about its own Z axis, its normal; any other
 * turns about its own Y axis.
 */
public class RotatingTransformableNode extends TransformableNode {

    /**
     * The rate is fixed, unlike RotatingNode, and has no setter.
     */
    private static final float DEGREES_PER_SECOND = 90f;

    private final Vector3 axis;
    private boolean animating = true;

    public RotatingTransformableNode(TransformationSystem transformationSystem, boolean flat) {
        super(transformationSystem);
        // The axis is final. Changing whether the object is flat needs a new node.
        axis = flat ? new Vector3(0f, 0f, 1f) : new Vector3(0f, 1f, 0f);
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void resumeAnimation() {
        animating = true;
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        // Pausing keeps the current rotation. Resuming continues from that rotation.
        if (!animating) {
            return;
        }
        // Multiplying on the right turns about the local axis, so rotation set by the user's
        // gestures is kept and the spin adds to it. For example, 90 °/s over 0.5 s adds 45°.
        setLocalRotation(getLocalRotation().multiply(
                Quaternion.axisAngle(axis, DEGREES_PER_SECOND * frameTime.getDeltaSeconds())));
    }
}
