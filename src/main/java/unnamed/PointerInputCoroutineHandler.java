/*
 * Runs pointer input handling for a FlowSource inside a child coroutineScope, choosing the
 * coroutine body by a code fixed at construction. Code 0 runs a VehicleQueryCoroutine, code 1 a
 * CoroutineTask with true, and every other value a CoroutineTask with false. Each body is handed
 * the source and the pointer Body.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputCoroutineHandler implements PointerInputEventHandler {
    /**
     * Read on every invoke; all values other than 0 and 1 take the default branch.
     */
    public final byte variant;
    public final FlowSource source;

    public PointerInputCoroutineHandler(FlowSource flowSource, byte variant) {
        this.variant = variant;
        this.source = flowSource;
    }

    @Override
    public final Object invoke(Body body, Continuation continuation) {
        byte variant = this.variant;
        FlowSource source = this.source;
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Object result = CoroutineScopeKt.coroutineScope(new VehicleQueryCoroutine(source, body, null, (byte) 0), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // coroutineScope returns COROUTINE_SUSPENDED when the work has not finished yet.
                // That marker must go back to the caller unchanged so the caller resumes later;
                // any completed result is replaced by Unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = CoroutineScopeKt.coroutineScope(new CoroutineTask(source, body, true, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                Object result = CoroutineScopeKt.coroutineScope(new CoroutineTask(source, body, false, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
