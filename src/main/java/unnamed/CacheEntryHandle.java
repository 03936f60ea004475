/*
 * Drops one reference to a shared cache entry on close, at most once per handle; under the pool
 * lock, the last reference to an evicted entry hands it to pool.release.
 */
package unnamed;

public final class CacheEntryHandle implements AutoCloseable {
    public final DelayedTimer pool;
    public final CacheEntry entry;
    public boolean closed;

    public CacheEntryHandle(DelayedTimer pool, CacheEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;

        synchronized (pool.lock) {
            entry.refCount--;
            if (entry.refCount == 0 && entry.evicted) {
                pool.release(entry);
            }
        }
    }
}
