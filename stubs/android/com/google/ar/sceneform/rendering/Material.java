/*
 * Stand-in for Material of Sceneform (com.google.ar.sceneform.rendering), which no registry serves
 * here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they use.
 */
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

/**
 * How a surface is drawn: a shader with named parameters, such as its texture.
 */
public class Material {

    private final Map<String, Texture> textures = new HashMap<>();

    Material() {
    }

    public void setTexture(String name, Texture texture) {
        textures.put(name, texture);
    }
}
