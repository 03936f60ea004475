/*
 * Immutable wrapper around one packed long. equals and hashCode depend only on packedValue, and
 * toString prints it in the form GridItemSpan(packedValue=...).
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            long other = ((GridItemSpan) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextUtils2.concatLong(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
