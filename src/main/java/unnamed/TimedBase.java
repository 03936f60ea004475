package unnamed;

/**
 * A named measurement of a duration (DurationSupplier), which may be switched off.
 */
public abstract class TimedBase {
    public final String name;
    public final boolean enabled;

    public TimedBase(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    /** The measured duration in nanoseconds, or -1 when none was measured. */
    public abstract long getDurationNanos();
}
