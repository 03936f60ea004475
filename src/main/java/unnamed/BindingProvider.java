package unnamed;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adds a PagingHolder binding to LifecycleOwner.
 */
public interface BindingProvider extends LifecycleOwner {
    OnBackPressedDispatcher getBinding();
}
