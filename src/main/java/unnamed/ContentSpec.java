/*
 * Supplies a ViewModelProvider.Factory and the CreationExtras used alongside it.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ContentSpec {
    ViewModelProvider.Factory getSpec();

    CreationExtras getLayout();
}
