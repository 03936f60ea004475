/*
 * Immutable pair of a byte code and a boolean flag, with value equality on both fields. DEFAULT
 * holds code 0 and false.
 */
package unnamed;

public final class ByteFlagPair {

    public final byte code;
    public final boolean enabled;

    public ByteFlagPair(int code, boolean enabled) {
        // The int is narrowed to a byte, so 256 is stored as 0.
        this.code = (byte) code;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteFlagPair.class != obj.getClass()) {
            return false;
        }
        ByteFlagPair other = (ByteFlagPair) obj;

        if (this.code != other.code) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The code is shifted left one bit and the flag fills bit 0, so code 3 with true hashes to
        // 7.
        return (this.code << 1) + (this.enabled ? 1 : 0);
    }

    public static final ByteFlagPair DEFAULT = new ByteFlagPair(0, false);
}
