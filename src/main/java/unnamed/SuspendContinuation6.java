/*
 * Continuation frame for TicketUtils.withResource, with fields for a ResourceSource and a Buffer3
 * and re-entry into that function on resume.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl
{
    public ResourceSource source;
    public Buffer3 store;
    public Object result;
    public int labelBits;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters withResource with a null first argument and this frame, so any state it needs
        // must come from this object; the result is returned directly.
        return TicketUtils.withResource(null, this);
    }
    
    public SuspendContinuation6(final Continuation continuation) {
        super(continuation);
    }
}
