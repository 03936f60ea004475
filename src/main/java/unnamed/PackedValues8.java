/*
 * Immutable value holding eight long fields, with equality and hashing defined field by field.
 * equals compares each pair through LongEquality.isEqual in declaration order. hashCode folds all
 * eight fields, starting from first and adding eighth last.
 */
package unnamed;

public final class PackedValues8 {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;

    public PackedValues8(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackedValues8)) return false;
        PackedValues8 that = (PackedValues8) other;
        long o2 = that.first;
        int t = ColorFormatter.stable;
        // Because of &&, comparison stops at the first pair that differs, so later fields are not
        // checked after a mismatch.
        return LongEquality.isEqual(first, o2)
                && LongEquality.isEqual(second, that.second)
                && LongEquality.isEqual(third, that.third)
                && LongEquality.isEqual(fourth, that.fourth)
                && LongEquality.isEqual(fifth, that.fifth)
                && LongEquality.isEqual(sixth, that.sixth)
                && LongEquality.isEqual(seventh, that.seventh)
                && LongEquality.isEqual(eighth, that.eighth);
    }

    @Override
    public final int hashCode() {
        int t = ColorFormatter.stable;
        // Any field added to or dropped from equals needs the same change here, so that equal
        // objects keep equal hash codes.
        int result = Long.hashCode(first) * 31;
        result = FilterStringBuilder.combine(result, 31, second);
        result = FilterStringBuilder.combine(result, 31, third);
        result = FilterStringBuilder.combine(result, 31, fourth);
        result = FilterStringBuilder.combine(result, 31, fifth);
        result = FilterStringBuilder.combine(result, 31, sixth);
        result = FilterStringBuilder.combine(result, 31, seventh);
        return result + Long.hashCode(eighth);
    }
}
