package unnamed;

import java.util.List;

/**
 * Resume frame for owner.h. Setting label's sign bit tells h this is a resumption, so it continues
 * from the saved fields.
 */
public final class CaptureSessionContinuation extends a52 {
    public List pendingList;
    public m91 pendingItem;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final androidx.camera.camera2.impl.b owner;

    public CaptureSessionContinuation(androidx.camera.camera2.impl.b owner, a52 completion) {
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
