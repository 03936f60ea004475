package unnamed;

import kotlin.coroutines.Continuation;

// ResumeOwner: the owner of the suspend runSuspending that ResumeContinuation5 re-enters on resume; only ResumeContinuation5 calls it.
public interface ResumeOwner {
    Object runSuspending(int state, Continuation continuation);
}
