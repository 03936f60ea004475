/*
 * Continuation frame for a suspending call on the held b instance. invokeSuspend records the
 * resumed result and sets the top bit of label, which is the flag Kotlin suspend functions check
 * before reusing an existing frame. It then calls f again with null, 0 and null as the other
 * arguments and this frame as continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraContinuation extends ContinuationImpl {
    public boolean Z$0;
    public androidx.camera.camera2.impl.b L$0;
    public List L$1;
    public CameraRequest L$2;
    public Object result;
    public int label;
    public final androidx.camera.camera2.impl.b this$0;

    public CameraContinuation(androidx.camera.camera2.impl.b camera, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = camera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.f(null, 0, null, this);
    }
}
