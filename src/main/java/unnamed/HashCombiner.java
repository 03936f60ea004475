package unnamed;

/**
 * String-building helpers of generated toString methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends the last field's value, then the closing text, and returns the whole string. */
    public static String appendTail(String tail, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
