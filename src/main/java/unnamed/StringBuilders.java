package unnamed;

/**
 * String building helpers the generated toString methods share.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the four parts in order and returns the same builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object first, Object second, Object third,
            Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** A builder that starts with [text] (ReconciliationJob's IN-list updates). */
    public static StringBuilder startingWith(String text) {
        return new StringBuilder(text);
    }
}
