/*
 * Lifecycle hooks that cancel a coroutine scope when it is disposed or stopped, and do nothing on
 * start. A CancellableScope cancels itself through cancelScope; any other scope is cancelled with
 * a ScopeCancellationException constructed with null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCanceller implements LifecycleHooks {
    public final CoroutineScope scope;

    public ScopeCanceller(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void dispose() {
        CoroutineScope target = this.scope;
        if (target instanceof CancellableScope) {
            ((CancellableScope) target).cancelScope();
        } else {
            CoroutineScopeKt.cancel(target, new ScopeCancellationException(null));
        }
    }

    @Override
    public final void stop() {
        // Same cancellation as dispose.
        CoroutineScope target = this.scope;
        if (target instanceof CancellableScope) {
            ((CancellableScope) target).cancelScope();
        } else {
            CoroutineScopeKt.cancel(target, new ScopeCancellationException(null));
        }
    }

    @Override
    public final void onStart() {
        // no-op
    }
}
