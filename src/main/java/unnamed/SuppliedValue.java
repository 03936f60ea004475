package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SuppliedValue extends LifecycleOwner {
    /**
     * Implementations return the SavedStateRegistry this scope provides.
     */
    SavedStateRegistry supply();
}
