package unnamed;

import androidx.compose.runtime.Composer;

public final class SentinelHolder {
    /**
     * Identity marker (the runtime's Composer.Empty). A remembered slot that still holds it has
     * never been filled.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The same marker, under the name most callers read it by. */
    public static final Object factory = EMPTY;
}
