/*
 * Wraps a long as a value whose equality and hash depend only on that long. The static format
 * gives the same text as toString from a raw long, with no instance needed.
 */
package unnamed;

public final class TimestampNs {

    public final long value;

    public TimestampNs(
            long inputValue) {
        value = inputValue;
    }

    public static String format(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TimestampNs && value == ((TimestampNs) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
