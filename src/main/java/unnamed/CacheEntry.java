/*
 * Contract for a cache entry node that is linked into two doubly linked queues, one ordered by
 * access and one by write. Each queue has its own timestamp, and the entry also stores a hash.
 */
package unnamed;

public interface CacheEntry {
    int getHash();

    long getAccessTime();

    void setAccessTime(long time);

    CacheEntry getNextInAccessQueue();

    void setNextInAccessQueue(CacheEntry next);

    CacheEntry getPreviousInAccessQueue();

    void setPreviousInAccessQueue(CacheEntry previous);

    long getWriteTime();

    void setWriteTime(long time);

    CacheEntry getNextInWriteQueue();

    void setNextInWriteQueue(CacheEntry next);

    CacheEntry getPreviousInWriteQueue();

    void setPreviousInWriteQueue(CacheEntry previous);
}
