/*
 * Stand-in for NodeParent of Sceneform (com.google.ar.sceneform), which no registry serves here.
 * Written from the app's calls (addChild/removeChild on the scene, its camera and nodes); only
 * what the app and the other stand-ins use.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that holds child nodes: the scene or a node.
 */
public abstract class NodeParent {

    private final List<Node> children = new ArrayList<>();

    /** Makes child a child of this, taking it from its former parent. A null child is ignored. */
    public final void addChild(Node child) {
        if (child == null || child.parent == this) {
            return;
        }
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        children.add(child);
        child.parent = this;
    }

    public final void removeChild(Node child) {
        if (child != null && children.remove(child)) {
            child.parent = null;
        }
    }
}
