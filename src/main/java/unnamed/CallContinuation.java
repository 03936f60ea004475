package unnamed;

import kotlin.coroutines.Continuation;

// CallContinuation: the caller's continuation that ContinuationWithInvoke and SuspendCallContinuation5 complete into.
public interface CallContinuation extends Continuation {
}
