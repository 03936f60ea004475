package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Implementations return the coroutine marker enum rather than an ordinary result.
 */
public abstract class SuspendingOperation {
    public abstract CoroutineSingletons runSuspend(Object value, Continuation continuation);
}
