/*
 * Holds one volatile object reference and changes it atomically through a static field updater
 * bound to that field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueHolder {
    /**
     * The field name string must match the volatile field below, or class initialization fails at
     * runtime.
     */
    public static final AtomicReferenceFieldUpdater updater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "value");
    public volatile Object value;

    // Retries the swap for as long as the current value still equals the expected one.
    public final boolean casValue(Object obj, Object obj2) {
        boolean z;
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            if (atomicReferenceFieldUpdater.compareAndSet(this, obj, obj2)) {
                return true;
            }
            z = false;
        } while (updater.get(this) == obj);
        return z;
    }

    @Override
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
