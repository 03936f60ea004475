/*
 * Holds the suspended state of MessageRequest.process. On resumption it stores the result in
 * firstResult, sets the top bit of flags and calls process again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object lastResult;
    public int state;
    public CollectorState stream;
    public Object firstResult;
    public final MessageRequest owner;
    public int flags;

    public FlowContinuation(MessageRequest owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }

}
