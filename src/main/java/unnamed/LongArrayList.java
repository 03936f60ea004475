/*
 * Growable list of primitive longs, where only the first size slots of elements are live. Inserts
 * and removals shift values inside the array with copyInto, and growth goes through
 * ensureCapacity. Every indexed read, write and range is checked against size. equals, hashCode
 * and toString look only at the live prefix, so spare capacity does not change them.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] elements;
    public int size;

    public LongArrayList() {
        this(16);
    }

    public LongArrayList(int initialCapacity) {
        // A zero capacity uses EmptyArrays.LONGS instead of allocating a new array.
        this.elements = initialCapacity == 0 ? EmptyArrays.LONGS : new long[initialCapacity];
    }

    public final void add(long v) {
        ensureCapacity(this.size + 1);
        long[] values = this.elements;
        int i = this.size;
        values[i] = v;
        this.size = i + 1;
    }

    public final void addAll(int index, LongArrayList elements) {
        elements.getClass();
        // index may equal size, which appends the other list at the end.
        if (index < 0 || index > this.size) {
            ComposeSupport.throwIndexError("");
            throw null;
        }
        if (elements.size != 0) {
            ensureCapacity(this.size + elements.size);
            long[] values = this.elements;
            int i = this.size;
            // Values from index onward first move right by the other list's size to open a gap.
            // Inserting 2 values at 1 into [a, b, c] moves b and c to slots 3 and 4, then fills
            // slots 1 and 2.
            if (index != i) {
                ArraysKt.copyInto(values, values, elements.size + index, index, i);
            }
            ArraysKt.copyInto(elements.elements, values, index, 0, elements.size);
            this.size += elements.size;
        }
    }

    public final void ensureCapacity(int minCapacity) {
        long[] values = this.elements;
        if (values.length < minCapacity) {
            // The new length is 1.5 times the old one, or minCapacity if that is larger. Length 16
            // needing 17 becomes 24, and length 0 needing 1 becomes 1.
            this.elements = Arrays.copyOf(values, Math.max(minCapacity, values.length * 3 / 2));
        }
    }

    public final long get(int index) {
        if (index < 0 || index >= this.size) {
            ComposeSupport.throwIndexError("Index must be between 0 and size");
            throw null;
        }
        return this.elements[index];
    }

    public final void removeRange(int start, int end) {
        // Both bounds may equal size. end below start is rejected, and an empty range returns with
        // no change.
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            ComposeSupport.throwIndexError("Index must be between 0 and size");
            throw null;
        }
        if (end < start) {
            ComposeSupport.throwArgumentError("The end index must be < start index");
            throw null;
        }
        if (end == start) {
            return;
        }
        // Values after end slide down to start, so removing [1, 3) from five values moves slots 3
        // and 4 into 1 and 2 and leaves size 3. When end equals size, only size shrinks.
        if (end < this.size) {
            long[] values = this.elements;
            ArraysKt.copyInto(values, values, start, end, this.size);
        }
        this.size -= end - start;
    }

    @Override
    public final boolean equals(Object other) {
        // Lists are equal when sizes match and each live value matches in order; capacity plays no
        // part.
        if (other instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) other;
            if (longArrayList.size == this.size) {
                long[] values = this.elements;
                long[] otherValues = longArrayList.elements;
                IntRange range = RangesKt.until(0, this.size);
                int index = range.first;
                int last = range.last;
                while (true) {
                    if (index > last) {
                        return true;
                    }
                    if (values[index] != otherValues[index]) {
                        break;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    public final void set(int index, long j) {
        if (index < 0 || index >= this.size) {
            ComposeSupport.throwIndexError("Index must be between 0 and size");
            throw null;
        }
        long[] values = this.elements;
        long previous = values[index];
        values[index] = j;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int i = this.size;
        int hash = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Each live value's Long.hashCode times 31 is added to the total; [1, 2] gives 31 + 62
            // = 93.
            hash += Long.hashCode(values[i3]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] values = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = values[i2];
            // A separator precedes every value except the first, giving text such as [1, 2, 3].
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(j);
        }
        return sb.append((CharSequence) "]").toString();
    }
}
