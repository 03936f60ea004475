package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Map whose modifying operations return a map instead of changing this one.
 */
public interface PersistentMap extends Map, KMappedMarker {
    /**
     * Each method returns the resulting map; this map stays unchanged.
     */
    PersistentMap withCapacity(Integer capacity);

    PersistentMap withEntry(Object key, Object value);

    PersistentMap putting(Object key, Object value);

    PersistentMap puttingAll(Map map);

    PersistentMap removing(Object key);
}
