package unnamed;

import kotlin.coroutines.Continuation;

// TaskOwner: the owner of the suspend c that TaskContinuation re-enters on resume (NonCancellableWorkContinuation.kt, out, also holds one).
public interface TaskOwner {
    Object c(int state, Continuation continuation);
}
