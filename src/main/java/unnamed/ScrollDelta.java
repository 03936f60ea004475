/*
 * Pairs a packed offset value with a timestamp in milliseconds. merge adds the offsets through
 * OffsetUtil and keeps the later time; for example, times 100 and 120 give 120. Equality compares
 * both fields.
 */
package unnamed;

public final class ScrollDelta {
    public final long value;
    public final long timeMillis;

    public ScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    public final ScrollDelta merge(ScrollDelta other) {
        return new ScrollDelta(OffsetUtil.plus(value, other.value), Math.max(timeMillis, other.timeMillis));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ScrollDelta) {
            ScrollDelta other = (ScrollDelta)obj;
            return OffsetUtil.equalsImpl(value, other.value)
                   && timeMillis == other.timeMillis;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(value) * 31;
        // 1237 is Boolean.hashCode(false), matching the constant false printed as
        // shouldApplyImmediately in toString.
        return (Long.hashCode(timeMillis) + i) * 31 + 1237;
    }

    @Override
    public final String toString() {
        String valueString = OffsetUtil.toStringImpl(value);
        return "MouseWheelScrollDelta(value=" + valueString + ", timeMillis=" + timeMillis
               + ", shouldApplyImmediately=" + false + ')';
    }
}
