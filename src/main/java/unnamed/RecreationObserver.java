/*
 * On recreation, re-registers saved-state restoration for every stored value of an owner that
 * exposes a ValueStore. It then has the owner's StateRegistry run its recreation step if the store
 * holds any keys. Owners that are not StoreOwner instances are reported through
 * CoroutineErrors.fail with the owner appended.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class RecreationObserver implements RecreationCallback {
    public final void onRecreation(SuppliedValue suppliedValue) {
        if (suppliedValue instanceof StoreOwner) {
            ValueStore store = ((StoreOwner) suppliedValue).getStore();
            StateRegistry supply = suppliedValue.supply();
            LinkedHashMap linkedHashMap = store.entries;
            // Iterates a list copy of the key set, and keys whose value is null are skipped.
            Iterator it = CollectionUtils.toList(linkedHashMap.keySet()).iterator();
            while (it.hasNext()) {
                StoredValue value = (StoredValue) linkedHashMap.get(it.next());
                if (value != null) {
                    SemanticsUtils.registerSavedStateRestore(value, supply, suppliedValue.lifecycle());
                }
            }
            // For an empty store runOnRecreation is not called.
            if (!((Collection) CollectionUtils.toList(linkedHashMap.keySet())).isEmpty()) {
                supply.runOnRecreation();
                return;
            }
            return;
        }
        CoroutineErrors.fail(suppliedValue, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
