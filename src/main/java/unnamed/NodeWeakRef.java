/*
 * Plain WeakReference with one constructor typed for a LayoutNode and one for any object; neither
 * registers a reference queue.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;

public final class NodeWeakRef extends WeakReference {

    public NodeWeakRef(LayoutNode referent) {
        super(referent);
    }

    public NodeWeakRef(Object referent) {
        super(referent);
    }
}
