/*
 * Stand-in for Scene of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they use.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene graph of an ArSceneView: its top nodes and its camera. The update listeners are
 * called once per rendered frame; no renderer runs in this stand-in.
 */
public class Scene extends NodeParent {

    /** Called once per rendered frame. */
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final Camera camera = new Camera();
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

    Scene() {
    }

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        onUpdateListeners.add(listener);
    }
}
