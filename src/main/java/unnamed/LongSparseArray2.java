package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to objects, kept as sorted parallel arrays and searched
 * with a binary search. Removed entries are marked with a sentinel and
 * compacted lazily.
 */
public final class LongSparseArray2 implements Cloneable {

    /**
     * Keys in 0..size-1 stay sorted ascending, and values[i] belongs to keys[i].
     */
    public long[] keys;
    public Object[] values;
    public int size;
    /**
     * This is set while deleted slots holding CommonUtils4.lock remain; until gc runs, size still
     * counts them.
     */
    public boolean needsCompaction;

    public LongSparseArray2() {
        this(10);
    }

    /**
     * Creates an empty array sized for the given number of mappings. A capacity
     * of 0 uses shared empty arrays.
     */
    public LongSparseArray2(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = AbstractTokenBase.emptyLongs;
            values = AbstractTokenBase.emptyObjects;
        } else {

            // The capacity is sized as bytes (8 per slot), rounded up to the next 2^k - 12, then
            // divided by 8. For example, 10 becomes 80, which rounds to 116, giving 14 slots.
            int desiredSize = initialCapacity << 3;

            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (desiredSize <= candidate) {
                    desiredSize = candidate;
                    break;
                }
            }

            int capacity = desiredSize / 8;
            keys = new long[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Gets the Object mapped from the specified key, or null if no such
     * mapping has been made.
     */
    public final Object get(long key) {
        int i = AbstractTokenBase.binarySearch(keys, size, key);

        Object value;
        // Deleted slots read as absent.
        if (i < 0 || (value = values[i]) == CommonUtils4.lock) {
            return null;
        } else {
            return value;
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public final void delete(long key) {
        int i = AbstractTokenBase.binarySearch(keys, size, key);

        // Delete only marks the slot, so keys stay sorted and nothing shifts until gc.
        if (i >= 0 && values[i] != CommonUtils4.lock) {
            values[i] = CommonUtils4.lock;
            needsCompaction = true;
        }
    }

    /**
     * Gets the number of key/value pairs in the collection.
     */
    public final int size2() {
        if (needsCompaction) {
            gc(this);
        }
        return size;
    }

    /**
     * Returns the key from the {@code index}th key/value pair in the collection.
     */
    public final long keyAt(int index) {
        if (index < 0 || index >= size) {
            ComposeSupport.throwIllegalArgument(
                    "Expected index to be within 0..size()-1, but was " + index);
            throw null;
        }

        // Compacting first makes index count live entries only.
        if (needsCompaction) {
            gc(this);
        }
        return keys[index];
    }

    /**
     * Returns the value from the {@code index}th key/value pair in the collection.
     */
    public final Object valueAt(int index) {
        if (index < 0 || index >= size) {
            ComposeSupport.throwIllegalArgument(
                    "Expected index to be within 0..size()-1, but was " + index);
            throw null;
        }

        if (needsCompaction) {
            gc(this);
        }
        return values[index];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void put(long key, Object value) {
        int i = AbstractTokenBase.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i is the position where the key belongs to keep the keys sorted.
            i = ~i;

            // A deleted slot at exactly that position can be reused without moving anything,
            // because the key already sorts there.
            if (i < size && values[i] == CommonUtils4.lock) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compaction is done only when full, because it can free room. It shifts positions,
            // hence the new search.
            if (needsCompaction && size >= keys.length) {
                gc(this);

                // Search again because indices may have changed.
                i = ~AbstractTokenBase.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                // (size+1) slots are rounded the same way as in the constructor. For example, size
                // 14 becomes 120 bytes, which rounds to 244, giving 30 slots.
                int n = size + 1 << 3;

                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (n <= candidate) {
                        n = candidate;
                        break;
                    }
                }

                int targetSize = n / 8;
                keys = Arrays.copyOf(keys, targetSize);
                values = Arrays.copyOf(values, targetSize);
            }

            // Nothing needs moving when appending at the end.
            if (size - i != 0) {
                nu.x0(keys, keys, i + 1, i, size);
                nu.u0(i + 1, i, size, values, values);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only the arrays are copied, so edits to the clone don't touch this map; the value
        // objects themselves are shared.
        Object copy = super.clone();
        copy.getClass();

        LongSparseArray2 clone = (LongSparseArray2) copy;
        clone.keys = (long[]) this.keys.clone();
        clone.values = (Object[]) this.values.clone();

        return clone;
    }

    /**
     * Composes a string by iterating over the mappings. If this map contains
     * itself as a value, the string "(this Map)" appears in its place.
     */
    @Override
    public String toString() {
        // size2 compacts, so keyAt and valueAt below see only live entries.
        if (size2() <= 0) {
            return "{}";
        } else {
            // 28 characters per entry only presizes the builder; it grows as needed.
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');
            int count = this.size;
            int i = 0;

            for (; i < count; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                long key = this.keyAt(i);
                buffer.append(key);
                buffer.append('=');
                Object value = this.valueAt(i);
                if (value != this) {
                    buffer.append(this.valueAt(i));
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }

    // Moves live entries to the front, dropping removed ones.
    private static void gc(LongSparseArray2 array) {
        int count = array.size;
        int write = 0;
        long[] keyArray = array.keys;
        Object[] valueArray = array.values;

        for (int i = 0; i < count; ++i) {
            Object value = valueArray[i];

            if (value != CommonUtils4.lock) {
                if (i != write) {
                    keyArray[write] = keyArray[i];
                    valueArray[write] = value;
                    // The old slot is cleared so the moved value isn't referenced twice.
                    valueArray[i] = null;
                }

                ++write;
            }
        }

        array.needsCompaction = false;
        // size now counts live entries only.
        array.size = write;
    }
}
