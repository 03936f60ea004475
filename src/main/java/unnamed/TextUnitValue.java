/*
 * Wraps a packed text unit code, compares and hashes it as a raw long, and prints it as a unit
 * name.
 */
package unnamed;

public final class TextUnitValue {

    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }

    public static boolean isSameValue(long a, long b) {
        return a == b;
    }

    public static String unitName(long value) {
        // Only 0, 1 shl 32 and 2 shl 32 have names: Unspecified, Sp and Em. Any other value prints
        // Invalid, so 4294967297, with one low bit set, is Invalid.
        return isSameValue(value, 0L) ? "Unspecified" : (isSameValue(value, 4294967296L) ? "Sp" : (isSameValue(value, 8589934592L) ? "Em" : "Invalid"));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TextUnitValue)) {
            return false;
        }
        long other = ((TextUnitValue) obj).packed;
        return this.packed == other;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long packed = this.packed;
        return unitName(packed);
    }
}
