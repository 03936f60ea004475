/*
 * Continuation frame for a suspend function of ResumeOwner, storing the resumed result and
 * re-entering runSuspending with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl
{
    public Object result;
    public int labelBits;
    public final ResumeOwner owner;
    public int state;
    
    public ResumeContinuation5(final ResumeOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        // Passes the constant 0 and this frame, and returns whatever runSuspending returns,
        // including a suspension marker, straight to the caller.
        return this.owner.runSuspending(0, this);
    }
}
