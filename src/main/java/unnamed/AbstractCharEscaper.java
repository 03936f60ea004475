/*
 * Shared helpers for character escapers: a backslash-u formatter for one char and a test for the
 * ASCII capitals A to Z.
 */
package unnamed;

public abstract class AbstractCharEscaper implements CharEscaper {
    public static String unicodeEscape(char c) {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(cArr);
    }

    public boolean isUpperAscii(char c) {
        return 'A' <= c && 90 >= c;
    }
}
