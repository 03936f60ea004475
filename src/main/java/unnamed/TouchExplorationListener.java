package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the current state of the global touch exploration setting, and updates it on change.
 */
public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener
{
    /**
     * Starts as false whatever the real setting is, and changes only when a state change is
     * delivered.
     */
    public final MutableState touchExplorationEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled)
    {
        touchExplorationEnabled.setValue(enabled);
    }
}
