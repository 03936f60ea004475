/*
 * Pointer input handler that runs a PointerScopeLambda, in one of two modes set by the mode byte,
 * inside a new coroutine scope built from the pointer event and the shared MutatorMutex block. The
 * call completes only when that scope finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class ScopedPointerInputHandler implements PointerInputEventHandler {
    public final byte mode;

    public ScopedPointerInputHandler(MutatorMutex block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerEvent scope, Continuation continuation) {
        byte mode = this.mode;
        MutatorMutex block = this.block;
        switch (mode) {
            case 0:
                Object coroutineScope = CoroutineScopeKt.coroutineScope(new PointerScopeLambda(scope, block, null, (byte) 0), continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller can resume later;
                // any direct result is replaced with Unit.
                if (coroutineScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coroutineScope;
            default:
                Object coroutineScope2 = CoroutineScopeKt.coroutineScope(new PointerScopeLambda(scope, block, null, (byte) 1), continuation);
                if (coroutineScope2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coroutineScope2;
        }
    }

    public final MutatorMutex block;
}
