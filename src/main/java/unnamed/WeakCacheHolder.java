/*
 * Exposes a zero-valued constant set in its static initializer.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new WeakHashMap<>(0);
    }
}
