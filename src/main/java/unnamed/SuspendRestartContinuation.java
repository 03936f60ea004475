/*
 * Continuation for SuspendOwner.continueWith. On resume it saves the result, sets the high bit of
 * resultState and passes itself back to the owner; savedLabel is not touched here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl
{

    public final SuspendOwner owner;
    public Object savedResult;
    public int resultState;
    public int savedLabel;

    public SuspendRestartContinuation(SuspendOwner suspendowner, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = suspendowner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        savedResult = obj;
        resultState = resultState | 0x80000000;
        return owner.continueWith(this);
    }
}
