/*
 * Immutable ValueEntry that pairs a string with a boxed Long timestamp, which may be null.
 */
package unnamed;

public final class TimedValue implements ValueEntry {
    public final String str;
    public final Long timeStamp;

    public TimedValue(String str, Long timeStamp) {
        this.str = str;
        this.timeStamp = timeStamp;
    }
}
