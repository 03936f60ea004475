/*
 * Abstract node that combines pointer input, action handling and semantics; subclasses supply
 * update, semantics, placement and binding.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class BaseLayoutNode extends DelegatingNodeBase implements PointerInputHandler, ActionHandler, SemanticsProvider {
    /**
     * Called with new inputs, including whether the node is enabled.
     */
    public abstract void update(ListenerRegistry registry, FlowSource source, SelectionStateHolder selection, boolean enabled);

    @Override
    public abstract void applySemantics(SemanticsPropertyReceiver properties);

    @Override
    public abstract void onPlaced(androidx.compose.ui.node.o coordinates);

    @Override
    public abstract void bind(ScanResult2 result);
}
