/*
 * Coroutine frame for j4c.p. Its fields hold the scope, pointer, value ref, callback, event and
 * amount between suspensions. invokeSuspend records the result, sets the sign bit of label and
 * calls j4c.p again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragGestureContinuation extends ContinuationImpl {
    public uu6 inputScope;
    public d0b pointer;
    public o89 valueRef;
    public lj4 callback;
    public jh8 event;
    public float amount;
    public Object result;
    public int label;

    public DragGestureContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return j4c.p(null, 0L, null, this);
    }
}
