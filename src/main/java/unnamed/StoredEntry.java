package unnamed;

// StoredEntry: the cache entry MutexContinuation keeps across a resume (its cacheEntry field); it reads no member of it.
public interface StoredEntry {
}
