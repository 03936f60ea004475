/*
 * Value type holding four packed long values, one per corner. equals compares them with
 * PackedColor.isEqual, and hashCode folds them together.
 */
package unnamed;

public final class LongQuadruple {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;
    
    public LongQuadruple(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The class is final, so only exact LongQuadruple instances can match. All four corners
        // must agree, checked topStart, topEnd, bottomEnd, bottomStart in turn.
        if (other != null && other instanceof LongQuadruple) {
            LongQuadruple that = (LongQuadruple) other;
            long otherTopStart = that.topStart;
            int mode = ColorFormatter.mode;
            if (PackedColor.isEqual(this.topStart, otherTopStart)) {
                if (PackedColor.isEqual(this.topEnd, that.topEnd)) {
                    if (PackedColor.isEqual(this.bottomEnd, that.bottomEnd)) {
                        if (PackedColor.isEqual(this.bottomStart, that.bottomStart)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
    
    @Override
    public final int hashCode() {
        int mode = ColorFormatter.mode;
        int multiplier = 31;
        // The first three fields are folded with multiplier 31 through HashCombiner, and the last
        // field's hash is added without scaling.
        int hash = HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.topStart) * multiplier, multiplier, this.topEnd), multiplier, this.bottomEnd);
        return Long.hashCode(this.bottomStart) + hash;
    }
}
