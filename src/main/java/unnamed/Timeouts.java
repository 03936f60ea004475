package unnamed;

import kotlin.time.DurationUnit;

public final class Timeouts {

    public static final Timeouts INSTANCE;

    static {
        Timeouts instance = new Timeouts();
        INSTANCE = instance;
    }

    /**
     * The default timeout is built from 60 in DurationUnit.SECONDS.
     */
    public static final long DEFAULT_TIMEOUT;

    static {
        ProfileInstallerSupport durations = DurationHolder.COMPANION;
        long timeout = cl6.e0(60, DurationUnit.SECONDS);
        DEFAULT_TIMEOUT = timeout;
    }
}
