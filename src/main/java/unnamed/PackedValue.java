/*
 * Wraps a 64-bit value that is treated as unsigned for ordering and printing, while equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class PackedValue implements Comparable {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object other) {
        // For example, -1 (all bits set) flips to Long.MAX_VALUE and so sorts above 1, as unsigned
        // order requires.
        long otherValue = ((PackedValue) other).value;
        // flipping the sign bit turns the unsigned order into the signed one
        return Long.compare(this.value ^ 0x8000000000000000L, otherValue ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedValue) {
            return this.value == ((PackedValue) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Printed as unsigned, so -1 shows as 18446744073709551615.
        return Long.toUnsignedString(this.value, 10);
    }
}
