/*
 * Keeps a map in a volatile field that starts out empty. lookup reads the field once and returns
 * that map's value for the key, or null when the key is absent.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.collections.MapsKt;

public final class AtomicMapHolder {
    private volatile Object current = MapsKt.emptyMap();

    static {
        AtomicReferenceFieldUpdater.newUpdater(AtomicMapHolder.class, Object.class, "current");
    }

    public final Object lookup(Object obj) {
        return ((Map) this.current).get(obj);
    }
}
