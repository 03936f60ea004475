/*
 * Exposes a composition local for the ViewModelStoreOwner and a lookup that returns the owner
 * found for the given Composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract
class LocalViewModelStoreOwnerKt {

    public static final ProvidableCompositionLocal localViewModelStoreOwner;

    static {
        KindDispatcher stable = new KindDispatcher((byte) 22);
        localViewModelStoreOwner = new ByteCodec(stable, (byte) 1);
    }

    public static final ViewModelStoreOwner getViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLookup.find(composer);
        // When no owner is found, CoroutineErrors.fail is called with a message naming
        // LocalViewModelStoreOwner, and null is returned if that call returns.
        if (viewModelStoreOwner != null) {
            return viewModelStoreOwner;
        }
        CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
