/*
 * Set view over a MapHolder's backing map whose behavior depends on mode: mode 0 acts as the entry
 * set and any other value as the key set. Both modes report the backing map's size and iterate
 * with a MapViewIterator of the matching mode, so changes to the map show through this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends BaseMutableSet {
    public final byte mode;

    public MapViewSet(MapHolder map, final byte mode) {
        this.mode = mode;
        this.map = map;
        super();
    }

    @Override
    public final boolean contains(final Object element) {
        byte mode = this.mode;
        MapHolder map = this.map;
        switch (mode) {
            case 0:
                // In entry mode a non-entry element is never contained; entries are checked
                // through containsEntry.
                if (element instanceof Map.Entry) {
                    return TypographyDefaults.containsEntry(map, (Map.Entry) element);
                }
                return false;
            default:
                return map.backing.containsKey(element);
        }
    }

    public final MapHolder map;

    @Override
    public final int getSize() {
        byte mode = this.mode;
        MapHolder map = this.map;
        switch (mode) {
            case 0:
                return map.backing.getSize();
            default:
                return map.backing.getSize();
        }
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.mode;
        MapHolder map = this.map;
        switch (mode) {
            case 0:
                return new MapViewIterator(map, (byte) 0);
            default:
                return new MapViewIterator(map, (byte) 1);
        }
    }
}
