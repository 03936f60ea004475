/*
 * Resumption object for SuspendOps.execute: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and re-enters execute with null arguments and itself. Its typed fields are not
 * touched here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public StateContext context;
    public um4 scope;
    public ValueHolder4 first;
    public ValueHolder4 second;
    public ValueHolder4 third;
    public Object result;
    public int label;

    public CoroutineStateMachine(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, null, null, this);
    }
}
