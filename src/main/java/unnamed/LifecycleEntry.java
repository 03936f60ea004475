package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A state value that carries a lifecycle state; ActionCallback reads it to tell whether the entry
 * is at least STARTED (a null state counts as not started).
 */
public final class LifecycleEntry {
    public Lifecycle.State lifecycleState;
}
