/*
 * Stand-in for TransformableNode of Sceneform UX (com.google.ar.sceneform.ux), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity through RotatingTransformableNode);
 * only what they use.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

/**
 * A node the user can rotate and scale by gestures, through its controllers.
 */
public class TransformableNode extends Node {

    private final TransformationSystem transformationSystem;
    private final RotationController rotationController = new RotationController();
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public RotationController getRotationController() {
        return rotationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }
}
