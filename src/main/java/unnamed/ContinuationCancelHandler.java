/*
 * Links a cancellable continuation to a handler until clear drops both references.
 * resumeWithException resumes the continuation with a failure result, and does nothing once clear
 * has run.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Waiter;
import kotlin.ResultKt;

public final class ContinuationCancelHandler extends Waiter {
    public CancellableContinuationImpl<?> continuation;
    public SingleArgLambda handle;

    public ContinuationCancelHandler(SingleArgLambda singleArgLambda, CancellableContinuationImpl<?> cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
        this.handle = singleArgLambda;
    }

    @Override
    public final void clear() {
        this.handle = null;
        this.continuation = null;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        Continuation continuation = this.continuation;
        if (continuation != null) {
            // The throwable is wrapped by ResultKt.createFailure, so the continuation resumes
            // exceptionally rather than with a value.
            continuation.resumeWith(ResultKt.createFailure(th));
        }
    }
}
