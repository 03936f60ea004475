package unnamed;

import kotlin.coroutines.Continuation;

// ContinuationOwner: the owner of the suspend process that OwnerContinuation re-enters on resume; only OwnerContinuation calls it.
public interface ContinuationOwner {
    Object process(boolean flag, Object argument, Continuation continuation);
}
