/*
 * Multimap whose keys live in a TreeMap of value collections, with a running total of values. The
 * map view is built on the first request and cached in the inherited field c.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMultiMap extends com.google.common.collect.b implements Serializable {

    public transient TreeMap map;
    public transient int totalSize;

    public SortedMultiMap() {
        super(0);
    }

    @Override
    public Map a() {
        Map c = this.c;
        if (c == null) {
            TreeMap inner = map;
            c = inner != null ? new NavigableMapView(this, map)
                    : inner != null ? new SortedMapView(this, inner) : new MapView(this, inner);
            this.c = (c);
        }
        return c;
    }


    public transient KeySetView keySet;



    /**
     * Empties every value collection before dropping the keys, so collections still referenced
     * elsewhere are emptied too; the total is then reset to 0.
     */
    public final void clearAll() {
        TreeMap inner = map;
        for (Object value : inner.values()) {
            Collection collection = (Collection) value;
            collection.clear();
        }
        inner.clear();
        totalSize = 0;
    }
}
