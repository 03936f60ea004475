package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTaskContinuation extends ContinuationImpl {
    public final MultiModeHandler body;
    public Object result;
    public int label;

    public SuspendTaskContinuation(MultiModeHandler body, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so checkCustomer continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.body.checkCustomer(null, this);
    }
}
