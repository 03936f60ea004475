/*
 * Growable object buffer: elements is the backing array and size counts the filled slots, so only
 * the first size entries matter. Every add path calls ensureCapacity first. That call grows the
 * array by about half, or to a power of two when that is not enough. It also makes a fresh copy
 * whenever isCopyRequired is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ArrayBuilder {
    public Object[] elements;
    public int size;
    public boolean isCopyRequired;

    public ArrayBuilder() {
        LoginScreenKt.checkNonnegative(4, "initialCapacity");
        this.elements = new Object[4];
        this.size = 0;
    }

    /**
     * Returns capacity unchanged when it already fits. Otherwise it grows to capacity + capacity/2
     * + 1, so 4 gives 7. If that still falls short, it uses the next power of two at or above
     * minCapacity, so minCapacity 20 gives 32. A negative overflowed result is clamped to
     * Integer.MAX_VALUE. A negative minCapacity means size plus the extra amount overflowed, and
     * it goes to ThrowHelper.fail.
     */
    public static int newCapacity(int capacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= capacity) {
                return capacity;
            }
            int grown = capacity + (capacity >> 1) + 1;
            if (grown < minCapacity) {
                grown = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return grown < 0 ? Integer.MAX_VALUE : grown;
        }
        ThrowHelper.fail("cannot store more than MAX_VALUE elements");
        return 0;
    }

    public final void add(Object obj) {
        // getClass throws NullPointerException for a null element before capacity or size change.
        obj.getClass();
        ensureCapacity(1);
        Object[] values = this.elements;
        int i = this.size;
        this.size = i + 1;
        values[i] = obj;
    }

    public ArrayBuilder append(Object obj) {
        add(obj);
        return this;
    }

    public final void addAll(List collection) {
        if (collection != null) {
            ensureCapacity(collection.size());
            if (collection instanceof CopyableCollection) {
                // CopyableCollection writes straight into the backing array from the current size
                // after one capacity check, and its return value becomes the new size; other lists
                // are appended one element at a time.
                this.size = ((CopyableCollection) collection).copyInto(this.elements, this.size);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            append(it.next());
        }
    }

    public final void ensureCapacity(int additionalCapacity) {
        Object[] values = this.elements;
        int newCapacity = newCapacity(values.length, this.size + additionalCapacity);
        // When isCopyRequired is set, the array is copied even if its length is unchanged, so
        // later writes go into this builder's own array; the flag is then cleared.
        if (newCapacity > values.length || this.isCopyRequired) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.isCopyRequired = false;
        }
    }
}
