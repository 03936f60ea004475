package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend handle of two values (handle); RecoveringContinuation is the resume frame that re-enters it, and nothing in the tree implements it.
public interface RecoveryHandler {
    Object handle(Object first, Object second, Continuation continuation);
}
