package unnamed;

/**
 * String-building helpers of generated toString methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One more field folded into a generated hashCode: the hash so far plus the field's, times the multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the last field's value, then the closing text, and returns the whole string. */
    public static String appendTail(String tail, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
