/*
 * Keeps the response, flow holder, collector and last result of CollectRunner.run while it is
 * suspended. On resume it stores the result, sets the high bit of state and calls run again with
 * null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl
{

    public HttpResponse scope;
    public FlowHolder flow;
    public Response collector;
    public Object result;
    public int state;

    public SuspendCallContinuation(Continuation continuation)
    {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        state = state | 0x80000000;
        return CollectRunner.run(null, null, null, null, null, this);
    }
}
