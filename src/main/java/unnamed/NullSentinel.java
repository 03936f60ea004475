/*
 * EMPTY is one shared instance wrapping a new Object.
 */
package unnamed;

public final class NullSentinel extends SentinelBase {
    public static final NullSentinel EMPTY = new NullSentinel(new Object());

    public NullSentinel(Object value) {
        super(value);
    }
}
