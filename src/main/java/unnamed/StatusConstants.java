/*
 * Defines STATUS_NONE, set to 0 in the static initializer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StatusConstants {
    public static final int STATUS_NONE;

    static {
        STATUS_NONE = 0;
        new AtomicReference<>(null);
    }
}
