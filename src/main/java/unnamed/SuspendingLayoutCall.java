/*
 * Continuation for a call into SuspendingLayoutOwner. invokeSuspend stores the resumed value in
 * result, sets the sign bit of the sign field to mark a resumption, and calls this0.a again with
 * this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLayoutCall extends ContinuationImpl {
    public Object result;
    public int sign;
    public int[] sizes;
    public final SuspendingLayoutOwner this0;

    public SuspendingLayoutCall(SuspendingLayoutOwner owner, Continuation continuation) {
        super(continuation);
        this.this0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.sign |= Integer.MIN_VALUE;
        return this.this0.a(null, this);
    }
}
