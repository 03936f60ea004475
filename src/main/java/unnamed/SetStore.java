package unnamed;

import kotlin.coroutines.Continuation;

// SetStore: the owner of the suspend process, run, resolve, read and execute that PendingSuspendContinuation, SuspendContinuation8,
// ResumableContinuation, ResolveContinuation, SuspendContinuation3 and ResumeSuspendContinuation re-enter on resume. Nothing in the tree implements it yet.
public interface SetStore {
    Object process(Continuation continuation);

    Object run(Object first, Object second, Object third, Continuation continuation);

    Object resolve(Object first, int second, Continuation continuation);

    Object read(Object first, Continuation continuation);

    Object execute(Object first, Continuation continuation);
}
