/*
 * Holds a config, a source, a sink and two options, plus a queue and an index set that are created
 * lazily. ensureInitialized must run before clearPending. Otherwise clearPending's getClass checks
 * throw NullPointerException.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueues {
    public final boolean primaryOption;
    public final boolean secondaryOption;
    public final QueueConfig config;
    public final JwtKt source;
    public final LoginScreenKt sink;
    public ArrayDeque queue;
    public IndexSet pendingSet;
    public int pendingCount;

    /**
     * The third flag is accepted but not stored.
     */
    public PendingQueues(boolean primaryOption, boolean secondaryOption, boolean ignored, QueueConfig config, JwtKt source, LoginScreenKt sink) {
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.config = config;
        this.source = source;
        this.sink = sink;
    }

    public final void clearPending() {
        ArrayDeque arrayDeque = this.queue;
        arrayDeque.getClass();
        arrayDeque.clear();
        IndexSet indexSet = this.pendingSet;
        indexSet.getClass();
        indexSet.clear();
    }

    public final void ensureInitialized() {
        if (this.queue == null) {
            // The queue starts with capacity 4; repeated calls keep the existing queue and set
            // with their contents.
            this.queue = new ArrayDeque<>(4);
        }
        if (this.pendingSet == null) {
            this.pendingSet = new IndexSet();
        }
    }
}
