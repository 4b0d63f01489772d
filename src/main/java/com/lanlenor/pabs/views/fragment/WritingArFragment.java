package com.lanlenor.pabs.views.fragment;

import com.google.ar.sceneform.ux.ArFragment;

/**
 * The AR view of ARSandboxActivity and ARGeoAdActivity (fragment ux_fragment in their layouts);
 * both use it through the members of ArFragment.
 */
public class WritingArFragment extends ArFragment {
}
