package unnamed;

/**
 * Text steps of the generated toString methods and messages, written from their callers: each
 * appends its arguments in the order the call reads.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends value, then the closing character, and returns the whole text. */
    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends value, then the closing character, and returns the whole text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The prefix followed by the value, as in ": 42". */
    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Appends the four parts in order (UserState's toString). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
