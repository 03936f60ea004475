/*
 * Chooses one encoder when the class loads, and counts how many UTF-8 bytes a string needs beyond
 * one per UTF-16 char.
 */
package unnamed;

public abstract class Utf8Util {
    /**
     * BasicEncoder(0) is used when Platform.isAvailable. Otherwise FastEncoder is used if its
     * accessor is non-null, and BasicEncoder(1) if not.
     */
    public static final AuthClientProvider encoder = Platform.isAvailable() ? new BasicEncoder((byte) 0) : FastEncoder.accessor != null ? new FastEncoder((byte) 1) : new BasicEncoder((byte) 1);

    // Counts the UTF-8 bytes beyond one per UTF-16 char, starting at index i.
    public static int encodedLength(int i, String str) throws ValidationException {
        int length = str.length();
        int iC = 0;
        while (i < length) {
            char cCharAt = str.charAt(i);
            if (cCharAt < 2048) {
                // (127 - c) >>> 31 is 1 only when c exceeds 127, so a char such as 233 adds one
                // byte, while ASCII adds none.
                iC += (127 - cCharAt) >>> 31;
            } else {
                iC += 2;
                // Any char in the surrogate range must begin a valid pair. Otherwise codePointAt
                // returns the lone char, which is below 65536, and a ValidationException is
                // thrown. A valid pair adds 2 and skips the low surrogate, so its two chars
                // account for four bytes.
                if (55296 <= cCharAt && cCharAt <= 57343) {
                    if (Character.codePointAt(str, i) < 65536) {
                        throw new ValidationException(MessageFormats.indexMessage("Unpaired surrogate at index ", i, length, " of "));
                    }
                    i++;
                }
            }
            i++;
        }
        return iC;
    }
}
