/*
 * Holds the suspended state of WorkerHost.execute; on resumption it records the result, sets the
 * top bit of label and calls execute again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WorkerHost this$0;

    public ExecuteContinuation(WorkerHost workerHost, ContinuationImpl continuation1) {
        super(continuation1);
        this.this$0 = workerHost;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, this);
    }
}
