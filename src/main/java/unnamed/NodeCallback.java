/*
 * A single callback taking a node, an action task and a coroutine continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface NodeCallback extends NodeCallbackBase {
    Object invoke(androidx.compose.ui.node.o node, ActionTask action, ContinuationImpl continuation);
}
