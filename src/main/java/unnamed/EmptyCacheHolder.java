/*
 * Supplies a shared EMPTY instance whose cache is null, plus a LOCK object; both are created once
 * at class load.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EmptyCacheHolder extends EventFactory implements Serializable {
    public static final EmptyCacheHolder EMPTY;
    public static final Object LOCK;
    /**
     * Because the field is transient, serialization skips it and a deserialized instance has it
     * null.
     */
    public transient HashMap cache;

    static {
        Map map = Collections.EMPTY_MAP;
        Map map2 = Collections.EMPTY_MAP;
        EmptyCacheHolder holder = new EmptyCacheHolder();
        holder.cache = null;
        EMPTY = holder;
        LOCK = new Object();
    }

    public EmptyCacheHolder() {
        super(0);
    }
}
