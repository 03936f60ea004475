package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend resume (resume); ResultContinuation3 is the resume frame that re-enters it, and nothing in the tree implements it.
public interface SuspendingStore {
    Object resume(Continuation continuation);
}
