/*
 * Continuation frame for a suspended collect on a Flow4: on resumption it stores the result and
 * re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation12 extends SuspendStep {
    public Object result;
    public int label;
    public final Flow4 flow;

    public CollectContinuation12(Flow4 flow4, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
