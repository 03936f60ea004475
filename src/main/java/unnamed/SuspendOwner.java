package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend continueWith (continueWith); SuspendRestartContinuation is the resume frame that re-enters it, and nothing in the tree implements it.
public interface SuspendOwner {
    Object continueWith(Continuation continuation);
}
