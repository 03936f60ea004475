/*
 * Marker value in which all instances are equal and share the hash Integer.MAX_VALUE. Each prints
 * as a view range from 0 to Integer.MAX_VALUE.
 */
package unnamed;

public final class FullRange {
    public FullRange() {
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullRange)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        return Integer.MAX_VALUE;
    }


    @Override
    public String toString() {
        return "ViewRange(startIndex=0, endIndex=2147483647)";
    }
}
