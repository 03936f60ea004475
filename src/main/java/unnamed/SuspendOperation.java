package unnamed;

import kotlin.coroutines.Continuation;

// SuspendOperation: the owner of the suspend invoke that ContinuationWithInvoke re-enters on resume; only ContinuationWithInvoke calls it.
public interface SuspendOperation {
    Object invoke(Object argument, Continuation continuation);
}
