package unnamed;

import com.google.common.base.Strings;

/**
 * Message and toString helpers that the shrunk build shares between classes: a number after a
 * prefix, a number before a suffix, and Guava's lenient "%s" formatting.
 */
public final class StringFormats {
    private StringFormats() {
    }

    /** The prefix followed by the number, as in "Offset must not be negative: -1". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** Appends the number and then the suffix to the builder, and returns the whole text. */
    public static String appendWithSuffix(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Each "%s" takes the next argument; arguments left over go in square brackets at the end. */
    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
