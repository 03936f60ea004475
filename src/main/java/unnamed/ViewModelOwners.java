package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import org.koin.mp.KoinPlatform;

/**
 * What a screen resolves its view model against: the view-model store owner of the composition,
 * and the Koin scope the composition provides (Koin's root scope unless a caller provides
 * another).
 */
public final class ViewModelOwners {
    public static final ProvidableCompositionLocal localOwner =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(),
                    () -> KoinPlatform.INSTANCE.getKoin().getScopeRegistry().getRootScope());

    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return owner;
    }
}
