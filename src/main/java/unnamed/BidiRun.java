/*
 * Immutable value for one run of text: its start and end offsets and whether it reads right to
 * left. Two runs are equal, and hash alike, only when all three fields match.
 */
package unnamed;

/**
 * A run of text between a start and an end offset that has a single direction.
 */
public final class BidiRun {

    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;

        if (this.start != ((BidiRun) other).start) return false;
        if (this.end != ((BidiRun) other).end) return false;
        if (this.isRtl != ((BidiRun) other).isRtl) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int start = Integer.hashCode(this.start);
        int end = Integer.hashCode(this.end);
        // Works out to (start * 31 + end) * 31 plus the boolean hash. For example, start 1, end 2
        // and false give (31 + 2) * 31 = 1023, plus 1237 for false, which is 2260.
        return Boolean.hashCode(this.isRtl) + ((end + (start * 31)) * 31);
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
