/*
 * Suspension frame for AccountFetcher2.process. It keeps the last resumed value and a label, and
 * its builder and logger fields hold working state across suspension points.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
    public Object lastInput;
    public int resumeLabel;
    public StringBuilder builder;
    public RequestResponseLogger state;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // flag the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return AccountFetcher2.process(null, null, this);
    }
}
