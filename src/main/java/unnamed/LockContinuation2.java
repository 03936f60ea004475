/*
 * Keeps the saved state of a suspended classifySelection call, including a Mutex and a handle.
 * invokeSuspend stores the resume value, sets label's top bit and re-enters classifySelection with
 * itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation2 extends ContinuationImpl {
    public final TextClassificationController service;
    public Object action;
    public Object result;
    public long handle;
    public int label;
    public Object owner;
    public Mutex mutex;

    public LockContinuation2(TextClassificationController controller, ContinuationImpl continuation) {
        super(continuation);
        this.service = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.classifySelection(null, 0L, null, this);
    }
}
