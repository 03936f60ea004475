package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** View-model scoping for a part of the composition. */
public final class ComposeUtils5 {
    private ComposeUtils5() {
    }

    /**
     * A view-model store owner of this place in the composition, made once under the given parent
     * owner: the view models made in it are cleared when the place leaves the composition (the
     * device-mode gate keys it on the mode, so each mode starts with new view models).
     */
    public static final ViewModelStoreOwner rememberViewModel(ViewModelStoreOwner parent, Composer composer, int changed) {
        boolean parentChanged = composer.changed(parent);
        Object owner = composer.rememberedValue();
        if (parentChanged || owner == SentinelHolder.EMPTY) {
            owner = new ScopedOwner();
            composer.updateRememberedValue(owner);
        }
        return (ViewModelStoreOwner) owner;
    }

    /** Owns a store that is cleared when the composition forgets it. */
    static final class ScopedOwner implements ViewModelStoreOwner, RememberObserver {
        private final ViewModelStore store = new ViewModelStore();

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            store.clear();
        }

        @Override
        public void onAbandoned() {
            store.clear();
        }
    }
}
