/*
 * Immutable pair of non-negative long offsets compared by value. ZERO and MAX_START are shared
 * constants; MAX_START has start Long.MAX_VALUE and end 0.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange MAX_START;
    public static final ByteRange ZERO;
    public final long end;
    public final long start;

    static {
        ByteRange zero = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_START = new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Both bounds are passed to checkArgument as non-negative conditions. Start is not required to
     * be at most end.
     */
    public ByteRange(long start, long end) {
        AppUtilKt.checkArgument(start >= 0);
        AppUtilKt.checkArgument(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null && ByteRange.class == o.getClass()) {
                ByteRange byteRange = (ByteRange) o;
                if (start != byteRange.start) {
                    return false;
                }

                return end == byteRange.end;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each bound count after the int casts. For example, start 2 and
        // end 5 give 2 * 31 + 5 = 67.
        return (int) start * 31 + (int) end;
    }
}
