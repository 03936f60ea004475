/*
 * Weak reference to a value, tagged with the EntryKey that owns it and registered with the given
 * queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class OwnedWeakReference extends WeakReference implements WeakEntry {

    public final EntryKey owner;

    public OwnedWeakReference(ReferenceQueue referenceQueue, Object obj, EntryKey entryKey) {
        super(obj, referenceQueue);
        this.owner = entryKey;
    }

    @Override
    public final EntryKey getOwner() {
        return this.owner;
    }

    @Override
    public final WeakEntry withQueue(ReferenceQueue referenceQueue, ScopeProvider2 scopeProvider2) {
        // Makes a fresh reference on another queue and owner; a cleared referent gives get() null,
        // so the copy is empty.
        return new OwnedWeakReference(referenceQueue, get(), scopeProvider2);
    }
}
