/*
 * An immutable wrapper around one long that is compared, hashed and printed by that value alone.
 */
package unnamed;

/**
 * Holder of a single long value.
 */
public final class LongValue {
    /**
     * The long value
     */
    public final long value;

    public LongValue(final long value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        // A null or non-LongValue argument fails instanceof and gives false.
        return o instanceof LongValue && value == ((LongValue) o).value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode keeps equal values hashing alike.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
