/*
 * Maps access keys to refreshable entries that all draw on one shared source. The constructor
 * builds an entry for each requested key and keeps only those whose values map is non-empty.
 * getEntry answers exact keys straight from that map. For other keys it consults the cache and, on
 * a miss, builds an entry when the key matches any kept key. DEFAULT uses the provider singleton,
 * an interval of 1 and an empty key set, so it holds no entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AccessMatrix {
    public final CameraQualityProvider source;
    public final Set keys;
    public final LinkedHashMap entries;
    public final LinkedHashMap cache;
    /**
     * Stored as a byte, so a constructor interval of 200 becomes -56.
     */
    public final byte REFRESH_INTERVAL;
    public static final AccessMatrix DEFAULT;

    public final AccessEntry getEntry(AccessKey owner) {
        boolean exact = owner.isExact();
        LinkedHashMap entries = this.entries;
        if (exact) {
            return (AccessEntry) entries.get(owner);
        }

        LinkedHashMap cache = this.cache;
        Object found = cache.get(owner);
        if (found == null) {
            if (DefaultParameters.matchesAny(owner, entries.keySet())) {
                AccessSource accessSource = new AccessSource(this.source, owner);
                found = new AccessEntry(accessSource, this.REFRESH_INTERVAL);
            } else {
                found = null;
            }

            cache.put(owner, found);
        }

        return (AccessEntry) found;
    }

    static {
        DEFAULT = new AccessMatrix(CameraQualityProvider.INSTANCE, 1, EmptyKeySet.INSTANCE);
    }

    public AccessMatrix(CameraQualityProvider source, int refreshInterval, Set requestedKeys) {
        this.source = source;
        this.REFRESH_INTERVAL = (byte) refreshInterval;
        this.entries = new LinkedHashMap<>();
        this.cache = new LinkedHashMap<>();

        for (AccessKey key : (Set<AccessKey>) requestedKeys) {
            AccessSource accessSource = new AccessSource(this.source, key);
            AccessEntry entry = new AccessEntry(accessSource, this.REFRESH_INTERVAL);
            if (!new ArrayList<>(entry.values.keySet()).isEmpty()) {
                this.entries.put(key, entry);
            }
        }

        // This is a live view of the entries' key set, not a copy.
        this.keys = this.entries.keySet();
    }
}
