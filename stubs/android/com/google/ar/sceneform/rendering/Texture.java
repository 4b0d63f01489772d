/*
 * Stand-in for Texture of Sceneform (com.google.ar.sceneform.rendering), which no registry serves
 * here. Written from the app's calls (ARSandboxActivity, ARGeoAdActivity); only what they use.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

/**
 * An image for a material, from a bitmap, a resource or a URI, with the sampler that reads it.
 * The stand-in keeps the source; no renderer uploads it.
 */
public class Texture {

    private final Object source;
    private final Sampler sampler;

    private Texture(Object source, Sampler sampler) {
        this.source = source;
        this.sampler = sampler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Object source;
        private Sampler sampler;

        private Builder() {
        }

        public Builder setSource(Bitmap bitmap) {
            this.source = bitmap;
            return this;
        }

        /** An image resource (a drawable). */
        public Builder setSource(Context context, int resourceId) {
            // The context is ignored and only the id is kept. Sceneform loads the image and fails
            // the future when it cannot.
            this.source = resourceId;
            return this;
        }

        public Builder setSource(Context context, Uri uri) {
            this.source = uri;
            return this;
        }

        public Builder setSampler(Sampler sampler) {
            this.sampler = sampler;
            return this;
        }

        /** The future fails when no source was set. */
        public CompletableFuture<Texture> build() {
            CompletableFuture<Texture> future = new CompletableFuture<>();
            if (source == null) {
                future.completeExceptionally(new IllegalStateException("Texture has no source"));
            } else {
                future.complete(new Texture(source, sampler));
            }
            return future;
        }
    }

    /**
     * How the texture is read: filtering when shrunk, and wrapping outside its edges.
     */
    public static class Sampler {

        public enum MinFilter {
            LINEAR
        }

        public enum WrapMode {
            REPEAT
        }

        private final MinFilter minFilter;
        private final WrapMode wrapMode;

        private Sampler(Builder builder) {
            this.minFilter = builder.minFilter;
            this.wrapMode = builder.wrapMode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {

            private MinFilter minFilter;
            private WrapMode wrapMode;

            private Builder() {
            }

            public Builder setMinFilter(MinFilter minFilter) {
                this.minFilter = minFilter;
                return this;
            }

            public Builder setWrapMode(WrapMode wrapMode) {
                this.wrapMode = wrapMode;
                return this;
            }

            public Sampler build() {
                return new Sampler(this);
            }
        }
    }
}
