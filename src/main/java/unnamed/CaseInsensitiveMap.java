/*
 * Map from String keys to non-null values whose lookups match keys with equalsIgnoreCase, built on
 * parallel key and value arrays of power-of-two length with linear probing. insertEntry and
 * findIndex both start probing at the key hash masked by the table length. remove re-seats the
 * rest of a probe run so no key is cut off from its start slot. hashIndexes must follow every slot
 * move during growth or removal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Open-addressed map with case-insensitive String keys. {@code hashIndexes} lists the
 * occupied slots in insertion order; -1 marks a removed entry.
 */
public final class CaseInsensitiveMap implements Map, KMutableMap {

    /**
     * These shared zero-length arrays let an empty map allocate nothing; insertEntry tests keys
     * against EMPTY_KEYS by identity to tell that the tables are not yet created.
     */
    public static final String[] EMPTY_KEYS = new String[0];

    public static final Object[] EMPTY_VALUES = new Object[0];

    public static final int[] EMPTY_HASHES = new int[0];

    public String[] keys = EMPTY_KEYS;

    public Object[] values = EMPTY_VALUES;

    public int[] hashIndexes = EMPTY_HASHES;

    /**
     * count is the number of live entries; slotCount is how much of hashIndexes is in use, -1
     * markers included, so it can exceed count.
     */
    public int count;

    public int slotCount;

    public ValuesView valuesView;

    public EntrySetView entrySetView;

    public EntrySetView keySetView;

    /** Empty case-insensitive map. */
    public CaseInsensitiveMap() {
    }

    /**
     * Returns the value replaced when a key already matched, or null for a new key. A null key or
     * value throws NullPointerException from getClass before anything changes. A matched key keeps
     * its stored spelling; only its value is replaced.
     */
    public Object insertEntry(Object value, String key) {
        key.getClass();
        value.getClass();
        if (keys == EMPTY_KEYS) {
            keys = new String[8];
            values = new Object[8];
            int[] entries = new int[8];
            for (int i = 0; i < 8; i++) {
                entries[i] = -1;
            }
            hashIndexes = entries;
        }
        int hash = TextHashes.caseInsensitiveHash(key);
        // The table length is a power of two, so the mask keeps the index in range: a hash of 13
        // in eight slots starts at 13 & 7 = 5.
        int index = hash & (this.keys.length - 1);
        while (true) {
            String[] oldKeys = keys;
            String key2 = oldKeys[index];
            if (key2 == null) {
                // Grow at three quarters load, re-inserting the live entries in insertion order.
                if ((count << 2) >= 3 * oldKeys.length) {
                    // With eight slots, the seventh key sees count 6 and 6 * 4 = 24 >= 24, so the
                    // table doubles to 16; open slots therefore always remain and the probe loops
                    // end.
                    int newTableSize = oldKeys.length << 1;
                    Object[] values2 = values;
                    int[] hashIndexes2 = hashIndexes;
                    int slotCount2 = slotCount;
                    keys = new String[newTableSize];
                    values = new Object[newTableSize];
                    int[] newEntries = new int[newTableSize];
                    for (int i2 = 0; i2 < newTableSize; i2++) {
                        newEntries[i2] = -1;
                    }
                    hashIndexes = newEntries;
                    count = 0;
                    slotCount = 0;
                    for (int i2 = 0; i2 < slotCount2; i2++) {
                        int i3 = hashIndexes2[i2];
                        if (i3 >= 0) {
                            String oldKey = oldKeys[i3];
                            if (oldKey != null) {
                                Object oldValue = values2[i3];
                                oldValue.getClass();
                                // These recursive inserts cannot trigger another growth, because
                                // at most three quarters of the old size goes into double the
                                // space; they rebuild hashIndexes in the old order.
                                insertEntry(oldValue, oldKey);
                            }
                        }
                    }
                }
                // Probing restarts from the hash because the table may just have doubled and moved
                // every entry.
                int insertIndex = hash & (this.keys.length - 1);
                while (keys[insertIndex] != null) {
                    insertIndex++;
                    insertIndex &= this.keys.length - 1;
                }
                int i4 = slotCount;
                // The order list is full: drop the removed markers before appending.
                if (i4 == hashIndexes.length && i4 != 0) {
                    int i6 = 0;
                    for (int i7 = 0; i7 < i4; i7++) {
                        int i8 = hashIndexes[i7];
                        if (i8 >= 0 && keys[i8] != null) {
                            hashIndexes[i6] = i8;
                            i6++;
                        }
                    }
                    int[] hashIndexes3 = hashIndexes;
                    int length = hashIndexes3.length;
                    for (int i9 = i6; i9 < length; i9++) {
                        hashIndexes3[i9] = -1;
                    }
                    // After compaction slotCount equals the live count, which stays below the
                    // table length, so the append below stays in range.
                    i4 = i6;
                    slotCount = i6;
                }
                keys[insertIndex] = key;
                values[insertIndex] = value;
                int[] hashIndexes4 = hashIndexes;
                slotCount = i4 + 1;
                hashIndexes4[i4] = insertIndex;
                count++;
                return null;
            }
            if (key2.equalsIgnoreCase(key)) {
                Object replacedValue = values[index];
                values[index] = value;
                return replacedValue;
            }
            index++;
            index &= keys.length - 1;
        }
    }

    /**
     * Returns the slot holding a key equal ignoring case, or -1. The count check also keeps the
     * zero-length initial table out of the mask arithmetic. Probing stops at the first empty slot,
     * which the load limit keeps available.
     */
    public int findIndex(String key) {
        if (count == 0) {
            return -1;
        }
        int mask = keys.length - 1;
        int index = TextHashes.caseInsensitiveHash(key) & mask;
        while (true) {
            String key2 = keys[index];
            if (key2 == null) {
                return -1;
            }
            if (key2.equalsIgnoreCase(key)) {
                return index;
            }
            index++;
            index &= mask;
        }
    }

    @Override
    public void clear() {
        if (count > 0) {
            ArraysKt.fill(keys, null, 0, keys.length);
            ArraysKt.fill(values, null, 0, values.length);
            Arrays.fill(hashIndexes, 0, hashIndexes.length, -1);
            count = 0;
            slotCount = 0;
        }
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof String)) return false;
        return findIndex((String) key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        // Stored values are never null, so a null query answers false without scanning; otherwise
        // every occupied slot is compared.
        if (value == null || count == 0) return false;
        for (int i = 0; i < values.length; i++) {
            if (keys[i] != null && Intrinsics.areEqual(values[i], value)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Set entrySet() {
        EntrySetView view = entrySetView;
        if (view != null) {
            return view;
        }
        // keySet builds the same view class with flag 1 instead of 0. Both views are cached, so
        // repeated calls return one instance.
        EntrySetView newView = new EntrySetView(this, (byte) 0);
        entrySetView = newView;
        return newView;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CaseInsensitiveMap)) return false;
        CaseInsensitiveMap that = (CaseInsensitiveMap) other;
        // The two maps are equal when their counts match and every key of this map is found in the
        // other, ignoring case, with an equal value.
        if (that.count != this.count) return false;

        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (key == null) continue;

            Object value = values[i];
            boolean equal = Intrinsics.areEqual(that.get(key), value);
            if (!equal) return false;
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        if (key instanceof String) {
            int index = findIndex((String) key);
            if (index >= 0) {
                return values[index];
            }
        }

        return null;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            if (key == null) {
                continue;
            }

            // The result is a sum of per-entry terms, so it does not depend on table size or on
            // where entries sit.
            hashCode += TextHashes.caseInsensitiveHash(key) ^ (values[i] == null ? 0 : values[i].hashCode());
        }

        return hashCode;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public Set keySet() {
        EntrySetView view = keySetView;
        if (view != null) {
            return view;
        }

        EntrySetView newView = new EntrySetView(this, (byte) 1);
        keySetView = newView;
        return newView;
    }

    @Override
    public Object put(Object key, Object value) {
        // The cast makes a non-String key throw ClassCastException instead of being stored.
        return insertEntry(value, (String) key);
    }

    @Override
    public void putAll(Map from) {
        from.getClass();
        for (Object obj : from.entrySet()) {
            String key = (String) ((Map.Entry) obj).getKey();
            // Source keys that differ only in case collapse into one entry, and the one iterated
            // last supplies the value.
            insertEntry(((Map.Entry) obj).getValue(), key);
        }
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof String)) return null;
        int targetIndex = findIndex((String) key);
        if (targetIndex < 0) return null;
        Object removedValue = values[targetIndex];
        // The entry is marked removed in the order list instead of shifted out, which keeps the
        // order of the others.
        int i = slotCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (hashIndexes[i2] == targetIndex) {
                hashIndexes[i2] = -1;
                break;
            }
        }
        keys[targetIndex] = null;
        values[targetIndex] = null;
        count--;
        // Re-insert the rest of the probe run so that later lookups still reach it.
        int index = targetIndex + 1;
        // Example with eight slots: A at 3 and B at 4 both hash to 3, and C at 5 hashes to 5.
        // Removing A empties slot 3; B is taken out and re-placed at 3, C is re-placed at 5, slot
        // 6 is empty and the loop ends. Without this step, a lookup for B would stop at the empty
        // slot 3.
        while (true) {
            index &= keys.length - 1;
            String str = keys[index];
            if (str == null) {
                return removedValue;
            }
            Object obj = values[index];
            keys[index] = null;
            values[index] = null;
            this.count--;
            obj.getClass();
            int t = TextHashes.caseInsensitiveHash(str);
            while (true) {
                t &= this.keys.length - 1;
                String other = keys[t];
                if (other == null) {
                    keys[t] = str;
                    values[t] = obj;
                    count++;
                    break;
                }
                if (other.equalsIgnoreCase(str)) {
                    values[t] = obj;
                    break;
                }
                t++;
            }
            // The order list is pointed at the entry's new slot, so the entry keeps its insertion
            // position.
            int slots = slotCount;
            for (int i3 = 0; i3 < slots; i3++) {
                if (hashIndexes[i3] == index) {
                    hashIndexes[i3] = t;
                    break;
                }
            }
            index++;
        }
    }


    @Override
    public int size() {
        return count;
    }

    @Override
    public Collection values() {
        ValuesView view = valuesView;
        if (view != null) {
            return view;
        }

        ValuesView newView = new ValuesView(this);
        this.valuesView = newView;
        return newView;
    }
}
