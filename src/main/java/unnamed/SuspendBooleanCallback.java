/*
 * Suspending callback that takes a boolean flag and a continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendBooleanCallback {
    Object run(boolean emitTotals, Continuation continuation);
}
