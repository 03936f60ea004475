/*
 * Coroutine frame for owner.h. Its fields keep a list, an item, two counters, the result and the
 * label across suspension. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters owner.h with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureSessionContinuation extends ContinuationImpl {
    public List pendingList;
    public m91 pendingItem;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final androidx.camera.camera2.impl.b owner;

    public CaptureSessionContinuation(androidx.camera.camera2.impl.b owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, 0, 0, 0, null, this);
    }
}
