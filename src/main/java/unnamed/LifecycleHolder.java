/*
 * LifecycleOwner whose registry follows two plain fields: syncState moves the registry to
 * whichever of currentState and targetState is lower.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    public Lifecycle.State targetState = Lifecycle.State.INITIALIZED;

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }

    public final void syncState() {
        // The lower ordinal wins: with current RESUMED and target STARTED, STARTED is applied.
        Lifecycle.State lifecycle$State = this.currentState.ordinal() < this.targetState.ordinal() ? this.currentState : this.targetState;
        LifecycleRegistry lifecycleRegistry = this.registry;
        Lifecycle.State lifecycle$State2 = lifecycleRegistry.getCurrentState();
        // LifecycleRegistry rejects going straight from INITIALIZED to DESTROYED, so that move is
        // skipped and the registry stays INITIALIZED.
        if (lifecycle$State2 == Lifecycle.State.INITIALIZED && lifecycle$State == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle$State.getClass();
        lifecycleRegistry.setCurrentState(lifecycle$State);
    }
}
