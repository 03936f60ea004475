/*
 * Holds the suspended state of CameraFactory.awaitDrag across suspension points. Resuming stores
 * the result, sets the top bit of bits and re-enters awaitDrag with this frame as its
 * continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;

public final class OrientationDragContinuation extends ContinuationFrame {
    public CancellableHolder dragState;
    public CachePath scope;
    public Orientation orientation;
    public Object lastResult;
    public CancellableHolder flingState;
    public int bits;
    public Function1 upstream;

    public OrientationDragContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.bits |= Integer.MIN_VALUE;
        return CameraFactory.awaitDrag(null, 0L, null, this);
    }
}
