/*
 * Growable long buffer in which count marks how many leading slots are in use. snapshot copies
 * exactly those slots into a LongArrayBox.
 */
package unnamed;

import java.util.Arrays;

public final class LongValuesBuilder extends ValuesBuilder {
    public long[] values;
    public int count;

    public LongValuesBuilder(long[] values, int count) {
        this.values = values;
        this.count = count;
    }

    @Override
    public final Object snapshot() {
        long[] copy = Arrays.copyOf(this.values, this.count);
        return new LongArrayBox(copy);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        // Doubles the array, or grows straight to minCapacity when doubling falls short. Length 4
        // with 5 requested gives 8, with 20 requested gives 20, and length 0 always goes to
        // minCapacity.
        if (this.values.length < minCapacity) {
            int grown = this.values.length << 1;
            if (minCapacity >= grown) {
                grown = minCapacity;
            }
            this.values = Arrays.copyOf(this.values, grown);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
