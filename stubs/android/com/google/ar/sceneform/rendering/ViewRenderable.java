/*
 * Stand-in for ViewRenderable of Sceneform (com.google.ar.sceneform.rendering), which no registry
 * serves here. Written from the app's calls (ARSandboxActivity); only what it uses.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/**
 * An Android view shown as a flat panel in the scene.
 */
public class ViewRenderable extends Renderable {

    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Context context;
        private int layoutResId;

        private Builder() {
        }

        /** The view to show, inflated from a layout resource. */
        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        /** Inflates the layout; the future fails when it cannot be inflated. */
        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            try {
                future.complete(new ViewRenderable(LayoutInflater.from(context).inflate(layoutResId, null)));
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
