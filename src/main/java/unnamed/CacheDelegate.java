/*
 * Adapts a ProviderRegistry to the LoadMode interface, handing each call to a registry method of a
 * different name and passing arguments and results through unchanged. It keeps no state besides
 * the two references set in the constructor.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

// Forwards every call to the wrapped registry.
public final class CacheDelegate implements LoadMode {

    public final ProviderRegistry delegate;
    public final CacheOptions options;

    public CacheDelegate(ProviderRegistry delegate, CacheOptions options) {
        this.delegate = delegate;
        this.options = options;
    }


    @Override
    public final CacheEntry invoke(String key, Function0 value) {
        // The supplier is passed on unevaluated; whether and when it runs is up to register.
        return delegate.register(key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        return delegate.matches(key);
    }

    @Override
    public final Map getEntries() {
        return delegate.toMap();
    }

    @Override
    public final Object get(String key) {
        return delegate.getFirst(key);
    }
}
