/*
 * Hands out reusable byte and char arrays from four indexed slots, each slot caching at most one
 * array. A take call atomically empties its slot and returns the cached array only if it is big
 * enough, otherwise a fresh one. Recycling a char array refills its slot, keeping whichever array
 * is longer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A simple thread-safe pool for byte and char buffers.
 */
public final class BufferPool {

    private static final int BUFFER_COUNT = 4;

    /**
     * These are per-slot floors on requested sizes. Example: takeByteArray(2, 100) raises size to
     * 0x7d0 before looking at slot 2. An idx outside 0..3 throws ArrayIndexOutOfBoundsException
     * here.
     */
    public static final int[] MIN_BYTE_SIZES = {0x1f40, 0x1f40, 0x7d0, 0xfa0};
    public static final int[] MIN_CHAR_SIZES = {0xfa0,  0xfa0,  0xc8, 0xc8};

    public final AtomicReferenceArray<byte[]> byteArrays = new AtomicReferenceArray<>(BUFFER_COUNT);
    public final AtomicReferenceArray<char[]> charArrays = new AtomicReferenceArray<>(BUFFER_COUNT);

    public final byte[] takeByteArray(int idx, int size) {
        int minSize = MIN_BYTE_SIZES[idx];
        if (size < minSize) {
            size = minSize;
        }

        // getAndSet reads and clears the slot in one step, so two concurrent takes cannot both
        // receive the same cached array. A cached array that is too small is dropped rather than
        // put back.
        byte[] array = byteArrays.getAndSet(idx, null);
        if (array == null || array.length < size) {
            return new byte[size];
        }
        return array;
    }

    public final char[] takeCharArray(int idx, int size) {
        int minSize = MIN_CHAR_SIZES[idx];
        if (size < minSize) {
            size = minSize;
        }

        char[] array = charArrays.getAndSet(idx, null);
        if (array == null || array.length < size) {
            return new char[size];
        }
        return array;
    }

    public final void recycleCharArray(char[] array, int idx) {
        char[] curr = this.charArrays.get(idx);
        // The slot is filled only when it is empty or holds a shorter array, so the slot keeps the
        // largest array seen.
        if (curr == null || array.length > curr.length) {
            this.charArrays.set(idx, array);
        }
    }
}
