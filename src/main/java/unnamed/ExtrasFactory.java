package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.viewmodel.CreationExtrasExtKt;

/** The creation extras a screen's view model is built with: the owner's defaults, as Koin makes them. */
public final class ExtrasFactory {
    private ExtrasFactory() {
    }

    public static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return CreationExtrasExtKt.defaultExtras(owner);
    }
}
