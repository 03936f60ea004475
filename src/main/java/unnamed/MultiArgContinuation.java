/*
 * Suspension state for EntityExportSource.fetchRemote. The fields keep the call's locals across
 * suspension points, and invokeSuspend resumes the call by passing this object back in.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiArgContinuation extends ContinuationImpl {
    public RequestContext context;
    public Object item;
    public final EntityExportSource worker;
    public Object result;
    public long deadline;
    public List pending;
    public int resultState;

    public MultiArgContinuation(final EntityExportSource worker, final ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so fetchRemote continues from its
        // saved state instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        return this.worker.fetchRemote(null, null, null, this);
    }
}
