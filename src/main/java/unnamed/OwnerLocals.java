package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The view-model store owners the session gate hands its content. */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    /**
     * An owner whose store is the given user's store in stores, remembered for that key; the
     * default factory and creation extras are parent's (the composition's owner when null), so
     * view models that need them are made as they would be there. changed is not read.
     */
    public static ViewModelStoreOwner scopedOwner(String key, UserViewModelStores stores, ViewModelStoreOwner parent, Composer composer, int changed) {
        ViewModelStoreOwner outer = parent != null ? parent : ViewModelOwners.currentOwner(composer);
        boolean inputsChanged = composer.changed(key) | composer.changedInstance(stores) | composer.changedInstance(outer);
        Object owner = composer.rememberedValue();
        if (inputsChanged || owner == Composer.Companion.getEmpty()) {
            owner = new ScopedOwner(stores.storeFor(key), outer);
            composer.updateRememberedValue(owner);
        }
        return (ViewModelStoreOwner) owner;
    }

    /** One user's store, with the parent owner's defaults. */
    static final class ScopedOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        private final ViewModelStore store;
        private final ViewModelStoreOwner parent;

        ScopedOwner(ViewModelStore store, ViewModelStoreOwner parent) {
            this.store = store;
            this.parent = parent;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return parent instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) parent).getDefaultViewModelProviderFactory()
                    : new ViewModelProvider.NewInstanceFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return parent instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) parent).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }
}
