package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The session gate's view-model stores, one a signed-in user (keyed by the user id): a user's
 * screens keep their view models while that user's session lasts, and lose them when another user
 * signs in or the session ends. Kept as a view model of the gate's own owner, so the stores outlive
 * a configuration change.
 */
public final class UserViewModelStores extends ViewModel {
    private final Map<String, ViewModelStore> stores = new LinkedHashMap<>();

    /** The store of the given user, made on first use. */
    public ViewModelStore storeFor(String key) {
        ViewModelStore store = stores.get(key);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(key, store);
        }
        return store;
    }

    /** Clears every store but the given user's (all of them for null). */
    public void retainOnly(String key) {
        Iterator<Map.Entry<String, ViewModelStore>> entries = stores.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, ViewModelStore> entry = entries.next();
            if (!entry.getKey().equals(key)) {
                entry.getValue().clear();
                entries.remove();
            }
        }
    }

    @Override
    protected void onCleared() {
        retainOnly(null);
    }
}
