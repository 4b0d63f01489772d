/*
 * Stand-in for ArFragment of Sceneform UX (com.google.ar.sceneform.ux), which no registry serves
 * here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity through their
 * WritingArFragment); only what they use.
 */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

/**
 * A fragment showing an ArSceneView, with a hint to find a surface until ARCore tracks a plane,
 * and the transformation system of its nodes. The session is the one given to the view through
 * ArSceneView.setupSession; the fragment resumes and pauses it with its own lifecycle.
 */
public class ArFragment extends Fragment {

    private static final String TAG = "ArFragment";

    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        root.addView(arSceneView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A plain text hint; Sceneform shows an animated hand instead.
        TextView hint = new TextView(inflater.getContext());
        hint.setText("Move the phone slowly to find a surface");
        root.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        planeDiscoveryController = new PlaneDiscoveryController(hint);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only resumes the session set up on the view; Sceneform's ArFragment also asks for
            // the camera permission and creates the session itself.
            arSceneView.resume();
        } catch (CameraNotAvailableException e) {
            Log.e(TAG, "Camera not available", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    /** Per frame: hides the plane hint once ARCore tracks a plane. */
    public void onUpdate(FrameTime frameTime) {
        Frame frame = arSceneView.getArFrame();
        if (frame == null) {
            return;
        }
        for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
            if (plane.getTrackingState() == TrackingState.TRACKING) {
                planeDiscoveryController.hide();
                return;
            }
        }
    }
}
