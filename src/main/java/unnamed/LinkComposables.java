package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The session gate's per-user view-model stores, as the hand-lowered gate asks for them. */
public final class LinkComposables {
    private LinkComposables() {
    }

    /**
     * The stores kept by owner (the composition's view-model store owner when null). defaults is
     * the caller's default mask and changes nothing here.
     */
    public static UserViewModelStores rememberNavigator(ViewModelStoreOwner owner, Composer composer, int defaults) {
        ViewModelStoreOwner storeOwner = owner != null ? owner : ViewModelOwners.currentOwner(composer);
        return new ViewModelProvider(storeOwner).get(UserViewModelStores.class);
    }
}
