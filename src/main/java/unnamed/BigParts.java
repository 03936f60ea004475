package unnamed;

/**
 * A 96-bit unsigned integer in three 32-bit parts, most significant first; DispatchTask3 kind 24 joins
 * them into a BigInteger. Written from that kind, its one use (the name exists nowhere else in the tree):
 * each part is held in a long as its unsigned 32-bit value, so the join never sees a sign.
 */
public final class BigParts {
    public final long high;
    public final long middle;
    public final long low;

    public BigParts(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
