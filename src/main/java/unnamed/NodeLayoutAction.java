/*
 * No-argument callback acting on a held node by mode: mode 0 passes the node's P and O fields to
 * its W0 method, and any other mode calls k1 on the node's w field when that field is set.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeLayoutAction implements Function0 {

    public final byte mode;
    public final androidx.compose.ui.node.o node;

    public NodeLayoutAction(androidx.compose.ui.node.o node, byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.node.o node = this.node;
        switch (mode) {
            case 0 -> {
                final NodeLayerState pending = node.P;
                // Throws before W0 is reached if P is null.
                Objects.requireNonNull(pending);
                node.W0(pending, node.O);
            }
            default -> {
                final androidx.compose.ui.node.o parent = node.w;
                if (parent != null) parent.k1();
            }
        }
        return unit;
    }
}
