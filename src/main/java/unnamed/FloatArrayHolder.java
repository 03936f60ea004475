/*
 * Exposes a zero-length float array, created once when the class loads and shared by every reader.
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatArrayHolder {

    public static final float[] emptyFloatArray;

    static {
        long[] bits = BitSets.EMPTY;
        int size = BitSets.computeSize(0);
        int base;
        if (size > 0) {
            base = Math.max(7, BitSets.minimumBits(size));
        } else {
            base = 0;
        }
        if (base != 0) {
            // Rounds base up to whole 8-byte words with one spare byte: base 7 gives (7 + 15) & ~7
            // = 16, and 16 >> 3 = 2 words.
            int length = (base + 15 & ~7) >> 3;
            bits = new long[length];
            Arrays.fill(bits, 0, length, -9187201950435737472L);
        }
        // sets the sentinel byte right after the last slot
        int index = base >> 3;
        int shift = (base & 7) << 3;
        long word = bits[index];
        // The mask covers byte base & 7 of word base >> 3; for base 7 that is word 0 at shift 56,
        // and the OR sets all eight bits of that byte.
        long mask = 255L << shift;
        bits[index] = word & ~mask | mask;
        float[] data = new float[base];
        emptyFloatArray = new float[0];
    }
}
