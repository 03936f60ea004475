/*
 * Holds the suspended state of SuspendingStore.resume: on resumption it stores the incoming
 * result, sets the sign bit of label and calls resume again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public final SuspendingStore owner;
    public Object result;
    public int label;

    public ResultContinuation3(SuspendingStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
