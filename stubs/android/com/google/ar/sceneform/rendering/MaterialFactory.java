/*
 * Stand-in for MaterialFactory of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they
 * use.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/**
 * Makes materials.
 */
public final class MaterialFactory {

    /** The texture is the material's "texture" parameter. */
    private static final String TEXTURE = "texture";

    private MaterialFactory() {
    }

    /** An opaque material showing texture. */
    public static CompletableFuture<Material> makeOpaqueWithTexture(Context context, Texture texture) {
        Material material = new Material();
        material.setTexture(TEXTURE, texture);
        // Completes at once; Sceneform's future completes later, after loading.
        return CompletableFuture.completedFuture(material);
    }
}
