/*
 * Holds the resumed state of the owner's o call. Its saved fields keep values for o across a
 * suspension, and invokeSuspend stores the incoming result, marks suspendState and calls o again
 * with this frame as the continuation.
 */
package unnamed;

import java.util.List;

public final class CameraSuspendContinuation extends CoroutineFrame {

    public int savedCount;
    public boolean savedFirstFlag;
    public boolean savedSecondFlag;
    public long savedTime;
    public boolean savedFlag;
    public androidx.camera.camera2.impl.b savedSession;
    public List savedList;
    public CameraRequest savedRequest;
    public AutoCloseable savedCloseable;
    public Object result;
    public int suspendState;
    public final androidx.camera.camera2.impl.b owner;

    public CameraSuspendContinuation(androidx.camera.camera2.impl.b owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing sets only the sign bit and keeps the lower bits; for example, a state of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.o(null, 0, 0L, null, false, this);
    }
}
