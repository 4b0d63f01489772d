/*
 * Stand-in for Node of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity, the rotating nodes, the
 * arcore-location stand-in); only what they use.
 */
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/**
 * A node of the scene graph: a renderable placed by a local position, rotation and scale
 * relative to its parent. Taps and touches reach a node through the renderer's hit tests, and
 * onUpdate once per rendered frame; no renderer runs in this stand-in.
 */
public class Node extends NodeParent {

    /** Called when the node is tapped. */
    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    /** Called for each touch event on the node; returns whether the node consumed it. */
    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    NodeParent parent;
    private Renderable renderable;
    private boolean enabled = true;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private OnTapListener onTapListener;
    private OnTouchListener onTouchListener;

    public Node() {
    }

    /** Moves this node under parent (null: out of the scene graph). */
    public void setParent(NodeParent parent) {
        if (parent == this.parent) {
            return;
        }
        if (parent == null) {
            this.parent.removeChild(this);
        } else {
            parent.addChild(this);
        }
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Vector3 getLocalPosition() {
        // Returns the stored vector itself, so changing it moves the node; Sceneform returns a
        // copy.
        return localPosition;
    }

    public void setLocalPosition(Vector3 position) {
        this.localPosition = position;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }

    public void setLocalRotation(Quaternion rotation) {
        this.localRotation = rotation;
    }

    public void setLocalScale(Vector3 scale) {
        this.localScale = scale;
    }

    /**
     * Sets the local rotation so that the node ends up with this rotation in the world. Parent
     * nodes count with their local rotations; an anchor's pose is applied by the renderer and
     * counts as none here.
     */
    public void setWorldRotation(Quaternion worldRotation) {
        Quaternion parentWorld = parent instanceof Node ? ((Node) parent).worldRotation() : new Quaternion();
        setLocalRotation(parentWorld.inverted().multiply(worldRotation));
    }

    public void setOnTapListener(OnTapListener listener) {
        this.onTapListener = listener;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.onTouchListener = listener;
    }

    /** Called once per rendered frame; subclasses animate here. */
    public void onUpdate(FrameTime frameTime) {
    }

    private Quaternion worldRotation() {
        if (parent instanceof Node) {
            return ((Node) parent).worldRotation().multiply(localRotation);
        }
        return localRotation;
    }
}
