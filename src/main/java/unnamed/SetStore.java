package unnamed;

import kotlin.coroutines.Continuation;

// SetStore: the owner of the suspend process and run that PendingSuspendContinuation, SuspendContinuation8 and ResumableContinuation re-enter on resume.
public interface SetStore {
    Object process(Continuation continuation);

    Object run(Object first, Object second, Object third, Continuation continuation);
}
