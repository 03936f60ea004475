/*
 * Wraps a long frame value with value-based equality and hashing.
 */
package unnamed;

public final class FrameId {
    public final long value;

    public FrameId(long value) {
        this.value = value;
    }

    /**
     * Builds the label that toString uses: 7 becomes "Frame-7".
     */
    public static String frameLabel(long j) {
        return "Frame-" + j;
    }

    public boolean equals(Object o) {
        return (o instanceof FrameId) && this.value == ((FrameId) o).value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return frameLabel(this.value);
    }
}
