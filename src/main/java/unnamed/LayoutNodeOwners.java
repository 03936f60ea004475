/*
 * Resolves the owner a LayoutNode is attached to, and holds one shared intrinsics measure policy.
 * getOwner returns the node's AndroidComposeView, or reports a precondition failure for a detached
 * node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.node.IntrinsicsPolicy;

public abstract class LayoutNodeOwners {
    public static final IntrinsicsPolicy DefaultIntrinsicMeasurePolicy = ArrayLists.createDefault();

    public static final Owner getOwner(LayoutNode layoutNode) {
        AndroidComposeView owner = layoutNode.n;
        if (owner != null) {
            return owner;
        }
        Preconditions2.fail("LayoutNode should be attached to an owner");
        CoroutineErrors.unreachable();
        return null;
    }
}
