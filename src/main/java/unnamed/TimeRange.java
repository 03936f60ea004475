/*
 * Value type of a start, an end and a RangeClock; equality compares both longs through
 * PackedValues.isEqual and the clocks through equals.
 */
package unnamed;

public final class TimeRange {
    public final long start;
    public final long end;
    public final RangeClock clock;

    public TimeRange(long j, long j2, RangeClock clock) {
        this.start = j;
        this.end = j2;
        this.clock = clock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeRange) {
            TimeRange timeRange = (TimeRange) obj;
            long j = timeRange.start;
            int i = ColorFormatter.unspecified;
            if (PackedValues.isEqual(this.start, j) && PackedValues.isEqual(this.end, timeRange.end) && this.clock.equals(timeRange.clock)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorFormatter.unspecified;
        // Mixes start times 31 with end through HashCombiner.combine and adds the clock's hash,
        // covering the same three fields that equals compares.
        return this.clock.hashCode() + HashCombiner.combine(Long.hashCode(this.start) * 31, 31, this.end);
    }
}
