package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend await that takes a long (await); DeferredContinuation is the resume frame that re-enters it, and nothing in the tree implements it.
public interface DeferredSource {
    Object await(long value, Continuation continuation);
}
