package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend await of one value (await); SuspendingContinuation4 is the resume frame that re-enters it, and nothing in the tree implements it.
public interface OwnerState {
    Object await(Object value, Continuation continuation);
}
