/*
 * Escapes a string for JSON output by copying each character into a char array and replacing every
 * character the escape table flags with a backslash escape. Plain characters go through a tight
 * copy loop. A flagged character leaves that loop and is written either as a two-character named
 * escape or as a six-character form: backslash, u, two zeros and two hex digits. Output starts in
 * one array and moves into a CharBufferWriter only once that array fills, after which the writer
 * hands out fresh segments.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class JsonEscaper {

    public static final char[] HEX_DIGITS = EscapeTables.hexDigits(true);

    public static final JsonEscaper INSTANCE = new JsonEscaper();

    /**
     * Escapes the characters flagged in the escape table, either as \\u00xx or as a backslash
     * followed by the escape code character.
     */
    public static char[] escape(String source) {

        CharBufferWriter dest = null;

        int sourceLength = source.length();

        // Initial capacity is the input length plus an eighth of it plus 6 (that extra capped at
        // 1000), kept between 16 and 32000. For example, 80 characters give 80 + 10 + 6 = 96, and
        // 100000 characters give 32000.
        char[] output = new char[Math.min(Math.max(16, Math.min((sourceLength >> 3) + 6, 1000) + sourceLength), 32000)];

        int outPtr = 0;
        char[] escBuffer = null;
        int[] escCodes = EscapeTables.escapeCodes;
        int escLen = escCodes.length;

        int inputEnd = sourceLength;
        int inputPtr = 0;
        outer_loop:
        while (inputPtr < inputEnd) {

            char c;

            main_escape_loop:
            do {

                c = source.charAt(inputPtr);

                // Characters at or beyond the table's length are never escaped; inside the table,
                // a nonzero code flags the character.
                if (c < escLen && escCodes[c] != 0) {
                    break main_escape_loop;
                }

                if (outPtr >= output.length) {

                    // The first overflow wraps the full array in a CharBufferWriter, and each grow
                    // returns a new segment that is filled from index 0.
                    if (dest == null) {
                        dest = new CharBufferWriter(null);
                        dest.buffer = output;
                        dest.count = output.length;
                        dest.mark = -1;
                    }

                    try {
                        output = dest.grow();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    outPtr = 0;

                }

                output[outPtr++] = c;

                inputPtr++;

                if (inputPtr >= inputEnd) {
                    break outer_loop;
                }

            } while (true);

            // Built once: positions 0, 2 and 3 hold the fixed backslash and zeros, and only
            // positions 1, 4 and 5 change per character.
            if (escBuffer == null) {
                escBuffer = new char[6];
                escBuffer[0] = '\\';
                escBuffer[2] = '0';
                escBuffer[3] = '0';
            }

            // Process next escaped entity:

            char escaped = source.charAt(inputPtr++);
            int escCode = escCodes[escaped];

            int length;
            // Negative codes use the hex form; for example, character 0x1F writes the hex digits
            // for 1 and F.
            if (escCode < 0) { // \\u00xx
                escBuffer[1] = 'u';
                escBuffer[4] = HEX_DIGITS[escaped >> 4];
                escBuffer[5] = HEX_DIGITS[escaped & 0xF];
                length = 6;
            } else { // "named", i.e. prepend with backslash
                escBuffer[1] = (char) escCode;
                length = 2;
            }

            // When the escape does not fit, its first available characters finish the current
            // segment and the rest start the next one.
            if ((outPtr + length) > output.length) {

                int available = output.length - outPtr;

                if (available > 0) {
                    System.arraycopy(escBuffer, 0, output, outPtr, available);
                }

                if (dest == null) {
                    dest = new CharBufferWriter(null);
                    dest.buffer = output;
                    dest.count = output.length;
                    dest.mark = -1;
                }

                try {
                    output = dest.grow();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }

                System.arraycopy(escBuffer, available, output, 0, length - available);
                outPtr = length - available;

            } else {
                System.arraycopy(escBuffer, 0, output, outPtr, length);
                outPtr += length;
            }

        }

        // Without a writer everything fit in one array, so the used prefix is returned. Otherwise
        // count records the last segment's used length before the writer assembles the result.
        if (dest == null) {
            return Arrays.copyOfRange(output, 0, outPtr);
        }

        dest.count = outPtr;

        try {
            return dest.toCharArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

    }

}
