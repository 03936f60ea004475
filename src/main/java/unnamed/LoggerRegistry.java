/*
 * Hands out one DelegatingLogger per name, and every logger it creates writes to the one shared
 * queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements AssetResolver {
    public volatile boolean enabled = false;
    public final ConcurrentHashMap loggers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

    @Override // AssetResolver
    public final synchronized LoggerApi resolve(String name) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = (DelegatingLogger) this.loggers.get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name, this.queue, this.enabled);
            this.loggers.put(name, delegatingLogger);
        }
        return delegatingLogger;
    }
}
