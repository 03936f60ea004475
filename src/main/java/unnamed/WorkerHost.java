package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend execute of two values (execute); ExecuteContinuation is the resume frame that re-enters it, and nothing in the tree implements it.
public interface WorkerHost {
    Object execute(Object first, Object second, Continuation continuation);
}
