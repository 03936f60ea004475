package unnamed;

/**
 * The value of each hex digit character (0-9, a-f, A-F), indexed by char code below 256; -1 for
 * any other character.
 */
public final class HexDigits {
    public static final long[] values = new long[256];

    static {
        java.util.Arrays.fill(values, -1L);
        for (int i = 0; i < 10; i++) {
            values['0' + i] = i;
        }
        for (int i = 0; i < 6; i++) {
            values['a' + i] = 10 + i;
            values['A' + i] = 10 + i;
        }
    }

    private HexDigits() {
    }
}
