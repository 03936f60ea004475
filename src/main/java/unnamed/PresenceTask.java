/*
 * A Runnable whose action on a shared PresenceSource is chosen by id: 0 passes each pending
 * entry's value to accept, 1 only checks whether pending is empty, and any other id cancels the
 * pending refresh and starts a new retrying refresh while holding the source's lock.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class PresenceTask implements Runnable {
    public final byte id;
    public final PresenceSource presence;

    public PresenceTask(PresenceSource presence, byte id) {
        this.id = id;
        this.presence = presence;
    }

    public PresenceTask(PresenceSource presence, PresenceEvent event) {
        // The event is ignored; this constructor always selects id 1.
        this.id = 1;
        this.presence = presence;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Iterator iterator = this.presence.pending.iterator();
                while (iterator.hasNext()) {
                    this.presence.accept(((PendingEntry)iterator.next()).get());
                }
                return;
            case 1:
                ((Collection)CollectionUtils.asCollection(this.presence.pending)).isEmpty();
                return;
            default:
                // Holding the lock keeps the cancel and the restart together, so two runs of this
                // branch cannot interleave them.
                synchronized (this.presence.lock) {
                    Future future = this.presence.pendingRefresh;
                    if (future != null) {
                        // cancel(false) lets a refresh that is already running finish instead of
                        // interrupting it.
                        future.cancel(false);
                    }
                    LogFilter.log("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    this.presence.refreshWithRetries(3, this.presence.pending);
                }
                return;
        }
    }
}
