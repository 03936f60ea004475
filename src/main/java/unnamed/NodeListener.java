/*
 * Listener contract with a single callback that receives the node that changed.
 */
package unnamed;

public interface NodeListener extends NodeCallbackBase {
    void onNodeChanged(androidx.compose.ui.node.o oVar);
}
