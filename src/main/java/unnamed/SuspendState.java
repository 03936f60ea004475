/*
 * Holds the suspended state of ByteCopier.copy, namely the resumed result, the label and two saved
 * deques. On resumption it calls copy again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {

    public Object result;
    public int label;
    public ArrayDeque2 first, second;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label and keeps its low bits unchanged.
        label = label | Integer.MIN_VALUE;
        return ByteCopier.copy(null, null, null, this);
    }

    public SuspendState(Continuation $completion) {
        super($completion);
    }
}
