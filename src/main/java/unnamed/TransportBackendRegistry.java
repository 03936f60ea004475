/*
 * Creates transport backends by name on first request and caches them for later calls. getBackend
 * asks DiscoveryState for a factory, builds the backend from a creation context holding the
 * Context, the two clocks from config and the name, then stores it; later requests for that name
 * return the cached instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
    public final TaggedHolder config;
    public final DiscoveryState factories;
    public final HashMap backends;

    public TransportBackendRegistry(Context context, TaggedHolder config) {
        DiscoveryState discovery = new DiscoveryState(context, (byte) 10);
        HashMap backends = new HashMap();
        this.factories = discovery;
        this.backends = backends;
        this.config = config;
    }

    public final Backend getBackend(String name) {
        Backend backend;
        // The whole lookup, create and store sequence runs under this lock, so two threads asking
        // for the same name get one backend.
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                CctBackendFactory factory = this.factories.getFactory(name);
                // A name without a factory returns null and caches nothing, so the factory lookup
                // repeats on the next call.
                if (factory == null) {
                    return null;
                }
                TaggedHolder config = this.config;
                Context context = (Context) config.context;
                TimeSource wallClock = (TimeSource) config.wallClock;
                TimeSource monotonicClock = (TimeSource) config.monotonicClock;
                Backend created = factory.create(new BackendCreationContext(context, wallClock, monotonicClock, name));
                this.backends.put(name, created);
                return created;
            }
            backend = (Backend) this.backends.get(name);
        }
        return backend;
    }
}
