/*
 * Stand-in for Renderable of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (setMaterial on node renderables); only what the app
 * uses.
 */
package com.google.ar.sceneform.rendering;

import java.util.ArrayList;
import java.util.List;

/**
 * Something a node can show, with one material per submesh. The stand-in does not read model
 * files, so a renderable has as many material slots as have been set.
 */
public abstract class Renderable {

    private final List<Material> materials;

    Renderable() {
        materials = new ArrayList<>();
    }

    /** A copy with the same materials; setting a material on one does not change the other. */
    Renderable(Renderable other) {
        materials = new ArrayList<>(other.materials);
    }

    /** Sets the material of the first submesh. */
    public void setMaterial(Material material) {
        setMaterial(0, material);
    }

    public void setMaterial(int submeshIndex, Material material) {
        while (materials.size() <= submeshIndex) {
            materials.add(null);
        }
        materials.set(submeshIndex, material);
    }
}
