/*
 * Function0 that, when invoked, sets field a of node.u0()'s result to false and stores positionX
 * in b and positionY in c. It then passes that object to the callback from settings.source, and
 * only does so when that callback is non-null.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeLayoutUpdate
implements Function0 {
    public final androidx.compose.ui.node.f node;
    public final long positionX;
    public final long positionY;
    public final CallbackSettings settings;

    public NodeLayoutUpdate(androidx.compose.ui.node.f node, long positionX, long positionY, CallbackSettings settings) {
        this.node = node;
        this.positionX = positionX;
        this.positionY = positionY;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.f layoutNode = this.node;
        layoutNode.u0().a = false;
        layoutNode.u0().b = this.positionX;
        layoutNode.u0().c = this.positionY;
        // The callback is read at invoke time, not at construction, so it reflects whatever source
        // holds then.
        Function1 callback = this.settings.source.getCallback();
        if (callback != null) {
            callback.invoke(layoutNode.u0());
        }
        return Unit.INSTANCE;
    }
}
