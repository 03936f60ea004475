package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend execute (execute); ResumeContinuation7 is the resume frame that re-enters it, and nothing in the tree implements it.
public interface AcContinuationOwner {
    Object execute(Continuation continuation);
}
