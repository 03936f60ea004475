/*
 * Immutable instant stored as epoch seconds plus a nanosecond part, with a range check on the
 * seconds. Comparison orders by seconds and then by nanos. The difference to another instant is
 * returned as a duration. Adding a duration clamps to MIN or MAX when the seconds overflow, and
 * conversion to epoch milliseconds saturates at the long limits.
 */
package unnamed;

import java.io.Serializable;

import kotlin.time.DurationUnit;

public final class InstantValue implements Comparable, Serializable {
    public final long epochSecond;
    public final int nanos;
    /**
     * MIN and MAX are the inclusive ends of the seconds range the constructor accepts; MAX carries
     * 999999999 nanos, the last nanosecond of its second.
     */
    public static final InstantValue MIN = new InstantValue(-31557014167219200L, 0);
    public static final InstantValue MAX = new InstantValue(31556889864403199L, 999999999);

    public InstantValue(long j, int i) {
        this.epochSecond = j;
        this.nanos = i;
        // Only the seconds are range-checked; nanos is stored as given.
        if (-31557014167219200L > j || j >= 31556889864403200L) {
            EnumConversionErrors.throwIllegalArgumentWithMessage("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    public final int compareToInstant(InstantValue other) {
        other.getClass();
        int iQ = Equality.compareLongs(this.epochSecond, other.epochSecond);
        return iQ != 0 ? iQ : Equality.compareInts(this.nanos, other.nanos);
    }

    public final long durationUntil(InstantValue other) {
        other.getClass();
        ProfileInstallerSupport profileInstallerSupport = DurationValue.companion;
        // Seconds and nanos are subtracted separately and the two durations summed, so a negative
        // nanos difference is absorbed. For example, 5 s + 100 ns minus 4 s + 900 ns gives 1 s
        // plus -800 ns, which is 200 ns.
        return DurationValue.plus(ComposableLambdas.durationOfLong(this.epochSecond - other.epochSecond, DurationUnit.SECONDS), ComposableLambdas.durationOfInt(this.nanos - other.nanos, DurationUnit.NANOSECONDS));
    }

    public final InstantValue plusDuration(long j) {
        ProfileInstallerSupport profileInstallerSupport = DurationValue.companion;
        long jL = DurationValue.inWholeUnits(j, DurationUnit.SECONDS);
        int jF = DurationValue.nanosecondsComponent(j);
        // A duration with no whole seconds and no nanosecond part returns this unchanged.
        if (jL == 0 && jF == 0) {
            return this;
        }
        long j2 = this.epochSecond;
        long j3 = j2 + jL;
        // Sign-based overflow test: the sum changed sign while both addends had the same sign, so
        // the seconds wrapped. A positive j then clamps to MAX, and any other j clamps to MIN.
        if (((j2 ^ j3) < 0) && ((j2 ^ jL) >= 0)) {
            return j > 0 ? MAX : MIN;
        }
        // The nanos sum can exceed one second or go negative; instantFromSecondsAndNanos receives
        // it raw.
        return ProfileInstallerSupport.instantFromSecondsAndNanos(j3, this.nanos + jF);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareToInstant((InstantValue) obj);
    }

    // Milliseconds since the epoch, saturating at Long.MIN_VALUE / Long.MAX_VALUE on overflow.
    public final long toEpochMilliseconds() {
        long seconds = this.epochSecond;
        int nanos = this.nanos;
        long millis = 1000L;
        // For non-negative seconds the result is seconds * 1000 plus the whole milliseconds of
        // nanos. Seconds 1 keeps the preset 1000, and 0 gives 0 without multiplying.
        if (seconds >= 0L) {
            if (seconds != 1L) {
                if (seconds != 0L) {
                    millis = seconds * 1000L;
                    if (millis / 1000L != seconds) {
                        return Long.MAX_VALUE;
                    }
                } else {
                    millis = 0L;
                }
            }
            long fraction = nanos / 1000000;
            long total = millis + fraction;
            if ((millis ^ total) < 0L && (millis ^ fraction) >= 0L) {
                return Long.MAX_VALUE;
            }
            return total;
        }
        // Negative seconds are raised by one and a full second is taken off the millisecond part.
        // For example, seconds -2 with nanos 500000000 gives -1 * 1000 + (500 - 1000) = -1500.
        long shifted = seconds + 1L;
        if (shifted != 1L) {
            if (shifted != 0L) {
                millis = shifted * 1000L;
                if (millis / 1000L != shifted) {
                    return Long.MIN_VALUE;
                }
            } else {
                millis = 0L;
            }
        }
        long fraction = nanos / 1000000 - 1000;
        long total = millis + fraction;
        if ((millis ^ total) < 0L && (millis ^ fraction) >= 0L) {
            return Long.MIN_VALUE;
        }
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstantValue)) {
            return false;
        }
        InstantValue instantValue = (InstantValue) obj;
        return this.epochSecond == instantValue.epochSecond && this.nanos == instantValue.nanos;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.epochSecond);
        // Uses the same two fields that equals compares, so equal instants hash alike.
        return this.nanos * 51 + iHashCode;
    }

    @Override
    public final String toString() {
        return LogFilter.formatInstant(this);
    }
}
