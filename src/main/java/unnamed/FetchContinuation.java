/*
 * Suspension state for FetchOperations.fetch: resuming stores the result, sets the label's sign
 * bit so fetch can tell a resume from a fresh call, and re-enters fetch with this object.
 */
package unnamed;

public final class FetchContinuation extends SuspendContinuation {
    public Object result;
    public PendingCall request;
    public int label;

    public FetchContinuation(ContinuationLink continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FetchOperations.fetch(null, this);
    }
}
