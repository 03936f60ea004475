package unnamed;

import kotlin.coroutines.Continuation;

// TaskTarget: the owner of the suspend execute that SuspendStateMachine2 re-enters on resume (ResultContinuation8 keeps one as its request),
// and the resource that ReleaseRunnable releases.
public interface TaskTarget {
    Object execute(Continuation continuation);

    void release();
}
