/*
 * Compose modifier node that registers itself with a TextInputSession while attached and publishes
 * its layout coordinates through snapshot state. onAttach expects the session to have no node yet
 * and then stores this one. onDetach passes this node to detachNode. onNodeChanged writes the
 * latest coordinates, so anything reading layoutCoordinates sees each new value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextInputModifierNode extends Modifier.Node implements PlatformTextInputNode, DragScope, NodeListener {
    public TextInputSession state;
    public FocusState textStyleHolder;
    public FocusManager textInputSession;
    public final MutableState layoutCoordinates;

    public TextInputModifierNode(final TextInputSession state, final FocusState textStyleHolder, final FocusManager textInputSession) {
        this.state = state;
        this.textStyleHolder = textStyleHolder;
        this.textInputSession = textInputSession;
        // Starts as null until the first onNodeChanged. With structuralEqualityPolicy, writing an
        // equal value does not count as a change.
        this.layoutCoordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        final TextInputSession state = this.state;
        // If another node is already registered on the session, Preconditions3.throwIllegalState
        // is called.
        if (state.modifierNode != null) {
            Preconditions3.throwIllegalState("Expected textInputModifierNode to be null");
        }
        // Takes the session's single node slot, which detachNode is handed again on detach.
        state.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.state.detachNode(this);
    }

    @Override
    public final void onNodeChanged(final androidx.compose.ui.node.o coordinates) {
        this.layoutCoordinates.setValue(coordinates);
    }
}
