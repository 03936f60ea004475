/*
 * Value wrapper for a mode number stored as a byte; equality, hashing and toString all use only
 * that byte.
 */
package unnamed;

public final class TextObfuscationMode {
    public final byte value;

    public TextObfuscationMode(int value) {
        // The cast keeps only the low 8 bits, so values outside -128..127 wrap: 256 becomes 0 and
        // compares equal to a mode of 0.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TextObfuscationMode) && this.value == ((TextObfuscationMode) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatting.wrapInt("TextObfuscationMode(value=", this.value, ")");
    }
}
