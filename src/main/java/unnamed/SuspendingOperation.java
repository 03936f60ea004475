/*
 * Abstract step that runs on a value with a continuation and returns a CoroutineSingletons
 * constant.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class SuspendingOperation {
    public abstract CoroutineSingletons runSuspend(Object value, Continuation continuation);
}
