/*
 * Enumeration that yields four HashMaps. In mode 0 each call indexes the next group in
 * TagTables.groups by entry key, and a later entry with the same key replaces an earlier one; any
 * other mode yields empty maps. hasMoreElements is the same in both modes: true while fewer than
 * four maps have been returned.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class TableEnumerator implements Enumeration {
    public int index;
    public final byte mode;

    public TableEnumerator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean hasMoreElements() {
        byte mode = this.mode;
        boolean hasMore = false;
        switch (mode) {
            case 0:
                hasMore = this.index < 4;
                break;
            default:
                hasMore = this.index < 4;
        }

        return hasMore;
    }

    @Override
    public final Object nextElement() {
        Object result;
        switch (this.mode) {
            case 0:
                HashMap entriesByKey = new HashMap();
                TagEntry[] group = TagTables.groups[this.index];
                int count = group.length;

                for (int i = 0; i < count; ++i) {
                    TagEntry entry = group[i];
                    Object key = entry.key;
                    entriesByKey.put(key, entry);
                }

                // The index advances only after the group has been read.
                ++this.index;
                result = entriesByKey;
                break;
            default:
                ++this.index;
                HashMap empty = new HashMap();
                result = empty;
        }

        return result;
    }
}
