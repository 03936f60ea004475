/*
 * Continuation for a suspending SuspendOperation.invoke call that keeps the resume result, the
 * state-machine label and a ValueHolder4 across suspensions. On resume it records the result,
 * flags the label and calls the operation again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithInvoke extends ContinuationImpl {

    /**
     * Value the suspend state machine stores here so it is still available after a suspension.
     */
    public ValueHolder4 holder;

    public Object result;

    public int label;

    public final SuspendOperation operation;

    public ContinuationWithInvoke(SuspendOperation operation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call before re-entering the operation
        this.label |= 0x80000000;
        return this.operation.invoke(null, this);
    }
}
