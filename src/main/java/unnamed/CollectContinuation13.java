/*
 * Keeps the resume state of a SwitchedFlow collect call: on resume it stores the result, sets the
 * high bit of label and calls collect again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {

    public final SwitchedFlow flow;
    public int label;
    public Object result;

    public CollectContinuation13(SwitchedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets collect pick up its saved label and result instead of
        // starting a new collection.
        return flow.collect(null, this);
    }
}
