/*
 * Pointer-input handler that builds a ZoomPanBounds or a ZoomPanGesture from two fixed floats and
 * four MutableState holders, choosing the path by the mode byte. Mode 0 runs the bounds through
 * SemanticsUtils.runInSuspendScope inside a ZoomPanBoundsBlock, and any other mode passes the
 * gesture to h1 on the receiver. Either way the method returns the coroutine suspension marker
 * while the work is suspended, and Unit once it has finished.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending pointer input handler for gesture recognition.
 */
public final class GestureInputHandler implements PointerInputEventHandler {
    public final byte mode;
    public final float width;
    public final float height;
    public final MutableState onStart;
    public final MutableState onMove;
    public final MutableState onEnd;
    public final MutableState onCancel;
    public GestureInputHandler(float f, float f2, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, byte b) {
        this.mode = b;
        this.width = f;
        this.height = f2;
        this.onStart = mutableState2;
        this.onMove = mutableState22;
        this.onEnd = mutableState23;
        this.onCancel = mutableState24;
    }
    @Override
    public final Object invoke(qh8 obj, Continuation continuation) {
        Object unit;
        // Every nonzero mode, negative bytes included, takes the default branch.
        byte b = this.mode;
        Object unit2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                float f = this.width;
                float f2 = this.height;
                MutableState mutableState2 = this.onStart;
                MutableState mutableState22 = this.onMove;
                MutableState mutableState23 = this.onEnd;
                MutableState mutableState24 = this.onCancel;
                ZoomPanBounds boundsLambda = new ZoomPanBounds(f, f2, mutableState2, mutableState22, mutableState23, mutableState24);
                Object r0 = SemanticsUtils.runInSuspendScope(obj, new ZoomPanBoundsBlock(boundsLambda, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any completed result is replaced by Unit.INSTANCE, so only the suspension marker is
                // passed back to the caller.
                if (r0 != coroutineSingletons) {
                    r0 = unit2;
                }
                if (r0 == coroutineSingletons) {
                    return r0;
                }
                unit = unit2;
                break;
            default:
                MutableState mutableState25 = this.onCancel;
                float f3 = this.width;
                float f4 = this.height;
                MutableState mutableState26 = this.onStart;
                MutableState mutableState27 = this.onMove;
                MutableState mutableState28 = this.onEnd;
                // The arguments keep the same order as on the mode 0 path: the two floats, then
                // onStart, onMove, onEnd and onCancel, with null last.
                ZoomPanGesture gesture = new ZoomPanGesture(f3, f4, mutableState26, mutableState27, mutableState28, mutableState25, null);
                // This path needs the receiver to be an f0b, and any other receiver type throws
                // ClassCastException.
                Object r02 = ((f0b) obj).h1(gesture, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A suspension is returned as is; otherwise the result of h1 is dropped in favour
                // of Unit.INSTANCE.
                if (r02 == coroutineSingletons2) {
                    return r02;
                }
                unit = unit2;
                break;
        }
        // Reached only after completion without suspension, so callers see Unit rather than the
        // inner result.
        return unit;
    }
}
