/*
 * Holds a singleton INSTANCE and DEFAULT_TIMEOUT, a Kotlin Duration of 60 seconds.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class Timeouts {

    public static final Timeouts INSTANCE;

    static {
        Timeouts instance = new Timeouts();
        INSTANCE = instance;
    }

    public static final long DEFAULT_TIMEOUT;

    static {
        kotlin.time.Duration.Companion durations = kotlin.time.Duration.Companion;
        // toDuration packs amount and unit into one long, so it must be read back as a Duration,
        // not as milliseconds.
        long timeout = kotlin.time.DurationKt.toDuration(60, DurationUnit.SECONDS);
        DEFAULT_TIMEOUT = timeout;
    }
}
