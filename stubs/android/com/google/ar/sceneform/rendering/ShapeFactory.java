/*
 * Stand-in for ShapeFactory of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity); only what it uses.
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/**
 * Makes simple shapes with one material.
 */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    /** A box of size around center. The stand-in keeps no geometry, only the material. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        ModelRenderable cube = new ModelRenderable();
        cube.setMaterial(material);
        return cube;
    }

    /** A sphere of radius around center. The stand-in keeps no geometry, only the material. */
    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        ModelRenderable sphere = new ModelRenderable();
        sphere.setMaterial(material);
        return sphere;
    }
}
