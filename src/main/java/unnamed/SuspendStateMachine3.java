package unnamed;

import kotlin.coroutines.Continuation;

// SuspendStateMachine3: the owner of the suspend process that ResultContinuation8 re-enters on resume (SuspendStateMachine2 keeps one as saved state).
public interface SuspendStateMachine3 {
    Object process(Object argument, Continuation continuation);
}
