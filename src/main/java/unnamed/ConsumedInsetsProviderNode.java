/*
 * A modifier node that keeps base insets and derives consumed insets from them through the
 * subclass's consumeInsets, then passes the change on to descendant nodes found under the same key
 * string. The two insets fields are the shared state: attaching visits ancestors under that key
 * and then recomputes, and detaching drops consumedInsets back to baseInsets before visiting
 * descendants. Both fields start as ArrayLists.EMPTY_INSETS, so a node that is never updated
 * reports empty insets.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

public abstract class ConsumedInsetsProviderNode extends Modifier.Node implements ValueSource {
    public WindowInsets baseInsets;
    public WindowInsets consumedInsets;

    public abstract WindowInsets consumeInsets(WindowInsets insetsProvider);

    @Override
    public final Object getValue() {
        // Returns the same key string that every traversal in this class uses.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public ConsumedInsetsProviderNode() {
        WindowInsets insetsProvider = ArrayLists.EMPTY_INSETS;
        this.baseInsets = insetsProvider;
        this.consumedInsets = insetsProvider;
    }

    @Override
    public final void onReset() {
        // Only baseInsets is reset; consumedInsets keeps its old value until the next
        // updateConsumedInsets call.
        this.baseInsets = ArrayLists.EMPTY_INSETS;
    }

    @Override
    public void onAttach() {
        // Ancestors are visited before the recompute, so consumeInsets runs after that pass has
        // finished.
        NodeTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeUpdateLambda(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // On detach, the node stops consuming anything of its own: descendants are revisited with
        // consumedInsets equal to the unmodified baseInsets.
        this.consumedInsets = this.baseInsets;
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeUpdateLambda(this, (byte) 0));
    }

    // Recomputes the consumed insets from the base insets and hands them on to descendant nodes.
    public void updateConsumedInsets() {
        this.consumedInsets = consumeInsets(this.baseInsets);
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeUpdateLambda(this, (byte) 0));
    }
}
