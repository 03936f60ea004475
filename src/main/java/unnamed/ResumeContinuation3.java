/*
 * On resume, records the result, sets the high bit of state and calls owner.awaitResult again with
 * 0L, null and itself, so the suspended wait continues.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl
{

    public final CancellableHolder owner;
    public Object result;
    public int state;

    public ResumeContinuation3(CancellableHolder cancellableholder, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = cancellableholder;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        state = state | 0x80000000;
        return owner.awaitResult(0L, null, this);
    }
}
