/*
 * Resumes a suspend call to SuspendDelegate.run. invokeSuspend stores the result in resultValue,
 * marks resumeLabel, and calls run again with this continuation as the last argument and the other
 * three arguments null.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {

    public Object pendingResult;
    public DeferredResult2 pendingState;
    public long startOffset;
    public List pendingItems;
    public final SuspendDelegate delegate;
    public Object resultValue;
    public int resumeLabel;

    public SuspendContinuation15(SuspendDelegate delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Flags the continuation as resumed before re-entering the delegate.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Whatever run returns is passed back to the coroutine machinery as the result of this
        // resume.
        return delegate.run(null, null, null, this);
    }
}
