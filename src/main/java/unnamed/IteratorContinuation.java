/*
 * Resumes a suspended observeAll call on the captured ImageDetector. It stores the result and sets
 * the sign bit of label before passing itself back to observeAll.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final ImageDetector flow;

    public IteratorContinuation(final ImageDetector fs, final Continuation continuation) {
        super(continuation);
        this.flow = fs;
    }

    public Iterator iterator;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.observeAll(this);
    }
}
