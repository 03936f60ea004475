package unnamed;

/**
 * A marker that wraps one identity value (NullSentinel.EMPTY).
 */
public abstract class SentinelBase {
    public final Object value;

    public SentinelBase(Object value) {
        this.value = value;
    }
}
