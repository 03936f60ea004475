/*
 * Holds the suspended state of RequestResponseLogger.finishResponse; on resumption it stores the
 * result, sets the top bit of label and calls finishResponse again with itself so it resumes where
 * it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestResponseLogger this$0;

    public FinishResponseContinuation(RequestResponseLogger requestResponseLogger, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = requestResponseLogger;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishResponse(this);
    }
}
