/*
 * Stand-in for ModelRenderable of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they
 * use.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

/**
 * A 3D model, loaded from a raw resource (builder) or made by ShapeFactory.
 */
public class ModelRenderable extends Renderable {

    ModelRenderable() {
    }

    private ModelRenderable(ModelRenderable other) {
        super(other);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ModelRenderable makeCopy() {
        return new ModelRenderable(this);
    }

    public static final class Builder {

        private Context context;
        private int resourceId;

        private Builder() {
        }

        /** The model file, a raw resource. */
        public Builder setSource(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Opens the model resource; the future fails when it cannot be opened. The stand-in
         * does not parse the model.
         */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            try {
                InputStream model = context.getResources().openRawResource(resourceId);
                model.close();
                future.complete(new ModelRenderable());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
