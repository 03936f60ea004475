package unnamed;

/**
 * Text from slices of a char array, as CharArrayView reads it.
 */
public final class CharSlices {
    private CharSlices() {
    }

    /** The chars from start (inclusive) to end (exclusive) as a string. */
    public static String asString(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }
}
