/*
 * Stand-in for ArSceneView of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (ARSandboxActivity, ARGeoAdActivity, the arcore-location
 * stand-in); only what they use.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/**
 * The view that shows the camera image with the scene over it, for an ARCore session.
 * Sceneform's renderer, which would update the session each frame, is not part of this stand-in.
 */
public class ArSceneView extends SurfaceView {

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    /** The ARCore session shown, or null before setupSession. */
    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** Resumes the session, if there is one. */
    public void resume() throws CameraNotAvailableException {
        if (session != null) {
            session.resume();
        }
    }

    /** Pauses the session, if there is one. */
    public void pause() {
        if (session != null) {
            session.pause();
        }
    }

    /**
     * The ARCore frame of the last rendered frame. Frames come from the renderer's session
     * updates; no renderer runs here, so there is none.
     */
    public Frame getArFrame() {
        return null;
    }
}
