/*
 * Immutable value holding one x coordinate and passing 3 to BitFlagHolder; its equality and hash
 * depend only on x.
 */
package unnamed;

/**
 * Path node for a horizontal line to the given x coordinate.
 */
public final class HorizontalToSegment extends BitFlagHolder {
    public final float x;
    public HorizontalToSegment(float x) {
        super(3);
        this.x = x;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalToSegment)) return false;
        HorizontalToSegment other = (HorizontalToSegment) o;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(x, other.x) == 0;
    }
    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }
    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
