package unnamed;

import kotlin.coroutines.Continuation;

// CompletionHandle: the caller's continuation that EmitContinuation9 completes into; only EmitContinuation9 names it.
public interface CompletionHandle extends Continuation {
}
