/*
 * Maps an EntryKey, built from an entry's descriptor number and containing type, to its
 * ExtensionEntry. Only the no-argument constructor gives a writable map; EMPTY and copies are
 * read-only, so addEntry on them fails.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AttributeMap {
    public final Map entries;

    public static final AttributeMap EMPTY = new AttributeMap(0);

    public AttributeMap(AttributeMap attributeMap) {
        // A copy is a read-only view of the source's map, so later additions to the source show
        // through it.
        this.entries = (attributeMap == EMPTY) ? Collections.EMPTY_MAP : Collections.unmodifiableMap(attributeMap.entries);
    }

    public AttributeMap() {
        this.entries = new HashMap();
    }

    public AttributeMap(int i) {
        this.entries = Collections.EMPTY_MAP;
    }

    public final void addEntry(ExtensionEntry entry) {
        EntryKey key = new EntryKey(entry.descriptor.number, entry.containingType);
        // A second entry with the same number and containing type replaces the first.
        this.entries.put(key, entry);
    }
}
