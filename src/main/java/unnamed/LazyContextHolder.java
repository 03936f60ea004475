/*
 * Caches a single value loaded from a Context on first request. Double-checked locking on a
 * volatile field means the loader runs once per holder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyContextHolder {

    public final Object factory;

    public volatile Object instance = null;

    public LazyContextHolder(ThrowHelper factory) {
        this.factory = factory;
    }

    public LazyContextHolder() {

        this.factory = new CopyOnWriteArraySet<>();
    }

    public final Object getOrCreate(Context ctx) {

        // After the first successful load, later calls return the cached value and ignore their
        // Context argument.
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = ((ThrowHelper) factory).loadAppInfo(ctx);
                }
            }
        }

        return instance;
    }
}
