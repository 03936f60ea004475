/*
 * Cache entry node that can sit in one of two doubly linked queues, one ordered by access and one
 * by write, using a single timestamp and a single pair of links. The kind chosen at construction
 * decides which queue's getters and setters use those fields. Calls for the other queue go to
 * BaseCacheEntry, and so does every call when the kind is neither 0 nor 1.
 */
package unnamed;

// Kind 0 keeps its own access-order links and time, kind 1 reuses the same fields for write order.
public final class AccessWriteOrderEntry extends BaseCacheEntry {
    /**
     * Never changes after construction, so an entry's fields keep one meaning for its whole life.
     * Kind 0 sends write-queue calls to the superclass, and kind 1 sends access-queue calls there.
     */
    public final byte kind;
    /**
     * Volatile, so a time set on one thread is seen by readers on others. It holds the access time
     * for kind 0 and the write time for kind 1.
     */
    public volatile long accessTime;
    /**
     * Forward and backward links of whichever queue the kind selects; both stay null until a
     * setter runs.
     */
    public CacheEntry nextAccess;
    public CacheEntry previousAccess;

    /**
     * obj and i go unchanged to BaseCacheEntry; only kind is kept here.
     */
    public AccessWriteOrderEntry(Object obj, int i, byte kind) {
        super(obj, i);
        this.kind = kind;
    }

    @Override
    public final long getAccessTime() {
        switch (this.kind) {
            case 0:
                return this.accessTime;
            default:
                return super.getAccessTime();
        }
    }

    @Override
    public final CacheEntry getNextInAccessQueue() {
        switch (this.kind) {
            case 0:
                return this.nextAccess;
            default:
                return super.getNextInAccessQueue();
        }
    }

    @Override
    public final CacheEntry getNextInWriteQueue() {
        switch (this.kind) {
            case 1:
                return this.nextAccess;
            default:
                return super.getNextInWriteQueue();
        }
    }

    @Override
    public final CacheEntry getPreviousInAccessQueue() {
        switch (this.kind) {
            case 0:
                return this.previousAccess;
            default:
                return super.getPreviousInAccessQueue();
        }
    }

    @Override
    public final CacheEntry getPreviousInWriteQueue() {
        switch (this.kind) {
            case 1:
                return this.previousAccess;
            default:
                return super.getPreviousInWriteQueue();
        }
    }

    @Override
    public final long getWriteTime() {
        switch (this.kind) {
            case 1:
                return this.accessTime;
            default:
                return super.getWriteTime();
        }
    }

    @Override
    public final void setAccessTime(long j) {
        switch (this.kind) {
            case 0:
                this.accessTime = j;
                break;
            default:
                super.setAccessTime(j);
                break;
        }
    }

    @Override
    public final void setNextInAccessQueue(CacheEntry next) {
        switch (this.kind) {
            case 0:
                this.nextAccess = next;
                break;
            default:
                super.setNextInAccessQueue(next);
                break;
        }
    }

    @Override
    public final void setNextInWriteQueue(CacheEntry next) {
        switch (this.kind) {
            case 1:
                this.nextAccess = next;
                break;
            default:
                super.setNextInWriteQueue(next);
                break;
        }
    }

    @Override
    public final void setPreviousInAccessQueue(CacheEntry next) {
        switch (this.kind) {
            case 0:
                this.previousAccess = next;
                break;
            default:
                super.setPreviousInAccessQueue(next);
                break;
        }
    }

    @Override
    public final void setPreviousInWriteQueue(CacheEntry next) {
        switch (this.kind) {
            case 1:
                this.previousAccess = next;
                break;
            default:
                super.setPreviousInWriteQueue(next);
                break;
        }
    }

    /**
     * For kind 1 this writes the same field that getWriteTime reads, so the two stay paired; a
     * kind-0 entry leaves accessTime untouched here.
     */
    @Override
    public final void setWriteTime(long j) {
        switch (this.kind) {
            case 1:
                this.accessTime = j;
                break;
            default:
                super.setWriteTime(j);
                break;
        }
    }
}
