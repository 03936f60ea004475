/*
 * Continuation used when RequestHandler.handle suspends, holding a request context, a call string
 * and a state slot between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public RequestContext context;

    public String call;

    public Object state;

    public Object result;

    public int label;

    public final RequestHandler owner;

    public HandleContinuation(RequestHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i2 = this.label;
        // Sets the sign bit of label, then re-enters handle with a null first argument and this
        // continuation carrying the result.
        this.label = Integer.MIN_VALUE | i2;
        return owner.handle(null, this);
    }
}
