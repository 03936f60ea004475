package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface SuppliedValue extends LifecycleOwner {
    /**
     * Implementations return the SupplyResult this scope provides.
     */
    SupplyResult supply();
}
