/*
 * Indexes a PrintBlock's entries by key in a LinkedHashMap that keeps entry order, or uses
 * EmptyMap.INSTANCE when the block is null, which is how the shared EMPTY instance is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedLookup {
    public static final KeyedLookup EMPTY = new KeyedLookup(null);

    public final Map byKey;

    public KeyedLookup(PrintBlock printBlock) {
        Map linkedHashMap;
        if (printBlock != null) {
            ArrayList entries = printBlock.entries;
            int mapCapacity = CapacityUtils.toMapCapacity(CollectionSizes.capacityFor(entries, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            linkedHashMap = new LinkedHashMap<>(mapCapacity);
            for (Object element : entries) {
                Object bulletSize = element;
                Object obj2 = bulletSize;
                // A repeated key overwrites the earlier value but keeps the earlier insertion
                // position.
                linkedHashMap.put(((KeyedEntry) bulletSize).getKey(), obj2);
            }
        } else {
            linkedHashMap = null;
        }
        if (linkedHashMap == null) {
            linkedHashMap = EmptyMap.INSTANCE;
        }
        this.byKey = linkedHashMap;
    }
}
