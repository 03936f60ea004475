/*
 * Closed range of longs with step 1, where first greater than last means empty. Every empty range
 * equals every other empty range and hashes to -1, whatever its bounds. Non-empty ranges compare
 * and hash by both endpoints.
 */
package unnamed;

public final class LongRange extends LongRangeBase {
    /**
     * 1..0 is empty, so EMPTY equals any other empty range, such as 5..2.
     */
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(final long n, final long n2) {
        super(n, n2, 1L);
    }

    /**
     * The long field is autoboxed to a Long so it can be returned as a Comparable.
     */
    public final Comparable getEndInclusive() {
        return last;
    }

    public final Comparable getStart() {
        return first;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof LongRange) {
            if (!this.isEmpty() || !((LongRange)o).isEmpty()) {
                final LongRangeBase longRangeBase = (LongRange)o;
                if (this.first != longRangeBase.first || this.last != longRangeBase.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // Example: 1..3 hashes to 1 * 31 + 3 = 34.
        return Long.hashCode(this.first) * 31 + Long.hashCode(this.last);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Empty ranges also print their raw bounds, so EMPTY prints as "1..0".
        return this.first + ".." + this.last;
    }
}
