/*
 * Tracks in a MutationState whether a mutation is running or queued, and runs each mutation inside
 * a new coroutine scope. mutate wraps the block with its priority and with a Thunk0 built from
 * this mutex.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MutatorMutex {
    public final MutationScope scope;
    public final MutationState state;
    public CancellableContinuationImpl continuation;

    public MutatorMutex(MutationScope scope) {
        this.scope = scope;
        this.state = new MutationState(Boolean.FALSE);
    }

    public final void cancel() {
        // Resets the state value to false, the same value it starts with.
        Boolean newState = Boolean.FALSE;
        state.setValue(newState);
    }

    public final boolean isMutating() {
        MutationState stateHolder = this.state;
        return (Boolean) stateHolder.running.getValue() || (Boolean) stateHolder.queued.getValue();
    }

    public final Object mutate(MutatePriority priority, SuspendLambda continuation) {
        Thunk0 setMutating = new Thunk0(this, null, (byte) 8);
        SuspendLambdaTask coroutineTask = new SuspendLambdaTask(this, priority, setMutating, null);
        MutationScope mutationScope = this.scope;
        mutationScope.getClass();
        MutateBlock mutateBlock = new MutateBlock(priority, mutationScope, coroutineTask, null);
        Object result = CoroutineScopeKt.coroutineScope(mutateBlock, continuation);
        // Returns the suspension marker while coroutineScope is still suspended, else Unit; the
        // block's own result is not passed on.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
